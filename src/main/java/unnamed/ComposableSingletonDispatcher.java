/*
 * Routes one three-argument composable call to one of many fixed content lambdas, chosen by the
 * index given at construction. Each invoke receives a scope or content argument, the Composer and
 * a boxed int. It casts them to the types the chosen target expects and returns that target's
 * result unchanged. Instances hold nothing besides the index, so one object per index can be
 * reused across calls.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.ComposableSingletons$BadgeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Index 0 and the default branch expect a RowScope first, indices 5 to 27 a LazyItemScope, and
 * indices 1 to 4 a Function2. Handing the wrong kind to an index fails with ClassCastException at
 * the cast.
 */
public final class ComposableSingletonDispatcher implements Function3 {
    // Selects which composable singleton invoke forwards to.
    public final int caseIndex;

    /**
     * Any int is accepted here; the value is only looked at when invoke runs, and values outside 0
     * to 27 fall into the default branch.
     */
    public ComposableSingletonDispatcher(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The third argument is unboxed through an Integer cast, so it must be a non-null Integer;
     * null throws NullPointerException before any target runs. The Composer in the second argument
     * is passed through as is.
     */
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.caseIndex) {
            // Reached for every index not listed below, for example 28 or -1, which all render
            // through the same RowScope target rather than failing.
            default: {
                return ComposableSingletons$ComponentCatalogKt.renderRowScopeDemo((RowScope)o, (Composer)o2, (int)(Integer)o3);
            }
            // Cases 5 to 27 all share one shape: LazyItemScope, Composer and the int, passed in
            // that order to one target each.
            case 27: {
                return ComposableSingletons$ComponentCatalogIIKt.composeDividerItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 26: {
                return ComposableSingletons$ComponentCatalogIIKt.composeScopeContentC((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 25: {
                return ComposableSingletons$ComponentCatalogIIKt.composeScopedContent((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 24: {
                return ComposableSingletons$ComponentCatalogIIKt.composeButtonRow((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 23: {
                return ComposableSingletons$ComponentCatalogIIKt.composeGridItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 22: {
                return ComposableSingletons$ComponentCatalogIIKt.composeListFooter((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 21: {
                return ComposableSingletons$ComponentCatalogIIKt.composeCardItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 20: {
                return ComposableSingletons$ComponentCatalogIIKt.composeListRow((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 19: {
                return ComposableSingletons$ComponentCatalogIIKt.composeLoadingSingleSelectItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 18: {
                return ComposableSingletons$ComponentCatalogIIKt.composeFooterRow((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 17: {
                return ComposableSingletons$ComponentCatalogIIKt.composeScopeContentB((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 16: {
                return ComposableSingletons$ComponentCatalogIIKt.composeHeaderItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 15: {
                return ComposableSingletons$ComponentCatalogIIKt.composeImageItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 14: {
                return ComposableSingletons$ComponentCatalogIIKt.composeLazyItemOne((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 13: {
                return ComposableSingletons$ComponentCatalogIIKt.composeItemSlot((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 12: {
                return ComposableSingletons$ComponentCatalogIIKt.composeLazyItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 11: {
                return ComposableSingletons$ComponentCatalogIIKt.composeItemBody((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 10: {
                return ComposableSingletons$ComponentCatalogIIKt.composeTitleRow((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 9: {
                return ComposableSingletons$ComponentCatalogIIKt.composeScopeContentA((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 8: {
                return ComposableSingletons$ComponentCatalogIIKt.composeLoadingMultiSelectItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 7: {
                return ComposableSingletons$ComponentCatalogIIKt.composeDisabledMultiSelectItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 6: {
                return ComposableSingletons$ComponentCatalogIIKt.composeScopedPanel((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            case 5: {
                return ComposableSingletons$ComponentCatalogIIKt.composeFooterItem((LazyItemScope)o, (Composer)o2, (int)(Integer)o3);
            }
            // Cases 1 to 4 take the content lambda as their first argument but pass it last, after
            // the Composer and the int.
            case 4: {
                final Function2 function = (Function2)o;
                return ComposableSingletons$BasicTextFieldKt.b((Composer)o2, (int)(Integer)o3, function);
            }
            case 3: {
                final Function2 function = (Function2)o;
                return ComposableSingletons$BasicTextFieldKt.a((Composer)o2, (int)(Integer)o3, function);
            }
            case 2: {
                final Function2 function = (Function2)o;
                return ComposableSingletons$BasicTextFieldKt.d((Composer)o2, (int)(Integer)o3, function);
            }
            case 1: {
                // Index 1 calls c, 2 calls d, 3 calls a and 4 calls b, so the letters do not
                // follow the index order; keep this mapping intact when adding cases.
                final Function2 function = (Function2)o;
                return ComposableSingletons$BasicTextFieldKt.c((Composer)o2, (int)(Integer)o3, function);
            }
            // Index 0 is the only branch outside the ComponentCatalog and BasicTextField groups,
            // forwarding a RowScope to the Badge target.
            case 0: {
                return ComposableSingletons$BadgeKt.emptyBadgeContent((RowScope)o, (Composer)o2, (int)(Integer)o3);
            }
        }
    }
}
