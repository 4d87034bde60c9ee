/*
 * Packs two captured values and an integer code into one two-argument function object, so that
 * many unrelated callbacks can share a single class. Each call to invoke reads codeVersion and
 * casts the two captured fields and the two call arguments to the types that branch expects. It
 * then forwards all four to one target function and returns that function's result. The captured
 * values are set at construction and never reassigned, so a caller must pair each code with
 * captured values of the matching types.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.adaptive.layout.PaneMotion
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PresentationState
import androidx.savedstate.serialization.SavedStateConfiguration

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerActions
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.news.ui.newsArticleErrorState
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.topBarForgotPasswordScreen
import com.ibm.events.android.wimbledon.onboarding.login.renderLoginTopBar
import com.ibm.events.android.wimbledon.players.ui.topBarContent
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper
import com.ibm.events.android.wimbledon.settings.diagnostics.buildDiagnosticsContent
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsUiState
import com.ibm.events.android.wimbledon.settings.model.ConsentToggleState
import com.ibm.events.android.wimbledon.settings.ui.AppNotification
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsRow
import com.ibm.events.android.wimbledon.settings.ui.onRowCheckedChange
import com.ibm.events.android.wimbledon.settings.ui.trackAndToggleNotification
import com.ibm.events.android.wimbledon.settings.ui.invokeToggleChanged
import com.ibm.events.android.wimbledon.tickets.navigation.ticketResaleContent
import com.ibm.events.android.wimbledon.ui.emailConsentContent
import com.ibm.events.android.wimbledon.ui.liveNavItemContent

import java.util.ArrayList

import kotlin.Unit
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/**
 * Shared [Function2] holding two captured values; [codeVersion] selects which target
 * function receives the captured values together with the two invocation arguments.
 */
class DelegatingLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val codeVersion: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores scrollScope as firstArg and floatRef as secondArg with code 15, which is the reverse
     * of this constructor's parameter order; branch 15 undoes it by reading secondArg as the
     * FloatRef and firstArg as the scroll scope.
     */
    constructor(floatRef: Ref.FloatRef, scrollScope: LazyLayoutScrollScope) : this(scrollScope, floatRef, 15)

    /**
     * Dispatch is by exact value: codes 0 through 26 each have their own branch, and every other
     * value, such as 27 or a negative number, takes the else branch. A mismatched code and
     * argument type combination throws ClassCastException at the first cast that fails, before the
     * target is called. Casts to generic types such as Function2<*, *, *> check only the raw type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (codeVersion) {
        0 -> androidx.compose.foundation.gestures.f(
            firstArg as AnchoredDragScope,
            secondArg as Ref.FloatRef,
            p1 as Float,
            p2 as Float,
        )
        // Codes 1 and 13 have the same shape: a captured Function2 is the receiver, the second
        // capture is the row or toggle state, and each call supplies an Int and a Boolean.
        1 -> (firstArg as Function2<*, *, *>).onRowCheckedChange(secondArg as AppNotificationsRow, p1 as Int, p2 as Boolean)
        2 -> (firstArg as AnalyticsManager).trackAndToggleNotification(
            secondArg as Function2<*, *, *>,
            p1 as AppNotification,
            p2 as Boolean,
        )
        // Here the call arguments are a Composer and an Int, passed through unchanged as the last
        // two parameters. Codes 6, 7, 8, 14, 17, 19, 21, 24, 25 and 26 and the else branch follow
        // the same pattern.
        3 -> androidx.compose.foundation.h(firstArg as String, secondArg as Function2<*, *, *>, p1 as Composer, p2 as Int)
        // Codes 4 and 12 capture their two measuring helpers in advance and receive a
        // SubcomposeMeasureScope and Constraints at call time.
        4 -> androidx.compose.foundation.layout.c(
            firstArg as MeasurePolicy,
            secondArg as Function3<*, *, *, *>,
            p1 as SubcomposeMeasureScope,
            p2 as Constraints,
        )
        // The Unit argument is cast but carries no data. The IntRef is shared by reference, so any
        // change the target makes to it persists across calls on this same object.
        5 -> CombinedContext.a(
            firstArg as Array<CoroutineContext>,
            secondArg as Ref.IntRef,
            p1 as Unit,
            p2 as CoroutineContext.Element,
        )
        6 -> androidx.compose.foundation.text.contextmenu.internal.f(
            firstArg as TextContextMenuDataProvider,
            secondArg as TextContextMenuSession,
            p1 as Composer,
            p2 as Int,
        )
        7 -> (firstArg as String).buildDiagnosticsContent(secondArg as DiagnosticsUiState, p1 as Composer, p2 as Int)
        8 -> (firstArg as Function0<*>).topBarForgotPasswordScreen(secondArg as State<*>, p1 as Composer, p2 as Int)
        // p2 is forwarded without a cast, so any value, null included, reaches the target; code 20
        // does the same.
        9 -> androidx.compose.runtime.b(firstArg as RememberManager, secondArg as SlotWriter, p1 as Int, p2)
        // Codes 10 and 11 differ only in the captured arrangement (Horizontal here, Vertical in
        // code 11) and in the target they call.
        10 -> androidx.compose.foundation.lazy.grid.f(
            firstArg as GridCells,
            secondArg as Arrangement.Horizontal,
            p1 as Density,
            p2 as Constraints,
        )
        11 -> androidx.compose.foundation.lazy.grid.e(
            firstArg as GridCells,
            secondArg as Arrangement.Vertical,
            p1 as Density,
            p2 as Constraints,
        )
        12 -> androidx.compose.foundation.lazy.layout.f(
            firstArg as LazyLayoutItemContentFactory,
            secondArg as LazyLayoutMeasurePolicy,
            p1 as SubcomposeMeasureScope,
            p2 as Constraints,
        )
        13 -> (firstArg as Function2<*, *, *>).invokeToggleChanged(secondArg as ConsentToggleState, p1 as Int, p2 as Boolean)
        14 -> (firstArg as ConfigManager).newsArticleErrorState(secondArg as Function0<*>, p1 as Composer, p2 as Int)
        15 -> androidx.compose.foundation.pager.b(
            secondArg as Ref.FloatRef,
            firstArg as LazyLayoutScrollScope,
            p1 as Float,
            p2 as Float,
        )
        // Captures the same kinds of values that PaneMotionLambda stores, an array of
        // PaneMotion.Type and a list, and takes an Int and a PaneScaffoldRole on each call.
        16 -> androidx.compose.material3.adaptive.layout.h(
            firstArg as Array<PaneMotion.Type>,
            secondArg as ArrayList<*>,
            p1 as Int,
            p2 as PaneScaffoldRole,
        )
        17 -> (firstArg as PlayersMessagesMapper).topBarContent(secondArg as Function0<*>, p1 as Composer, p2 as Int)
        // Both the captured player and the first call argument are cast to Player; the event set
        // comes from p2.
        18 -> PresentationState.a(firstArg as PresentationState, secondArg as Player, p1 as Player, p2 as Player.Events)
        19 -> androidx.compose.foundation.text.selection.g(
            firstArg as Function2<*, *, *>,
            secondArg as SelectionManager,
            p1 as Composer,
            p2 as Int,
        )
        20 -> androidx.compose.runtime.saveable.serialization.b(
            firstArg as KSerializer<*>,
            secondArg as SavedStateConfiguration,
            p1 as SaverScope,
            p2,
        )
        21 -> SystemBannerActions.textActionContent(firstArg as Color, secondArg as String, p1 as Composer, p2 as Int)
        // Codes 22 and 23 cast into locals first and pass the Context from p2 ahead of the builder
        // scope from p1, so the target's parameter order differs from the call order.
        22 -> {
            val manager = firstArg as TextFieldSelectionManager
            val coroutineScope = secondArg as CoroutineScope
            val scope = p1 as TextContextMenuBuilderScope
            androidx.compose.foundation.text.selection.l(manager, coroutineScope, p2 as Context, scope)
        }
        23 -> {
            val selectionState = firstArg as TextFieldSelectionState
            val coroutineScope = secondArg as CoroutineScope
            val scope = p1 as TextContextMenuBuilderScope
            androidx.compose.foundation.text.input.internal.selection.b(selectionState, coroutineScope, p2 as Context, scope)
        }
        24 -> (firstArg as Function0<*>).ticketResaleContent(secondArg as Function1<*, *>, p1 as Composer, p2 as Int)
        25 -> (firstArg as AppDestination).liveNavItemContent(secondArg as Modifier, p1 as Composer, p2 as Int)
        26 -> (firstArg as MutableState<*>).emailConsentContent(secondArg as MutableState<*>, p1 as Composer, p2 as Int)
        else -> (firstArg as Function0<*>).renderLoginTopBar(secondArg as Function0<*>, p1 as Composer, p2 as Int)
    }
}
