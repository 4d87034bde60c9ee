/*
 * Wraps one target object as a Comparator, and the kind fixed at construction routes each compare
 * call to one of six static comparison functions with the target and both operands. Nothing else
 * is stored.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.semantics.a
import androidx.credentials.webauthn.Cbor
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonGroup
import com.google.common.collect.ImmutableSortedMap
import com.ibm.events.android.wimbledon.schedule.ScheduleViewModel
import kotlin.jvm.internal.Ref

/** Comparators delegating to imported target functions via kind dispatch. */
class ComparatorAdapter(
    val target: Any,
    val kind: Int,
) : Comparator<Any?> {

    override fun compare(left: Any?, right: Any?): Int {
        // Kinds 0 to 4 each pick a fixed function, and any other kind, including negatives, takes
        // the last branch. A target or operand of the wrong type throws ClassCastException. Null
        // operands fail the non-null casts of kinds 0 to 2, while kinds 3 and 4 pass them through
        // uncast.
        return when (kind) {
            0 -> Cbor.a(target as Ref.ObjectRef<*>, left as ByteArray, right as ByteArray)
            1 -> ImmutableSortedMap.a(target as Comparator<*>, left as Map.Entry<*, *>, right as Map.Entry<*, *>)
            2 -> MaterialButtonGroup.a(target as MaterialButtonGroup, left as MaterialButton, right as MaterialButton)
            3 -> ScheduleViewModel.compareEntries(target as ScheduleSorter, left, right)
            4 -> SelectionRegistrarImpl.b(target as SelectableSorter, left, right)
            else -> a(target as Function2<*, *, *>, left, right)
        }
    }
}
