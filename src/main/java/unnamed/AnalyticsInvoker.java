/*
 * Defers an analytics call behind a no-argument Kotlin function. The constructor captures the
 * manager, the screen and view names, the properties and the items. invoke passes all of them to a
 * tracking function chosen by the int code: 0 tracks a screen view and any other value tracks a
 * component view.
 */
package unnamed;

import com.ibm.events.android.wimbledon.analytics.AnalyticsComposeKt;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class AnalyticsInvoker implements Function0 {
    public final List itemsToTrack;
    public final int switching_field;
    public final Map properties;
    public final String screenName;
    public final AnalyticsManager manager;
    public final String viewName;

    public AnalyticsInvoker(AnalyticsManager manager, String screenName, String viewName, Map properties, List itemsToTrack, int i) {
        this.switching_field = i;
        this.manager = manager;
        this.screenName = screenName;
        this.viewName = viewName;
        this.properties = properties;
        this.itemsToTrack = itemsToTrack;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the screen-view call; for example, code 1 or -5 falls through to
        // trackComponentView below.
        switch (this.switching_field) {
            case 0:
                return AnalyticsComposeKt.trackScreenView(this.manager, this.screenName, this.viewName, this.properties, this.itemsToTrack);
        }
        return AnalyticsComposeKt.trackComponentView(this.manager, this.screenName, this.viewName, this.properties, this.itemsToTrack);
    }
}
