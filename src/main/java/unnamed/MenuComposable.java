/*
 * A Function2 that holds every argument of a menu item call. When invoked with a Composer and an
 * Integer, it passes those two after the stored values to one of two static functions, so the item
 * can be composed again with the same inputs.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuComposable implements Function2 {

    // Selects which menu item composable is restarted
    public final int id;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * changed and defaults are kept unchanged from construction, so each later call sees the same
     * two ints as the first.
     */
    public final int changed;
    public final int defaults;

    public MenuComposable(Function0 function0, Modifier modifier, boolean z, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int i3) {
        this.id = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 goes to the Android menu function; any other id goes to MenuKt.b.
        switch (this.id) {
            case 0:
                return AndroidMenu_androidKt.a(this.onClick, this.modifier, this.enabled, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MenuKt.b(this.onClick, this.modifier, this.enabled, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
