/*
 * Binds a TextFieldSelectionManager to a no-argument action, and when invoked passes it to one of
 * eight static selection helpers chosen by variant. Five helpers come from
 * TextFieldSelectionManagerKt and three from the Android-specific
 * TextFieldSelectionManager_androidKt, and the helper's return value is returned as is.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class TextSelectionAction implements Function0 {
    public final int variant;
    public final TextFieldSelectionManager manager;

    /**
     * The variant is fixed here and decides which helper every later call runs.
     */
    public TextSelectionAction(TextFieldSelectionManager textFieldSelectionManager, int variant) {
        this.variant = variant;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 4 use TextFieldSelectionManagerKt (f, a, e, d, b); 5 and 6 use the Android
        // file's h and e. Any other value, such as 7 or -1, calls its b.
        switch (this.variant) {
            case 0:
                return TextFieldSelectionManagerKt.f(this.manager);
            case 1:
                return TextFieldSelectionManagerKt.a(this.manager);
            case 2:
                return TextFieldSelectionManagerKt.e(this.manager);
            case 3:
                return TextFieldSelectionManagerKt.d(this.manager);
            case 4:
                return TextFieldSelectionManagerKt.b(this.manager);
            case 5:
                return TextFieldSelectionManager_androidKt.h(this.manager);
            case 6:
                return TextFieldSelectionManager_androidKt.e(this.manager);
            default:
                return TextFieldSelectionManager_androidKt.b(this.manager);
        }
    }
}
