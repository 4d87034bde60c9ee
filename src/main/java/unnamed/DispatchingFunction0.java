/*
 * Packs thirty no-argument actions behind one Function0 type, with the kind fixed at construction
 * choosing which static target invoke calls. Most branches call handlers in UI files for screens,
 * tiles and navigation. Kinds 1, 3 and 22 return a route's serializer, and kinds 6 and 18 to 21
 * delegate to coroutine, image-loader, content-receiving and activity helpers. The instance holds
 * no other state, and whatever the target returns is handed back unchanged.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;

import coil3.RealImageLoaderKt;

import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.pal.components.ProfileTileKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroKt;
import com.ibm.events.android.wimbledon.players.navigation.PlayersBaseRoute;
import com.ibm.events.android.wimbledon.players.navigation.PlayersNavigationKt;
import com.ibm.events.android.wimbledon.players.navigation.PlayersRoute;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.scores.navigation.ResultsRoute;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;

public final class DispatchingFunction0 implements Function0 {
    /**
     * Fixed at construction; it is the only thing that tells two instances apart.
     */
    public final int kind;

    public DispatchingFunction0(int kind) {
            this.kind = kind;
        }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerProfileHeroKt.noOpHeroClick();
            case 1:
                // Kinds 1, 3 and 22 call a route type's createSerializer, so the value returned
                // here is whatever that factory builds rather than the result of a UI action.
                return PlayersBaseRoute.createSerializer();
            case 2:
                return PlayersNavigationKt.noOpNavigateBack();
            case 3:
                return PlayersRoute.createSerializer();
            case 4:
                return PlayersScreenKt.noOpBackClick();
            case 5:
                return PlayersScreenKt.noOpSearchClick();
            case 6:
                // Library helpers such as this one, and kinds 18 to 21, have their results passed
                // through unchanged, just like the UI handlers.
                return ProduceKt.a();
            case 7:
                return ProfileGateScreenKt.noOpSignInClick();
            case 8:
                return ProfileGateScreenKt.noOpRegisterClick();
            case 9:
                return ProfileGateScreenKt.noOpCloseClick();
            case 10:
                return ProfileHeroKt.noOpEditClick();
            case 11:
                return ProfileHeroKt.noOpFavouriteClick();
            case 12:
                return ProfileHeroKt.noOpShareClick();
            case 13:
                return ProfileHeroKt.noOpImageClick();
            case 14:
                return ProfileTileKt.noOpTileClick();
            case 15:
                return ProfileTileKt.noOpTileFavouriteClick();
            case 16:
                return ProfileTileKt.noOpTileLongClick();
            case 17:
                return ProfileTileKt.noOpTileMenuClick();
            case 18:
                return RealImageLoaderKt.b();
            case 19:
                return RealImageLoaderKt.a();
            case 20:
                return ReceiveContentConfigurationKt.a();
            case 21:
                return ReportDrawnKt.e();
            case 22:
                return ResultsRoute.createSerializer();
            case 23:
                return ResultsScreenKt.noOpBackClick();
            case 24:
                return ResultsScreenKt.noOpRefresh();
            case 25:
                return ResultsScreenKt.noOpFilterClick();
            case 26:
                return ResultsScreenKt.noOpDismiss();
            case 27:
                return ResultsScreenKt.noOpRetry();
            case 28:
                return ResultsScreenKt.noOpSettingsClick();
            // Kind 29 and every value outside 0 to 28 end up here, so a mistyped kind still runs a
            // real target rather than failing.
            default:
                return ResultsScreenKt.noOpScrollToTop();
        }
    }
}
