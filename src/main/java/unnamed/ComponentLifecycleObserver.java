/*
 * Forwards lifecycle events from an observed owner to one of two static functions on
 * ComponentActivity, together with the activity captured at construction. Type 0 selects the first
 * function and any other value selects the second.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentLifecycleObserver implements LifecycleEventObserver {
    public final int type;
    public final ComponentActivity activity;

    public ComponentLifecycleObserver(ComponentActivity componentActivity, int i) {
        this.type = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Both branches receive the same activity, owner and event; the event is not inspected or
        // filtered here.
        switch (this.type) {
            case 0:
                ComponentActivity.a(this.activity, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.j(this.activity, lifecycleOwner, event);
                return;
        }
    }
}
