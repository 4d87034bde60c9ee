/*
 * Supplies a ComponentFactory that hands its stored name, its provider and the container to one of
 * two static builders and returns what that builder produces.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryImpl implements ComponentFactory {
    public final int variant;
    public final String name;
    /**
     * Typed Object because its real type depends on the variant: a Component for variant 0, and a
     * LibraryVersionComponent.VersionExtractor otherwise.
     */
    public final Object provider;

    public ComponentFactoryImpl(String cdesc, Object prov, int v) {
        variant = v; name = cdesc; provider = prov;
    }
    @Override
    public final Object create(ComponentContainer cs) {
        // The cast happens only inside create, so a provider paired with the wrong variant is
        // accepted at construction and fails with ClassCastException when create first runs.
        switch (variant) {
        case 0:
            return ComponentMonitor.a(name, (Component) provider, cs);
        default:
            return LibraryVersionComponent.a(name,
                (LibraryVersionComponent.VersionExtractor) provider, cs);
        }
    }
}
