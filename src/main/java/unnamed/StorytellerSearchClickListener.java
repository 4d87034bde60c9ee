/*
 * Routes a view click to one of three static handlers on the search type t. Each handler gets the
 * search object, four maps and the clicked view, and the variant fixed at construction picks which
 * one runs.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StorytellerSearchClickListener implements View.OnClickListener {
    public final com.torsano.ui.search.t search;
    /**
     * The field is declared as a Map, but the constructor only accepts a LinkedHashMap, so
     * iterating it follows insertion order.
     */
    public final Map selectedItems;
    public final Map itemsByKey;
    public final Map viewsByKey;
    public final Map labelsByKey;
    /**
     * 0 and 1 have their own handlers. Every other value reaches handler c.
     */
    public final int variant;

    public StorytellerSearchClickListener(com.torsano.ui.search.t search, LinkedHashMap selectedItems, Map itemsByKey, Map viewsByKey, Map labelsByKey, int variant) {
        this.variant = variant;
        this.search = search;
        this.selectedItems = selectedItems;
        this.itemsByKey = itemsByKey;
        this.viewsByKey = viewsByKey;
        this.labelsByKey = labelsByKey;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                com.torsano.ui.search.t.a(this.search, this.selectedItems, this.itemsByKey, this.viewsByKey, this.labelsByKey, view);
                return;
            case 1:
                com.torsano.ui.search.t.b(this.search, this.selectedItems, this.itemsByKey, this.viewsByKey, this.labelsByKey, view);
                return;
            default:
                com.torsano.ui.search.t.c(this.search, this.selectedItems, this.itemsByKey, this.viewsByKey, this.labelsByKey, view);
                return;
        }
    }
}
