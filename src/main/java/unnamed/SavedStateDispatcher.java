/*
 * SavedStateProvider that stores one target plus an index naming its type. On saveState it casts
 * the target to that type and returns the Bundle from the matching static. Indices 0 to 3 cover
 * ComponentActivity, SaveableStateRegistry, FragmentActivity and FragmentManager, and any other
 * value treats the target as SavedStateHandleImpl.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateDispatcher implements SavedStateRegistry.SavedStateProvider {
    public final int index;
    public final Object target;

    /**
     * The caller must pair index with a target of the matching type. A mismatch is not caught here
     * and surfaces only later, as a ClassCastException inside saveState.
     */
    public SavedStateDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.index) {
            case 0:
                return ComponentActivity.e((ComponentActivity) this.target);
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) this.target);
            case 2:
                return FragmentActivity.p((FragmentActivity) this.target);
            case 3:
                return FragmentManager.b((FragmentManager) this.target);
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) this.target);
        }
    }
}
