/*
 * Function1 that captures a Context, NavHostController, CoroutineScope and WimAppState, and whose
 * invoke passes them with its single argument to one of six static WimNavHostKt helpers. The
 * argument's type depends on kind: an AppDestination for 0, a NavGraphBuilder for 2 and a String
 * for the others. The four-argument constructor always sets kind to 2.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.ibm.events.android.wimbledon.more.navigation.AppDestination;
import com.ibm.events.android.wimbledon.ui.WimAppState;
import com.ibm.events.android.wimbledon.ui.navigation.WimNavHostKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class WimNavigationRouter implements Function1 {
    public final WimAppState appState;
    public final Context context;
    public final NavHostController navController;
    public final int kind;
    public final CoroutineScope scope;

    public WimNavigationRouter(Context context, NavHostController navController, CoroutineScope scope, WimAppState appState, int kind) {
        this.kind = kind;
        this.context = context;
        this.navController = navController;
        this.scope = scope;
        this.appState = appState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 2 is the only branch that passes appState first, to match k's parameter order.
        // Every other helper takes the context, controller, scope and app state, then the
        // argument.
        switch (this.kind) {
            case 0:
                return WimNavHostKt.x(this.context, this.navController, this.scope, this.appState, (AppDestination) obj);
            case 1:
                return WimNavHostKt.v(this.context, this.navController, this.scope, this.appState, (String) obj);
            case 2:
                CoroutineScope coroutineScope = this.scope;
                return WimNavHostKt.k(this.appState, this.context, this.navController, coroutineScope, (NavGraphBuilder) obj);
            case 3:
                return WimNavHostKt.r(this.context, this.navController, this.scope, this.appState, (String) obj);
            case 4:
                return WimNavHostKt.y(this.context, this.navController, this.scope, this.appState, (String) obj);
            default:
                return WimNavHostKt.q(this.context, this.navController, this.scope, this.appState, (String) obj);
        }
    }

    /**
     * Assigns the fields in a different order from the five-argument constructor, but both set all
     * five, so either one fully initialises the object.
     */
    public WimNavigationRouter(WimAppState appState, Context context, NavHostController navController, CoroutineScope scope) {
        this.kind = 2;
        this.appState = appState;
        this.context = context;
        this.navController = navController;
        this.scope = scope;
    }
}
