/*
 * A zero-argument thunk that holds two captured values and hands them, arg1 then arg2, to one of
 * thirty branches chosen by id. Ids 0 to 28 have their own branches, and any other id runs the
 * final branch. Only the primary constructor exists, so the caller must pair each id with values
 * whose types match that branch's casts. A mismatch surfaces only when invoke runs.
 */
package unnamed

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerValue
import androidx.compose.material3.adaptive.layout.DockedEdge
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.material3.adaptive.layout.DragToResizeStateKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.unit.LayoutDirection
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.datastore.DataStoreSingletonDelegate
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator

import com.apollographql.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.cache.normalized.internal.DefaultCacheManager
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabActions
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabScreenKt
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabScreenKt
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabViewModel
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationScreenKt
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistKt
import com.ibm.events.android.wimbledon.scores.LiveScoresViewModel
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt

import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

// Dispatches to the lambda body selected by id, passing both captured values.
class DispatchThunk2 (
    val arg1: Any?,
    val arg2: Any?,
    val id: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Nothing is evaluated until invoke, so any side effect of the chosen callback is deferred
     * until then. It runs again on every later call.
     */
    override fun invoke(): Any? =
        when(id) {
            // Branches 0 and 1 share the controller in arg1 and differ only in the exception type
            // expected in arg2.
            0 -> CredentialProviderGetSignInIntentController.m(arg1 as CredentialProviderGetSignInIntentController, arg2 as GetCredentialUnknownException)
            1 -> CredentialProviderGetSignInIntentController.e(arg1 as CredentialProviderGetSignInIntentController, arg2 as GetCredentialUnsupportedException)
            // arg1 is cast with a star projection, so the stored delegate's type argument is not
            // checked.
            2 -> DataStoreSingletonDelegate.a(arg1 as DataStoreSingletonDelegate<*>, arg2 as Context)
            3 -> DefaultCacheManager.a(arg1 as DefaultCacheManager, arg2 as NormalizedCacheFactory)
            4 -> DefaultTextContextMenuDropdownProvider_androidKt.k(arg1 as TextContextMenuItem, arg2 as TextContextMenuSession)
            // Function0<Unit> is erased at runtime, so any Function0 passes this cast.
            5 -> DefaultTextContextMenuDropdownProvider_androidKt.e(arg1 as TextContextMenuDataProvider, arg2 as Function0<Unit>)
            6 -> DialogHostKt.d(arg1 as DialogNavigator, arg2 as NavBackStackEntry)
            7 -> DragToResizeStateKt.d(arg1 as DockedEdge, arg2 as LayoutDirection)
            // Expects the nested DragToResizeState.State type, not the compose runtime State
            // imported above.
            8 -> DragToResizeStateKt.c(arg1 as DragToResizeState, arg2 as DragToResizeState.State)
            9 -> DrawerKt.f(arg1 as DrawerValue, arg2 as Function1<Float, Unit>)
            // The lambda and the clicked item are captured together, so the item is fixed when the
            // thunk is built.
            10 -> EditorialShortlistKt.onItemClick(arg1 as Function1<EditorialShortlistItem, Unit>, arg2 as EditorialShortlistItem)
            // The launcher and the MutableState<Boolean> are captured as a pair. The state's type
            // argument is unchecked.
            11 -> EnableNotificationScreenKt.requestNotificationPermission(arg1 as ManagedActivityResultLauncher<String, Boolean>, arg2 as MutableState<Boolean>)
            // Branches 12 and 13 both take the view model first. Only the second value differs: an
            // account here, a close callback below.
            12 -> EnterDetailsScreenKt.submitAccount(arg1 as EnterDetailsViewModel, arg2 as UserAccount)
            13 -> EnterDetailsScreenKt.logoutAndClose(arg1 as EnterDetailsViewModel, arg2 as Function0<Unit>)
            14 -> EnumSerializer.a(arg1 as EnumSerializer<*>, arg2 as String)
            // Here the ObjectRef comes first and the node second, the reverse of the owner-first
            // order most branches use.
            15 -> FocusableNode.b(arg1 as Ref.ObjectRef<List<Int>?>, arg2 as FocusableNode)
            16 -> FollowingTabScreenKt.navigateToLink(arg1 as FollowingTabActions, arg2 as String)
            // Branch 28 takes the same shape with a LinkComposer. Both need a
            // MovableContentStateReference in arg2.
            17 -> GapComposer.c(arg1 as GapComposer, arg2 as MovableContentStateReference)
            // Branches 18 and 19 share the connection in arg1. The second value is a stream here
            // and an ObjectRef of a nullable int list below.
            18 -> Http2Connection.ReaderRunnable.c(arg1 as Http2Connection, arg2 as Http2Stream)
            19 -> Http2Connection.ReaderRunnable.a(arg1 as Http2Connection, arg2 as Ref.ObjectRef<List<Int>?>)
            // Branches 20 and 21 share the SerialDescriptor in arg1. They take a Json instance or
            // a naming strategy second.
            20 -> JsonNamesMapKt.a(arg1 as SerialDescriptor, arg2 as Json)
            21 -> JsonNamesMapKt.b(arg1 as SerialDescriptor, arg2 as JsonNamingStrategy)
            // Takes the content fragment first and the actions second, unlike branch 16, which
            // takes the actions first.
            22 -> LatestTabScreenKt.onContentClick(arg1 as ContentComponentFragment, arg2 as LatestTabActions)
            23 -> LatestTabScreenKt.onItemSelected(arg1 as LatestTabViewModel, arg2 as String)
            // Branches 24, 25 and 27 take a star-projected State first and the matching lazy
            // layout state second.
            24 -> LazyGridItemProviderKt.b(arg1 as State<*>, arg2 as LazyGridState)
            25 -> LazyLayoutPagerKt.d(arg1 as State<*>, arg2 as PagerState)
            // Takes the registry first and the state holder second.
            26 -> LazySaveableStateHolderKt.a(arg1 as SaveableStateRegistry, arg2 as SaveableStateHolder)
            27 -> LazyStaggeredGridItemProviderKt.a(arg1 as State<*>, arg2 as LazyStaggeredGridState)
            // Last explicit id. Id 29, or any other value, runs toggleFavoritesOnlyFromRoute with
            // a LiveScoresViewModel and a MutableState<Boolean>.
            28 -> LinkComposer.d(arg1 as LinkComposer, arg2 as MovableContentStateReference)
            else -> LiveScoresScreenKt.toggleFavoritesOnlyFromRoute(arg1 as LiveScoresViewModel, arg2 as MutableState<Boolean>)
        }
}
