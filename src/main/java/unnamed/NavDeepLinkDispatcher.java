/*
 * Acts as a one-argument function that passes a stored Context and the call's argument to one of
 * twelve static navigation functions, chosen by the selector, and returns what that function
 * returns. Most branches expect a NavDeepLinkDslBuilder, so most instances fit where a function
 * taking that builder is needed.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavDeepLinkDslBuilder;

import com.ibm.events.android.wimbledon.settings.navigation.SettingsNavigationKt;
import com.ibm.events.android.wimbledon.tickets.navigation.TicketsNavigationKt;
import com.ibm.events.android.wimbledon.videos.navigation.VideosNavigationKt;

import kotlin.jvm.functions.Function1;

public final class NavDeepLinkDispatcher implements Function1 {
    public final int selector;
    /**
     * Shared by every branch as the first argument.
     */
    public final Context context;

    public NavDeepLinkDispatcher(Context context, int i) {
        this.selector = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return SettingsNavigationKt.d(this.context, (NavDeepLinkDslBuilder) obj);
            case 1:
                return SettingsNavigationKt.p(this.context, (NavDeepLinkDslBuilder) obj);
            case 2:
                return SettingsNavigationKt.f(this.context, (NavDeepLinkDslBuilder) obj);
            case 3:
                return SettingsNavigationKt.k(this.context, (NavDeepLinkDslBuilder) obj);
            case 4:
                // Selector 4 is the only branch whose argument is a String instead of a
                // NavDeepLinkDslBuilder; passing a builder here fails the cast.
                return TicketsNavigationKt.e(this.context, (String) obj);
            case 5:
                return TicketsNavigationKt.h(this.context, (NavDeepLinkDslBuilder) obj);
            case 6:
                return TicketsNavigationKt.g(this.context, (NavDeepLinkDslBuilder) obj);
            case 7:
                return TicketsNavigationKt.f(this.context, (NavDeepLinkDslBuilder) obj);
            case 8:
                return TicketsNavigationKt.j(this.context, (NavDeepLinkDslBuilder) obj);
            case 9:
                return TicketsNavigationKt.c(this.context, (NavDeepLinkDslBuilder) obj);
            case 10:
                return VideosNavigationKt.d(this.context, (NavDeepLinkDslBuilder) obj);
            // Selector 11 and any value outside 0 to 10 end up here.
            default:
                return VideosNavigationKt.f(this.context, (NavDeepLinkDslBuilder) obj);
        }
    }
}
