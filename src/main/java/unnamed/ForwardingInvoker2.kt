/*
 * Holds three bound values and a mode. On each two-argument invoke, it casts the bound values and
 * both arguments to the types one static function expects, then returns that function's result.
 * Most modes take a Composer and an Int as the two arguments, the shape of a composable lambda.
 * Modes 3, 6 and 7 take a measure scope or Density plus Constraints, mode 11 takes a
 * PointerInputChange and an Offset, and the fallback takes two Strings. The secondary constructors
 * reorder their arguments into the primary one, so the slot names do not always match the order in
 * which a callee receives them.
 */
package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.renderConfirmButton
import com.ibm.events.android.wimbledon.designsystem.components.wimNavigationBarPreviewContent
import com.ibm.events.android.wimbledon.more.ui.moreSuccessContent
import com.ibm.events.android.wimbledon.more.viewmodel.MoreUiState
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel
import com.ibm.events.android.wimbledon.onboarding.login.trackEmailLoginSubmit
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.renderAppTopBarTitle
import com.ibm.events.android.wimbledon.pal.components.topbar.renderLargeTopBar
import com.ibm.events.android.wimbledon.scores.LiveScoresUiState
import com.ibm.events.android.wimbledon.scores.ResultsUiState
import com.ibm.events.android.wimbledon.scores.UpcomingUiState
import com.ibm.events.android.wimbledon.scores.ui.previewScreens
import com.ibm.events.android.wimbledon.tickets.navigation.ticketResaleLoggedInContent
import com.ibm.events.android.wimbledon.tickets.ui.detailsDialogContent
import com.ibm.events.android.wimbledon.ui.fabColumnContent

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

/**
 * Two-argument function that forwards to one of several bound calls, picked by [mode].
 */
class ForwardingInvoker2(@JvmField val first: Any?, @JvmField val mode: Int, @JvmField val second: Any?, @JvmField val third: Any?) :
    Function2<Any?, Any?, Any?> {
    /**
     * Any mode above 14, or a negative one, falls to the last branch. A slot holding the wrong
     * type for its mode fails with ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> AndroidTextContextMenuToolbarProvider_androidKt.e(
            first as Modifier,
            second as MutableState<*>,
            third as Function2<*, *, *>,
            p1 as Composer?,
            p2 as Int
        )

        1 -> renderAppTopBarTitle(
            first as ColumnScope,
            second as String,
            third as String,
            p1 as Composer?,
            p2 as Int
        )

        2 -> renderLargeTopBar(
            first as LargeTopBarType,
            second as String,
            third as String,
            p1 as Composer?,
            p2 as Int
        )

        // third is passed first here. The second secondary constructor stores its leading
        // Function2 in third, so the callee gets that constructor's parameter order.
        3 -> BackdropScaffoldKt.i(
            third as Function2<*, *, *>,
            first as Function1<*, *>,
            second as Function4<*, *, *, *>,
            p1 as SubcomposeMeasureScope,
            p2 as Constraints
        )

        4 -> ContextMenuUiKt.a(
            first as Modifier,
            second as ContextMenuColors,
            third as Function1<*, *>,
            p1 as Composer?,
            p2 as Int
        )

        // second and third swap places for this callee: third must hold the DatePickerState and
        // second the MutableState.
        5 -> renderConfirmButton(
            first as Ref.ObjectRef<*>,
            third as DatePickerState,
            second as MutableState<*>,
            p1 as Composer?,
            p2 as Int
        )

        // This branch and the next differ only in the callee and in whether third is a Horizontal
        // or a Vertical arrangement.
        6 -> LazyStaggeredGridDslKt.d(
            first as PaddingValues,
            second as StaggeredGridCells,
            third as Arrangement.Horizontal,
            p1 as Density,
            p2 as Constraints
        )

        7 -> LazyStaggeredGridDslKt.e(
            first as PaddingValues,
            second as StaggeredGridCells,
            third as Arrangement.Vertical,
            p1 as Density,
            p2 as Constraints
        )

        // As in mode 5, third is passed before second: third must hold the Function0 and second
        // the MutableState.
        8 -> moreSuccessContent(
            first as MoreUiState.Success,
            third as Function0<*>,
            second as MutableState<*>,
            p1 as Composer?,
            p2 as Int
        )

        9 -> wimNavigationBarPreviewContent(
            first as List<*>,
            second as List<*>,
            third as List<*>,
            p1 as Composer?,
            p2 as Int
        )

        10 -> previewScreens(
            first as LiveScoresUiState.Success,
            second as ResultsUiState.Success,
            third as UpcomingUiState.Success,
            p1 as Composer?,
            p2 as Int
        )

        // Ref.LongRef is a mutable box, so every invocation of this instance sees the same two
        // holders rather than copies.
        11 -> TextFieldSelectionState.e(
            first as Ref.LongRef,
            second as TextFieldSelectionState,
            third as Ref.LongRef,
            p1 as PointerInputChange,
            p2 as Offset
        )

        12 -> ticketResaleLoggedInContent(
            first as Function0<*>,
            second as Function1<*, *>,
            third as Function1<*, *>,
            p1 as Composer?,
            p2 as Int
        )

        13 -> detailsDialogContent(
            first as Function0<*>,
            second as Function0<*>,
            third as Function1<*, *>,
            p1 as Composer?,
            p2 as Int
        )

        // third is passed before second here: third must be a State and second a MutableState.
        14 -> fabColumnContent(
            first as Ref.IntRef,
            third as State<*>,
            second as MutableState<*>,
            p1 as Composer?,
            p2 as Int
        )

        else -> trackEmailLoginSubmit(
            first as AnalyticsManager,
            second as String,
            third as WimLoginViewModel,
            p1 as String,
            p2 as String
        )
    }

    /**
     * Takes third before second and requires a MutableState for second, then reorders into the
     * primary constructor. This fits modes 0, 5, 8 and 14, whose second slot is a MutableState.
     */
    constructor(first: Any?, third: Any?, second: MutableState<*>, mode: Int) : this(first, mode, second, third)

    /**
     * Fixes mode at 3. The Function2 given first lands in third, which matches the order
     * BackdropScaffoldKt.i receives the three functions.
     */
    constructor(third: Function2<*, *, *>, first: Function1<*, *>, second: Function4<*, *, *, *>) : this(first, 3, second, third)
}
