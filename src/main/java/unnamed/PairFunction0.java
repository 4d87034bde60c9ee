/*
 * Combines two no-argument callbacks into one: kind 0 hands both to one onboarding dialog helper,
 * any other kind hands them to a second helper, and invoke returns that helper's result.
 */
package unnamed;

import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;

import kotlin.jvm.functions.Function0;

public final class PairFunction0 implements Function0 {
    /**
     * Only 0 has its own case; 1 and every other value share the default branch.
     */
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public PairFunction0(Function0 first, Function0 second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GlobalOnboardingDialogKt.invokeBothCallbacksOther(this.first, this.second);
            default:
                return GlobalOnboardingDialogKt.invokeBothCallbacks(this.first, this.second);
        }
    }
}
