/*
 * Binds the app state holder to five one-argument navigation callbacks. Id 0 builds the top-level
 * nav options and id 3 suppresses the now-playing bar. Ids 1, 2 and any other id request the login
 * dialog in three variants.
 */
package unnamed;

import androidx.navigation.NavOptionsBuilder;

import com.ibm.events.android.wimbledon.ui.WimAppState;
import com.ibm.events.android.wimbledon.ui.navigation.WimNavHostKt;

import kotlin.jvm.functions.Function1;

public final class WimNavLambda implements Function1 {
    public final int id;
    public final WimAppState appState;

    public WimNavLambda(WimAppState appState, int id) {
        this.id = id;
        this.appState = appState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                return WimAppState.topLevelNavOptions$lambda$4(this.appState, (NavOptionsBuilder) argument);
            case 1:
                return WimNavHostKt.requestLoginDialog$lambda$0(this.appState, (String) argument);
            case 2:
                return WimNavHostKt.requestLoginDialogFromOnboarding$lambda$1(this.appState, (String) argument);
            case 3:
                return WimNavHostKt.suppressNowPlayingBar$lambda$3(this.appState, ((Boolean) argument).booleanValue());
            default:
                return WimNavHostKt.requestLoginDialogFromHome$lambda$2(this.appState, (String) argument);
        }
    }
}
