/*
 * Captures four untyped values plus a kind so that one of eleven screen, dialog or callback
 * functions can be invoked later through a Function2. Most branches treat the two invoke arguments
 * as a Composer and an Integer. Kinds 0 and 2 treat them as event data instead: an AppNotification
 * with a Boolean, or two Strings. Each branch casts first, second, third and fourth to the types
 * it expects, so the constructor used must put each value in the slot its kind reads. Three
 * constructors fix that slot layout, while the general one relies on the caller's order.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.compose.CameraPositionState;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.designsystem.components.TooltipKt;
import com.ibm.events.android.wimbledon.fragment.PageFragment;
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.AuthTabUiState;
import com.ibm.events.android.wimbledon.home.viewmodel.HomeTab;
import com.ibm.events.android.wimbledon.home.viewmodel.UserData;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroStyle;
import com.ibm.events.android.wimbledon.settings.ui.AppNotification;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsViewModel;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;
import com.ibm.events.android.wimbledon.update.ForceUpdateDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeScreenThunk implements Function2 {
    /**
     * Values 0 through 9 have their own case in invoke. Every other value runs the tooltip anchor
     * branch.
     */
    public final int kind;
    /**
     * The four slots are typed Object and are cast only when invoke runs. A wrong type therefore
     * shows up as ClassCastException at call time, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the values go to first, second, third and fourth in argument order,
     * with kind given first.
     */
    public ComposeScreenThunk(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Here obj is an AppNotification and obj2 is a Boolean passed on still boxed. A
                // null obj2 is forwarded as null rather than unboxed.
                return AppNotificationsScreenKt.onNotificationToggled((ManagedActivityResultLauncher) this.first, (AppNotificationsViewModel) this.second, (MutableState) this.third, (State) this.fourth, (AppNotification) obj, (Boolean) obj2);
            case 1:
                // fourth is read before third here. This matches the UserData constructor below,
                // which stores the ProfileHeroStyle in fourth and the MutableState in third.
                return AuthTabScreenKt.userHeroContent((UserData) this.first, (HomeTab) this.second, (ProfileHeroStyle) this.fourth, (MutableState) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                AuthTabUiState.Success success = (AuthTabUiState.Success) this.first;
                // Both invoke arguments are Strings in this branch. The Success state comes from
                // first, two Function1 values from second and third, and the AnalyticsManager from
                // fourth.
                return AuthTabScreenKt.trackedLinkHandler(success, (Function1) this.second, (Function1) this.third, (AnalyticsManager) this.fourth, (String) obj, (String) obj2);
            case 3:
                // Slots are read in the order first, third, second, fourth. The Modifier
                // constructor stores the MutableState in third and the Function2 in second to
                // match.
                return BasicTextContextMenuProviderKt.e((Modifier) this.first, (MutableState) this.third, (Function2) this.second, (BasicTextContextMenuProvider) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // The MutableState is read from third, which is where the MutableState-first
                // constructor puts its first argument.
                return ComposableSingletons$ComponentCatalogKt.mapPreviewContent((MutableState) this.third, (CameraPositionState) this.first, (BitmapDescriptor) this.second, (BitmapDescriptor) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ForceUpdateDialogKt.forceUpdateDialogContent((String) this.first, (String) this.second, (Function0) this.third, (String) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return GlobalOnboardingDialogKt.onboardingDialogContent((Function0) this.first, (Function0) this.second, (Function5) this.third, (String) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return NavigationKt.navigationContent((WindowAdaptiveInfo) this.first, (Function1) this.second, (Modifier) this.third, (Function2) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return NewsArticleScreenKt.articlePageContent((PageFragment) this.first, (Function0) this.second, (Context) this.third, (MutableFloatState) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // Three MutableState values are read from third, first and fourth, in that order.
                // With the MutableState-first constructor, the constructor's first argument
                // becomes the first argument of this call.
                return TicketsDetailScreenKt.ticketsDetailContent((MutableState) this.third, (MutableState) this.first, (Function0) this.second, (MutableState) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Kind 10 and any unmatched kind run this branch.
                return TooltipKt.restartTooltipAnchor((MutableInteractionSource) this.first, (CoroutineScope) this.second, (TooltipState) this.third, (Function2) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The MutableState argument goes to third, not first; the next three arguments fill first,
     * second and fourth. This suits kinds 4 and 9, whose branches read a MutableState from third.
     */
    public ComposeScreenThunk(MutableState mutableState, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.third = mutableState;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
    }

    /**
     * Fixes kind at 3 and stores each value in the slot the kind-3 branch reads.
     */
    public ComposeScreenThunk(Modifier modifier, MutableState mutableState, Function2 function2, BasicTextContextMenuProvider basicTextContextMenuProvider) {
        this.kind = 3;
        this.first = modifier;
        this.third = mutableState;
        this.second = function2;
        this.fourth = basicTextContextMenuProvider;
    }

    /**
     * Fixes kind at 1. The hero style goes to fourth and the state to third, the slots the kind-1
     * branch reads.
     */
    public ComposeScreenThunk(UserData userData, HomeTab homeTab, ProfileHeroStyle profileHeroStyle, MutableState mutableState) {
        this.kind = 1;
        this.first = userData;
        this.second = homeTab;
        this.fourth = profileHeroStyle;
        this.third = mutableState;
    }
}
