/*
 * Stores the captured values for three single-parameter lambdas: two snapping steps that take an
 * AnimationScope, and one that fills a LazyListScope with schedule content. The case number picks
 * the branch on every call.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.a
import androidx.compose.foundation.gestures.snapping.b
import androidx.compose.foundation.lazy.LazyListScope
import com.ibm.events.android.wimbledon.schedule.ScheduleContentUiState
import com.ibm.events.android.wimbledon.schedule.populateScheduleList
import kotlin.jvm.internal.Ref

/** Single-argument function that runs a snap-fling animation step or fills the schedule list, chosen by [caseIndex]. */
class SnapOrScheduleAction private constructor(
    val caseIndex: Int,
    val floatArg: Float,
    val primaryArg: Any?,
    val secondaryArg: Any?,
    val callback: Function1<*, *>,
) : (Any?) -> Any? {

    /**
     * The caller passes the case, which must be 0 or 1 for these argument types. Any other value
     * would send a Ref.FloatRef to the schedule branch and fail its cast.
     */
    constructor(floatArg: Float, primaryArg: Ref.FloatRef, secondaryArg: ScrollScope, callback: Function1<*, *>, caseIndex: Int) : this(
        caseIndex,
        floatArg,
        primaryArg,
        secondaryArg,
        callback
    )

    /**
     * Always selects case 2. The callback is stored in callback and the second function in
     * secondaryArg, and populateScheduleList receives them in that same order.
     */
    constructor(primaryArg: ScheduleContentUiState.Success, floatArg: Float, callback: Function1<*, *>, secondaryArg: Function1<*, *>) : this(
        2,
        floatArg,
        primaryArg,
        secondaryArg,
        callback
    )

    override fun invoke(input: Any?): Any? = when (caseIndex) {
        // Cases 0 and 1 pass identical arguments and differ only in calling b or a.
        0 -> b(
            this.floatArg,
            this.primaryArg as Ref.FloatRef,
            this.secondaryArg as ScrollScope,
            this.callback,
            input as AnimationScope,
        )

        1 -> a(
            this.floatArg,
            this.primaryArg as Ref.FloatRef,
            this.secondaryArg as ScrollScope,
            this.callback,
            input as AnimationScope,
        )

        else -> populateScheduleList(
            this.primaryArg as ScheduleContentUiState.Success,
            this.floatArg,
            this.callback,
            this.secondaryArg as Function1<*, *>,
            input as LazyListScope,
        )
    }
}
