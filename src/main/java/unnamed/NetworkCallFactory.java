/*
 * Implements OkHttp's Call.Factory by delegating each request, together with a dagger Lazy, to one
 * of two network classes. Selector 0 uses AppRetrofitNetwork, and any other value uses GeoApis.
 */
package unnamed;

import com.ibm.events.android.core.dataservices.network.http.AppRetrofitNetwork;
import com.ibm.events.android.core.dataservices.network.http.GeoApis;

import dagger.Lazy;

import okhttp3.Call;
import okhttp3.Request;

public final class NetworkCallFactory implements Call.Factory {
    /**
     * Handed on unchanged with each request; this class never calls get() on it.
     */
    public final Lazy lazy;
    // Picks which network the call is created on.
    public final int selector;

    public NetworkCallFactory (Lazy lazy, int selector) {
        this.selector = selector;
        this.lazy = lazy;
    }

    @Override
    public final Call newCall(Request request) {
        return  switch (selector) {
            case 0 -> AppRetrofitNetwork.createCall(lazy, request);
            default -> GeoApis.createCall(lazy, request);
        };
    }
}
