/*
 * Turns a UriHandler into a LinkInteractionListener so a clicked link annotation in text is
 * routed, with the handler, to one of three UI helpers chosen by kind.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.ibm.events.android.wimbledon.designsystem.components.WimCheckboxKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.OnBoardingCheckBoxKt;
import com.ibm.events.android.wimbledon.onboarding.util.OnboardingComposablesKt;

public final class LinkClickListener2 implements LinkInteractionListener {
    // selects which call this instance forwards to
    public final int kind;
    public final UriHandler uriHandler;

    public LinkClickListener2(UriHandler uriHandler, int i) {
        this.kind = i;
        this.uriHandler = uriHandler;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation) {
        // Kinds 0 and 1 reach separate onboarding helpers; every other kind, including 2, goes to
        // the checkbox helper in the default branch.
        switch (this.kind) {
            case 0:
                OnBoardingCheckBoxKt.openLinkUri(this.uriHandler, linkAnnotation);
                return;
            case 1:
                OnboardingComposablesKt.openLinkUri(this.uriHandler, linkAnnotation);
                return;
            default:
                WimCheckboxKt.openLinkAnnotation(this.uriHandler, linkAnnotation);
                return;
        }
    }
}
