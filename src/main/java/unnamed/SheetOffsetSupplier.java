/*
 * For a captured Density, returns a float from one of four sheet, drawer or anchored-drag helpers
 * chosen by kind, boxed as a Float for Function0.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetOffsetSupplier implements Function0 {
    public final int kind;
    public final Density density;

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 go to AnchoredDraggableKt.d, BottomDrawerState.c and
        // BottomSheetState.a. Every other kind, such as 3, uses ModalBottomSheetState.c. Nothing
        // is cached, so each invoke calls the helper again.
        return Float.valueOf(switch (this.kind) {
            default -> ModalBottomSheetState.c(this.density);
            case 2 -> BottomSheetState.a(this.density);
            case 1 -> BottomDrawerState.c(this.density);
            case 0 -> AnchoredDraggableKt.d(this.density);
        });
    }

    public SheetOffsetSupplier(final Density density, final int kind) {
        super();
        this.kind = kind;
        this.density = density;
    }
}
