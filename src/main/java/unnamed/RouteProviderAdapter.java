/*
 * Returns the result of one of thirty zero-argument static calls, chosen by the id fixed at
 * construction. The targets are methods on route classes, screen files and library files. Every
 * invoke calls the target again, so whether the result is shared or new depends on the target, not
 * on this class.
 */
package unnamed;

import androidx.compose.material.ShapesKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.ui.text.SpanStyleKt;

import com.ibm.events.android.wimbledon.designsystem.components.button.SocialButtonKt;
import com.ibm.events.android.wimbledon.more.navigation.ShopRoute;
import com.ibm.events.android.wimbledon.more.navigation.SplashScreenBaseRoute;
import com.ibm.events.android.wimbledon.more.navigation.SplashScreenRoute;
import com.ibm.events.android.wimbledon.more.ui.SplashScreenKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.SignupRoute;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerKt;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsBaseRoute;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsNavigationKt;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsPageRoute;

import kotlin.jvm.functions.Function0;

public final class RouteProviderAdapter implements Function0 {
    /**
     * Ids 0 to 28 map to explicit cases, and any other id falls to the last sponsored banner
     * target.
     */
    public final int id;

    public RouteProviderAdapter(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is passed in or cast, so the id is the only runtime choice, and no result is
        // cached between calls.
        switch (this.id) {
            case 0:
                // Ids 0, 2, 4, 9, 21 and 24 call createSerializer on route classes, and these
                // branches differ only in which route class supplies it.
                return SettingsBaseRoute.createSerializer();
            case 1:
                return SettingsNavigationKt.doNothing();
            case 2:
                return SettingsPageRoute.createSerializer();
            case 3:
                // Ids 3, 10 and 20 call library helpers directly, mixed in among the app's own
                // targets.
                return ShapesKt.a();
            case 4:
                return ShopRoute.createSerializer();
            case 5:
                return SignUpScreenKt.noOpClick();
            case 6:
                return SignUpScreenKt.noOp();
            case 7:
                // Ids 7 and 8 call two different creators on the sign-up screen, one after the
                // other in the id order.
                return SignUpScreenKt.createBooleanState();
            case 8:
                return SignUpScreenKt.createVisibilityState();
            case 9:
                return SignupRoute.createSerializer();
            case 10:
                return SnackbarHostKt.b();
            case 11:
                // Ids 11 to 19 are nine distinct social button targets, told apart only by the id.
                return SocialButtonKt.emptyPreviewActionRow0();
            case 12:
                return SocialButtonKt.emptyPreviewActionRow1();
            case 13:
                return SocialButtonKt.emptyPreviewActionRow2();
            case 14:
                return SocialButtonKt.emptyPreviewActionRow3();
            case 15:
                return SocialButtonKt.emptyPreviewActionRow4Col0();
            case 16:
                return SocialButtonKt.emptyPreviewActionRow4Col1();
            case 17:
                return SocialButtonKt.emptyPreviewActionRow5Col0();
            case 18:
                return SocialButtonKt.emptyPreviewActionRow5Col1();
            case 19:
                return SocialButtonKt.emptyPreviewActionRow5Col2();
            case 20:
                return SpanStyleKt.a();
            case 21:
                return SplashScreenBaseRoute.createSerializer();
            case 22:
                return SplashScreenKt.noOpCallback();
            case 23:
                return SplashScreenKt.noOpAction();
            case 24:
                return SplashScreenRoute.createSerializer();
            case 25:
                // Ids 25 to 29 all reach the sponsored banner file, and their id order does not
                // follow the numeric suffixes of the targets.
                return SponsoredBannerKt.previewNoOpAction7();
            case 26:
                return SponsoredBannerKt.previewNoOpAction8();
            case 27:
                return SponsoredBannerKt.previewNoOpAction0();
            case 28:
                return SponsoredBannerKt.previewNoOpAction1();
            default:
                return SponsoredBannerKt.previewNoOpAction2();
        }
    }
}
