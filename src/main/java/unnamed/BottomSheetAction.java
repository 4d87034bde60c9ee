/*
 * Wraps a bottom sheet state and a coroutine scope as a no-argument function whose int code picks
 * one of four ModalBottomSheetKt helpers. invoke() passes both captured values and returns the
 * helper's result unchanged.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetAction implements Function0 {

    public final ModalBottomSheetState sheetState;

    public final CoroutineScope scope;

    // Selects which bottom sheet action is run.
    public final int type;

    public BottomSheetAction(ModalBottomSheetState modalBottomSheetState, CoroutineScope coroutineScope, int type) {
        this.type = type;
        this.sheetState = modalBottomSheetState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0, 1 and 2 are matched explicitly. Any other value, whether 3 or not, goes to e.
        switch (this.type) {
            case 0:
                return ModalBottomSheetKt.d(this.sheetState, this.scope);
            case 1:
                return ModalBottomSheetKt.f(this.sheetState, this.scope);
            case 2:
                return ModalBottomSheetKt.n(this.sheetState, this.scope);
            default:
                return ModalBottomSheetKt.e(this.sheetState, this.scope);
        }
    }
}
