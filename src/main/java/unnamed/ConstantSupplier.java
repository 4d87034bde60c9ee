/*
 * Zero-argument supplier that holds only an integer kind and, on each invoke, returns the result
 * of one of thirty fixed static factories. These include serializers for messaging, config and
 * route types, empty screen actions, a false mutable state, navigation helpers, a network fetcher
 * factory and an animated body state. Nothing is captured besides the kind, so instances differ
 * only by that code.
 */
package unnamed;

import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigationevent.compose.NavigationEventHandlerKt;

import coil3.network.NetworkFetcher;

import com.ibm.events.android.core.dataservices.model.MessagingConfig;
import com.ibm.events.android.core.dataservices.model.MyWimConfig;
import com.ibm.events.android.core.dataservices.model.MyWimbledonConfig;
import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.designsystem.components.NetworkBannerKt;
import com.ibm.events.android.wimbledon.login.navigation.MyWimbledonRoute;
import com.ibm.events.android.wimbledon.more.navigation.MoreBaseRoute;
import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.more.navigation.MuseumToursRoute;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    /**
     * Selects the factory. Values 0 through 28 reach distinct cases, and every other value, such
     * as 29 or -1, reaches the default branch.
     */
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call delegates again rather than caching here, so whether repeated calls return the
        // same object depends on the factory called. For example, kind 8 reaches
        // createFalseMutableState on every invoke.
        switch (this.kind) {
            case 0:
                return MessagingConfig.stringListSerializer();
            case 1:
                return MessagingConfig.stringListSerializerAlt();
            case 2:
                return MessagingConfig.stringMapSerializer();
            case 3:
                return MoreBaseRoute.createObjectSerializer();
            case 4:
                return MoreNavigationKt.doNothing();
            case 5:
                return MoreNavigationKt.doNothingOnSplash();
            case 6:
                return MoreScreenKt.invokeEmptyMoreScreenContentAction();
            case 7:
                return MoreScreenKt.invokeEmptyMoreScreenAction();
            case 8:
                return MoreScreenKt.createFalseMutableState();
            case 9:
                return MuseumToursRoute.createSerializer();
            case 10:
                return MyWimConfig.countryListSerializer();
            case 11:
                return MyWimConfig.stringListSerializer();
            case 12:
                return MyWimbledonConfig.valuesSerializer();
            case 13:
                return MyWimbledonRoute.createSerializer();
            // Kinds 14 and 15 call the c and b accessors on NavBackStackEntryImpl. Kinds 16 to 25
            // call ten different static methods on NavigationEventHandlerKt in an order unrelated
            // to their names, so check a kind against this table before reusing it.
            case 14:
                return NavBackStackEntryImpl.c();
            case 15:
                return NavBackStackEntryImpl.b();
            case 16:
                return NavigationEventHandlerKt.q();
            case 17:
                return NavigationEventHandlerKt.a();
            case 18:
                return NavigationEventHandlerKt.o();
            case 19:
                return NavigationEventHandlerKt.l();
            case 20:
                return NavigationEventHandlerKt.i();
            case 21:
                return NavigationEventHandlerKt.p();
            case 22:
                return NavigationEventHandlerKt.d();
            case 23:
                return NavigationEventHandlerKt.g();
            case 24:
                return NavigationEventHandlerKt.f();
            case 25:
                return NavigationEventHandlerKt.h();
            case 26:
                return NavigationKt.wimNavigationBarPreviewNoOp();
            case 27:
                return NetworkBannerKt.emptyAction();
            case 28:
                return NetworkFetcher.Factory.a();
            // The default branch also catches any out-of-range kind, so a wrong code silently
            // yields the animated body state instead of failing.
            default:
                return NewsArticleScreenKt.rememberAnimatedBodyState();
        }
    }
}
