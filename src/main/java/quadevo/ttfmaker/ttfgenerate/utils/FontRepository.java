/*
 * Writes an SVG string as a UTF-8 file named after a font in the cache's fonts folder and returns
 * that file's absolute path. write_Svg makes sure the folder exists, gets the target File from
 * CreateSVGFile, then copies the bytes in. TMP_FILE_PATH starts as the path of sample.svg in that
 * folder, and write_Svg replaces it with the folder path.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FontRepository {
    public Context context;

    public String FILE_NAME_TMP;

    public String TMP_FILE_PATH;

    public FontRepository(Context mContext) {

        FILE_NAME_TMP = "sample.svg";
        this.context = mContext;
        this.TMP_FILE_PATH = context.getCacheDir()+"/fonts/" + FILE_NAME_TMP;

    }

    /**
     * Makes the folder and any missing parents but only returns a File; for fontName "Demo" that
     * is path/Demo.svg, which is created when write_Svg opens it.
     */
    public final File CreateSVGFile(String fontName, String path) throws IOException {
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }

        return new File(f.getAbsolutePath(), fontName + ".svg");
    }

    public String write_Svg(String svgString,String fontName) throws IOException {
        String path = context.getCacheDir()+"/fonts";
        TMP_FILE_PATH = path;

        File f = new File(path);
        File file;

        if (!f.exists()) {
            Log.d("MainActivity", "Folder doesn't exist, creating it...");
            boolean state = f.mkdir();


            file = CreateSVGFile(fontName, f.getAbsolutePath());
            Log.d("MainActivity", "Folder path " + f.getAbsolutePath());
            Log.d("MainActivity", "Folder creation " + (state ? "success" : "failed"));
        } else {

            file = CreateSVGFile(fontName, f.getAbsolutePath());
            Log.d("MainActivity", "Folder path " + f.getAbsolutePath());
            Log.d("MainActivity", "Folder already exists.");
        }
        try {
            InputStream in = new ByteArrayInputStream(svgString.getBytes("utf-8"));


            // false means overwrite, so writing the same font name again replaces its earlier
            // file.
            OutputStream out = new FileOutputStream(file, false);

            byte[] buf = new byte[1024];
            int len;
            // A 2500-byte string is copied as 1024, 1024 and 452 bytes before read returns -1.
            while ((len = in.read(buf)) != -1) {

                // write output stream data
                out.write(buf, 0, len);
                Log.d("MainActivity", "read::" + len);
            }

            out.close();
            in.close();

        } catch (IOException e) {
            Log.d("MainActivity", "exception::" + e.getMessage());
            // Any IOException, including one from encoding, makes the method return an empty
            // string instead of throwing.
            return "";
        }
        return file.getAbsolutePath();
    }

}
