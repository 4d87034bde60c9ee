/*
 * A no-argument function that forwards a stored CoroutineScope and one-argument block to a text
 * selection helper chosen by variant. 0 uses TextFieldSelectionManager_androidKt.g, and any other
 * value uses TextFieldSelectionState_androidKt.f. Whatever that helper returns becomes the result
 * of invoke.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchingFunction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Function1 block;

    public LaunchingFunction(CoroutineScope coroutineScope, Function1 function1, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TextFieldSelectionManager_androidKt.g(this.scope, this.block);
            default:
                return TextFieldSelectionState_androidKt.f(this.scope, this.block);
        }
    }
}
