/*
 * Event listener that forwards each heard event to one of two methods on a lifecycle extension,
 * picked by a selector fixed at construction.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension;

public final class LifecycleEventListener implements ExtensionEventListener {
    public final int selector;
    public final LifecycleExtension extension;

    public LifecycleEventListener(LifecycleExtension extension, int selector) {
        this.selector = selector;
        this.extension = extension;
    }

    @Override
    public final void hear(Event event) {
        // Only 0 selects the request handler; every other value, negative included, updates the
        // last known timestamp with the event.
        switch (this.selector) {
            case 0:
                this.extension.handleLifecycleRequestEvent(event);
                return;
            default:
                this.extension.updateLastKnownTimestamp(event);
        }
    }
}
