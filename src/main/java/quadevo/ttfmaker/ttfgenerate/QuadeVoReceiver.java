package quadevo.ttfmaker.ttfgenerate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Hears Intent.ACTION_INPUT_METHOD_CHANGED and tells its listener whether the input method now
 * chosen is this app's keyboard (QuadeVoService).
 */
public class QuadeVoReceiver extends BroadcastReceiver {
    public QuadeVoReceiverListener quadeVoReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_INPUT_METHOD_CHANGED.equals(intent.getAction())) return;
        // The system names the new input method ("package/.Service") in this extra.
        String id = intent.getStringExtra("input_method_id");
        boolean isQuadeVo = id != null && id.contains("QuadeVoService");
        Log.d("QuadeVoReceiver", "input method changed to " + id);
        if (quadeVoReceiverListener != null) quadeVoReceiverListener.onInputMethodChanged(isQuadeVo);
    }

    public interface QuadeVoReceiverListener {
        default void onInputMethodChanged(boolean isQuadeVo) {
        }
    }
}
