/*
 * One View.OnClickListener class serves ten click targets. The constructor stores a target object
 * and a kind, and onClick casts the target to the type that kind expects. It then passes the
 * target and the clicked view to a static handler on that type. Kinds 0 through 8 each select one
 * handler, and every other kind goes to t.a in the search package.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.facebook.FacebookButtonBase;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.getstoryteller.media3.ui.PlayerControlView;
import com.torsano.ui.onboarding.OnboardingActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Kind and target must agree, but nothing checks them when the listener is built; a mismatched
     * pair only fails with ClassCastException when a click arrives.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            {
                DeviceAuthDialog.e((DeviceAuthDialog) target, view);
                return;
            }
            case 1:
            {
                FacebookButtonBase.a((FacebookButtonBase) target, view);
                return;
            }
            case 2:
            {
                Navigation.c((NavDirections) target, view);
                return;
            }
            case 3:
            {
                OnboardingActivity.a((OnboardingActivity) target, view);
                return;
            }
            case 4:
            {
                PlayerControlView.a((PlayerControlView) target, view);
                return;
            }
            case 5:
            {
                // Kind 4 uses the imported PlayerControlView and kind 5 uses the androidx.media3
                // class of the same simple name, so the fully qualified name keeps the two apart.
                androidx.media3.ui.PlayerControlView.c((androidx.media3.ui.PlayerControlView) target, view);
                return;
            }
            case 6:
            {
                ToolTipPopup.a((ToolTipPopup) target, view);
                return;
            }
            case 7:
            {
                WebDialog.c((WebDialog) target, view);
                return;
            }
            case 8:
            {
                com.torsano.ui.pager.pages.quizui.e.a((com.torsano.ui.pager.pages.quizui.e) target, view);
                return;
            }
        }
        // Reached for kind 9 and for any value outside 0 to 9, because the switch has no default
        // branch.
        com.torsano.ui.search.t.a((com.torsano.ui.search.t) target, view);
        return;
    }
}
