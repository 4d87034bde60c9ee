/*
 * Packs thirty unrelated one-argument callbacks into a single Function1 class, each backed by a
 * static helper elsewhere in the program or in a library it uses. Two values are captured at
 * construction and the third arrives as the invoke argument, and kind chooses which helper
 * receives them. The helper's return value is handed back unchanged, so the result type depends on
 * the chosen case. Callers must pair each kind with first, second and argument values of the types
 * that case casts to.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;

import com.google.android.gms.maps.model.Marker;
import com.ibm.events.android.core.dataservices.model.POI;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.core.mediaplayer.utils.MediaPlayerUtilsKt;
import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.designsystem.components.NetworkBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.map.MapToolTipKt;
import com.ibm.events.android.wimbledon.draws.DrawsRoundParams;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.draws.DrawsViewModel;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabUiState;
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabViewModel;
import com.ibm.events.android.wimbledon.home.viewmodel.HomeViewModel;
import com.ibm.events.android.wimbledon.map.ui.GoogleMapRendererKt;
import com.ibm.events.android.wimbledon.more.navigation.AppDestination;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.more.viewmodel.MoreMenuItem;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationsViewModel;
import com.ibm.events.android.wimbledon.settings.model.ConsentToggleState;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsScreenKt;
import com.ibm.events.android.wimbledon.webview.ManagedWebViewKt;
import com.ibm.events.android.wimbledon.webview.ManagedWebViewViewModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.future.FutureKt;

public final class DelegatingFunction1 implements Function1 {
    /**
     * Picks the case in invoke: 0 through 28 match explicit cases, and every other value,
     * including negatives, reaches the network banner helper in the default branch.
     */
    public final int kind;
    /**
     * Held as Object because its type differs per case, for example a view model for kind 0 and a
     * View for the default case. It is cast only when invoke runs, so a wrong type shows up then
     * as a ClassCastException rather than at construction.
     */
    public final Object first;
    /**
     * Second captured value, also untyped until invoke casts it. In many cases it is a
     * MutableState or a callback that the chosen helper receives.
     */
    public final Object second;

    /**
     * Argument order differs from field order: kind comes last here but is stored first. No
     * argument is checked, so null or mismatched values are kept as given.
     */
    public DelegatingFunction1(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns directly, so no case falls through into the next. obj is always
        // cast to the third parameter type of the chosen helper.
        switch (this.kind) {
            case 0:
                // The list arriving as obj is handed to the helper along with the captured view
                // model and mutable state.
                return DrawsScreenKt.onDrawsListChanged((DrawsViewModel) this.first, (MutableState) this.second, (List) obj);
            case 1:
                // Here obj is cast to Integer. A null argument passes the cast and reaches the
                // helper as null, and any non-Integer throws a ClassCastException.
                return DrawsScreenKt.roundChipContent((DrawsRoundParams) this.first, (MutableState) this.second, (Integer) obj);
            case 2:
                return EditProcessor.a((EditCommand) this.first, (EditProcessor) this.second, (EditCommand) obj);
            case 3:
                return EmbeddingCompat.a((EmbeddingInterfaceCompat.EmbeddingCallbackInterface) this.first, (EmbeddingCompat) this.second, (List) obj);
            case 4:
                return EnableNotificationScreenKt.onPermissionResult((EnableNotificationsViewModel) this.first, (Function0) this.second, (Boolean) obj);
            case 5:
                // Several cases take a DisposableEffectScope as the argument, which is the
                // receiver Compose gives a DisposableEffect body, so the helper's return value
                // serves as that effect's result.
                return ExposedDropdownMenu_android.b((View) this.first, (Function0) this.second, (DisposableEffectScope) obj);
            case 6:
                // Cases 6, 10 and 12 take a Throwable, the parameter type of a coroutine
                // completion handler, where a null cause means normal completion.
                return FocusableNode.a((MutableInteractionSource) this.first, (Interaction) this.second, (Throwable) obj);
            case 7:
                return FollowingTabScreenKt.onContentItemClick((FollowingTabViewModel) this.first, (FollowingTabActions) this.second, (ContentSummaryFragment) obj);
            case 8:
                return FollowingTabScreenKt.onFavoritePlayerClick((FollowingTabUiState.Success) this.first, (Function1) this.second, (Integer) obj);
            case 9:
                return FontFamilyResolverImpl.c((FontFamilyResolverImpl) this.first, (TypefaceRequest) this.second, (Function1) obj);
            case 10:
                return FutureKt.b((CompletableFuture) this.first, (Deferred) this.second, (Throwable) obj);
            case 11:
                // The POI is fixed at construction while the Marker comes in at call time, so each
                // instance is tied to one POI.
                return GoogleMapRendererKt.onMarkerClicked((Function1) this.first, (POI) this.second, (Marker) obj);
            case 12:
                return HandlerContext.c((HandlerContext) this.first, (DeferredRunnable) this.second, (Throwable) obj);
            case 13:
                return HomeScreenKt.resetHomeScreenTab((Map) this.first, (HomeViewModel) this.second, (Integer) obj);
            case 14:
                return InfiniteTransitionKt.b((InfiniteTransition) this.first, (InfiniteTransition.TransitionAnimationState) this.second, (DisposableEffectScope) obj);
            case 15:
                return LazyGridMeasureKt.d((LazyGridMeasuredLineProvider) this.first, (LazyGridMeasuredItemProvider) this.second, (Integer) obj);
            case 16:
                return ((LazySaveableStateHolder.Companion) null).a((SaveableStateRegistry) this.first, (SaveableStateHolder) this.second, (Map) obj);
            case 17:
                // A two-argument callback and a consent toggle state are captured, which turns
                // them into a one-argument callback that takes only the Integer.
                return ManageEmailConsentsScreenKt.invokeToggleOnClick((Function2) this.first, (ConsentToggleState) this.second, (Integer) obj);
            case 18:
                // The incoming String is forwarded with the web view model and a callback, and the
                // helper alone decides how the message is handled.
                return ManagedWebViewKt.processWebMessage((ManagedWebViewViewModel) this.first, (Function1) this.second, (String) obj);
            case 19:
                // Here the argument is a DrawScope, so this instance can serve as a drawing
                // lambda, with the density and Paint fixed beforehand.
                return MapToolTipKt.drawTooltipShadow((Density) this.first, (Paint) this.second, (DrawScope) obj);
            case 20:
                // Cases 20 and 21 both capture the ExoPlayer and take a DisposableEffectScope. One
                // pairs the player with a callback and the other with a lifecycle owner.
                return MediaPlayerUtilsKt.addPlayerErrorListener((ExoPlayer) this.first, (Function1) this.second, (DisposableEffectScope) obj);
            case 21:
                return MediaPlayerUtilsKt.registerLifecycleObserver((LifecycleOwner) this.first, (ExoPlayer) this.second, (DisposableEffectScope) obj);
            case 22:
                return ModalBottomSheetKt.a((ModalBottomSheetState) this.first, (CoroutineScope) this.second, (SemanticsPropertyReceiver) obj);
            case 23:
                return MoreScreenKt.invokeMenuItemNavigation((Function1) this.first, (MoreMenuItem) this.second, (Integer) obj);
            case 24:
                // The AppDestination comes in as the argument while the callback and analytics
                // manager are fixed, so every call through this instance uses the same pair.
                return MoreScreenKt.handleDestinationClick((Function1) this.first, (AnalyticsManager) this.second, (AppDestination) obj);
            case 25:
                return NavController.c((NavDestination) this.first, (NavController) this.second, (NavOptionsBuilder) obj);
            case 26:
                return NavHostKt.r((State) this.first, (ComposeNavigator) this.second, (DisposableEffectScope) obj);
            case 27:
                return NavHostKt.x((NavHostController) this.first, (LifecycleOwner) this.second, (DisposableEffectScope) obj);
            case 28:
                return NavigationKt.wimNavigationSuiteScopeContent((NavigationSuiteItemColors) this.first, (Function1) this.second, (NavigationSuiteScope) obj);
            default:
                // Default branch, reached for kind 29 and for any value without an explicit case.
                return NetworkBannerKt.applyStatusBarAppearance((View) this.first, (MutableState) this.second, (DisposableEffectScope) obj);
        }
    }
}
