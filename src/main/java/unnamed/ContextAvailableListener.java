/*
 * Registered as an OnContextAvailableListener. When the context becomes available, it forwards the
 * stored activity and that context to one of two static hooks chosen by kind.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                ComponentActivity.m(this.activity, context);
                return;
            // Any kind other than 0 casts the activity to FragmentActivity, so such an instance
            // must have been built with one.
            default:
                FragmentActivity.n((FragmentActivity) this.activity, context);
                return;
        }
    }
}
