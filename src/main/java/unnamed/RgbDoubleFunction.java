/*
 * Binds a captured double as the first argument of one of two static functions on Rgb, giving a
 * one-argument DoubleFunction over x. Kind 0 uses c and any other kind uses i. For example, with
 * capturedValue 2.2 and kind 0, invoke(0.5) evaluates c(2.2, 0.5).
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbDoubleFunction implements DoubleFunction {
    public final int kind;
    public final double capturedValue;

    public RgbDoubleFunction(double capturedValue, int kind) {
        this.kind = kind;
        this.capturedValue = capturedValue;
    }

    @Override
    public final double invoke(double x) {
        switch (this.kind) {
            case 0:
                return Rgb.c(this.capturedValue, x);
            default:
                return Rgb.i(this.capturedValue, x);
        }
    }
}
