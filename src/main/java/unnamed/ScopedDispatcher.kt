/*
 * Packs five captured values and a kind into one Function1. Its invoke passes them, plus the
 * single call argument, to one of ten static targets: kinds 0 to 8 are listed, and any other value
 * falls through to the text-cursor drawing target. Two constructors fix the kind at 4 or 3 and
 * take their parameters in an order that differs from the field order, while the third constructor
 * takes the kind explicitly. Each branch of invoke reads the slots its constructor filled, so
 * reordering a constructor's parameters without updating invoke sends values to the wrong target
 * slots.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursorKt
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation3.runtime.DecoratedNavEntriesKt

import com.ibm.events.android.wimbledon.designsystem.components.DropdownItemType
import com.ibm.events.android.wimbledon.designsystem.components.DropdownKt
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt
import com.ibm.events.android.wimbledon.pal.components.PlayerCarouselKt
import com.ibm.events.android.wimbledon.scores.ui.SearchSheetKt

import kotlin.jvm.internal.Ref

// One-argument function that forwards five captured values plus its argument to the target selected by [kind].
public class ScopedDispatcher : Function1<Any?, Any?> {
  /**
   * Set once in a constructor and never changed; it selects the branch in invoke.
   */
  public val kind: Int

  /**
   * The type each slot must hold depends on kind. invoke casts the slots only when the function is
   * called, so a mismatch is not detected at construction.
   */
  public val first: Any?

  public val second: Any?

  public val third: Any?

  public val fourth: Any?

  public val fifth: Any?

  public constructor(
    first: Any?,
    second: Set<*>,
    third: Set<*>,
    fifth: State<*>,
    fourth: State<*>
  ) {
    // The parameters run (first, second, third, fifth, fourth). Branch 4 reads fifth before
    // fourth, so the target receives the values in the constructor's own argument order.
    this.kind = 4
    this.first = first
    this.second = second
    this.third = third
    this.fifth = fifth
    this.fourth = fourth
  }

  public constructor(
    first: Function2<*, *, *>,
    second: Context,
    fourth: List<*>,
    third: String,
    fifth: String
  ) {
    // The parameters run (first, second, fourth, third, fifth), and branch 3 reads them in that
    // same order. The List and the two Strings therefore reach the target in the order they were
    // passed.
    this.kind = 3
    this.first = first
    this.second = second
    this.fourth = fourth
    this.third = third
    this.fifth = fifth
  }

  public constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    kind: Int
  ) {
    // Any kind is accepted, including 3 and 4. The caller must fill each slot in the order that
    // kind's branch reads it, or the casts in invoke will fail.
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
  }

  /**
   * Each branch casts its slots and the argument before calling the target, and the first failing
   * cast throws. Any kind outside 0 to 8, negatives included, goes to the text-cursor branch.
   */
  public override operator fun invoke(argument: Any?): Any? = when (kind) {
      0 -> ActivityResultRegistryKt.b(first as ActivityResultLauncherHolder<*>, second as
          ActivityResultRegistry, third as String, fourth as ActivityResultContract<Any, *>, fifth
          as State<*>, argument as DisposableEffectScope)

      // The argument is passed without a cast, so this branch accepts any value, including null.
      1 -> AnchoredDraggableState.Companion.h(first as Function1<Density, Float>, second as Function0<Float>, third as
          AnimationSpec<Float>, fourth as DecayAnimationSpec<Float>, fifth as Function1<Any?,
              Unit>, argument)

      2 -> AndroidLegacyPlatformTextInputServiceAdapter.a(first as TextFieldValue,
          second as AndroidLegacyPlatformTextInputServiceAdapter, third as ImeOptions, fourth as
          Function1<TextFieldValue, Unit>, fifth as Function1<androidx.compose.ui.text.input.ImeAction,
          Unit>, argument as LegacyTextInputMethodRequest)

      3 ->
          AuthTabScreenKt.onServiceListItemClick(first as Function2<Int, Context, Unit>, second as Context, fourth as List<*>,
              third as String, fifth as String, argument as Int)

      // first is passed without a cast, which makes it the only slot that invoke leaves uncast.
      4 -> DecoratedNavEntriesKt.a(first, second as Set<*>,
          third as Set<*>, fifth as State<*>, fourth as State<*>,
          argument as DisposableEffectScope)

      5 -> DropdownKt.populateDropdownItems(first as List<*>, second as
          DropdownItemType, third as SnapshotStateList<*>, fourth as Function1<Long,
              Unit>, fifth as Function0<Unit>, argument as LazyListScope)

      6 -> NavControllerImpl.i(first as Ref.BooleanRef, second as List<NavBackStackEntry>, third as
          Ref.IntRef, fourth as NavControllerImpl, fifth as Bundle, argument as NavBackStackEntry)

      7 -> PlayerCarouselKt.addPlayerItems(first as List<*>, second as Function1<Long,
          Unit>, third as AvatarColors, fourth as List<Long>, fifth as Function0<Unit>, argument as
          LazyListScope)

      8 ->
          SearchSheetKt.populateSearchItems(first as List<*>, second as Function1<Long, Unit>, third as
              String, fourth as Function1<Int, Unit>, fifth as Function0<Unit>, argument as LazyListScope)

    else -> TextFieldCursorKt.a(first as CursorAnimationState, second as OffsetMapping, third as TextFieldValue,
        fourth as LegacyTextFieldState, fifth as Brush, argument as ContentDrawScope)
  }
}
