/*
 * Bundles twenty-three call targets behind one single-argument function type. Four values captured
 * at construction travel with the object. On each invoke they are cast, along with the incoming
 * argument, to the types the chosen target expects, and that one call is made. The integer id
 * picks the target, and any id outside 0 to 21 falls to the final branch. Each target has its own
 * argument order, so the slot a caller fills must match the branch for its id. A wrong type
 * surfaces only when invoke runs, as a cast failure. The fields are never reassigned.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import androidx.collection.MutableIntIntMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableKt
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.JvmAnnotatedString_jvmAndAndroidKt
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation3.runtime.DecoratedNavEntriesKt
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BooleanExpressions
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.ibm.events.android.wimbledon.designsystem.components.text.handleLinkClick
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyUiState
import com.ibm.events.android.wimbledon.home.amex.createWebView
import com.ibm.events.android.wimbledon.news.ui.onShortlistItemClick
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.buildNavGraph
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.scores.UpcomingUiState
import com.ibm.events.android.wimbledon.scores.ui.populateSuccessList
import com.ibm.events.android.wimbledon.settings.ui.SettingsItem
import com.ibm.events.android.wimbledon.settings.ui.dispatchSettingsItemClick
import com.ibm.events.android.wimbledon.tickets.navigation.addTicketsDestinations
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback holding four captured values; [id] selects the target that
 * receives them together with the argument.
 */
public class ScreenLambda(
  public val id: Int,
  public val first: Any?,
  public val second: Any?,
  public val third: Any?,
  public val fourth: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes id 0 and stores first = firstAction, second = secondAction, third = uiState and fourth
     * = state. Branch 0 then passes them back in this constructor's own order, firstAction,
     * uiState, secondAction, state, followed by the context.
     */
    public constructor(firstAction: () -> Unit, uiState: AmexVerifyUiState.Success,
        secondAction: () -> Unit, state: MutableState<*>) :
        this(0, firstAction, secondAction, uiState, state) {
      }

      /**
       * Takes the slots in the order second, first, third, fourth, then id, and places them in the
       * primary constructor's order. Swapping the first two arguments here swaps which value each
       * branch casts.
       */
      public constructor(second: Any?, first: () -> Unit, third: Any?, fourth: Any?, id: Int) :
        this(id, first, second, third, fourth) {
      }

      /**
       * Casts happen only here: a captured value of the wrong type throws ClassCastException, and
       * a null fails any non-nullable cast. The call's result is returned as is. Every id not
       * matched below, including negative ones, reaches the last branch, which expects a success
       * state, a modifier, two callbacks and a list scope.
       */
      public override fun invoke(p1: Any?): Any? = when (id) {
          0 -> createWebView(first as () -> Unit, third as AmexVerifyUiState.Success,
              second as () -> Unit, fourth as MutableState<*>, p1 as Context)
          // Here second is passed before first.
          1 -> AnchoredDraggableState.Companion.b(second as Function1<*, *>, first as Function0<*>,
              third as AnimationSpec<*>, fourth as Function1<*, *>, p1)
          // The argument leads this call instead of trailing it, and it must be a BackdropValue.
          2 -> BackdropScaffoldState.Companion.b(p1 as BackdropValue, first as Density,
              second as AnimationSpec<*>, third as Function1<*, *>, fourth as SnackbarHostState)
          3 -> BooleanExpressions.a(first as Set<*>, second as Set<*>, third as List<*>,
              fourth as String, p1 as BTerm)
          4 -> handleLinkClick(first as List<Any?>, second as AnnotatedString,
              third as (annotation: Any?) -> Unit, fourth as UriHandler, p1 as Int)
          5 -> CoreTextFieldKt.j(first as LegacyTextFieldState, second as TextInputService,
              third as TextFieldValue, fourth as ImeOptions, p1 as DisposableEffectScope)
          // The cancellation signal sits in first and the controller in second, while branches 7
          // and 8 keep the controller in first.
          6 -> CreatePublicKeyCredentialController.v(first as CancellationSignal,
              second as CreatePublicKeyCredentialController, third as Executor,
              fourth as CredentialManagerCallback<*, *>, p1 as CreateCredentialHandle)
          7 -> CredentialProviderCreateRestoreCredentialController.h(
              first as CredentialProviderCreateRestoreCredentialController, second as CancellationSignal,
              third as Executor, fourth as CredentialManagerCallback<*, *>,
              p1 as CreateRestoreCredentialResponse)
          8 -> CredentialProviderGetRestoreCredentialController.j(
              first as CredentialProviderGetRestoreCredentialController, second as CancellationSignal,
              third as Executor, fourth as CredentialManagerCallback<*, *>,
              p1 as GetRestoreCredentialResponse)
          // second is forwarded without a cast, so any value, including null, reaches the target.
          9 -> DecoratedNavEntriesKt.d(first as Set<*>, second, third as Set<*>, fourth as State<*>,
              p1 as DisposableEffectScope)
          // Uses the same slot layout as branch 6: signal, controller, executor, callback.
          10 -> GetCredentialController.d(first as CancellationSignal, second as GetCredentialController,
              third as Executor, fourth as CredentialManagerCallback<*, *>, p1 as PendingGetCredentialHandle)
          // second, the controller, goes ahead of first, the callback.
          11 -> buildNavGraph(second as NavHostController, first as () -> Unit,
              third as Function5<*, *, *, *, *, *>, fourth as String, p1 as NavGraphBuilder)
          // The argument here must be a List rather than a scope or state object.
          12 -> JvmAnnotatedString_jvmAndAndroidKt.a(first as Ref.ObjectRef<*>,
              second as Function3<*, *, *, *>, third as AnnotatedString, fourth as MutableIntIntMap,
              p1 as List<*>)
          13 -> LazyLayoutKt.e(first as LazyLayoutPrefetchState, second as LazyLayoutItemContentFactory,
              third as SubcomposeLayoutState, fourth as PrefetchScheduler, p1 as DisposableEffectScope)
          // The same Ref.FloatRef holder in first is passed on every invoke of this instance.
          14 -> MouseWheelScrollingLogic.a(first as Ref.FloatRef, second as MouseWheelScrollingLogic,
              third as NestedScrollScope, fourth as Function1<*, *>, p1 as AnimationScope<*, *>)
          // The same Ref.BooleanRef holder in first is passed on every invoke of this instance.
          15 -> NavControllerImpl.b(first as Ref.BooleanRef, second as NavControllerImpl,
              third as NavDestination, fourth as Bundle, p1 as NavBackStackEntry)
          16 -> onShortlistItemClick(first as NewsViewModel, second as Function2<*, *, *>,
              third as (command: Any?) -> Unit, fourth as (item: Any?) -> Unit,
              p1 as EditorialShortlistItem)
          // All four captured values must be no-argument callbacks; the clicked item arrives as
          // the argument.
          17 -> dispatchSettingsItemClick(first as () -> Unit, second as () -> Unit,
              third as () -> Unit, fourth as () -> Unit, p1 as SettingsItem)
          // first is passed without a cast, so its type is left to the target.
          18 -> SwipeableKt.c(first, second as SwipeableState<*>, third as Function1<*, *>,
              fourth as MutableState<*>, p1 as DisposableEffectScope)
          19 -> TextFieldSelectionStateKt.b(first as State<*>, second as ContextMenuState,
              third as Function2<*, *, *>, fourth as TextFieldSelectionState, p1 as ContextMenuScope)
          20 -> TextFieldSelectionState_androidKt.g(first as Function0<*>, second as Function0<*>,
              third as TextFieldSelectionState, fourth as TextToolbarState, p1 as TextContextMenuSession)
          // As in branch 11, second is passed before first, here a Context ahead of the callback.
          21 -> addTicketsDestinations(second as Context, first as () -> Unit,
              third as (arg0: Any?) -> Unit, fourth as (arg0: Any?) -> Unit, p1 as NavGraphBuilder)
          else -> populateSuccessList(first as UpcomingUiState.Success, second as Modifier,
              third as (appointmentId: Any?) -> Unit, fourth as (appointment: Any?) -> Unit,
              p1 as LazyListScope)
      }
}
