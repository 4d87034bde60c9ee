package unnamed;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

/**
 * A zero-argument supplier that captures one object and one long, then hands them to one of four
 * static helpers, drawn from text paint, HTTP/2, web socket and text field state code.
 */
public final class ParameterizedSupplier implements Function0 {
    public final int variant;
    public final Object ref;
    public final long value;

    /**
     * The variant is passed last here, after the object and the long.
     */
    public ParameterizedSupplier(Object r, long v, int i) {
        variant = i; ref = r; value = v;
    }

    @Override
    public final Object invoke() {
        // The type that ref needs depends on the variant: a Brush for 0, an Http2Connection for 1,
        // a RealWebSocket for 2, and a String otherwise.
        switch (variant) {
        case 0: return AndroidTextPaint.a((Brush) ref, value);
        case 1: return Http2Connection.e((Http2Connection) ref, value);
        case 2: return RealWebSocket.d((RealWebSocket) ref, value);
        // This helper takes the long first and the String second, the reverse of the order used by
        // the other cases.
        default: return TextFieldStateKt.a(value, (String) ref);
        }
    }
}
