/*
 * Packs one float, two captured objects and a branch number into a single Function1, so several
 * unrelated one-argument callbacks share one class. On invoke, index picks a target, and the
 * captured values are cast to that target's parameter types. The incoming argument goes last, and
 * the target's result is returned.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/** Shared one-argument callback with a captured float; [index] selects which call to run. */
public class SwitchingFloatFunction1(
    @JvmField public val fl: Float,
    @JvmField public val p0: Any?,
    @JvmField public val p1: Any?,
    @JvmField public val index: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes index at 3, which no branch names, so invoke takes the else branch and its argument
     * must be a non-null Long. The float lands in fl and the function in p1.
     */
    public constructor(state: UpdatableAnimationState, fl: Float, function: Function1<*, *>) :
        this(fl, state, function, 3)

    /**
     * Indices 0 to 2 pass fl first; only the fallback puts p0 before fl.
     */
    override public operator fun invoke(p: Any?): Any? = when (index) {
        0 -> AndroidCursorHandle_androidKt.a(fl,
            p0 as ImageBitmap,
            p1 as ColorFilter,
            p as ContentDrawScope)

        1 -> LazyLayoutScrollScopeKt.b(fl,
            p0 as Ref.FloatRef,
            p1 as LazyLayoutScrollScope,
            p as AnimationScope)

        2 -> ModalBottomSheetKt.l(fl,
            p0 as ModalBottomSheetState,
            p1 as IntSize,
            p as DraggableAnchorsConfig)

        else -> UpdatableAnimationState.b(p0 as UpdatableAnimationState, fl, p1 as Function1<*, *>, p as Long)
    }
}
