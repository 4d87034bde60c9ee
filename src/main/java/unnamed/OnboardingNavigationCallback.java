/*
 * Captures a flag, a NavController and a follow-up callback so that a later no-argument call runs
 * one of two back-navigation routines from OnboardingNavigationKt. Kind 0 picks
 * backFromEmailConsent and any other value picks backFromEnterDetails, and the routine's return
 * value is passed through.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;

import kotlin.jvm.functions.Function0;

public final class OnboardingNavigationCallback implements Function0 {
  // Selects which navigation action is invoked.
  public final int kind;
  public final boolean flag;
  public final NavController navController;
  public final Function0 callback;

  public OnboardingNavigationCallback(
      boolean flag, NavController navController, Function0 callback, int kind) {
    this.kind = kind;
    this.flag = flag;
    this.navController = navController;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return OnboardingNavigationKt.backFromEmailConsent(this.flag, this.navController, this.callback);
      default:
        return OnboardingNavigationKt.backFromEnterDetails(this.flag, this.navController, this.callback);
    }
  }
}
