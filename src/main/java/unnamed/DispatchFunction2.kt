package unnamed

import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavGraphNavigator
import androidx.room.AmbiguousColumnResolver
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.TreeJsonEncoderKt
import kotlin.jvm.internal.Ref

/**
 * Function that passes a shared [Ref.ObjectRef] and its argument to one of several
 * static callbacks, selected by [i].
 */
public class DispatchFunction2(
    val ref: Ref.ObjectRef<*>,
    val i: Int
) : Function1<Any?, Any?> {
    /**
     * Every call receives the same ref instance. Any i other than 0 to 3 reaches the JSON branch,
     * and p1 must match the type that branch casts to.
     */
    override fun invoke(p1: Any?): Any? {
        return when(this.i) {
            0 -> { AmbiguousColumnResolver.c(ref, p1 as List<*>) }
            1 -> { FlowLayoutKt.d(ref, p1 as Placeable) }
            2 -> { FlowLayoutKt.f(ref, p1 as Placeable) }
            3 -> { NavGraphNavigator.c(ref, p1 as String) }
            else -> { TreeJsonEncoderKt.a(ref, p1 as JsonElement) }
        }
    }
}
