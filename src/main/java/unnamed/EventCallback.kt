/*
 * Stores two objects and an int so one instance can act as a listener event, an activity-result
 * callback or a guarded critical section. Listener-set dispatch calls invoke once per listener,
 * and the selector picks the static helper that receives the stored values plus that listener.
 * execute and onActivityResult ignore the selector and each make a single call. Every target
 * receives the stored int. The callback-manager constructor fixes the selector at 2 for the
 * activity-result path.
 */
package unnamed

import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import kotlin.jvm.internal.Ref

/**
 * Shared callback for listener events, activity results and guarded upload work;
 * listener events are routed by [i].
 */
public class EventCallback : ListenerSet.Event<Any?>,
    com.getstoryteller.media3.common.util.ListenerSet.Event<Any?>,
    ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?> {
    val i: Int
    val third: Int
    val first: Any?
    val second: Any?

    constructor(third: Int, first: Any?, second: Any?, i: Int) {
        this.i = i
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(first: CallbackManager, third: Int, second: Ref.ObjectRef<*>) {
        i = 2
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Fills the same fields as the first constructor, with the int taken third instead of first.
     */
    constructor(first: Any?, second: Any?, third: Int, i: Int) {
        this.i = i
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The uploader helper's result is returned as the critical section's result.
     */
    override fun execute(): Any? {
        return Uploader.f(first as Uploader, second as TransportContext, third)
    }

    /**
     * 0 and 1 reach the analytics collector under the two media3 packages, while 3 and every other
     * value reach the simple base player under the same two packages; each passes the listener p1
     * last.
     */
    override fun invoke(p1: Any?) {
        when(this.i) {
            0 -> {
                DefaultAnalyticsCollector.m0(
                    first as AnalyticsListener.EventTime,
                    second as MediaItem,
                    third,
                    p1 as AnalyticsListener
                )
            }
            1 -> {
                com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector.n(
                    first as com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                    second as com.getstoryteller.media3.common.MediaItem,
                    third,
                    p1 as com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener
                )
            }
            3 -> {
                SimpleBasePlayer.C(third, first as Player.PositionInfo, second as Player.PositionInfo, p1 as Player.Listener)
            }
            else -> {
                com.getstoryteller.media3.common.SimpleBasePlayer.p(
                    third,
                    first as com.getstoryteller.media3.common.Player.PositionInfo,
                    second as com.getstoryteller.media3.common.Player.PositionInfo,
                    p1 as com.getstoryteller.media3.common.Player.Listener
                )
            }
        }
    }

    /**
     * An activity result that is not an android.util.Pair throws ClassCastException at the cast
     * below.
     */
    override fun onActivityResult(p1: Any?) {
        DialogPresenter.a(first as CallbackManager, third, second as Ref.ObjectRef<*>, p1 as Pair<*, *>)
    }

}
