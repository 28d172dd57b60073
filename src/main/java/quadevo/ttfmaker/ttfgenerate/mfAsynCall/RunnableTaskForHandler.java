package quadevo.ttfmaker.ttfgenerate.mfAsynCall;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import quadevo.ttfmaker.ttfgenerate.activities.PreviewTextActivity;

import java.io.File;
import java.util.Objects;

/**
 * Runs on the handler's thread after the background work finishes, opening a share chooser.
 */
public class RunnableTaskForHandler<R> implements Runnable {
    public AsynBaseTask callable;
    public R result;

    public RunnableTaskForHandler(AsynBaseTask callable, R result) {
        this.callable = callable;
        this.result = result;
    }

    public void run() {
        Log.e("Image_list", "run: ");
        // Callable must be an UpdateProgress whose file and activity are set.
        PreviewTextActivity.UpdateProgress updateProgress = (PreviewTextActivity.UpdateProgress) this.callable;
        // Hides the progress view; 8 is View.GONE.
        updateProgress.previewTextActivity.binding.progressView.setVisibility(8);
        PreviewTextActivity previewTextActivity = updateProgress.previewTextActivity;
        String absolutePath = updateProgress.file.getAbsolutePath();
        Objects.requireNonNull(previewTextActivity);
        try {
            previewTextActivity.shareFile = new File(absolutePath);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // Authority must match the app's declared FileProvider authority or no URI is
            // produced.
            String str = previewTextActivity.getApplicationContext().getPackageName() + ".provider";
            File file = previewTextActivity.shareFile;
            Uri uriForFile = FileProvider.getUriForFile(previewTextActivity, str, file);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, granted to this app's own package.
            previewTextActivity.getApplicationContext().grantUriPermission(previewTextActivity.getPackageName(), uriForFile, 1);
            // Any image MIME type, so the chooser lists apps that accept images.
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            previewTextActivity.startActivity(Intent.createChooser(intent, "Share using"));
        } catch (Exception e) {
            // Any failure while sharing shows its message briefly; 0 is Toast.LENGTH_SHORT.
            Toast.makeText(previewTextActivity.getBaseContext(),e.getMessage(),0).show();
        }
    }
}
