/*
 * Wraps a two-argument call whose other inputs, a target and a Boolean flag, are fixed at
 * construction. Kind 0 sends flag, a Function2 target, a Composer and an Int to topBarContent, and
 * kind 1 sends the same to topBarActions. Any other kind sends a Ref.ObjectRef target, flag and
 * two coroutine context values to a.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.ibm.events.android.wimbledon.pal.components.topbar.topBarActions
import com.ibm.events.android.wimbledon.pal.components.topbar.topBarContent
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.a

class Function2Wrapper private constructor(
    val target: Any,
    val kind: Int,
    val flag: Boolean
) : (Any?, Any?) -> Any {
    /**
     * With this constructor only kinds 0 and 1 reach a branch that expects a Function2 target;
     * other kinds cast it to Ref.ObjectRef.
     */
    constructor(target: Function2<*, *, *>, kind: Int, flag: Boolean) : this(
        target as Any,
        kind,
        flag
    )

    // Constructor for the coroutine context case (kind 2)
    constructor(target: Ref.ObjectRef<*>, flag: Boolean) : this(
        target as Any,
        2,
        flag
    )
    /**
     * The casts to Function2<Composer?, Int, Unit?> check only that target is a Function2. p2 must
     * be a non-null Int for kinds 0 and 1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            1 -> topBarActions(
                flag,
                target as Function2<Composer?, Int, Unit?>,
                p1 as Composer?,
                p2 as Int
            )
            0 -> topBarContent(
                flag,
                target as Function2<Composer?, Int, Unit?>,
                p1 as Composer?,
                p2 as Int
            )
            else -> a(
                target as Ref.ObjectRef<*>,
                flag,
                p1 as CoroutineContext?,
                p2 as CoroutineContext.Element?
            )
        }
    }
}
