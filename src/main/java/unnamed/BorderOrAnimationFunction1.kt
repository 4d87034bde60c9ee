/*
 * Binds five values at construction. When invoked with one argument, it passes them and that
 * argument to one of two static calls and returns that call's result. The constructor used fixes
 * mode. The Rect, Outline.Generic, Brush, Float and Path constructor sets 0, and invoke casts the
 * argument to DrawScope for BorderLogic.c. The ObjectRef, Float, Animation, AnimationState and
 * Function1 constructor sets 1, and invoke casts the argument to Long for SuspendAnimationKt.a.
 * The fields are shared slots whose types depend on mode, so each branch casts them back.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Either draws a generic border outline (mode 0) or runs an animation frame step (mode 1).
 */
class BorderOrAnimationFunction1 : Function1<Any?, Any?> {
    /**
     * Set only by the constructors. 0 selects the first branch and any other value selects the
     * second.
     */
    @JvmField val mode: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val strokeWidth: Float
    @JvmField val fourth: Any?

    constructor(first: Rect, second: Outline.Generic, third: Brush, strokeWidth: Float, fourth: Path) {
        mode = 0
        this.first = first
        this.second = second
        this.third = third
        this.strokeWidth = strokeWidth
        this.fourth = fourth
    }

    /**
     * Each branch assumes the fields were filled by its matching constructor. An argument of the
     * wrong type fails at the cast, for example a boxed Int where mode 1 expects a Long.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> BorderLogic.c(
            first as Rect,
            second as Outline.Generic,
            third as Brush,
            strokeWidth,
            fourth as Path,
            p1 as DrawScope
        )

        else -> SuspendAnimationKt.a(
            first as Ref.ObjectRef<*>,
            strokeWidth,
            second as Animation<*, *>,
            third as AnimationState<*, *>,
            fourth as Function1<*, *>,
            p1 as Long
        )
    }

    /**
     * Here strokeWidth just carries the Float handed to SuspendAnimationKt.a. The slots are filled
     * in a different order than in the mode 0 constructor.
     */
    constructor(first: Ref.ObjectRef<*>, strokeWidth: Float, second: Animation<*, *>, third: AnimationState<*, *>, fourth: Function1<*, *>) {
        mode = 1
        this.first = first
        this.strokeWidth = strokeWidth
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
