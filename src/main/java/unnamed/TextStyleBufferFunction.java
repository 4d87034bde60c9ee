/*
 * Adapts TextStyleBuffer helpers to Kotlin's three-argument function type. A list and a buffer are
 * bound at construction, and the call's three arguments are forwarded after them.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextStyleBuffer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class TextStyleBufferFunction implements Function3 {
    public final /* synthetic */ int kind;
    public final ArrayList list;
    public final TextStyleBuffer buffer;

    public TextStyleBufferFunction(ArrayList list, TextStyleBuffer buffer, int kind) {
        this.kind = kind;
        this.list = list;
        this.buffer = buffer;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both Integers are unboxed before the switch, so a null second or third argument throws
        // NullPointerException whichever branch would run; the first argument stays untyped.
        int start = (Integer) obj2;
        int end = (Integer) obj3;
        // 0 calls b and every other selector calls a. Each gets the list, the buffer, the
        // untouched first argument, start and end.
        switch (this.kind) {
            case 0:
                return TextStyleBuffer.b(this.list, this.buffer, obj, start, end);
            default:
                return TextStyleBuffer.a(this.list, this.buffer, obj, start, end);
        }
    }
}
