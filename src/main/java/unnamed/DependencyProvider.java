/*
 * Implements the Firebase component Provider interface with eleven value sources picked by an
 * integer fixed at construction. The sources are an empty set, static factories from the executors
 * registrar, messaging, the performance gauge manager and remote config, and a new single-thread
 * scheduled executor.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class DependencyProvider implements Provider {
    /**
     * Values 0 through 9 select fixed sources, and anything else returns the remote config value
     * from the default branch.
     */
    public final int selector;

    @Override
    public final Object get() {
        Object obj;
        switch (selector) {
            case 0:
                // Collections.emptySet returns a shared immutable empty set, so callers cannot add
                // to it.
                obj = Collections.emptySet();
                break;
            case 1:
                obj = ExecutorsRegistrar.f();
                break;
            case 2:
                obj = ExecutorsRegistrar.c();
                break;
            case 3:
                obj = ExecutorsRegistrar.h();
                break;
            case 4:
                obj = ExecutorsRegistrar.b();
                break;
            case 5:
                obj = FirebaseMessaging.k();
                break;
            case 6:
                obj = FirebaseMessaging.h();
                break;
            case 7:
                // Unlike the other branches, this one creates a new executor with its own thread
                // on every get call, so repeated calls never share an instance.
                obj = Executors.newSingleThreadScheduledExecutor();
                break;
            case 8:
                obj = GaugeManager.c();
                break;
            case 9:
                obj = GaugeManager.b();
                break;
            default:
                obj = RemoteConfigComponent.a();
                break;
        }
        return obj;
    }

    public DependencyProvider(int i) {
        this.selector = i;
    }
}
