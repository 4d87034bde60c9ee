/*
 * Adapts four login text-field handlers and one clickable-text handler to a single Function1,
 * carrying the callback and MutableState they need. Cases 1 to 3 and the default pass callback,
 * state and the new String to a WimLoginScreen handler. Index 0 instead passes state, callback and
 * a TextLayoutResult to ClickableTextKt.c.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;

import kotlin.jvm.functions.Function1;

public final class LoginTextLambda implements Function1 {
    // Selects which handler invoke forwards to.
    public final int caseIndex;
    public final Function1 callback;
    public final MutableState state;

    /**
     * Fixes the index at 0 for the clickable-text case; state comes first here, while the other
     * constructor takes callback first.
     */
    public LoginTextLambda(final MutableState state, final Function1 callback) {
        this.caseIndex = 0;
        this.state = state;
        this.callback = callback;
    }

    public LoginTextLambda(final Function1 callback, final MutableState state, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    public final Object invoke(final Object o) {
        switch (this.caseIndex) {
            // Covers index 4 and every unlisted value, all routed to the password handler.
            default: {
                return WimLoginScreenKt.onLoginPasswordChanged(this.callback, this.state, (String)o);
            }
            case 3: {
                return WimLoginScreenKt.onLoginEmailChanged(this.callback, this.state, (String)o);
            }
            case 2: {
                return WimLoginScreenKt.onEmailLinkingPasswordChanged(this.callback, this.state, (String)o);
            }
            case 1: {
                return WimLoginScreenKt.onEmailLinkingEmailChanged(this.callback, this.state, (String)o);
            }
            case 0: {
                return ClickableTextKt.c(this.state, this.callback, (TextLayoutResult)o);
            }
        }
    }
}
