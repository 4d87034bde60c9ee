/*
 * Wraps one captured value and a case number into a no-argument function, so that a single class
 * can serve as many different zero-argument callbacks across navigation, image loading, database,
 * networking and UI code. When called, the case number picks which function receives the value and
 * which type the value is cast to. Both properties are set once in the constructor and never
 * change, so each instance always runs the same branch. The caller must pair each case number with
 * an argument of the type that branch expects.
 */
package unnamed

import androidx.compose.foundation.lazy.`LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1`
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableIntState
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.ProgressStateWithTickInterval
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavDestinationImpl
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.a
import coil3.ImageLoader
import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcher
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.invokeCloseClick
import com.ibm.events.android.wimbledon.designsystem.components.notification.invokeLinkClick
import com.ibm.events.android.wimbledon.designsystem.components.notification.invokeLinkWithTagClick
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabActions
import com.ibm.events.android.wimbledon.home.ui.tabs.clearGalleryContentId
import com.ibm.events.android.wimbledon.home.ui.tabs.invokeLatestTabAction
import com.ibm.events.android.wimbledon.home.ui.tabs.requestLoginDialog
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabViewModel
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabViewModel
import com.ibm.events.android.wimbledon.login.LoginViewModel
import com.ibm.events.android.wimbledon.login.logoutAction
import com.ibm.events.android.wimbledon.map.ui.recenterMap
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel
import com.ibm.events.android.wimbledon.more.ui.refreshUserAccount
import com.ibm.events.android.wimbledon.more.viewmodel.MoreViewModel
import com.ibm.events.android.wimbledon.news.ui.resetBodyItemState
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel
import com.ibm.events.android.wimbledon.players.ui.clearGalleryContent
import com.ibm.events.android.wimbledon.players.ui.onRemoveAllFavouritesClicked
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.serialization.PolymorphicSerializer
import okhttp3.Call
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

/** No-argument function that runs one of several lambda bodies, chosen by [caseIndex], with one captured value. */
class DeferredFactoryCall(
    val argument: Any?,
    val caseIndex: Int,
) : () -> Any? {
    /**
     * The branch is chosen on every call, not once at construction. For example, caseIndex 13 with
     * a LoginViewModel runs logoutAction on it and returns the result. Cases 0 to 28 are listed
     * one by one, and every other value, including negative ones, falls to the last branch, which
     * expects a Ref.ObjectRef. An argument of the wrong type, or null, fails its cast with an
     * exception before any function is reached.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> requestLoginDialog(this.argument as FollowingTabActions)
        1 -> clearGalleryContentId(this.argument as FollowingTabViewModel)
        2 -> FrameworkSQLiteOpenHelper.a(this.argument as FrameworkSQLiteOpenHelper)
        3 -> Http2Connection.g(this.argument as Http2Connection)
        4 -> ImageLoader.Builder.g(this.argument as ImageLoader.Builder)
        // Unlike case 4, this branch receives a CoroutineContext rather than a builder, even
        // though both calls go through ImageLoader.Builder.
        5 -> ImageLoader.Builder.d(this.argument as CoroutineContext)
        6 -> invokeCloseClick(this.argument as InLineMessageAction.Close)
        7 -> invokeLinkClick(this.argument as InLineMessageAction.Link)
        8 -> invokeLinkWithTagClick(this.argument as InLineMessageAction.LinkWithTag)
        9 -> InputMethodManagerImpl.a(this.argument as InputMethodManagerImpl)
        10 -> invokeLatestTabAction(this.argument as LatestTabViewModel)
        11 -> `LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1`.a(this.argument as LazyListState)
        12 -> LegacyTextInputMethodRequest.a(this.argument as LegacyTextInputMethodRequest)
        13 -> logoutAction(this.argument as LoginViewModel)
        14 -> recenterMap(this.argument as MapViewModel)
        15 -> refreshUserAccount(this.argument as MoreViewModel)
        16 -> NavBackStackEntry.a(this.argument as NavBackStackEntry)
        // This is the only case whose captured value is a plain String.
        17 -> NavDestinationImpl.b(this.argument as String)
        18 -> NetworkFetcher.Factory.b(this.argument as ImageLoader)
        19 -> resetBodyItemState(this.argument as MutableIntState)
        // This branch takes a Call.Factory, so any OkHttp client that implements that interface
        // can be captured here.
        20 -> OkHttpNetworkFetcher.f(this.argument as Call.Factory)
        21 -> clearGalleryContent(this.argument as PlayerDetailViewModel)
        22 -> onRemoveAllFavouritesClicked(this.argument as PlayersViewModel)
        23 -> PolymorphicSerializer.a(this.argument as PolymorphicSerializer<*>)
        // The captured value is a UuidGenerator, even though the call goes through
        // ProcessDataManagerImpl.
        24 -> ProcessDataManagerImpl.c(this.argument as UuidGenerator)
        25 -> ProgressStateWithTickInterval.a(this.argument as Player)
        // This is the one branch that calls a member on the captured instance itself, instead of
        // passing it to a static or top-level function.
        26 -> (this.argument as WorkDatabase).a()
        27 -> RealWebSocket.b(this.argument as RealWebSocket)
        28 -> RealWebSocket.a(this.argument as WebSocketWriter)
        else -> RealWebSocket.c(this.argument as Ref.ObjectRef<*>)
    }
}
