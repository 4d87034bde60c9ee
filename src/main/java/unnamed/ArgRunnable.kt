/*
 * Holds five values captured at construction so that a later run() can forward them to one static
 * helper picked by the int selector. Selector 0 targets the Compose text helper, 1 the OIDC
 * security helper, and every other value the work operation helper. The typed constructor fixes
 * the selector at 2, so its instances always take the work operation path, while the general
 * constructor accepts any selector.
 */
package unnamed

import androidx.compose.foundation.text.BasicText_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.OperationKt
import androidx.work.Tracer
import com.facebook.internal.security.OidcSecurityUtil
import java.io.Serializable
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * Runnable that forwards five stored arguments to one of several static callbacks,
 * selected by [i].
 */
public class ArgRunnable : Runnable {
    val i: Int
    val first: Any?
    val third: String
    val second: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        tracer: Tracer,
        third: String,
        block: Function0<*>,
        liveData: MutableLiveData<*>,
        completer: CallbackToFutureAdapter.Completer<*>
    ) {
        // 2 is neither 0 nor 1, so run() takes the else branch, which passes third before second
        // to match this constructor's parameter order.
        i = 2
        first = tracer
        this.third = third
        second = block
        fourth = liveData
        fifth = completer
    }

    constructor(
        first: Any?,
        second: Serializable?,
        third: String,
        fourth: Any?,
        fifth: Any?,
        i: Int
    ) {
        this.i = i
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Values are cast only here, so a stored value of the wrong type throws ClassCastException
     * when the runnable runs, not at construction.
     */
    override fun run() {
        when(this.i) {
            0 -> {
                BasicText_androidKt.b(
                    first as TextStyle,
                    second as LayoutDirection,
                    third,
                    fourth as Density,
                    fifth as FontFamily.Resolver
                )
            }
            1 -> OidcSecurityUtil.a(first as URL, second as Ref.ObjectRef<*>, third, fourth as ReentrantLock, fifth as Condition)
            else -> OperationKt.b(first as Tracer, third, second as Function0<*>, fourth as MutableLiveData<*>, fifth as CallbackToFutureAdapter.Completer<*>)
        }
    }
}
