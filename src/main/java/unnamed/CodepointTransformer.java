/*
 * A CodepointTransformation that maps each code point by handing its captured target and both
 * ints, unchanged, to one of two static helpers.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class CodepointTransformer implements CodepointTransformation {
    public final int kind;
    public final Object target;

    @Override
    public final int transform(final int n, final int n2) {
        // Kind 0 expects target to be a State, and any other kind expects a
        // SecureTextFieldController. A mismatched pair throws ClassCastException on the first
        // transform.
        switch (this.kind) {
            default: {
                return SecureTextFieldController.b((SecureTextFieldController)this.target, n, n2);
            }
            case 0: {
                return BasicSecureTextFieldKt.g((State)this.target, n, n2);
            }
        }
    }

    public CodepointTransformer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
