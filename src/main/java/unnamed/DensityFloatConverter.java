/*
 * Binds a Density into a one-argument Kotlin function: kinds 0, 1 and 2 unbox a Float argument and
 * pass it with the density to a static method on one of three sheet or drawer state classes, while
 * any other kind passes a FontVariation.Setting instead.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityFloatConverter implements Function1 {
    // selects which call this instance forwards to
    public final int kind;
    public final Density density;

    public DensityFloatConverter(Density density, int i) {
        this.kind = i;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The unboxing throws NullPointerException on a null argument and
                // ClassCastException on a non-Float.
                return BottomDrawerState.b(this.density, ((Float) obj).floatValue());
            case 1:
                return BottomSheetState.b(this.density, ((Float) obj).floatValue());
            case 2:
                return ModalBottomSheetState.a(this.density, ((Float) obj).floatValue());
            default:
                return PlatformFontVariationSettings_androidKt.a(this.density, (FontVariation.Setting) obj);
        }
    }
}
