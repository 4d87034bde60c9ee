/*
 * Wraps a call on a navigation boundary interface as a Callable: call returns the result of a for
 * opcode 0, d for opcode 1 and e for any other value.
 */
package unnamed;

import androidx.webkit.internal.WebNavigationClientAdapter;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

public final class NavigationCallable implements Callable {
    public final int opcode;
    public final WebViewNavigationBoundaryInterface navigationBoundary;

    public NavigationCallable(final WebViewNavigationBoundaryInterface navigationBoundary, final int opcode) {
        this.opcode = opcode;
        this.navigationBoundary = navigationBoundary;
    }

    @Override
    public final Object call() {
        return switch (this.opcode) {
            default -> WebNavigationClientAdapter.e(this.navigationBoundary);
            case 1 -> WebNavigationClientAdapter.d(this.navigationBoundary);
            case 0 -> WebNavigationClientAdapter.a(this.navigationBoundary);
        };
    }
}
