/*
 * Bundles thirteen three-argument calls behind one Function3 whose branch `$switch_field` fixes at
 * construction. Most targets are Compose content functions for app screens, alongside one
 * coroutine channel call and one image-loading call. Three values are captured when the object is
 * built and three more arrive on each invoke, and every target receives the captured trio first
 * and the invocation trio after. Because invoke's parameters share the names p1, p2 and p3 with
 * the fields, the body reads captured values through `this.` and arguments bare. Dropping a
 * `this.` would pass an argument in place of a captured value, and the casts could then throw.
 */
package unnamed

import coil3.compose.SubcomposeAsyncImageKt

import com.ibm.events.android.wimbledon.designsystem.components.wimNavigationBarPreviewRow
import com.ibm.events.android.wimbledon.designsystem.components.bannerContent
import com.ibm.events.android.wimbledon.home.ui.tabs.buildWebViewContent
import com.ibm.events.android.wimbledon.map.ui.renderPoiTagsItem
import com.ibm.events.android.wimbledon.more.ui.loginTileItem
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentContent
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.contentForgotPasswordScreen
import com.ibm.events.android.wimbledon.players.ui.skipButtonDockContent
import com.ibm.events.android.wimbledon.settings.ui.renderSectionContent
import com.ibm.events.android.wimbledon.tickets.navigation.ticketsScreenContent
import com.ibm.events.android.wimbledon.ui.fabAnimatedContent

import kotlinx.coroutines.channels.BufferedChannel

/**
 * Shared three-argument lambda whose body is chosen by `$switch_field`; the captured values
 * come first, followed by the invocation arguments.
 */
class SwitchFunction3(
    val p1: Any?,
    val `$switch_field`: Int,
    val p2: Any?,
    val p3: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The constructor takes `$switch_field` between p1 and p2, so callers pass the switch value
     * second; any value other than 0 to 11 runs the else branch, and the call's result is returned
     * as Any?.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (`$switch_field`) {
        // Every branch except case 2 expects a Composer and an Int as the last two invocation
        // arguments, the form in which Compose calls a composable lambda; only the first argument
        // varies, here an AnimatedVisibilityScope.
        0 -> renderSectionContent(
            this.p1 as com.ibm.events.android.wimbledon.settings.ui.AppNotificationsSection,
            this.p2 as com.ibm.events.android.wimbledon.analytics.AnalyticsManager,
            this.p3 as kotlin.jvm.functions.Function2<*, *, *>,
            p1 as androidx.compose.animation.AnimatedVisibilityScope,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        // The captured String is cast to non-null String, so a null captured value fails here
        // before the call.
        1 -> buildWebViewContent(
            this.p1 as kotlin.String,
            this.p2 as kotlin.jvm.functions.Function1<*, *>,
            this.p3 as com.ibm.events.android.wimbledon.home.viewmodel.AppWebviewViewModel,
            p1 as androidx.compose.foundation.layout.PaddingValues,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        // Case 2 breaks that pattern: the first captured value and the second argument pass
        // uncast, the first argument must be a Throwable and the third a CoroutineContext rather
        // than an Int.
        2 -> BufferedChannel.a(
            this.p1,
            this.p2 as kotlinx.coroutines.channels.BufferedChannel<*>,
            this.p3 as kotlinx.coroutines.selects.SelectInstance<*>,
            p1 as kotlin.Throwable,
            p2,
            p3 as kotlin.coroutines.CoroutineContext,
        )
        // EmailConsentContent is called like the lowercase functions: a State, its view model and
        // a Context, then padding, Composer and Int.
        3 -> EmailConsentContent(
            this.p1 as androidx.compose.runtime.State<*>,
            this.p2 as com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentViewModel,
            this.p3 as android.content.Context,
            p1 as androidx.compose.foundation.layout.PaddingValues,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        // The captured Function0 is only passed on as a value; nothing here invokes it.
        4 -> contentForgotPasswordScreen(
            this.p1 as com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordViewModel,
            this.p2 as kotlin.jvm.functions.Function0<*>,
            this.p3 as androidx.compose.runtime.State<*>,
            p1 as androidx.compose.foundation.layout.PaddingValues,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        // Cases 5 and 6 take a LazyItemScope as first argument, case 7 a RowScope and case 9 a
        // ColumnScope, so the caller must supply the matching scope or the cast throws.
        5 -> renderPoiTagsItem(
            this.p1 as com.ibm.events.android.core.dataservices.model.POI,
            this.p2 as android.content.res.Resources,
            this.p3 as android.content.Context,
            p1 as androidx.compose.foundation.lazy.LazyItemScope,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        6 -> loginTileItem(
            this.p1 as com.ibm.events.android.wimbledon.more.viewmodel.MoreUiState.Success,
            this.p2 as com.ibm.events.android.core.dataservices.config.ConfigManager,
            this.p3 as kotlin.jvm.functions.Function1<*, *>,
            p1 as androidx.compose.foundation.lazy.LazyItemScope,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        // All three captured values are lists, and the star projection leaves their element types
        // unchecked at this cast.
        7 -> wimNavigationBarPreviewRow(
            this.p1 as kotlin.collections.List<*>,
            this.p2 as kotlin.collections.List<*>,
            this.p3 as kotlin.collections.List<*>,
            p1 as androidx.compose.foundation.layout.RowScope,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        8 -> bannerContent(
            this.p1 as androidx.compose.runtime.State<*>,
            this.p2 as androidx.compose.runtime.MutableState<*>,
            this.p3 as androidx.compose.runtime.MutableState<*>,
            p1 as androidx.compose.animation.AnimatedVisibilityScope,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        9 -> skipButtonDockContent(
            this.p1 as com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper,
            this.p2 as com.ibm.events.android.wimbledon.players.ui.PlayersViewModel,
            this.p3 as kotlin.jvm.functions.Function0<*>,
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        // The three captured Function4 values are passed without being invoked, and their
        // parameter types are unchecked because of the star projections.
        10 -> SubcomposeAsyncImageKt.a(
            this.p1 as kotlin.jvm.functions.Function4<*, *, *, *, *>,
            this.p2 as kotlin.jvm.functions.Function4<*, *, *, *, *>,
            this.p3 as kotlin.jvm.functions.Function4<*, *, *, *, *>,
            p1 as coil3.compose.SubcomposeAsyncImageScope,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        // Here the first argument is a Boolean, not a layout scope; a null would fail the non-null
        // Boolean cast.
        11 -> ticketsScreenContent(
            this.p1 as kotlin.jvm.functions.Function0<*>,
            this.p2 as android.content.Context,
            this.p3 as kotlin.jvm.functions.Function1<*, *>,
            p1 as kotlin.Boolean,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
        else -> fabAnimatedContent(
            this.p1 as kotlin.jvm.internal.Ref.IntRef,
            this.p2 as androidx.compose.runtime.State<*>,
            this.p3 as androidx.compose.runtime.MutableState<*>,
            p1 as androidx.compose.animation.AnimatedVisibilityScope,
            p2 as androidx.compose.runtime.Composer,
            p3 as kotlin.Int,
        )
    }
}
