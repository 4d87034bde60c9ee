/*
 * Turns one of two static IntentSanitizer calls into a Consumer of strings, chosen by kind. accept
 * casts its value to String and returns nothing.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        // Kind 0 calls a. Any other kind calls b.
        switch (this.kind) {
            case 0:
                IntentSanitizer.a((String) value);
                return;
            default:
                IntentSanitizer.b((String) value);
                return;
        }
    }
}
