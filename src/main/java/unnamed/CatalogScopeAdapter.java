/*
 * Adapts a context and a list of items into a one-argument function that fills a LazyListScope,
 * choosing between two catalog preview builders at construction. The scope arrives when invoke is
 * called and is forwarded along with the stored list and context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CatalogScopeAdapter implements Function1 {
    public final Context context;
    // Selects which catalog list is built.
    public final int variant;
    public final List items;

    public CatalogScopeAdapter(Context context, int i, List list) {
        this.variant = i;
        this.context = context;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 uses the builder ending in Two; every other value, not only 1, uses the plain
        // one. The helper takes items first, then context, then scope, which differs from the
        // constructor's order.
        switch (this.variant) {
            case 0:
                Context context = this.context;
                LazyListScope lazyListScope = (LazyListScope) obj;
                return ComposableSingletons$PalComponentCatalogKt.previewLazyListFromContextTwo(this.items, context, lazyListScope);
            default:
                Context context2 = this.context;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                return ComposableSingletons$PalComponentCatalogKt.previewLazyListFromContext(this.items, context2, lazyListScope2);
        }
    }
}
