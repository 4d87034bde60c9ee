/*
 * Binds one Function1 to a three-argument Function3. Invoke passes that function first, followed
 * by the three arguments cast to the types the selected target needs. Kind 0 expects a Throwable,
 * any value and a CoroutineContext; kind 1 expects two PointerInputChange values and an Offset;
 * every other kind expects three Strings.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class DispatchingFunction3 implements Function3 {
    public final int kind;
    /**
     * Handed to whichever target kind selects; it is never called directly here.
     */
    public final Function1 function;

    public DispatchingFunction3(Function1 function, int kind) {
            this.kind = kind;
            this.function = function;
        }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                return CancellableContinuationImpl.a(this.function, (Throwable) first, second, (CoroutineContext) third);
            case 1:
                return DragGestureDetectorKt.o(this.function, (PointerInputChange) first, (PointerInputChange) second, (Offset) third);
            case 2:
                return EditMyDetailsScreenKt.onDetailsChanged(this.function, (String) first, (String) second, (String) third);
            // Any kind other than 0, 1 or 2 takes this branch.
            default:
                return EnterDetailsScreenKt.onDetailsEntered(this.function, (String) first, (String) second, (String) third);
        }
    }
}
