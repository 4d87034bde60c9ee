/*
 * Forwards each event from the extension framework to one of two handler methods on the same
 * AssuranceExtension. The selector fixed at construction picks the handler, so one listener class
 * can be registered for two event kinds.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension;

public final class AssuranceEventListener implements ExtensionEventListener {
    public final int selector;
    public final AssuranceExtension extension;

    public AssuranceEventListener(AssuranceExtension extension, int selector) {
        this.selector = selector;
        this.extension = extension;
    }

    @Override
    public final void hear(Event event) {
        switch (selector) {
            case 0:
                extension.handleWildcardEvent(event);
                break;

            // Every selector other than 0, not just 1, routes here to request-content handling.
            default:
                this.extension.handleAssuranceRequestContent(event);
                break;
        }
    }
}
