/*
 * Wraps a call on a WebViewPageBoundaryInterface as a Callable, so it can run wherever a Callable
 * is accepted; call() passes the stored page boundary to one of four static
 * WebNavigationClientAdapter methods picked by the selector and returns the result.
 */
package unnamed;

import androidx.webkit.internal.WebNavigationClientAdapter;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;

public final class WebNavigationCallable implements Callable {
    public final int selector;
    public final WebViewPageBoundaryInterface pageBoundary;

    public WebNavigationCallable(WebViewPageBoundaryInterface webViewPageBoundaryInterface, int i) {
        this.selector = i;
        this.pageBoundary = webViewPageBoundaryInterface;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                return WebNavigationClientAdapter.g(this.pageBoundary);
            case 1:
                return WebNavigationClientAdapter.f(this.pageBoundary);
            case 2:
                return WebNavigationClientAdapter.c(this.pageBoundary);
            // Reached for selector 3 and any value outside 0 to 2.
            default:
                return WebNavigationClientAdapter.b(this.pageBoundary);
        }
    }
}
