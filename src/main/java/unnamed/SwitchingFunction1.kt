/*
 * Bundles three captured objects with a branch number into one Function1, so many unrelated
 * one-argument callbacks share a class. invoke casts the slots to the types the chosen target
 * expects, passes the incoming argument after them and returns the target's result. Each branch
 * reads the slots in its own order, so the constructor used, and the position a value was given
 * in, must match what that branch reads. An index outside 0 to 24 runs the final
 * trackSocialLoginSubmit call.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.view.View

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.unit.Density
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.media3.common.Player
import androidx.media3.ui.compose.PlayerSurfaceKt

import coil3.compose.AsyncImagePainter
import coil3.compose.internal.UtilsKt

import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.core.mediaplayer.video.registerPlayerListener
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.button.drawButtonShadow
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastColors
import com.ibm.events.android.wimbledon.designsystem.components.notification.drawToastShadow
import com.ibm.events.android.wimbledon.home.rolex.createRolexClockWebView
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel
import com.ibm.events.android.wimbledon.onboarding.login.trackSocialLoginSubmit
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel
import com.ibm.events.android.wimbledon.onboarding.signup.trackSocialSubmit
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel
import com.ibm.events.android.wimbledon.players.ui.onFilterChipSelected
import com.ibm.events.android.wimbledon.players.ui.onGrandSlamFilterSelected
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper
import com.ibm.events.android.wimbledon.scores.ResultsViewModel
import com.ibm.events.android.wimbledon.scores.UpcomingViewModel
import com.ibm.events.android.wimbledon.scores.ui.onEventFilterSelected
import com.ibm.events.android.wimbledon.scores.ui.onEventSelectionChanged
import com.ibm.events.android.wimbledon.webview.WebLoadEvents
import com.ibm.events.android.wimbledon.webview.onWebViewError

import java.util.ArrayList
import java.util.concurrent.Executor

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt

/** Shared one-argument callback; [index] selects which captured-argument call to run. */
public class SwitchingFunction1 private constructor(
    @JvmField public val p0: Any?,
    @JvmField public val p1: Any?,
    @JvmField public val p2: Any?,
    @JvmField public val index: Int,
) : Function1<Any?, Any?> {

    /**
     * Keeps the same slot order as the fields; only index moves, from last to second.
     */
    public constructor(p0: Any?, index: Int, p1: Any?, p2: Any?) : this(p0, p1, p2, index)

    /**
     * The Function1 given second is stored in p2 and the third parameter in p1. This matches
     * branches 0, 1, 4, 8, 10, 18 and 22, which read a Function1 from p2.
     */
    public constructor(p0: Any?, function: Function1<*, *>, p1: Any?, index: Int) : this(p0, p1, function, index)

    /**
     * Builds the same layout as the previous constructor, differing only in taking the Function1
     * first.
     */
    public constructor(function: Function1<*, *>, p0: Any?, p1: Any?, index: Int) : this(p0, p1, function, index)

    /**
     * Every branch passes p last, cast to the type its target takes. For branch 0 it must be a
     * non-null Int, unboxed by the cast, and a null or mismatched argument throws before the
     * target runs.
     */
    override public operator fun invoke(p: Any?): Any? = when (index) {
        0 -> onGrandSlamFilterSelected(p0 as AnalyticsManager,
            p1 as ArrayList<*>,
            p2 as Function1<*, *>,
            p as Int)

        // p2 is read before p1 here, so the Function1 reaches the target second and the View
        // third.
        1 -> PlayerSurfaceKt.i(p0 as Player,
            p2 as Function1<*, *>,
            p1 as View,
            p as DisposableEffectScope)

        2 -> onFilterChipSelected(p0 as FocusManager,
            p1 as PlayersMessagesMapper,
            p2 as PlayersViewModel,
            p as Int)

        // Branches 3 and 19 share this IntRef, view model, MutableState, List layout, with
        // ResultsViewModel here and UpcomingViewModel there. The IntRef is a box held by
        // reference, so a change to its element is seen by every holder.
        3 -> onEventSelectionChanged(p0 as Ref.IntRef,
            p1 as ResultsViewModel,
            p2 as MutableState<*>,
            p as List<*>)

        4 -> createRolexClockWebView(p2 as Function1<*, *>,
            p0 as String,
            p1 as MutableState<*>,
            p as Context)

        5 -> SelectionGesturesKt.c(p0 as MouseSelectionObserver,
            p1 as SelectionAdjustment,
            p2 as Ref.BooleanRef,
            p as PointerInputChange)

        // Mirrors the final branch with the same AnalyticsManager, String, view model, String
        // layout, using SignUpViewModel here and WimLoginViewModel there.
        6 -> trackSocialSubmit(p0 as AnalyticsManager,
            p1 as String,
            p2 as SignUpViewModel,
            p as String)

        7 -> SignalCredentialStateController.e(p0 as Executor,
            p1 as SignalCredentialStateController,
            p2 as CredentialManagerCallback<*, *>,
            p as SignalCredentialStateResponse)

        // The Function1 in p2 comes first. p is a Throwable or null.
        8 -> SimpleActor.a(p2 as Function1<*, *>,
            p0 as SimpleActor<*>,
            p1 as Function2<*, *, *>,
            p as Throwable?)

        // Here too p is a nullable Throwable; apart from branches 8 and 9, only branch 18 lets a
        // null argument through, by not casting it.
        9 -> TasksKt.a(p0 as CancellationTokenSource,
            p1 as Deferred<*>,
            p2 as TaskCompletionSource<*>,
            p as Throwable?)

        // Slots are read as p0, p2, p1: the EditProcessor, then the Function1, then the ObjectRef
        // box.
        10 -> TextFieldDelegate.Companion.a(p0 as EditProcessor, p2 as Function1<*, *>,
            p1 as Ref.ObjectRef<*>, p as List<*>)

        11 -> TextFieldKeyInput.g(p0 as KeyCommand,
            p1 as TextFieldKeyInput,
            p2 as Ref.BooleanRef,
            p as TextFieldPreparedSelection)

        12 -> TextFieldSelectionManagerKt.g(p0 as State<*>,
            p1 as TextFieldSelectionManager,
            p2 as ContextMenuState,
            p as ContextMenuScope)

        13 -> TextFieldSelectionManager_androidKt.i(p0 as TextFieldSelectionManager,
            p1 as CoroutineScope,
            p2 as Context,
            p as TextContextMenuBuilderScope)

        // p0 and p2 are both cast to Ref.LongRef, so swapping them passes the casts and only the
        // target's behavior shows the difference.
        14 -> TextFieldSelectionState.k(p0 as Ref.LongRef,
            p1 as TextFieldSelectionState,
            p2 as Ref.LongRef,
            p as Offset)

        15 -> TextFieldSelectionStateKt.a(p0 as Function0<*>,
            p1 as TextFieldSelectionState,
            p2 as Function0<*>,
            p as Offset)

        // Shares the layout of branch 13, with a TextFieldSelectionState in p0 where branch 13 has
        // a TextFieldSelectionManager.
        16 -> TextFieldSelectionState_androidKt.d(p0 as TextFieldSelectionState,
            p1 as CoroutineScope,
            p2 as Context,
            p as TextContextMenuBuilderScope)

        // Branches 17 and 20 share this Density, Paint, colors, DrawScope layout. Only the colors
        // type differs: ToastColors here and UtilityButtonColors in branch 20.
        17 -> drawToastShadow(p0 as Density,
            p1 as Paint,
            p2 as ToastColors,
            p as DrawScope)

        // p is passed uncast, so any value, null included, reaches the target, with the Function1
        // from p2 going first.
        18 -> Transformations.a(p2 as Function1<*, *>, p0 as Ref.ObjectRef<*>, p1 as MediatorLiveData<*>, p)
        19 -> onEventFilterSelected(p0 as Ref.IntRef,
            p1 as UpcomingViewModel,
            p2 as MutableState<*>,
            p as List<*>)

        20 -> drawButtonShadow(p0 as Density,
            p1 as Paint,
            p2 as UtilityButtonColors,
            p as DrawScope)

        // The three Painter slots share one cast type, so their order is not checked here.
        21 -> UtilsKt.b(p0 as Painter, p1 as Painter, p2 as Painter, p as AsyncImagePainter.State)
        // Like branch 21, this reads three slots of one type, here Function1, in the order p2, p0,
        // p1, with the state last.
        22 -> UtilsKt.a(p2 as Function1<*, *>,
            p0 as Function1<*, *>,
            p1 as Function1<*, *>,
            p as AsyncImagePainter.State)

        // p0 must be an ExoPlayer. The two MutableState slots share a cast, so only their position
        // tells the target which is which, as in branch 24 below.
        23 -> registerPlayerListener(p0 as androidx.media3.exoplayer.ExoPlayer,
            p1 as MutableState<*>,
            p2 as MutableState<*>,
            p as DisposableEffectScope)

        24 -> onWebViewError(p0 as WebLoadEvents,
            p1 as MutableState<*>,
            p2 as MutableState<*>,
            p as String)

        else -> trackSocialLoginSubmit(p0 as AnalyticsManager,
            p1 as String,
            p2 as WimLoginViewModel,
            p as String)
    }
}
