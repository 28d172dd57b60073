/*
 * Builds a javascript: URL that calls a named method on window.omidBridge, guarded by a check that
 * the bridge exists, and loads it into a WebView. Arguments are turned into JavaScript literals
 * one by one. Loading runs on the WebView's own thread: the script is posted to the view's handler
 * when the caller is elsewhere. The shared instance sits in the static field a.
 */
package com.iab.omid.library.ironsrc.b;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.iab.omid.library.ironsrc.a_2;

public class e {
    public static e a = new e();

    // Calls omidBridge.<str>(args) in the page; strings starting with '{' are passed as JSON.
    public void a(WebView webView, String str, Object... args) {
        // With a null WebView nothing is built or loaded.
        if (webView == null) {
            int i = a_2.$r8$clinit;
            return;
        }
        final StringBuilder sb = new StringBuilder(128);
        sb.append("javascript: ");
        sb.append("if(window.omidBridge!==undefined){");
        sb.append("omidBridge.");
        sb.append(str);
        sb.append("(");
        if (args.length > 0) {
            for (Object obj : args) {
                // A null argument becomes an empty string literal "" and not the JavaScript null.
                if (obj == null) {
                    sb.append('\"');
                    sb.append('\"');
                } else if (!(obj instanceof String)) {
                    // Numbers, booleans and other non-strings are inserted through toString()
                    // without quotes, so 5 becomes 5 and true becomes true.
                    sb.append(obj);
                } else {
                    String value = obj.toString();
                    if (value.startsWith("{")) {
                        sb.append(value);
                    } else {
                        sb.append('\"');
                        // Escape so the value stays inside the string literal.
                        sb.append(value.replace("\\", "\\\\").replace("\"", "\\\""));
                        sb.append('\"');
                    }
                }
                sb.append(",");
            }
            // Drops the comma left after the last argument. For example, str "setState" with args
            // "a" and 5 gives omidBridge.setState("a",5). With no args, the parentheses stay
            // empty.
            sb.setLength(sb.length() - 1);
        }
        sb.append(")}");
        final String script = sb.toString();
        Handler handler = webView.getHandler();
        // The script is posted only when a handler exists and the caller runs on a different
        // looper. With no handler, or already on the view's looper, it loads inline.
        if ((handler == null || Looper.myLooper() == handler.getLooper()) ? false : true) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    webView.loadUrl(script);
                }
            });
        } else {
            webView.loadUrl(script);
        }
    }
}
