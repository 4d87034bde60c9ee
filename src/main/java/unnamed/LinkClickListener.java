/*
 * Receives link clicks from Compose text and forwards the clicked LinkAnnotation, with a stored
 * callback, to one of four handlers chosen by variant. 0 goes to the HTML text handler, 1 to the
 * rich text dispatcher, and 2 to the heading handler.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.ibm.events.android.wimbledon.news.ui.HtmlTextKt;
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt;

import kotlin.jvm.functions.Function1;

public final class LinkClickListener implements LinkInteractionListener {
    /**
     * 3, any larger value and any negative value all reach the list handler in the default branch.
     */
    public final int variant;
    public final Function1 onLinkClick;

    public LinkClickListener(Function1 function1, int variant) {
        this.variant = variant;
        this.onLinkClick = function1;
    }

    @Override // androidx.compose.ui.text.LinkInteractionListener
    public final void onClick(LinkAnnotation linkAnnotation) {
        switch (this.variant) {
            case 0:
                HtmlTextKt.handleLinkAnnotation(this.onLinkClick, linkAnnotation);
                return;
            case 1:
                RichTextStyleKt.dispatchLinkClick(this.onLinkClick, linkAnnotation);
                return;
            case 2:
                RichTextStyleKt.dispatchHeadingLinkClick(this.onLinkClick, linkAnnotation);
                return;
            default:
                RichTextStyleKt.dispatchListLinkClick(this.onLinkClick, linkAnnotation);
                return;
        }
    }
}
