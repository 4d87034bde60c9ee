/*
 * Routes lifecycle events from an observed LifecycleOwner to one of eight static handlers, each of
 * which receives the stored target along with the owner and event. Kind and target are set
 * together in the constructor. The target must be of the type that the chosen kind casts it to, or
 * onStateChanged throws ClassCastException on the first event it receives.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import com.ibm.events.android.wimbledon.core.mediaplayer.utils.MediaPlayerUtilsKt;
import com.ibm.events.android.wimbledon.more.ui.SplashScreenKt;
import com.torsano.ui.list.StorytellerListView;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    public final int kind;
    /**
     * Held as Object because its type depends on kind: a MutableStateFlow for 0, an androidx
     * ExoPlayer for 1, and so on down the switch.
     */
    public final Object target;

    public LifecycleDispatchObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Lifecycle.a((MutableStateFlow) this.target, lifecycleOwner, event);
                break;
            case 1:
                MediaPlayerUtilsKt.onPlayerLifecycleEvent((ExoPlayer) this.target, lifecycleOwner, event);
                break;
            case 2:
                NavControllerImpl.g((NavControllerImpl) this.target, lifecycleOwner, event);
                break;
            case 3:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) this.target, lifecycleOwner, event);
                break;
            case 4:
                SplashScreenKt.onSplashLifecycleEvent((Function0) this.target, lifecycleOwner, event);
                break;
            case 5:
                StorytellerListView.a((StorytellerListView) this.target, lifecycleOwner, event);
                break;
            case 6:
                ViewCompositionStrategy_androidKt.a((AbstractComposeView) this.target, lifecycleOwner, event);
                break;
            // Any kind outside 0 to 6 lands here, and this branch expects the target to be the
            // storyteller ExoPlayer type, not the androidx one used by kind 1.
            default:
                com.torsano.ui.util.m.a((com.getstoryteller.media3.exoplayer.ExoPlayer) this.target, lifecycleOwner, event);
                break;
        }
    }
}
