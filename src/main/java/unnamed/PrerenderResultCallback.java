/*
 * Adapts a ValueCallback to a PrerenderOperationCallback by handing the received value and the
 * callback to one of four WebViewProviderAdapter helpers, chosen by mode.
 */
package unnamed;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderOperationCallback;
import androidx.webkit.internal.WebViewProviderAdapter;

public final class PrerenderResultCallback implements ValueCallback {
    public final int mode;
    public final PrerenderOperationCallback callback;

    public PrerenderResultCallback(PrerenderOperationCallback prerenderOperationCallback, int i) {
        mode = i;
        callback = prerenderOperationCallback;
    }

    public final void onReceiveValue(Object obj) {
        // Modes 0 and 2 cast the value to Void, so it is normally null. Mode 1 and every other
        // mode cast it to Throwable, and a value of the wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                WebViewProviderAdapter.c(callback, (Void)obj);
                return;
            case 1:
                WebViewProviderAdapter.a(callback, (Throwable)obj);
                return;
            case 2:
                WebViewProviderAdapter.b(callback, (Void)obj);
                return;
            default:
                WebViewProviderAdapter.d(callback, (Throwable)obj);
                return;
        }
    }
}
