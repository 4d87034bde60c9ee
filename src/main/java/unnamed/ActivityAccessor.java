/*
 * Wraps a ComponentActivity as a Kotlin Function0. Its invoke forwards the activity to one of five
 * static ComponentActivity helpers, chosen by the integer given at construction, and returns that
 * helper's result unchanged.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityAccessor implements Function0 {
    public final int switchId;
    public final ComponentActivity activity;

    public ActivityAccessor(ComponentActivity activity, int i) {
        this.switchId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return ComponentActivity.l(this.activity);
            case 1:
                return ComponentActivity.g(this.activity);
            case 2:
                return ComponentActivity.i(this.activity);
            case 3:
                return ComponentActivity.d(this.activity);
            // Any switchId other than 0 to 3, negative values included, lands here and calls c.
            default:
                return ComponentActivity.c(this.activity);
        }
    }
}
