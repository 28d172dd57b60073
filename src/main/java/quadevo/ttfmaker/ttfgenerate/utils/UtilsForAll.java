package quadevo.ttfmaker.ttfgenerate.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import quadevo.ttfmaker.ttfgenerate.activities.PreviewTextActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Checks and file copying shared by the font screens.
 */
public class UtilsForAll {

    /**
     * False when there is no active network, it is not available or connected, or the lookup throws.
     */
    public boolean isConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            return nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception:", e.getMessage());
        }
        return false;
    }

    /**
     * True when the app's keyboard (QuadeVoService) is among the enabled input methods.
     */
    public boolean isInputMethodEnabled(Context context) {
        InputMethodManager imeInput = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputMethodProperties = imeInput.getEnabledInputMethodList();
        for (int i = 0; i < inputMethodProperties.size(); i++) {
            if (inputMethodProperties.get(i).getId().contains("QuadeVoService")) {
                return true;
            }
        }
        return false;
    }

    /**
     * path may be null or the stored text "null"; both count as no file.
     */
    public boolean isFileExistAndNotNull(String path) {
        return path != null && !path.equals("null") && new File(path).exists();
    }

    /**
     * Copies source to <media root>/<app_foldername>/MyTTf/<name>.ttf, the folder MyTffActivity lists.
     */
    public void copyFile(Context context, File source, String name) throws IOException {
        File dir = new File(PreviewTextActivity.getStoringLocation(context), "MyTTf");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(dir, name + ".ttf"))) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }
}
