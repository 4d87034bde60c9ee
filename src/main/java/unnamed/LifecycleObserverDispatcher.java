/*
 * Reacts to lifecycle events by passing the owner and event, along with two stored objects and a
 * flag, to one of three static functions chosen by the selector. The object slots are typed Object
 * because each branch stores different things: a list and back-stack entry, a WebView and mutable
 * state, or a Function0 and an ExoPlayer.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;

import com.getstoryteller.media3.exoplayer.ExoPlayer;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LifecycleObserverDispatcher implements LifecycleEventObserver {
    public final int selector;
    public final Object subject;
    /**
     * Passed unchanged as the boolean argument of every branch.
     */
    public final boolean ads;
    public final Object holder;

    public LifecycleObserverDispatcher(int i, Object subject, boolean z, Object holder) {
        this.selector = i;
        this.subject = subject;
        this.ads = z;
        this.holder = holder;
    }

    /**
     * Always sets selector 0 and stores the list as subject and the back-stack entry as holder,
     * matching the casts in the first branch.
     */
    public LifecycleObserverDispatcher(NavBackStackEntry navBackStackEntry, List list, boolean z) {
        this.selector = 0;
        this.ads = z;
        this.subject = list;
        this.holder = navBackStackEntry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.selector) {
            case 0:
                DialogHostKt.c(this.ads, (List) this.subject, (NavBackStackEntry) this.holder, lifecycleOwner, event);
                return;
            case 1:
                WebViewWithTimeoutKt.t((WebView) this.subject, this.ads, (MutableState) this.holder, lifecycleOwner, event);
                return;
            default:
                com.torsano.ui.player.m.a((Function0) this.subject, this.ads, (ExoPlayer) this.holder, lifecycleOwner, event);
                return;
        }
    }
}
