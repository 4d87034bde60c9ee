/*
 * Adapts the platform back-invoked callback to one of three targets chosen by the selector: a
 * MaterialBackHandler, an OnBackInvokedInput handed to OnBackInvokedInput.a, or a plain Runnable.
 * The target is stored as Object, so its runtime type must agree with the selector.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedDispatcher implements OnBackInvokedCallback {
    public final int selector;
    public final Object target;

    public BackInvokedDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    public final void onBackInvoked() {
        switch (selector) {
            case 0:
                MaterialBackHandler materialBackHandler = (MaterialBackHandler) target;
                materialBackHandler.handleBackInvoked();
                return;

            case 1:
                OnBackInvokedInput.a((OnBackInvokedInput) target);
                return;

            // Any selector other than 0 or 1 treats the target as a Runnable; a target of another
            // type throws ClassCastException at this cast.
            default:
                Runnable runnable = (Runnable) target;
                runnable.run();
        }
    }
}
