/*
 * Bundles three captured objects and one Long into a single Function1, and runs one of three
 * draw-time callbacks when invoked. The id picks the callback, and each branch casts the captures
 * and the argument to the types that callback takes. The Long is passed through unchanged in every
 * branch. Its position in the call varies by branch.
 */
package unnamed

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo

import kotlin.jvm.internal.Ref

// Dispatches to the lambda body selected by id, passing the captured values and the argument.
class DispatchDrawFunction(
    val arg1: Any?,
    val arg2: Any?,
    val packedValue: Long,
    val arg3: Any?,
    val id: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes id to 1, so the instance always takes the MultiParagraph.b branch. For example, (5L,
     * floats, intRef, floatRef) stores floats in arg1, intRef in arg2 and floatRef in arg3.
     */
    constructor(packedValue: Long, arg1: FloatArray, arg2: Ref.IntRef, arg3: Ref.FloatRef) :
        this(arg1, arg2, packedValue, arg3, 1)

    /**
     * The casts run only here, not at construction, so a capture that does not fit its id throws
     * on the first invoke. Any id other than 0 or 1 falls to the PullRefreshIndicatorKt.b branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (id) {
            // Only arg3 may be null here, since it is cast to a nullable ColorFilter. A null Rect
            // or ObjectRef fails the cast.
            0 -> BorderModifierNode.c(
                arg1 as Rect,
                arg2 as Ref.ObjectRef<Any?>,
                packedValue,
                arg3 as ColorFilter?,
                p1 as ContentDrawScope
            )

            // In this branch packedValue comes first, ahead of the three captures.
            1 -> MultiParagraph.b(
                packedValue,
                arg1 as FloatArray,
                arg2 as Ref.IntRef,
                arg3 as Ref.FloatRef,
                p1 as ParagraphInfo
            )

            else -> PullRefreshIndicatorKt.b(
                arg1 as PullRefreshState,
                arg2 as State<Boolean>,
                packedValue,
                arg3 as Path,
                p1 as DrawScope
            )
        }
}
