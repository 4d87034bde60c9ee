package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a Saver with one of two static functions that take it together with a MutableState, and
 * exposes the pair as a Function1 whose argument must be a MutableState.
 */
public final class SaverLambda implements Function1 {

    public final int variant;
    public final Saver saver;

    public SaverLambda(Saver saver, int variant) {
        this.variant = variant;
        this.saver = saver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object mutableState) {
        // Variant 0 goes to RememberSaveableKt.a and any other value to SavedStateHandleSaverKt.e.
        // The result is returned as Object unchanged.
        switch (this.variant) {
            case 0:
                return RememberSaveableKt.a(this.saver, (MutableState) mutableState);
            default:
                return SavedStateHandleSaverKt.e(this.saver, (MutableState) mutableState);
        }
    }
}
