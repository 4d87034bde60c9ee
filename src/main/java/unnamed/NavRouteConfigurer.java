/*
 * Single-argument callback that holds only a selector and maps it to one of 30 static helpers.
 * Cases 0 to 9 set up pop-up rules for onboarding navigation. Later cases cover snapshots, no-op
 * string, flag and index handlers, datastore corruption, accessibility semantics, focus, HTML
 * entities, an HTTP interceptor, image components and a text field buffer. Each invoke casts the
 * argument to the chosen helper's type and returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.CorruptionException;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import be.digitalia.compose.htmlconverter.internal.parser.HtmlEntities;

import com.apollographql.apollo.network.http.HttpInterceptor;
import com.apollographql.apollo.network.http.HttpNetworkTransport;
import com.ibm.events.android.wimbledon.home.amex.HomeModule;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;
import com.ibm.events.android.wimbledon.map.ui.GoogleMapRendererKt;
import com.ibm.events.android.wimbledon.news.ui.HtmlTextKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewerKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageTileKt;

import kotlin.jvm.functions.Function1;

/**
 * Only selectors 0 to 9 touch navigation options; the rest take unrelated argument types.
 */
public final class NavRouteConfigurer implements Function1 {
    public final int selector;

    public NavRouteConfigurer(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object argument) {
        // The argument type depends on the case. PopUpToBuilder is used by 0, 2, 6 and 7;
        // NavOptionsBuilder by 1, 3, 4, 8 and 9; a String by 5, 11, 19, 20 and 26. A mismatched
        // argument throws ClassCastException. Selectors 29 and above, and negatives, reach the
        // text field buffer default.
        switch (this.selector) {
            case 0: {
                return GlobalOnboardingDialogKt.popUpToSignupInclusiveForDetails((PopUpToBuilder) argument);
            }
            case 1: {
                return GlobalOnboardingDialogKt.popUpToSignupFromEmail((NavOptionsBuilder) argument);
            }
            case 2: {
                return GlobalOnboardingDialogKt.popUpToWimLoginInclusive((PopUpToBuilder) argument);
            }
            case 3: {
                return GlobalOnboardingDialogKt.popUpToSignupFromNotifications((NavOptionsBuilder) argument);
            }
            case 4: {
                return GlobalOnboardingDialogKt.popUpToEmailConsentFromLogin((NavOptionsBuilder) argument);
            }
            case 5: {
                // Takes a String and returns ignoreString's result.
                return GlobalOnboardingDialogKt.ignoreString((String) argument);
            }
            case 6: {
                return GlobalOnboardingDialogKt.popUpToEnterDetailsInclusive((PopUpToBuilder) argument);
            }
            case 7: {
                return GlobalOnboardingDialogKt.popUpToWimLoginInclusiveForEmail((PopUpToBuilder) argument);
            }
            case 8: {
                return GlobalOnboardingDialogKt.popUpToWimLoginFromNotifications((NavOptionsBuilder) argument);
            }
            case 9: {
                return GlobalOnboardingDialogKt.popUpToSignupFromDetails((NavOptionsBuilder) argument);
            }
            case 10: {
                return GlobalSnapshot.a(argument);
            }
            case 11: {
                return GoogleMapRendererKt.noOpStringAction((String) argument);
            }
            case 12: {
                // Turns a datastore corruption exception into the value from
                // emptyPreferencesOnCorruption.
                return HomeModule.emptyPreferencesOnCorruption((CorruptionException) argument);
            }
            case 13: {
                // Cases 13 and 18 take boxed Boolean and Integer values and pass them on without
                // unboxing.
                return HomeScreenKt.ignoreHomeScreenFlag((Boolean) argument);
            }
            case 14: {
                return HomeScreenKt.applyTraversalGroup((SemanticsPropertyReceiver) argument);
            }
            case 15: {
                return HomeScreenKt.applyTraversalGroupFirst((SemanticsPropertyReceiver) argument);
            }
            case 16: {
                // Cases 14 to 17 all take a semantics receiver. They differ only in which
                // traversal group helper applies.
                return HomeScreenKt.applyTraversalGroupEnd((SemanticsPropertyReceiver) argument);
            }
            case 17: {
                return HomeScreenKt.applyTraversalGroupStart((SemanticsPropertyReceiver) argument);
            }
            case 18: {
                return HomeScreenKt.onScrollingHeaderIndexIgnored((Integer) argument);
            }
            case 19: {
                return HtmlEntities.a((String) argument);
            }
            case 20: {
                return HtmlTextKt.ignoreUrlClick((String) argument);
            }
            case 21: {
                // Passes an HTTP interceptor to the static transport builder helper a.
                return HttpNetworkTransport.Builder.a((HttpInterceptor) argument);
            }
            case 22: {
                // Cases 22 and 28 take focus properties, while cases 23, 25 and 27 take semantics
                // receivers, from the carousel and tile components.
                return ImageCarouselKt.disableFocus((FocusProperties) argument);
            }
            case 23: {
                return ImageCarouselKt.hideFromAccessibility((SemanticsPropertyReceiver) argument);
            }
            case 24: {
                return ImageCarouselKt.ignorePreviewClick((Integer) argument);
            }
            case 25: {
                return ImageCarouselKt.setCarouselRole((SemanticsPropertyReceiver) argument);
            }
            case 26: {
                return ImageGalleryViewerKt.ignoreString((String) argument);
            }
            case 27: {
                return ImageTileKt.hideFromAccessibility((SemanticsPropertyReceiver) argument);
            }
            case 28: {
                return ImageTileKt.disableFocus((FocusProperties) argument);
            }
            default: {
                return ImeEditCommand_androidKt.g((TextFieldBuffer) argument);
            }
        }
    }
}
