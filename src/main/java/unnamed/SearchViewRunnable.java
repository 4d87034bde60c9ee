/*
 * Wraps a SearchView in a Runnable so one of four actions on it can be run later, with kind
 * picking the action each time run executes. Any kind above 2 or below 0 requests focus and shows
 * the keyboard if needed.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int kind) {
            this.kind = kind;
            this.searchView = searchView;
        }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SearchView.e(this.searchView);
                return;
            case 1:
                this.searchView.show();
                return;
            case 2:
                SearchView.d(this.searchView);
                return;
            default:
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
