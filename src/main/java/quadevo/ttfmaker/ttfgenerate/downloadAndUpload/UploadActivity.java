package quadevo.ttfmaker.ttfgenerate.downloadAndUpload;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.AsynCall.BaseTask;
import quadevo.ttfmaker.ttfgenerate.AsynCall.RunnableTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executors;

/**
 * Sends the SVG font at extra "filepath" to the conversion service (R.string.converter_url) and
 * writes the TTF it answers as <name>.ttf in the fonts folder of the cache ("saveInCache") or of
 * the app's files. The name is extra "filename", or the SVG's own name when that is empty. Returns
 * RESULT_OK with "filepath" = the TTF's absolute path, or RESULT_CANCELED on any failure.
 */
public class UploadActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        String svgPath = getIntent().getStringExtra("filepath");
        String name = getIntent().getStringExtra("filename");
        if (name == null || name.isEmpty()) {
            name = new File(svgPath).getName().replaceAll("\\.svg$", "");
        }
        File dir = new File(getIntent().getBooleanExtra("saveInCache", false) ? getCacheDir() : getFilesDir(), "fonts");
        ConvertTask task = new ConvertTask(svgPath, new File(dir, name + ".ttf"), getString(R.string.converter_url));
        Executors.newSingleThreadExecutor().execute(new RunnableTask<>(new Handler(Looper.getMainLooper()), task));
    }

    /**
     * call() posts the SVG and saves the answer off the main thread; it returns the TTF's path, or
     * null when anything fails.
     */
    public class ConvertTask extends BaseTask<String> {
        public final String svgPath;
        public final File ttfFile;
        public final String converterUrl;

        public ConvertTask(String svgPath, File ttfFile, String converterUrl) {
            this.svgPath = svgPath;
            this.ttfFile = ttfFile;
            this.converterUrl = converterUrl;
        }

        @Override
        public Object call() {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(converterUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "image/svg+xml");
                connection.setDoOutput(true);
                try (InputStream in = new FileInputStream(svgPath); OutputStream out = connection.getOutputStream()) {
                    copy(in, out);
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("conversion answered " + connection.getResponseCode());
                }
                ttfFile.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(ttfFile, false)) {
                    copy(in, out);
                }
                return ttfFile.getAbsolutePath();
            } catch (Exception e) {
                Log.d("UploadActivity", "conversion failed: " + e);
                return null;
            }
        }

        @Override
        public void setDataAfterLoading(String ttfPath) {
            if (ttfPath != null) {
                setResult(RESULT_OK, new Intent().putExtra("filepath", ttfPath));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }
}
