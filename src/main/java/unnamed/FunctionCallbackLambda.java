/*
 * A no-argument function that captures a single Function1 callback and, when invoked, hands it to
 * one of eighteen static helpers chosen by kind, returning that helper's result. The helpers cover
 * social login and sign-up buttons, the More screen and its navigation, a profile diagnostics
 * unlock, and RetainedEffectKt. The callback is the only captured state, so every invocation of an
 * instance passes the same callback.
 */
package unnamed;

import androidx.compose.runtime.retain.RetainedEffectKt;

import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionCallbackLambda implements Function0 {
    public final int kind;
    public final Function1 callback;

    @Override
    public final Object invoke() {
        // Kinds 0 to 16 have their own branches; anything else, such as 17, goes to the Apple
        // handler on the login screen.
        switch (this.kind) {
            default: {
                return WimLoginScreenKt.onAppleClick(this.callback);
            }
            // Kind 16, kind 15 and the default handle Google, Facebook and Apple on one login
            // screen. Kinds 12 to 14 do the same for sign-up, and kinds 0 to 2 for LoginScreenKt.
            case 16: {
                return WimLoginScreenKt.onGoogleClick(this.callback);
            }
            case 15: {
                return WimLoginScreenKt.onFacebookClick(this.callback);
            }
            case 14: {
                return SignUpScreenKt.invokeAppleSignup(this.callback);
            }
            case 13: {
                return SignUpScreenKt.invokeGoogleSignup(this.callback);
            }
            case 12: {
                return SignUpScreenKt.invokeFacebookSignup(this.callback);
            }
            // Kinds 8 to 11 each pass the callback to a different RetainedEffectKt member.
            case 11: {
                return RetainedEffectKt.a(this.callback);
            }
            case 10: {
                return RetainedEffectKt.d(this.callback);
            }
            case 9: {
                return RetainedEffectKt.b(this.callback);
            }
            case 8: {
                return RetainedEffectKt.c(this.callback);
            }
            case 7: {
                return ProfileHeroKt.unlockDiagnosticsPanel(this.callback);
            }
            case 6: {
                return MoreScreenKt.invokeMoreNavigation(this.callback);
            }
            case 5: {
                return MoreScreenKt.openMyAccount(this.callback);
            }
            case 4: {
                return MoreNavigationKt.onPlayersClick(this.callback);
            }
            case 3: {
                return MoreNavigationKt.onDrawClick(this.callback);
            }
            case 2: {
                return LoginScreenKt.socialLoginApple(this.callback);
            }
            case 1: {
                return LoginScreenKt.socialLoginGooglePlus(this.callback);
            }
            case 0: {
                return LoginScreenKt.socialLoginFacebook(this.callback);
            }
        }
    }

    /**
     * Every branch uses the callback, and nothing here checks it for null.
     */
    public FunctionCallbackLambda(final Function1 callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
