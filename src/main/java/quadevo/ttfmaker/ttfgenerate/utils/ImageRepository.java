/*
 * Loads bitmaps saved in the app's private files, naming each file by joining view, count and id
 * with no separator. Three loaders return null when the file cannot be opened;
 * loadImageStoredBitmap instead returns a rendering of a bundled drawable, and
 * loadImageStoredEditorBitmap inserts "editor" after view. Each successful read decodes the stream
 * with BitmapFactory, which yields null for data it cannot decode.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import quadevo.ttfmaker.ttfgenerate.R;

import java.io.BufferedInputStream;

public class ImageRepository {

    public Context context ;

    public ImageRepository(Context context) {
        this.context = context ;
    }

    public Bitmap loadImageForCount(String view, String count, int id) {

        try {
            // With view "grid", count "3" and id 7 the file is "grid37"; ("a", "12", 3) and ("a1",
            // "2", 3) both read "a123".
            String fileName = view + count + id;
            // openFileInput reads from the app's private files directory and throws
            // FileNotFoundException, an IOException, when the file is missing.
            BufferedInputStream buf = new BufferedInputStream(context.openFileInput(fileName));
            Log.d("ImageRepository", " file found" + buf);

            Bitmap bitmap = BitmapFactory.decodeStream(buf);
            buf.close();
            return bitmap;
        } catch (java.io.IOException e) {
            Log.d("ImageRepository", " file not found");
            return null;
        }

    }

    public Bitmap loadImageStoredBitmap(String view, String count, int id) {

        try {
            String fileName = view + count + id;
            BufferedInputStream buf = new BufferedInputStream(context.openFileInput(fileName));
            Log.d("ImageRepository", " file found" + buf);

            Bitmap bitmap = BitmapFactory.decodeStream(buf);
            buf.close();
            return bitmap;
        } catch (java.io.IOException e) {
            Log.d("ImageRepository", " file not found");

            // Fallback: the drawable is rasterised at its intrinsic size into a new ARGB_8888
            // bitmap, so callers get an image instead of null.
            Drawable d = ContextCompat.getDrawable(context, R.drawable.sqareview);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                d = DrawableCompat.wrap(d).mutate();
            }
            Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must match the canvas, because a drawable with default empty bounds draws
            // nothing into the bitmap.
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
            return bitmap;

        }

    }


    /**
     * Same lookup as loadImageForCount, returning null when the file is missing.
     */
    public Bitmap loadImageStoredBitmapWithnull(String view, String count, int id) {

        try {
            String fileName = view + count + id;
            BufferedInputStream buf = new BufferedInputStream(context.openFileInput(fileName));
            Log.d("ImageRepository", " file found" + buf);

            Bitmap bitmap = BitmapFactory.decodeStream(buf);
            buf.close();
            return bitmap;
        } catch (java.io.IOException e) {
            Log.d("ImageRepository", " file not found");
            return null;

        }

    }

    public Bitmap loadImageStoredEditorBitmap(String view, String count, int id) {

        try {
            // For view "grid", count "3" and id 7 this reads "grideditor37".
            String fileName = view + "editor" + count + id;
            BufferedInputStream buf = new BufferedInputStream(context.openFileInput(fileName));
            Log.d("ImageRepository", " file found" + buf);

            Bitmap bitmap = BitmapFactory.decodeStream(buf);
            buf.close();
            return bitmap;
        } catch (java.io.IOException e) {
            Log.d("ImageRepository", " file not found");
            return null;

        }

    }
}
