/*
 * Sends each completed Graph API response, unchanged, to one of two handlers chosen by the
 * selector fixed at construction.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class GraphCallback implements GraphRequest.Callback {
    public final int selector;

    public GraphCallback(int selector) {
        this.selector = selector;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Selector 0 goes to AppEventsCAPIManager. Every other value, including negatives, goes to
        // the ViewIndexer companion call.
        switch (this.selector) {
            case 0:
                AppEventsCAPIManager.a(graphResponse);
                return;
            default:
                ((ViewIndexer.Companion) null).a(graphResponse);
                return;
        }
    }
}
