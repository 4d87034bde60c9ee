/*
 * Routes clicks to one of three SearchView handlers, passing both the captured SearchView and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    // Selects which search view click handler is invoked.
    public final int variant;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.variant = i;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case breaks, so one click runs exactly one handler: 0 runs f, 1 runs a, and any
        // other value runs j.
        switch (this.variant) {
            case 0:
                SearchView.f(this.searchView, view);
                break;
            case 1:
                SearchView.a(this.searchView, view);
                break;
            default:
                SearchView.j(this.searchView, view);
                break;
        }
    }
}
