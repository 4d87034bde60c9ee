/*
 * Relays a web dialog's completion, with its result bundle and any error, to one of two static
 * handlers on the owning dialog fragment. The opcode fixed at construction picks the handler, and
 * both handlers receive the same three arguments.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;

// Forwards web dialog completion to the fragment; the opcode picks the handler.
public final class FacebookDialogCompleteListener implements WebDialog.OnCompleteListener {
    public final int opcode;
    public final FacebookDialogFragment fragment;
    public FacebookDialogCompleteListener(FacebookDialogFragment fragment, int opcode) { this.opcode = opcode; this.fragment = fragment; }

    @Override
    public final void onComplete(Bundle values, FacebookException error) {
        switch (opcode) {
            case 0: FacebookDialogFragment.c(fragment, values, error); return;
            default: FacebookDialogFragment.b(fragment, values, error); return;
        }
    }
}
