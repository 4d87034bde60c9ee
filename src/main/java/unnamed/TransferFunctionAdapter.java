/*
 * Turns stored TransferParameters into a DoubleFunction for the Compose color-space classes by
 * evaluating one of eight Rgb.Companion functions with the parameters and the input value. The
 * variant picks the function; 7, anything above it and any negative value use the last.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunctionAdapter implements DoubleFunction {
    public final TransferParameters parameters;
    // Selects which transfer function is evaluated.
    public final int variant;

    public TransferFunctionAdapter(TransferParameters transferParameters, int i) {
        this.variant = i;
        this.parameters = transferParameters;
    }

    @Override
    public final double invoke(double d) {
        // Case numbers do not follow the helper names in order: variant 1 calls d and variant 7 or
        // higher calls c, so the mapping has to be read from the cases themselves.
        switch (this.variant) {
            case 0:
                return Rgb.Companion.a(this.parameters, d);
            case 1:
                return Rgb.Companion.d(this.parameters, d);
            case 2:
                return Rgb.Companion.b(this.parameters, d);
            case 3:
                return Rgb.Companion.g(this.parameters, d);
            case 4:
                return Rgb.Companion.f(this.parameters, d);
            case 5:
                return Rgb.Companion.e(this.parameters, d);
            case 6:
                return Rgb.Companion.h(this.parameters, d);
            default:
                return Rgb.Companion.c(this.parameters, d);
        }
    }
}
