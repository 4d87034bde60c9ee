/*
 * Stores a String key and a Function1 callback, and on invoke passes them to invokeWithKey in one
 * of three screen files. Kind 0 uses the following tab, kind 1 onboarding, and any other kind the
 * players screen. The key goes first and the callback second, while the constructor takes kind,
 * then key, then callback.
 */
package unnamed;

import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabScreenKt;
import com.ibm.events.android.wimbledon.onboarding.OnboardingScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabScreenFactory implements Function0 {
    public final Function1 onResult;

    public final String key;

    public final int kind;

    public TabScreenFactory(int kind, String key, Function1 onResult) {
        this.kind = kind;
        this.onResult = onResult;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 onResult = this.onResult;
                String key = this.key;
                return FollowingTabScreenKt.invokeWithKey(key, onResult);
            }
            case 1: {
                Function1 onResult = this.onResult;
                String key = this.key;
                return OnboardingScreenKt.invokeWithKey(key, onResult);
            }
            default: {
                // This PlayersScreenKt comes from the players.ui package, not the more.ui one that
                // ComposableDispatcher2 imports.
                Function1 onResult = this.onResult;
                String key = this.key;
                return PlayersScreenKt.invokeWithKey(key, onResult);
            }
        }
    }
}
