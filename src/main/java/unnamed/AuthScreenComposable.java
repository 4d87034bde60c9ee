/*
 * Adapts a stored callback, flag and two integers into a two-argument function that, when called
 * with a Composer and an int, renders one of two social rows. The type field picks the target: 0
 * goes to the sign-up screen's row, and every other value goes to the login screen's row.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthScreenComposable implements Function2 {
    /**
     * Read only by invoke; any value other than 0 selects the login row, so 1 and 7 behave the
     * same.
     */
    public final int type;
    public final Function1 callback;
    public final boolean flag;
    /**
     * Forwarded unchanged to either target together with the callback and flag; this class never
     * reads it.
     */
    public final int changed;
    public final int defaults;

    public AuthScreenComposable(Function1 function1, boolean z, int changed, int defaults, int type) {
        this.type = type;
        this.callback = function1;
        this.flag = z;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // obj must be a Composer and obj2 a boxed Integer; other types fail the casts with
                // ClassCastException, and a null obj2 fails on unboxing.
                return SignUpScreenKt.showSocialSignupRow(this.callback, this.flag, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return WimLoginScreenKt.socialLoginRowRecompose(this.callback, this.flag, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
