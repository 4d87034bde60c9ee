/*
 * A one-argument function that captures a list and, on each call, passes it with the argument to
 * one of nine static helpers chosen by kind. The expected argument type depends on kind: a
 * semantics receiver for 0, 1, 5 and 6, a boxed Integer page index for 2, a compiled GraphQL
 * argument for 3, a placement scope for 4, any object for 7, and a WorkDatabase for 8 or any
 * unlisted value. The wrong type for the configured kind fails only when invoked.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.cache.normalized.api.KeyArgumentsCacheResolver;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.tab.DataTableTabKt;
import com.ibm.events.android.wimbledon.pal.components.PlayerCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$4;

public final class ListBoundFunction implements Function1 {
    public final int kind;
    /**
     * Kept as the same reference passed to the constructor, so each helper call sees the list's
     * current contents.
     */
    public final List items;

    public ListBoundFunction(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DataTableTabKt.applyTabListCollectionInfo(this.items, (SemanticsPropertyReceiver) obj);
            case 1:
                return DropdownInputFieldKt.applyCollectionSemantics(this.items, (SemanticsPropertyReceiver) obj);
            case 2:
                // The index is unboxed with intValue(), so a null argument throws
                // NullPointerException before the helper is called.
                return ImageCarouselKt.getPageKey(this.items, ((Integer) obj).intValue());
            case 3:
                return KeyArgumentsCacheResolver.a(this.items, (CompiledArgument) obj);
            case 4:
                return PagerMeasureKt.e(this.items, (Placeable.PlacementScope) obj);
            case 5:
                return PlayerCarouselKt.applyCollectionInfo(this.items, (SemanticsPropertyReceiver) obj);
            case 6:
                return PlayerCarouselKt.applyCollectionItemInfo(this.items, (SemanticsPropertyReceiver) obj);
            case 7:
                // The only branch that passes the argument without a cast, so any type is accepted
                // here.
                return SequencesKt___SequencesKt$minus$4.a(this.items, obj);
            // Handles kind 8 and every other value outside 0 to 7; a non-WorkDatabase argument
            // throws ClassCastException.
            default:
                return StatusRunnable.d(this.items, (WorkDatabase) obj);
        }
    }
}
