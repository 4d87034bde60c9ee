/*
 * A zero-argument function that holds another Function0 together with a variant code. When
 * invoked, it passes the held function to one of thirty static helpers and returns that helper's
 * result as is. The helpers belong to a network fetcher, a datastore factory, a pane layout
 * modifier and many app screens, and the variant alone decides which one receives the function. No
 * other state is kept, so each invoke depends only on the two final fields.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.PaneExpansionDraggableModifierKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.ibm.events.android.wimbledon.designpreview.PalComponentPreviewScreenKt;
import com.ibm.events.android.wimbledon.designpreview.PalDesignPreviewScreenKt;
import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.OnBoardingCheckBoxKt;
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabItemsKt;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerManager;
import com.ibm.events.android.wimbledon.more.ui.StoryTellerScreenKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.pal.components.ProfileTileKt;
import com.ibm.events.android.wimbledon.pal.components.SectionHeaderKt;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.SearchSheetKt;
import com.ibm.events.android.wimbledon.scores.ui.SlamtrackerScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class ComposeFactoryThunk implements Function0 {
    public final int variant;
    /**
     * This function is only passed along here and is never called by this class, so whether it
     * runs and how often depends on the chosen helper.
     */
    public final Function0 factory;

    /**
     * Unlike most wrappers in this package, this constructor takes the function before the
     * variant.
     */
    public ComposeFactoryThunk(Function0 factory, int variant) {
        this.variant = variant; this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Variant codes are fixed integers written at each construction site, so renumbering a
        // case would silently redirect existing callers to a different helper. The cases are
        // listed in alphabetical order of the owning class name.
        switch (variant) {
        // Codes 0 to 2 all reach OkHttpNetworkFetcher but through three different entry points, c,
        // b and e in that order.
        case 0: return OkHttpNetworkFetcher.c(factory);
        case 1: return OkHttpNetworkFetcher.b(factory);
        case 2: return OkHttpNetworkFetcher.e(factory);
        case 3: return OnBoardingCheckBoxKt.invokeClickCallback(factory);
        case 4: return OnboardingNavigationKt.invokeDismissCallback(factory);
        case 5: return OnboardingNavigationKt.invokeBackCallback(factory);
        case 6: return PalComponentPreviewScreenKt.invokeBackPressed(factory);
        case 7: return PalDesignPreviewScreenKt.invokeAction(factory);
        case 8: return PaneExpansionDraggableModifierKt.c(factory);
        case 9: return PlayerDetailScreenKt.invokeAction(factory);
        // Codes 10 and 11 reach PreferenceDataStoreFactory through a and b respectively.
        case 10: return PreferenceDataStoreFactory.a(factory);
        case 11: return PreferenceDataStoreFactory.b(factory);
        // Codes 12 to 14 all go to ProfileHeroKt, each with its own action helper.
        case 12: return ProfileHeroKt.invokeCardAction(factory);
        case 13: return ProfileHeroKt.invokeQrAction(factory);
        case 14: return ProfileHeroKt.invokeSettingsAction(factory);
        case 15: return ProfileTileKt.invokeClickAction(factory);
        case 16: return ScoreChipKt.invokeScoreChipClick(factory);
        case 17: return SearchSheetKt.invokeBannerClick(factory);
        case 18: return SectionHeaderKt.invokeOnClick(factory);
        case 19: return SectionHeaderKt.invokeOnAction(factory);
        case 20: return SlamtrackerScreenKt.invokeBackPressed(factory);
        case 21: return SponsoredBannerKt.invokeDefaultClickAction(factory);
        case 22: return SponsoredBannerKt.invokeStickyClickAction(factory);
        case 23: return StoryTellerScreenKt.invokeBackPressed(factory);
        case 24: return StorytellerManager.invokeSuccessCallback(factory);
        case 25: return SystemBannerKt.invokeBannerAction(factory);
        case 26: return TabItemsKt.runAction(factory);
        case 27: return TabItemsKt.invokeAndConfirm(factory);
        case 28: return TicketResaleScreenKt.invokeBackPressed(factory);
        // Code 29 lands here, and so does any code outside 0 to 28, including negative values.
        default: return TicketsDetailScreenKt.invokeDetailAction(factory);
        }
    }
}
