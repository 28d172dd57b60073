/*
 * One row of myfonts: a font's file name, author and path, completion flags and progress counts
 * per character group, and its brush, colour, stroke and eraser settings. Room maps each public
 * field to the column named in @ColumnInfo and builds rows through the no-argument constructor.
 * Parcelable lets a row travel in a Bundle, written and read field by field in one fixed order.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "myfonts")
public class MyFontEntity implements Parcelable {
    /**
     * With autoGenerate, an id of 0 lets SQLite assign the key on insert. Only the value returned
     * by MyFontDao.insert carries that new key.
     */
    @ColumnInfo(name = "Id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "FileName")
    public String filename;
    @ColumnInfo(name = "AuthorName")
    public String authorname;
    @ColumnInfo(name = "FilePath")
    public String filePath;

    @ColumnInfo(name = "isUpperCaseCompleted")
    public boolean isUpperCaseCompleted;
    @ColumnInfo(name = "isLowerCaseCompleted")
    public boolean isLowerCaseCompleted;
    @ColumnInfo(name ="isNumbersCompleted")
    public boolean isNumbersCompleted;
    @ColumnInfo(name = "isSpecialCharCompleted")
    public boolean isSpecialCharCompleted;

    /**
     * The field name differs from the column isAllCompleted, so SQL in MyFontDao must use the
     * column name.
     */
    @ColumnInfo(name = "isAllCompleted")
    public boolean isAllComplete;

    @ColumnInfo(name = "UpperProgress")
    public int upperProgress;

    @ColumnInfo(name = "LowerProgress")
    public int lowerProgress;

    @ColumnInfo(name = "NumberProgress")
    public int numberProgress;

    @ColumnInfo(name = "SpecialCharProgress")
    public int specialCharProgress;
    @ColumnInfo(name ="StyleIndex")
    public int styleIndex;

    @ColumnInfo(name ="Color")
    public int color;
    @ColumnInfo(name ="BrushId")
    public int brshId;
    @ColumnInfo(name ="StrokSize")
    public int stroksize;
    @ColumnInfo(name ="EraserStrokSize")
    public int eraserStrokeSize;


    /**
     * Room uses this constructor and then sets the public fields.
     */
    public MyFontEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel format. The Parcel constructor must read the same
        // fields in the same order, or values shift into the wrong fields, for example
        // upperProgress receiving lowerProgress.
        dest.writeInt(this.id);
        dest.writeString(this.filename);
        dest.writeString(this.authorname);
        dest.writeString(this.filePath);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isUpperCaseCompleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLowerCaseCompleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNumbersCompleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSpecialCharCompleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAllComplete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.upperProgress);
        dest.writeInt(this.lowerProgress);
        dest.writeInt(this.numberProgress);
        dest.writeInt(this.specialCharProgress);
        dest.writeInt(this.styleIndex);
        dest.writeInt(this.color);
        dest.writeInt(this.brshId);
        dest.writeInt(this.stroksize);
        dest.writeInt(this.eraserStrokeSize);
    }

    public MyFontEntity(Parcel in) {
        this.id = in.readInt();
        this.filename = in.readString();
        this.authorname = in.readString();
        this.filePath = in.readString();
        // Any non-zero byte reads back as true.
        this.isUpperCaseCompleted = in.readByte() != 0;
        this.isLowerCaseCompleted = in.readByte() != 0;
        this.isNumbersCompleted = in.readByte() != 0;
        this.isSpecialCharCompleted = in.readByte() != 0;
        this.isAllComplete = in.readByte() != 0;
        this.upperProgress = in.readInt();
        this.lowerProgress = in.readInt();
        this.numberProgress = in.readInt();
        this.specialCharProgress = in.readInt();
        this.styleIndex = in.readInt();
        this.color = in.readInt();
        this.brshId = in.readInt();
        this.stroksize = in.readInt();
        this.eraserStrokeSize = in.readInt();
    }

    /**
     * Android looks up this exact field name to rebuild single entities and arrays of them from a
     * Parcel.
     */
    public static final Parcelable.Creator<MyFontEntity> CREATOR = new Parcelable.Creator<MyFontEntity>() {
        @Override
        public MyFontEntity createFromParcel(Parcel source) {
            return new MyFontEntity(source);
        }

        @Override
        public MyFontEntity[] newArray(int size) {
            return new MyFontEntity[size];
        }
    };
}
