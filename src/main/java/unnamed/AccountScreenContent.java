/*
 * Turns a two-argument function call into one of two screen restart calls, chosen by kind, and
 * passes along two stored actions and a stored int. The caller's Composer and boxed int are cast
 * and unboxed, then forwarded unchanged after the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountScreenContent implements Function2 {
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * This stored int always comes third, ahead of the caller's own int. A null boxed second
     * argument would throw on unboxing.
     */
    public final int changed;

    public AccountScreenContent(Function0 primaryAction, Function0 secondaryAction, int changed, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only 0 picks the forgot-password restart. Any other kind, including negatives, falls
        // through to the manage-account restart.
        switch (this.kind) {
            case 0:
                return ForgotPasswordScreenKt.forgotPasswordScreenRestart(this.primaryAction, this.secondaryAction, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ManageAccountScreenKt.manageAccountScreenRestart(this.primaryAction, this.secondaryAction, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
