/*
 * Defers a text context menu dropdown composable until Compose supplies a Composer and flags. It
 * needs an icon id, a color and an int value. Variant 0 picks the l helper, and any other value
 * picks the a helper.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextContextMenuDropdownContent implements Function2 {
    public final int variant;
    public final int iconId;
    public final long color;
    public final int changed;

    /**
     * The parameter order (iconId, changed, variant, color) differs from the field order, so
     * callers must pass the variant third and the color last.
     */
    public TextContextMenuDropdownContent(int iconId, int changed, int variant, long color) {
        this.variant = variant;
        this.iconId = iconId;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArgument, Object flagsArgument) {
        int variant = this.variant;
        long color = this.color;
        int changed = this.changed;
        int iconId = this.iconId;
        Composer composer = (Composer)composerArgument;
        int flags = ((Integer)flagsArgument).intValue();
        switch (variant) {
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.l(iconId, color, changed, composer, flags);
            default:
                return DefaultTextContextMenuDropdownProvider_androidKt.a(iconId, color, changed, composer, flags);
        }
    }
}
