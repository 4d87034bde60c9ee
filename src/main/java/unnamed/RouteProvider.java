/*
 * Acts as a zero-argument supplier whose single int picks one of twenty-nine static factory calls
 * across route, preview, networking and layout classes. It holds no other state, so two instances
 * with the same kind behave identically and can be swapped for each other. Each invoke calls the
 * chosen factory again and returns its result without caching it.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.material3.adaptive.layout.PaneKt;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.ibm.events.android.core.dataservices.model.POI;
import com.ibm.events.android.wimbledon.designpreview.navigation.PalComponentPreviewRoute;
import com.ibm.events.android.wimbledon.designpreview.navigation.PalDesignPreviewBaseRoute;
import com.ibm.events.android.wimbledon.designpreview.navigation.PalDesignPreviewRoute;
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PaginationKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.news.navigation.NewsBaseRoute;
import com.ibm.events.android.wimbledon.news.navigation.NewsRoute;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingBaseRoute;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingRoute;
import com.ibm.events.android.wimbledon.pal.components.PlayerCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.live.NowPlayingBarKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class RouteProvider implements Function0 {
    public final int kind;

    public RouteProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases follow the called class names in character order, and the numbers are positional.
        // Inserting a case shifts every later kind by one, so each place that builds an instance
        // with those numbers would have to change with it.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 return createSerializer from the two news route classes; kinds 11,
                // 12 and 17 to 19 do the same for the onboarding and preview route classes.
                return NewsBaseRoute.createSerializer();
            case 1:
                return NewsRoute.createSerializer();
            case 2:
                // Kinds 2 to 6 each return the result of a different NowPlayingBarKt factory, one
                // per kind.
                return NowPlayingBarKt.noopAction();
            case 3:
                return NowPlayingBarKt.previewNoopAction0();
            case 4:
                return NowPlayingBarKt.previewNoopAction1();
            case 5:
                return NowPlayingBarKt.previewNoopAction2();
            case 6:
                return NowPlayingBarKt.previewNoopAction3();
            case 7:
                // Kinds 7 to 10 call into the Apollo OkHttp extensions and the Coil OkHttp
                // fetcher, and their results are returned without inspection.
                return OkHttpExtensionsKt.a();
            case 8:
                return OkHttpNetworkFetcher.d();
            case 9:
                return OkHttpNetworkFetcher.a();
            case 10:
                return OkHttpNetworkFetcher.g();
            case 11:
                return OnboardingBaseRoute.createSerializer();
            case 12:
                return OnboardingRoute.createSerializer();
            case 13:
                return OverscrollConfiguration_androidKt.a();
            case 14:
                // As an example, new RouteProvider(14).invoke() returns whatever
                // POI.stringListSerializer() gives on that call.
                return POI.stringListSerializer();
            case 15:
                return PaginationKt.previewLeftArrowClick();
            case 16:
                return PaginationKt.previewRightArrowClick();
            case 17:
                return PalComponentPreviewRoute.createSerializer();
            case 18:
                return PalDesignPreviewBaseRoute.createSerializer();
            case 19:
                return PalDesignPreviewRoute.createSerializer();
            case 20:
                // Kinds 13, 20 and 21 call Compose library helpers rather than app classes.
                return PaneKt.b();
            case 21:
                return PlatformSelectionBehaviors_androidKt.a();
            case 22:
                return PlayerCarouselKt.noopAction();
            case 23:
                return PlayerDetailScreenKt.ignoreBioAction();
            case 24:
                return PlayerDetailScreenKt.ignoreTournamentAction();
            case 25:
                return PlayerDetailScreenKt.noOpAction();
            case 26:
                return PlayerDetailScreenKt.ignoreBackAction();
            case 27:
                return PlayerDetailScreenKt.ignorePlayerDetailAction();
            case 28:
                return PlayerProfileHeroKt.emptyPrimaryAction();
            // The default handles kind 29 and any value outside 0 to 28; for instance, kind 30 or
            // -1 also returns emptySecondaryAction().
            default:
                return PlayerProfileHeroKt.emptySecondaryAction();
        }
    }
}
