/*
 * Runnable that later passes a WebView render-process event to a WebViewRenderProcessClient. It
 * calls a static WebViewRenderProcessClientAdapter helper with the client, the WebView and the
 * render process; kind 0 uses b and any other value uses a.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;

public final class WebViewRenderProcessTask implements Runnable {
    public final int kind;
    public final WebViewRenderProcessClient client;
    public final WebView webView;
    /**
     * Declared as the WebViewRenderProcess interface, though the constructor accepts only a
     * WebViewRenderProcessImpl.
     */
    public final WebViewRenderProcess renderProcess;

    public WebViewRenderProcessTask(WebViewRenderProcessClient client, WebView webView, WebViewRenderProcessImpl renderProcess, int kind) {
        this.kind = kind;
        this.client = client;
        this.webView = webView;
        this.renderProcess = renderProcess;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WebViewRenderProcessClientAdapter.b(this.client, this.webView, this.renderProcess);
                return;
            default:
                WebViewRenderProcessClientAdapter.a(this.client, this.webView, this.renderProcess);
                return;
        }
    }
}
