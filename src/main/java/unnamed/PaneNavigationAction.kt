/*
 * Holds the captured values for one of two no-argument lambdas, a pull-refresh call or a
 * pane-scaffold call, and runs the matching one when invoked. The constructor used decides which
 * one.
 */
package unnamed

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.a
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldAdaptStrategies
import androidx.compose.material3.adaptive.navigation.c
import kotlin.jvm.internal.Ref

/** No-argument function that runs either the pull-refresh or the pane-scaffold lambda body, chosen by [caseIndex]. */
class PaneNavigationAction private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val flag: Boolean,
    val secondArg: Any?,
    val thirdArg: Any?,
) : () -> Any? {

    /**
     * Selects case 0. The two Ref.FloatRef holders are shared by reference with whoever built this
     * instance, not copied.
     */
    constructor(firstArg: PullRefreshState, flag: Boolean, secondArg: Ref.FloatRef, thirdArg: Ref.FloatRef) : this(
        0,
        firstArg,
        flag,
        secondArg,
        thirdArg
    )

    /**
     * Selects case 1. The flag comes last in this constructor but is stored in the same field as
     * in case 0, and invoke passes it last again for this call.
     */
    constructor(firstArg: List<*>, secondArg: PaneScaffoldDirective, thirdArg: ThreePaneScaffoldAdaptStrategies, flag: Boolean) : this(
        1,
        firstArg,
        flag,
        secondArg,
        thirdArg
    )

    override fun invoke(): Any? = when (caseIndex) {
        0 -> a(
            this.firstArg as PullRefreshState,
            this.flag,
            this.secondArg as Ref.FloatRef,
            this.thirdArg as Ref.FloatRef
        )

        else -> c(
            this.firstArg as List<*>,
            this.secondArg as PaneScaffoldDirective,
            this.thirdArg as ThreePaneScaffoldAdaptStrategies,
            this.flag
        )
    }
}
