/*
 * Holds a Modifier, a content lambda and two ints so that one of five layout or text-menu
 * functions can be run again as a Function2 taking a Composer and an Integer. The constructor's
 * last argument sets kind, and invoke switches on it to choose the target. Every branch passes the
 * stored values in the same order, then the Composer and the unboxed Integer.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.BackgroundKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLayoutThunk implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int changedFlags;

    /**
     * Constructor order differs from field order: i and i2 become changed and changedFlags, while
     * the last argument, i3, is kind. Swapping them at a call site would send the call to a
     * different function with wrong flag values.
     */
    public ComposableLayoutThunk(Modifier modifier, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.f(this.modifier, this.content, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BackgroundKt.restartBackground(this.modifier, this.content, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PlatformDefaultTextContextMenuProviders_androidKt.d(this.modifier, this.content, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return SelectionContainerKt.b(this.modifier, this.content, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 4 and any value outside 0 to 3 land here. An unexpected kind therefore does not
            // throw; it calls SimpleLayoutKt.a.
            default:
                return SimpleLayoutKt.a(this.modifier, this.content, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
