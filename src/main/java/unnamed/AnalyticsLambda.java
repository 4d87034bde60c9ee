/*
 * Wraps one AnalyticsManager as a no-argument function whose result depends on kind: 0 returns
 * provideLazyValue, 1 returns trackLatestTabView, and any other value falls to trackAppEvent, each
 * given the same stored manager.
 */
package unnamed;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabScreenKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;

import kotlin.jvm.functions.Function0;

public final class AnalyticsLambda implements Function0 {
	public final AnalyticsManager manager;
	public final int kind;
	/**
	 * Kind is fixed here, so every invoke of one instance takes the same branch.
	 */
	public AnalyticsLambda(AnalyticsManager analyticsManager, int i) {
		this.kind = i;
		this.manager = analyticsManager;
	}

	@Override
	public final Object invoke() {
		Object result;
		switch (kind) {
			case 0:
				result = AnalyticsManager.provideLazyValue(this.manager);
				return result;
			case 1:
				result = LatestTabScreenKt.trackLatestTabView(this.manager);
				return result;
            default:
				result = WimAppKt.trackAppEvent(this.manager);
				return result;
        }
    }
}
