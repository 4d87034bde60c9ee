/*
 * Implements `Arrangement.SpacingAlignmentCalculator` around one captured `Alignment.Vertical`.
 * `align` forwards that alignment together with the size and layout direction to one of three
 * `Arrangement` helpers chosen by `kind`.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingAlignmentAdapter2 implements Arrangement.SpacingAlignmentCalculator {
    public final int kind;
    public final Alignment.Vertical alignment;

    public SpacingAlignmentAdapter2(Alignment.Vertical vertical, int kind) {
        this.kind = kind;
        this.alignment = vertical;
    }

    @Override
    public final int align(int n, LayoutDirection layoutDirection) {
        switch (this.kind) {
            case 0: {
                Alignment.Vertical vertical = this.alignment;
                return Arrangement.a(vertical, n, layoutDirection);
            }
            case 1: {
                Alignment.Vertical vertical = this.alignment;
                return Arrangement.d(vertical, n, layoutDirection);
            }
        }
        // Every kind except 0 and 1 goes to `Arrangement.Absolute.b` rather than to an
        // `Arrangement` top-level helper.
        Alignment.Vertical vertical = this.alignment;
        return Arrangement.Absolute.b(vertical, n, layoutDirection);
    }
}
