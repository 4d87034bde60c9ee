/*
 * Adapts a captured target object and an int into a Kotlin Function2 over a Composer and an
 * Integer, the parameter pair Compose passes to restart lambdas. invoke casts the target to the
 * type the branch chosen by kind expects, then forwards target, arg and both parameters to one
 * static function and returns its result unchanged. Kind and the target's runtime type must agree;
 * a mismatch is not caught at construction and only surfaces as a ClassCastException when invoke
 * first runs.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation3.runtime.NavEntry;

import com.ibm.events.android.wimbledon.core.mediaplayer.utils.MediaPlayerUtilsKt;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerKt;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerState;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;
import com.ibm.events.android.wimbledon.players.ui.CareerOverviewData;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerInformationData;
import com.ibm.events.android.wimbledon.players.ui.TournamentStatsData;
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeInvokeAdapter implements Function2 {
    // selects which composable restart call this instance forwards to
    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * Nothing here checks that target fits kind; for example kind 6 needs an ExoPlayer target and
     * kind 12 a SponsoredBannerState, and a wrong pairing only fails inside invoke.
     */
    public ComposeInvokeAdapter(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and obj2 to Integer, so callers must pass them in
        // that order; the captured int arg is passed separately and is a different value from
        // obj2.
        switch (this.kind) {
            case 0:
                return AppTopBarActions.recomposeActions((AppTopBarActions) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 1:
                return BoxKt.a((Modifier) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 2:
                return CoreTextFieldKt.g((TextFieldSelectionManager) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 3:
                return DialogHostKt.b((DialogNavigator) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 4:
                return InfiniteTransition.a((InfiniteTransition) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 5:
                return LazySaveableStateHolderKt.c((Function3) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 6:
                return MediaPlayerUtilsKt.recomposePlayerLifecycleEffect((ExoPlayer) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 7:
                return NavEntry.a((NavEntry) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 8:
                return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) this.target, this.arg, (Composer) obj, (Integer) obj2);
            // Kinds 9, 10 and 11 all call into the player detail screen but each needs its own
            // data type as target, so these kinds are not interchangeable.
            case 9:
                return PlayerDetailScreenKt.recomposePlayerInformation((PlayerInformationData) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 10:
                return PlayerDetailScreenKt.recomposeTournamentStats((TournamentStatsData) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 11:
                return PlayerDetailScreenKt.recomposeCareerOverview((CareerOverviewData) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 12:
                return SponsoredBannerKt.recomposeSponsoredBanner((SponsoredBannerState) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 13:
                return TextLinkScope.m((TextLinkScope) this.target, this.arg, (Composer) obj, (Integer) obj2);
            // Kind 14 and any value not listed above reach this branch, which requires a
            // TicketUiState target.
            default:
                return TicketsDetailScreenKt.recomposeTicketDetails((TicketUiState) this.target, this.arg, (Composer) obj, (Integer) obj2);
        }
    }
}
