/*
 * Packs a Boolean flag, four captured values and a kind into one Function1. Its invoke passes
 * them, with the call argument, to one of three static targets. Each constructor fixes its own
 * kind, so the kind always agrees with the parameter types that constructor accepts.
 */
package unnamed

import android.view.View
import android.webkit.WebView

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt

import kotlin.jvm.internal.Ref

// One-argument function that forwards a flag, four captured values and its argument to the target selected by [kind].
public class StateDispatcher : Function1<Any?, Any?> {
  /**
   * Only the constructors set this, to 0, 1 or 2, so the else branch in invoke serves kind 2
   * alone.
   */
  public val kind: Int

  /**
   * Passed without a cast to every target, at the position each target expects.
   */
  public val flag: Boolean

  public val first: Any?

  public val second: Any?

  public val third: Any?

  public val fourth: Any?

  public constructor(
    third: Handle,
    second: TextFieldSelectionState,
    first: Ref.LongRef,
    fourth: Ref.LongRef,
    flag: Boolean
  ) {
    // This constructor takes the Handle first and a LongRef third. invoke reads the slots as
    // first, second, flag, third, fourth, which is not the constructor's argument order.
    this.kind = 1
    this.first = first
    this.second = second
    this.flag = flag
    this.third = third
    this.fourth = fourth
  }

  public constructor(
    first: Ref.BooleanRef,
    second: Ref.BooleanRef,
    third: NavControllerImpl,
    flag: Boolean,
    fourth: ArrayDeque<*>
  ) {
    this.kind = 0
    this.first = first
    this.second = second
    this.third = third
    this.flag = flag
    this.fourth = fourth
  }

  public constructor(
    flag: Boolean,
    first: View,
    second: WebView,
    third: Density,
    fourth: MutableState<Boolean>
  ) {
    this.kind = 2
    this.flag = flag
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
  }

  /**
   * Kind 0 casts fourth to ArrayDeque<NavBackStackEntry>. Only ArrayDeque itself is checked at run
   * time, because the element type is erased.
   */
  public override operator fun invoke(argument: Any?): Any? = when (kind) {
      0 -> NavControllerImpl.o(first as Ref.BooleanRef, second as Ref.BooleanRef, third as
          NavControllerImpl, flag, fourth as ArrayDeque<NavBackStackEntry>, argument as
          NavBackStackEntry)

      1 ->
          TextFieldSelectionState.i(first as Ref.LongRef, second as TextFieldSelectionState, flag, third as
              Handle, fourth as Ref.LongRef, argument as Offset)

    else -> WebViewWithTimeoutKt.keyboardHeightEffect(flag, first as View, second as WebView, third
        as Density, fourth as MutableState<Boolean>, argument as DisposableEffectScope)
  }
}
