package unnamed

import androidx.compose.foundation.b
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.a
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

/** Function1 delegating to imported target functions via kind dispatch, with flag capture. */
class FlagFunction1Adapter(
    val flag: Ref.BooleanRef,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * flag is shared by reference, so any change the callee makes is seen by every holder of the
     * same BooleanRef. Kinds other than 0 use a.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> b(flag, p1 as TraversableNode)
            else -> a(flag, p1 as SelectableInfo)
        }
    }
}
