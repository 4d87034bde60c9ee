/*
 * Adapts several screen composables to one four-argument function type by storing two captured
 * objects and a variant. On invoke, the branch picked by the variant casts the captured objects
 * and the four incoming arguments to that composable's parameter types and calls it. In every
 * branch the last two arguments are cast to Composer and Integer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import com.ibm.events.android.wimbledon.designsystem.components.image.ZoomableAsyncImageKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileData;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel;
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper;
import com.ibm.events.android.wimbledon.scores.CourtMatches;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsNavigationKt;
import com.ibm.events.android.wimbledon.util.zoomableimage.ZoomImageState;
import com.ibm.events.android.wimbledon.videos.navigation.VideosNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda implements Function4 {
    // Selects which composable this instance forwards to.
    public final int variant;
    /**
     * Holds whatever type the chosen branch casts it to. Nothing checks it at construction, so a
     * variant that does not match the stored types only fails, with ClassCastException, when
     * invoke runs.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Cases 0, 3 and 5 take an AnimatedContentScope and a NavBackStackEntry. Case 1 takes a
        // RowScope and AppTopBarActions, case 2 a ColumnScope and ModalController, and case 4 a
        // LazyItemScope and an int.
        switch (this.variant) {
            case 0:
                return GlobalOnboardingDialogKt.z((NavHostController) this.first, (String) this.second, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return PlayerProfileHeroKt.b((PlayerProfileData) this.first, (Function0) this.second, (RowScope) obj, (AppTopBarActions) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                return PlayersScreenKt.C((PlayersMessagesMapper) this.first, (PlayersViewModel) this.second, (ColumnScope) obj, (ModalController) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 3:
                return SettingsNavigationKt.q((Function0) this.first, (Context) this.second, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 4:
                // The second argument is unboxed here, so a null or non-Integer there fails. For
                // example, invoke(scope, 3, composer, 0) passes 3 as the int.
                return UpcomingScreenKt.s((CourtMatches) this.first, (Modifier) this.second, (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 5:
                return VideosNavigationKt.b((Context) this.first, (NavController) this.second, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                // Reads second as the String and first as the ZoomImageState. Any variant outside
                // 0 to 5 lands here, not only 6.
                return ZoomableAsyncImageKt.a((String) this.second, (ZoomImageState) this.first, (SubcomposeAsyncImageScope) obj, (AsyncImagePainter.State.Success) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }

    public ScreenContentLambda(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes variant 6, which reaches the default branch. It stores the string in second and the
     * state in first, so the casts in that branch succeed.
     */
    public ScreenContentLambda(String str, ZoomImageState zoomImageState) {
        this.variant = 6;
        this.second = str;
        this.first = zoomImageState;
    }
}
