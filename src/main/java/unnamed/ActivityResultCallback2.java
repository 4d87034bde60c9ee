/*
 * Adapts the Facebook SDK's CallbackManagerImpl.Callback to six different dialog or login
 * handlers. Each instance holds a target object and the handler for its results. When an activity
 * result arrives, onActivityResult casts both fields to the types its variant requires. It then
 * passes them, with the result code and Intent, to a static method on the target's class and
 * returns that method's boolean.
 */
package unnamed;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextChooseDialog$registerCallbackImpl$resultProcessor$1;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextCreateDialog$registerCallbackImpl$resultProcessor$1;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.ContextSwitchDialog$registerCallbackImpl$resultProcessor$1;
import com.facebook.gamingservices.TournamentJoinDialog;
import com.facebook.gamingservices.TournamentJoinDialog$registerCallbackImpl$resultProcessor$1;
import com.facebook.gamingservices.TournamentShareDialog;
import com.facebook.gamingservices.TournamentShareDialog$registerCallbackImpl$resultProcessor$1;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

public final class ActivityResultCallback2 implements CallbackManagerImpl.Callback {
    /**
     * Values 0 to 4 pick ContextChooseDialog, ContextCreateDialog, ContextSwitchDialog,
     * LoginManager and TournamentJoinDialog in that order. Every other value, including negative
     * ones, falls to TournamentShareDialog.
     */
    public final int variant;
    /**
     * Typed as Object so one class can serve all six pairs. The constructor does not check that
     * target and resultHandler fit the variant, so a wrong pairing surfaces only as a
     * ClassCastException when a result is delivered.
     */
    public final Object target;
    public final Object resultHandler;

    public ActivityResultCallback2(Object target, Object resultHandler, int i) {
        this.variant = i;
        this.target = target;
        this.resultHandler = resultHandler;
    }

    @Override // com.facebook.internal.CallbackManagerImpl.Callback
    public final boolean onActivityResult(int i, Intent intent) {
        switch (this.variant) {
            case 0:
                return ContextChooseDialog.b((ContextChooseDialog) this.target, (ContextChooseDialog$registerCallbackImpl$resultProcessor$1) this.resultHandler, i, intent);
            case 1:
                return ContextCreateDialog.a((ContextCreateDialog) this.target, (ContextCreateDialog$registerCallbackImpl$resultProcessor$1) this.resultHandler, i, intent);
            case 2:
                return ContextSwitchDialog.b((ContextSwitchDialog) this.target, (ContextSwitchDialog$registerCallbackImpl$resultProcessor$1) this.resultHandler, i, intent);
            case 3:
                // Variant 3 is the only branch whose handler is typed as the public
                // FacebookCallback rather than a dialog-specific result processor.
                return LoginManager.a((LoginManager) this.target, (FacebookCallback) this.resultHandler, i, intent);
            case 4:
                return TournamentJoinDialog.a((TournamentJoinDialog) this.target, (TournamentJoinDialog$registerCallbackImpl$resultProcessor$1) this.resultHandler, i, intent);
            default:
                return TournamentShareDialog.a((TournamentShareDialog) this.target, (TournamentShareDialog$registerCallbackImpl$resultProcessor$1) this.resultHandler, i, intent);
        }
    }
}
