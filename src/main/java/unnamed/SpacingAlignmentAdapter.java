/*
 * Implements Arrangement.SpacingAlignmentCalculator by forwarding the int and the layout
 * direction, along with the stored horizontal alignment, to one of four static helpers. Kinds 0
 * and 1 use helpers on Arrangement itself. Kind 2, kinds above it and negative kinds all use
 * Arrangement.Absolute.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingAlignmentAdapter implements Arrangement.SpacingAlignmentCalculator {
    public final int kind;
    public final Alignment.Horizontal alignment;

    public SpacingAlignmentAdapter(Alignment.Horizontal horizontal, int kind) {
        this.kind = kind;
        this.alignment = horizontal;
    }

    @Override
    public final int align(int i, LayoutDirection layoutDirection) {
        switch (this.kind) {
            case 0:
                return Arrangement.b(this.alignment, i, layoutDirection);
            case 1:
                return Arrangement.c(this.alignment, i, layoutDirection);
            case 2:
                return Arrangement.Absolute.a(this.alignment, i, layoutDirection);
            default:
                return Arrangement.Absolute.c(this.alignment, i, layoutDirection);
        }
    }
}
