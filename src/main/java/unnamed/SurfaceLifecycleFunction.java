/*
 * Keeps a coroutine scope and a mutable state so one Function1 can serve two uses, passing the
 * scope and state along in both. For kind 0 it treats the argument as a SurfaceView and passes it
 * to a player surface helper. For any other kind it treats the argument as a Function0 and passes
 * it to the toast dismissal launcher.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.compose.runtime.MutableState;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SurfaceLifecycleFunction implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;

    public SurfaceLifecycleFunction(CoroutineScope coroutineScope, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                return PlayerSurfaceKt.d(coroutineScope, this.state, (SurfaceView) obj);
            default:
                return ToastKt.launchAnimatedToastDismiss(this.scope, this.state, (Function0) obj);
        }
    }
}
