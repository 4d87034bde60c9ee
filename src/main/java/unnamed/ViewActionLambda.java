/*
 * Holds a View and, when invoked, runs one of six functions on it chosen by classId. Ids 0 to 4
 * reach onboarding dialog, map, onboarding navigation, tickets and app-level functions, and any
 * other id reaches the login-or-sign-up screen. Each target receives only the view.
 */
package unnamed;

import android.view.View;

import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpScreenKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsScreenKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;

import kotlin.jvm.functions.Function0;

public final class ViewActionLambda implements Function0 {
    public final int classId;
    public final View view;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Cases 0 and 2 call same-named functions from different files, so the id, not the
                // name, picks the one that runs.
                return GlobalOnboardingDialogKt.setLightStatusBars(this.view);
            case 1:
                return MapScreenKt.configureSystemBars(this.view);
            case 2:
                return OnboardingNavigationKt.setLightStatusBars(this.view);
            case 3:
                return TicketsScreenKt.setDialogStatusBarsLight(this.view);
            case 4:
                return WimAppKt.setLightStatusBarAppearance(this.view);
            default:
                // Every id outside 0 to 4 lands here.
                return WimLoginOrSignUpScreenKt.disableLightStatusBars(this.view);
        }
    }

    public ViewActionLambda(View view, int i) {
        this.classId = i;
        this.view = view;
    }
}
