/*
 * Wraps one of two static functions that take an Rgb color space and a double as a DoubleFunction,
 * with the choice fixed by a variant given at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class ColorSpaceFunction implements DoubleFunction {
    public final int variant;
    public final Rgb colorSpace;

    public ColorSpaceFunction(Rgb cs, int v) {
        variant = v; colorSpace = cs;
    }

    @Override
    public final double invoke(double v) {
        // Variant 0 goes to Rgb.a, and any other value goes to Rgb.d.
        switch (variant) {
        case 0: return Rgb.a(colorSpace, v);
        default: return Rgb.d(colorSpace, v);
        }
    }
}
