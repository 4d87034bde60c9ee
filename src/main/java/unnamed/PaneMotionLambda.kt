/*
 * Wraps one of two forwarding calls in a two-argument function object whose state is fixed at
 * construction: four IntRefs, an array of PaneMotion.Type, a list and two further values. The
 * public constructor that is called sets the code, and invoke uses it to choose which target
 * receives that state plus the Int and PaneScaffoldRole passed on each call. The IntRefs are
 * passed by reference, so whatever the target writes to them stays visible on later calls and to
 * any other holder of the same refs.
 */
package unnamed

import androidx.compose.material3.adaptive.layout.PaneMotion
import androidx.compose.material3.adaptive.layout.k
import androidx.compose.material3.adaptive.layout.l
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PaneScaffoldValue

import java.util.ArrayList

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * The primary constructor is private, so only the two public constructors set code, and firstState
 * and secondState always have the type the matching invoke branch casts them to.
 */
class PaneMotionLambda private constructor(
    @JvmField val code: Int,
    @JvmField val indexA: Ref.IntRef,
    @JvmField val indexB: Ref.IntRef,
    @JvmField val indexC: Ref.IntRef,
    @JvmField val indexD: Ref.IntRef,
    @JvmField val animationSpecs: Array<PaneMotion.Type>,
    @JvmField val rolesWithMotions: ArrayList<*>,
    // PaneScaffoldValue for code 0, Ref.BooleanRef otherwise
    @JvmField val firstState: Any,
    @JvmField val secondState: Any
) : Function2<Any?, Any?, Any?> {
    constructor(
        indexA: Ref.IntRef,
        indexB: Ref.IntRef,
        indexC: Ref.IntRef,
        indexD: Ref.IntRef,
        animationSpecs: Array<PaneMotion.Type>,
        rolesWithMotions: ArrayList<*>,
        initialOutgoing: Ref.BooleanRef,
        currentTargetOutgoing: Ref.BooleanRef
    ) : this(
        1,
        indexA,
        indexB,
        indexC,
        indexD,
        animationSpecs,
        rolesWithMotions,
        initialOutgoing,
        currentTargetOutgoing
    )

    /**
     * Sets code 0 and takes its parameters in a different order from the fields, so they are
     * rearranged when delegating.
     */
    constructor(
        animationSpecs: Array<PaneMotion.Type>,
        initialScaffoldValue: PaneScaffoldValue,
        currentTargetScaffoldValue: PaneScaffoldValue,
        indexA: Ref.IntRef,
        indexB: Ref.IntRef,
        rolesWithMotions: ArrayList<*>,
        indexC: Ref.IntRef,
        indexD: Ref.IntRef
    ) : this(
        0,
        indexA,
        indexB,
        indexC,
        indexD,
        animationSpecs,
        rolesWithMotions,
        initialScaffoldValue,
        currentTargetScaffoldValue
    )

    /**
     * Any code other than 0 takes the else branch. v1 must be an Int and v2 a PaneScaffoldRole, or
     * a cast throws before the target runs.
     */
    override fun invoke(v1: Any?, v2: Any?): Any? =
        when (code) {
            0 -> k(
                animationSpecs,
                firstState as PaneScaffoldValue,
                secondState as PaneScaffoldValue,
                indexA,
                indexB,
                rolesWithMotions,
                indexC,
                indexD,
                v1 as Int,
                v2 as PaneScaffoldRole
            )

            else -> l(
                indexA,
                indexB,
                indexC,
                indexD,
                animationSpecs,
                rolesWithMotions,
                firstState as Ref.BooleanRef,
                secondState as Ref.BooleanRef,
                v1 as Int,
                v2 as PaneScaffoldRole
            )
        }
}
