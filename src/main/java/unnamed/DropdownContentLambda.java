/*
 * Holds fifteen arguments of a dropdown composable and replays them through Function2. On invoke
 * they go, together with the given Composer and Integer, to DropdownKt.recomposeDropdownScope when
 * kind is 0, or to DropdownKt.recomposeDropdown for any other kind. Both branches read the same
 * fields in the same order, so the two targets must keep one parameter list. The constructor takes
 * its parameters in that call order, with kind appended last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.DropdownItemType;
import com.ibm.events.android.wimbledon.designsystem.components.DropdownKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownContentLambda implements Function2 {
    public final Modifier modifier;

    /**
     * Forwarded as is, second in the call, right after the Modifier.
     */
    public final boolean expanded;

    public final String title;

    public final List items;

    public final DropdownItemType itemType;

    /**
     * Second list, passed after itemType and before onSelect; a separate field from items, so the
     * two are never confused by position.
     */
    public final List selection;

    public final Function1 onSelect;

    public final boolean enabled;

    /**
     * minSize and maxSize are forwarded as raw long values; this class neither checks nor converts
     * them.
     */
    public final long minSize;

    public final long maxSize;

    /**
     * Plain int passed between the sizes and onDismiss, apart from the three flag words at the end
     * of the call.
     */
    public final int flags;

    public final Function0 onDismiss;

    /**
     * The two changed-flag words and defaultFlags are forwarded in that order, followed by the
     * Composer and then the Integer given to invoke.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    /**
     * 0 picks the scope variant; every other value, negatives included, picks the plain dropdown.
     */
    public final int kind;

    /**
     * kind arrives last but is assigned first; its value matters only in invoke.
     */
    public DropdownContentLambda(Modifier modifier, boolean expanded, String title, List items, DropdownItemType itemType, List selection, Function1 onSelect, boolean enabled, long minSize, long maxSize, int flags, Function0 onDismiss, int changedFlags, int changedFlags2, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.expanded = expanded;
        this.title = title;
        this.items = items;
        this.itemType = itemType;
        this.selection = selection;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.flags = flags;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = this.modifier;
                boolean expanded = this.expanded;
                String title = this.title;
                List items = this.items;
                DropdownItemType itemType = this.itemType;
                List selection = this.selection;
                Function1 onSelect = this.onSelect;
                boolean enabled = this.enabled;
                long minSize = this.minSize;
                long maxSize = this.maxSize;
                int flags = this.flags;
                Function0 onDismiss = this.onDismiss;
                int changedFlags = this.changedFlags;
                int changedFlags2 = this.changedFlags2;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return DropdownKt.recomposeDropdownScope(modifier, expanded, title, items, itemType, selection, onSelect, enabled, minSize, maxSize, flags, onDismiss, changedFlags, changedFlags2, defaultFlags, composer, intValue);
            }
            // Same field reads as case 0; only the target function differs.
            default: {
                Modifier modifier = this.modifier;
                boolean expanded = this.expanded;
                String title = this.title;
                List items = this.items;
                DropdownItemType itemType = this.itemType;
                List selection = this.selection;
                Function1 onSelect = this.onSelect;
                boolean enabled = this.enabled;
                long minSize = this.minSize;
                long maxSize = this.maxSize;
                int flags = this.flags;
                Function0 onDismiss = this.onDismiss;
                int changedFlags = this.changedFlags;
                int changedFlags2 = this.changedFlags2;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return DropdownKt.recomposeDropdown(modifier, expanded, title, items, itemType, selection, onSelect, enabled, minSize, maxSize, flags, onDismiss, changedFlags, changedFlags2, defaultFlags, composer, intValue);
            }
        }
    }
}
