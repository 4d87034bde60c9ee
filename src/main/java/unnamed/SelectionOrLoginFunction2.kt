/*
 * Holds four slots, a Boolean and a mode, and forwards them with both invoke arguments to one of
 * two calls. The constructor taking a Handle sets mode 0, and invoke passes a PointerInputChange
 * and an Offset to TextFieldSelectionState.g. The constructor taking a Modifier sets mode 1, and
 * invoke passes a Composer and an Int to accountLinkingDialogBody. third is typed Enum because
 * both values stored in it, Handle and LoadingAction, must be enums for the assignments to
 * compile.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel
import com.ibm.events.android.wimbledon.onboarding.login.accountLinkingDialogBody

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Either handles a selection handle drag (mode 0) or renders login content (mode 1).
 */
class SelectionOrLoginFunction2 : Function2<Any?, Any?, Any?> {
    @JvmField val mode: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Enum<*>
    /**
     * Holds a Ref.LongRef in mode 0 and a List in mode 1. Each branch casts it to match.
     */
    @JvmField val fourth: Any?
    @JvmField val enabled: Boolean

    /**
     * The parameters come in a different order from the fields: Handle first, then the state, then
     * the two LongRef boxes.
     */
    constructor(third: Handle, second: TextFieldSelectionState, first: Ref.LongRef, fourth: Ref.LongRef, enabled: Boolean) {
        mode = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.enabled = enabled
    }

    /**
     * The two callees take the slots in different orders: mode 1 passes fourth before enabled, and
     * second before third.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> TextFieldSelectionState.g(
            first as Ref.LongRef,
            second as TextFieldSelectionState,
            third as Handle,
            fourth as Ref.LongRef,
            enabled,
            p1 as PointerInputChange,
            p2 as Offset
        )

        else -> accountLinkingDialogBody(
            first as Modifier,
            fourth as List<*>,
            enabled,
            second as Function0<*>,
            third as WimLoginViewModel.LoadingAction,
            p1 as Composer?,
            p2 as Int
        )
    }

    constructor(first: Modifier, fourth: List<*>, enabled: Boolean, second: Function0<*>, third: WimLoginViewModel.LoadingAction) {
        mode = 1
        this.first = first
        this.fourth = fourth
        this.enabled = enabled
        this.second = second
        this.third = third
    }
}
