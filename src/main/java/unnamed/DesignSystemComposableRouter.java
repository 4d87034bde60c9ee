/*
 * Dispatches a callback that receives a Composer and a boxed int to one of thirty static
 * functions, picked by a kind code set at construction. Each target gets the same three arguments:
 * the stored changed value, the incoming Composer and the unboxed int. Both fields are final, so
 * an instance routes the same way every time it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.InPageMessageKt;
import com.ibm.events.android.wimbledon.designsystem.components.LinkKt;
import com.ibm.events.android.wimbledon.designsystem.components.LiveIndicatorKt;
import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.designsystem.components.NetworkBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaIndicatorButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.MultiSelectListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.PlayerNameListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.map.MapToolTipKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageKt;
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PagerIndicatorKt;
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PaginationKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatarKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailsKt;
import com.ibm.events.android.wimbledon.designsystem.components.qrcode.MyWimQRBottomSheetKt;
import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.login.MyWimbledonScreenKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.pal.components.PlayerCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.live.LiveRadioStreamTileKt;
import com.ibm.events.android.wimbledon.pal.components.live.LiveVideoStreamTileKt;
import com.ibm.events.android.wimbledon.pal.components.live.NowPlayingBarKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileKt;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;

import kotlin.jvm.functions.Function2;

public final class DesignSystemComposableRouter implements Function2 {
    // selects which composable invoke() calls
    public final int kind;
    /**
     * Passed unchanged as the first argument of every target call; it is fixed at construction,
     * unlike the int that arrives with each invoke.
     */
    public final int changed;

    /**
     * Parameter order is (changed, kind), the reverse of the field order, so swapping arguments at
     * a call site silently routes elsewhere; for example (1, 19) makes later calls go to
     * offlinePreviewUpdate with 1 as its first argument.
     */
    public DesignSystemComposableRouter(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    /**
     * Casts obj to Composer and unboxes obj2, so a non-Composer first argument throws
     * ClassCastException and a null second argument throws NullPointerException before any routing
     * happens; the result is whatever the chosen function returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kinds 0 to 28 each map to one call; any other value, including negatives and numbers
        // above 28, falls through to the default branch.
        switch (i) {
            case 0:
                return InLineMessageKt.filledPreviewsRecompose(i2, composer, intValue);
            case 1:
                return InPageMessageKt.rerenderMessagePreviews(i2, composer, intValue);
            case 2:
                return InputFieldKt.invokeInputFieldPreview(i2, composer, intValue);
            case 3:
                return LinkKt.relayLinkPreviews(i2, composer, intValue);
            case 4:
                return LiveIndicatorKt.invokeLiveIconPreview(i2, composer, intValue);
            case 5:
                return LiveRadioStreamTileKt.invokeLiveRadioStreamTilePreview(i2, composer, intValue);
            // Kinds 6 through 9 all target LiveScoresScreenKt, differing only in which of its four
            // functions runs.
            case 6:
                return LiveScoresScreenKt.recomposeStubPreview(i2, composer, intValue);
            case 7:
                return LiveScoresScreenKt.recomposeLoadingPreview(i2, composer, intValue);
            case 8:
                return LiveScoresScreenKt.recomposePreviewSuccess(i2, composer, intValue);
            case 9:
                return LiveScoresScreenKt.recomposeEmptyPreview(i2, composer, intValue);
            case 10:
                return LiveVideoStreamTileKt.invokeLiveVideoStreamTilePreview(i2, composer, intValue);
            case 11:
                return LoginScreenKt.recomposePreview(i2, composer, intValue);
            case 12:
                return MapToolTipKt.bubblePreviewScopeUpdate(i2, composer, intValue);
            case 13:
                return MediaIndicatorButtonKt.updateMediaIndicatorPreview(i2, composer, intValue);
            case 14:
                return MultiSelectListItemKt.invokeMultiSelectListItemPreview(i2, composer, intValue);
            case 15:
                return MyWimQRBottomSheetKt.myWimbledonIdBottomSheetPreviewRestart(i2, composer, intValue);
            // Not every target is named as a preview: kinds 16 and 22 call functions whose names
            // carry no Preview, yet they are routed exactly like the rest.
            case 16:
                return MyWimbledonScreenKt.recomposeMyWimbledonScreen(i2, composer, intValue);
            case 17:
                return NavigationKt.wimNavigationBarPreviewUpdate(i2, composer, intValue);
            case 18:
                return NavigationTileKt.recomposeNavigationTilesPreview(i2, composer, intValue);
            // Kinds 19 and 20 call two separate NetworkBannerKt functions, offlinePreviewUpdate
            // and onlinePreviewUpdate, so the two codes are not interchangeable.
            case 19:
                return NetworkBannerKt.offlinePreviewUpdate(i2, composer, intValue);
            case 20:
                return NetworkBannerKt.onlinePreviewUpdate(i2, composer, intValue);
            case 21:
                return NowPlayingBarKt.rerunNowPlayingBarPreview(i2, composer, intValue);
            case 22:
                return OnboardingNavigationKt.onboardingStatusBarEffectContent(i2, composer, intValue);
            case 23:
                return PagerIndicatorKt.updatePagerIndicatorPreview(i2, composer, intValue);
            case 24:
                return PaginationKt.recomposePaginationPreview(i2, composer, intValue);
            case 25:
                return PlayerAvatarKt.avatarPreviewScopeBlock(i2, composer, intValue);
            case 26:
                return PlayerCarouselKt.recomposePlayerCarouselPreview(i2, composer, intValue);
            case 27:
                return PlayerDetailsKt.invokePlayerDetailsPreview(i2, composer, intValue);
            case 28:
                return PlayerNameKt.playerNamePreviewScope(i2, composer, intValue);
            // Every kind not matched above ends here, so an out-of-range kind still calls
            // updatePlayerNameListItemPreview instead of throwing.
            default:
                return PlayerNameListItemKt.updatePlayerNameListItemPreview(i2, composer, intValue);
        }
    }
}
