/*
 * Adapts a GraphRequest completion to a cache-aware callback: when the request finishes,
 * onCompleted passes the stored callback, the cache key and the GraphResponse to a static Utility
 * method.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.Utility;

public final class GraphMeCallback implements GraphRequest.Callback {
    public final Utility.GraphMeRequestWithCacheCallback listener;
    public final String cacheKey;

    public GraphMeCallback(String str, Utility.GraphMeRequestWithCacheCallback graphMeRequestWithCacheCallback) {
        this.listener = graphMeRequestWithCacheCallback;
        this.cacheKey = str;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        Utility.a(this.listener, this.cacheKey, graphResponse);
    }
}
