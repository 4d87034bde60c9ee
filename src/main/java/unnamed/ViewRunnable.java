/*
 * Runnable that holds an AndroidComposeView and a selector choosing one of four static view
 * helpers to run against it.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewRunnable implements Runnable {
    public final int selector;
    public final AndroidComposeView view;

    public ViewRunnable(AndroidComposeView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
		// Values 0, 1 and 2 each pick their own helper; 3 and every other value, including
		// negatives, fall through to Companion.c.
		int i = this.selector;
		if (i == 0) {
			AndroidComposeView.b(this.view);
		} else if (i == 1) {
			AndroidComposeView.c(this.view);
		} else if (i == 2) {
			AndroidComposeView.Companion.b(this.view);
		} else {
			AndroidComposeView.Companion.c(this.view);
		}
	}
}
