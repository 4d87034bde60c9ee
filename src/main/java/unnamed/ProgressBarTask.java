/*
 * Packages one of four static ContentLoadingProgressBar actions on a given bar as a Runnable, so
 * the action can be queued and run later.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarTask implements Runnable {
    public final /* synthetic */ int kind;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarTask(ContentLoadingProgressBar progressBar, int kind) {
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 calls d, 1 calls c, 2 calls a, and every other selector calls b. Each returns nothing,
        // so run has no result to pass on.
        switch (this.kind) {
            case 0:
                ContentLoadingProgressBar.d(this.progressBar);
                return;
            case 1:
                ContentLoadingProgressBar.c(this.progressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(this.progressBar);
                return;
            default:
                ContentLoadingProgressBar.b(this.progressBar);
                return;
        }
    }
}
