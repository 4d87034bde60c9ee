/*
 * Captures six values so that a single-argument function can later complete one of two calls with
 * the argument it receives. The grid constructor sets the selector to 0. In that case invoke
 * passes the stored lists, int reference, function, index and measure result, plus the prefetch
 * scope argument, to the lazy grid prefetch helper. The player constructor sets the selector to 1.
 * In that case invoke builds a player view from the controller type, int, player and three
 * strings, plus a Context argument.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.media3.exoplayer.ExoPlayer
import com.ibm.events.android.wimbledon.core.mediaplayer.video.PlayerControllerType
import com.ibm.events.android.wimbledon.core.mediaplayer.video.createPlayerView
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Function that either runs a lazy grid prefetch step or builds a player view,
 * selected by [j].
 */
public class PlayerFunction : Function1<Any?, Any?> {
    /**
     * Only the constructors set it, to 0 or 1, and any value other than 0 takes the player-view
     * branch.
     */
    val j: Int
    val second: Any?
    val i: Int
    val third: Any?
    val fourth: Serializable?
    val fifth: Any?
    val first: Any?

    constructor(
        second: PlayerControllerType,
        i: Int,
        third: ExoPlayer,
        fourth: String,
        fifth: String,
        first: String
    ) {
        j = 1
        this.second = second
        this.i = i
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
    }

    constructor(
        second: ArrayList<*>,
        fourth: Ref.IntRef,
        third: List<*>,
        fifth: Function1<*, *>,
        i: Int,
        first: LazyGridMeasureResult
    ) {
        j = 0
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
        this.i = i
        this.first = first
    }

    override fun invoke(p1: Any?): Any? {
        return when(this.j) {
            0 -> {
                `LazyGridState$prefetchScope$1`.a(
                    second as List<*>,
                    fourth as Ref.IntRef,
                    third as List<*>,
                    fifth as Function1<*, *>,
                    i,
                    first as LazyGridMeasureResult,
                    p1 as LazyLayoutPrefetchState.PrefetchResultScope
                )
            }
            else -> { createPlayerView(second as PlayerControllerType, i, third as ExoPlayer, fourth as String, fifth as String, first as String, p1 as Context) }
        }
    }
}
