/*
 * Bundles three captured values and a case number into a one-parameter function, so one class can
 * serve as the callback for list builders, disposable effects, draw calls, semantics blocks,
 * navigation and click handlers. On each call the case number picks the branch. The three fields
 * are cast to the types that branch expects, and the incoming value is cast to its receiver or
 * parameter type, such as a LazyListScope, DrawScope or DisposableEffectScope. The fields are
 * fixed at construction, so an instance always runs one branch, and invoke returns whatever the
 * chosen function returns.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.webkit.WebView
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.c
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.b
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.j
import androidx.compose.foundation.text.u
import androidx.compose.material.c
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.l
import androidx.lifecycle.compose.o
import androidx.lifecycle.compose.p
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ibm.events.android.core.dataservices.model.POI
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.designpreview.addComponentItems
import com.ibm.events.android.wimbledon.designpreview.populateComponentList
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel
import com.ibm.events.android.wimbledon.designsystem.components.button.IndicatorColors
import com.ibm.events.android.wimbledon.designsystem.components.button.drawIndicatorBackground
import com.ibm.events.android.wimbledon.designsystem.extentions.onSizeChangedCallback
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.home.ui.createHomeScreenDisposable
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions
import com.ibm.events.android.wimbledon.home.ui.tabs.onContentSummaryClick
import com.ibm.events.android.wimbledon.home.ui.tabs.onServiceItemClick
import com.ibm.events.android.wimbledon.home.viewmodel.HomeViewModel
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabUiState
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabViewModel
import com.ibm.events.android.wimbledon.home.viewmodel.ServiceListingMenuItem
import com.ibm.events.android.wimbledon.map.ui.addPoiDetailItems
import com.ibm.events.android.wimbledon.map.ui.registerLifecycleObserver
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel
import com.ibm.events.android.wimbledon.news.ui.addNewsItems
import com.ibm.events.android.wimbledon.onboarding.navigation.addOnboardingRoute
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.invokeSocialWebViewUpdate
import com.ibm.events.android.wimbledon.pal.components.tiles.setTileSemantics
import com.ibm.events.android.wimbledon.players.ui.onPlayerTabSelected
import com.ibm.events.android.wimbledon.scores.LiveScoresViewModel
import com.ibm.events.android.wimbledon.scores.ui.onEventFilterSelected
import com.ibm.events.android.wimbledon.settings.ui.handlePermissionResult
import com.ibm.events.android.wimbledon.settings.ui.observeLifecycleAndDispose
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsViewModel
import com.ibm.events.android.wimbledon.videos.ui.buildAllVideosItems
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Single-argument function that runs one of several lambda bodies, chosen by [caseIndex], with three captured values. */
class ScreenLambdaDispatcher(
    val firstArg: Any?,
    val caseIndex: Int,
    val secondArg: Any?,
    val thirdArg: Any?,
) : (Any?) -> Any? {

    /**
     * A shortcut for case 3 that takes the function first and the Context second, while still
     * storing the Context in firstArg; case 3 in invoke undoes the swap.
     */
    constructor(secondArg: Function2<*, *, *>, firstArg: Context, thirdArg: MutableState<*>) : this(
        firstArg,
        3,
        secondArg,
        thirdArg
    )

    /**
     * Example: ScreenLambdaDispatcher(videos, 0, f, g) invoked with a LazyListScope calls
     * buildAllVideosItems(videos, f, g, scope). Values 0 to 28 each have their own branch, and all
     * others, including negatives, reach onPlayerTabSelected. A field or input of the wrong type,
     * or null where the branch casts to a non-null type, throws during the cast.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> buildAllVideosItems(
            this.firstArg as List<*>,
            this.secondArg as Function2<*, *, *>,
            this.thirdArg as Function2<*, *, *>,
            input as LazyListScope,
        )
        // This is one of several branches whose input is a DisposableEffectScope; the captured
        // lifecycle owner, view model and coroutine scope are passed on together with that scope.
        1 -> observeLifecycleAndDispose(
            this.firstArg as LifecycleOwner,
            this.secondArg as AppNotificationsViewModel,
            this.thirdArg as CoroutineScope,
            input as DisposableEffectScope,
        )
        // The input here is the Boolean passed to invoke, forwarded unchanged along with the view
        // model, activity and state.
        2 -> handlePermissionResult(
            this.firstArg as AppNotificationsViewModel,
            this.secondArg as Activity,
            this.thirdArg as MutableState<*>,
            input as Boolean,
        )
        // The only branch that reads secondArg before firstArg, matching the parameter order of
        // the secondary constructor above.
        3 -> onServiceItemClick(
            this.secondArg as Function2<*, *, *>,
            this.firstArg as Context,
            this.thirdArg as MutableState<*>,
            input as ServiceListingMenuItem,
        )
        // thirdArg must be an Array<Any?>; the two strings and the array go to the call along with
        // the database given as input.
        4 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(
            this.firstArg as String,
            this.secondArg as String,
            this.thirdArg as Array<Any?>,
            input as SupportSQLiteDatabase
        )
        5 -> u(
            this.firstArg as Function1<*, *>,
            this.secondArg as MutableState<*>,
            this.thirdArg as MutableState<*>,
            input as TextFieldValue
        )
        // Cases 6 and 22 both call a function named c. Which of the imported functions named c
        // applies is settled by the argument types, and these differ between the two cases.
        6 -> c(
            this.firstArg as String,
            this.secondArg as CoroutineScope,
            this.thirdArg as BasicTooltipState,
            input as SemanticsPropertyReceiver
        )
        // Cases 7 and 8 both pass a BorderLogic, a shape and a Brush along with the DrawScope
        // input. They differ only in RoundRect versus Rect and in the static method called.
        7 -> BorderLogic.e(
            this.firstArg as BorderLogic,
            this.secondArg as RoundRect,
            this.thirdArg as Brush,
            input as DrawScope
        )

        8 -> BorderLogic
            .b(
                this.firstArg as BorderLogic,
                this.secondArg as Rect,
                this.thirdArg as Brush,
                input as DrawScope,
            )

        9 -> b(
            this.firstArg as LegacyTextFieldState,
            this.secondArg as TextFieldValue,
            this.thirdArg as OffsetMapping,
            input as DrawScope
        )

        // The input is a ContextMenuScope, and the Context comes from secondArg, unlike cases 3
        // and 27 where it sits in firstArg.
        10 -> j(
            this.firstArg as TextContextMenuData,
            this.secondArg as Context,
            this.thirdArg as TextContextMenuSession,
            input as ContextMenuScope,
        )

        11 -> addComponentItems(
            this.firstArg as List<*>,
            this.secondArg as Function0<*>,
            this.thirdArg as DesignSystemViewModel,
            input as LazyListScope,
        )

        // The WebView comes in as the input, while the two strings and the state are captured.
        12 -> invokeSocialWebViewUpdate(
            this.firstArg as String,
            this.secondArg as String,
            this.thirdArg as MutableState<*>,
            input as WebView,
        )

        // secondArg must be a Map; at runtime the cast checks only that it is a Map, not its key
        // and value types.
        13 -> createHomeScreenDisposable(
            this.firstArg  as Function1<*, *>,
            this.secondArg  as Map<*, *>,
            this.thirdArg  as HomeViewModel,
            input as DisposableEffectScope,
        )

        14 -> onContentSummaryClick(
            this.firstArg as LatestTabUiState.Success,
            this.secondArg as LatestTabViewModel,
            this.thirdArg as LatestTabActions,
            input as ContentSummaryFragment,
        )

        // Cases 15, 16 and 17 all capture a LifecycleOwner and take a DisposableEffectScope. They
        // differ in whether the second value is a Lifecycle.Event, a start-stop scope or a
        // resume-pause scope.
        15 -> o(
            this.firstArg  as LifecycleOwner,
            this.secondArg as Lifecycle.Event,
            this.thirdArg as State<*>,
            input as DisposableEffectScope,
        )

        16 -> p(
            this.firstArg  as LifecycleOwner,
            this.secondArg as LifecycleStartStopEffectScope,
            this.thirdArg  as Function1<*, *>,
            input as DisposableEffectScope,
        )

        17 -> l(
            this.firstArg  as LifecycleOwner,
            this.secondArg  as LifecycleResumePauseEffectScope,
            this.thirdArg  as Function1<*, *>,
            input as DisposableEffectScope,
        )

        // firstArg is a Ref.IntRef, a mutable holder shared with the code that built this
        // instance, so a change to its element is seen by both.
        18 -> onEventFilterSelected(
            this.firstArg as Ref.IntRef,
            this.secondArg  as LiveScoresViewModel,
            this.thirdArg  as MutableState<*>,
            input as List<*>,
        )

        19 -> registerLifecycleObserver(
            this.firstArg as LifecycleOwner,
            this.secondArg as MapViewModel,
            this.thirdArg as State<*>,
            input as DisposableEffectScope,
        )

        20 -> addPoiDetailItems(
            this.firstArg as POI,
            this.secondArg as Resources,
            this.thirdArg as Context,
            input as LazyListScope,
        )

        // Takes an android.graphics.Paint along with the Density and colours, with the DrawScope
        // as input.
        21 -> drawIndicatorBackground(
            this.firstArg as Density,
            this.secondArg as Paint,
            this.thirdArg as IndicatorColors,
            input as DrawScope,
        )

        22 -> c(
            this.firstArg as MutableState<*>,
            this.secondArg as State<*>,
            this.thirdArg as State<*>,
            input as GraphicsLayerScope,
        )

        // The input is the LayoutCoordinates passed to invoke, while the Density, the function and
        // the state are captured.
        23 -> onSizeChangedCallback(
            this.firstArg as Density,
            this.secondArg as Function1<*, *>,
            this.thirdArg as MutableState<*>,
            input as LayoutCoordinates,
        )

        24 -> setTileSemantics(
            this.firstArg as String,
            this.secondArg as String,
            this.thirdArg as Function0<*>,
            input as SemanticsPropertyReceiver,
        )

        // The back-stack entry is the input, while the navigator, options and extras are captured.
        25 -> Navigator.b(
            this.firstArg as Navigator<*>,
            this.secondArg as NavOptions,
            this.thirdArg as Navigator.Extras,
            input as NavBackStackEntry
        )
        // Cases 26 and 27 call extension functions, so firstArg is the receiver rather than the
        // first argument.
        26 -> (this.firstArg as List<*>).addNewsItems(
            this.secondArg as Function3<*, *, *, *>,
            this.thirdArg as Function3<*, *, *, *>,
            input as LazyListScope,
        )

        // thirdArg is cast to () -> Unit; at runtime only the Function0 part of that type is
        // checked.
        27 -> (this.firstArg as Context).addOnboardingRoute(
            this.secondArg as NavController,
            this.thirdArg as () -> Unit,
            input as NavGraphBuilder,
        )

        // This is the last explicit case. The fallback after it expects an Int input and an
        // AnalyticsManager in thirdArg.
        28 -> populateComponentList(
            this.firstArg  as List<*>,
            this.secondArg  as () -> Unit,
            this.thirdArg  as PalDesignPreviewViewModel,
            input as LazyListScope,
        )
        else -> onPlayerTabSelected(
            this.firstArg  as List<*>,
            this.secondArg  as Function1<*, *>,
            this.thirdArg  as AnalyticsManager,
            input as Int,
        )
    }
}
