/*
 * Two-argument composable content for the force update dialog. It stores the access state, the
 * update callback, a modifier and two int flags. On invoke it passes all of them, then the
 * composer and the unboxed change flag, to one of two dialog functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.update.ForceUpdateDialogKt;
import com.ibm.events.android.wimbledon.update.UpdateScreenAccessState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the force update dialog, called with the captured
 * state, callback, modifier and flags.
 */
public final class ForceUpdateDialogContent implements Function2 {
    public final int selector;
    public final UpdateScreenAccessState state;
    public final Function0 onUpdate;
    public final Modifier modifier;
    /**
     * Passed through unchanged, always ahead of extraFlags.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * The selector comes last in the parameter list, although it is assigned first. Swapping the
     * int arguments would change which flags reach the dialog.
     */
    public ForceUpdateDialogContent(final UpdateScreenAccessState state, final Function0 onUpdate, final Modifier modifier, final int flags, final int extraFlags, final int selector) {
        this.selector = selector;
        this.state = state;
        this.onUpdate = onUpdate;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Selector 0 calls updateScreenDialogScope. Every other value calls
        // updateScreenDialogRetry with the same arguments in the same order. The change flag is
        // cast to Integer and unboxed, so null throws NullPointerException.
        switch (this.selector) {
            case 0: {
                return ForceUpdateDialogKt.updateScreenDialogScope(
                        this.state,
                        this.onUpdate,
                        this.modifier,
                        this.flags,
                        this.extraFlags,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
            default: {
                return ForceUpdateDialogKt.updateScreenDialogRetry(
                        this.state,
                        this.onUpdate,
                        this.modifier,
                        this.flags,
                        this.extraFlags,
                        (Composer) composer,
                        (int) (Integer) changed);
            }
        }
    }
}
