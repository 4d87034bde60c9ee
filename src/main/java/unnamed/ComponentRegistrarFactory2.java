/*
 * Acts as a Firebase ComponentFactory whose fixed index chooses which registrar's static method
 * builds the component from the supplied ComponentContainer. Indices 0 through 11 each map to
 * their own method. The container is passed through untouched, and the built object is returned as
 * is. Because a single class covers all these factories, each instance differs only by the index
 * it was given.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory2 implements ComponentFactory {
    /**
     * Set once at construction and read on every create call, so a given instance always builds
     * through the same registrar method.
     */
    public final int index;

    public ComponentRegistrarFactory2(final int index) {
        this.index = index;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        // The cases are listed from 11 down to 0, but the order does not matter because each index
        // matches exactly one case.
        switch (index) {
            case 11: {
                return TransportRegistrar.b(componentContainer);
            }
            case 10: {
                return TransportRegistrar.c(componentContainer);
            }
            case 9: {
                return FirebaseSessionsRegistrar.a(componentContainer);
            }
            case 8: {
                return FirebaseSessionsRegistrar.b(componentContainer);
            }
            case 7: {
                return FirebasePerfRegistrar.a(componentContainer);
            }
            case 6: {
                return FirebaseInstallationsRegistrar.a(componentContainer);
            }
            case 5: {
                return ExecutorsRegistrar.d(componentContainer);
            }
            case 4: {
                return ExecutorsRegistrar.a(componentContainer);
            }
            case 3: {
                return ExecutorsRegistrar.e(componentContainer);
            }
            case 2: {
                return ExecutorsRegistrar.g(componentContainer);
            }
            case 1: {
                return DefaultUserAgentPublisher.a(componentContainer);
            }
            case 0: {
                return AbtRegistrar.a(componentContainer);
            }
            // Any index outside 0 to 11, for example 12 or -1, builds through
            // TransportRegistrar.a. No index raises an error in this method.
            default: {
                return TransportRegistrar.a(componentContainer);
            }
        }
    }
}
