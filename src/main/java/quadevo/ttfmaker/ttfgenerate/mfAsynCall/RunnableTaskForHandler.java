/*
 * Posted with a finished task and its result, it hides the activity's progress view and then
 * offers the task's file to other apps through a share chooser. The file is exposed as a content
 * URI from a FileProvider whose authority is the package name plus ".provider", and the intent is
 * typed as an image.
 */
package quadevo.ttfmaker.ttfgenerate.mfAsynCall;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import quadevo.ttfmaker.ttfgenerate.activities.PreviewTextActivity;

import java.io.File;

public class RunnableTaskForHandler<R> implements Runnable {
    public AsynBaseTask callable;
    public R result;

    public RunnableTaskForHandler(AsynBaseTask callable, R result) {
        this.callable = callable;
        this.result = result;
    }

    public void run() {
        Log.e("Image_list", "run: ");
        // The task must be a PreviewTextActivity.UpdateProgress, or this cast throws
        // ClassCastException outside the try below.
        PreviewTextActivity.UpdateProgress updateProgress = (PreviewTextActivity.UpdateProgress) this.callable;
        // Hidden before the share attempt, so it disappears whether sharing succeeds or fails.
        updateProgress.previewTextActivity.binding.progressView.setVisibility(View.GONE);
        PreviewTextActivity previewTextActivity = updateProgress.previewTextActivity;
        String absolutePath = updateProgress.file.getAbsolutePath();
        try {
            // Kept on the activity as shareFile, so the activity holds the last file offered for
            // sharing.
            previewTextActivity.shareFile = new File(absolutePath);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // getUriForFile throws IllegalArgumentException if the file lies outside the
            // provider's configured paths; the catch below turns that into a toast.
            Uri uriForFile = FileProvider.getUriForFile(previewTextActivity,
                    previewTextActivity.getApplicationContext().getPackageName() + ".provider", previewTextActivity.shareFile);
            // The read permission is granted to this app's own package.
            previewTextActivity.getApplicationContext().grantUriPermission(previewTextActivity.getPackageName(), uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            // The chooser asks which app receives the file on every share.
            previewTextActivity.startActivity(Intent.createChooser(intent, "Share using"));
        } catch (Exception e) {
            // Any failure while sharing shows its message briefly.
            Toast.makeText(previewTextActivity.getBaseContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
