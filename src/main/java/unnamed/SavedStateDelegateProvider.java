/*
 * Provides a property delegate backed by a SavedStateHandle and a Saver. It creates the delegate
 * through SavedStateHandleSaverKt.c for kind 0 or SavedStateHandleSaverKt.b for any other kind.
 * The handle, saver and initializer are fixed at construction and forwarded along with the owning
 * object and the delegated property. Every provideDelegate call therefore receives the same three
 * captured values.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function0;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.reflect.KProperty;

public final class SavedStateDelegateProvider implements PropertyDelegateProvider {
    public final SavedStateHandle handle;
    public final Saver saver;
    public final Function0 initializer;
    // Selects which saved state delegate is created.
    public final int kind;

    public SavedStateDelegateProvider(SavedStateHandle savedStateHandle, Saver saver, Function0 function0, int kind) {
        this.kind = kind;
        this.handle = savedStateHandle;
        this.saver = saver;
        this.initializer = function0;
    }

    @Override
    public final Object provideDelegate(Object thisRef, KProperty kProperty) {
        switch (this.kind) {
            case 0:
                return SavedStateHandleSaverKt.c(this.handle, this.saver, this.initializer, thisRef, kProperty);
            default:
                return SavedStateHandleSaverKt.b(this.handle, this.saver, this.initializer, thisRef, kProperty);
        }
    }
}
