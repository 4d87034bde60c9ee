/*
 * Lazy supplier over one captured ComponentRegistry that returns the result of one of two static
 * accessors, chosen by kind.
 */
package unnamed;

import coil3.ComponentRegistry;

import kotlin.jvm.functions.Function0;

public final class ComponentRegistrySupplier implements Function0 {
    public final int kind;
    public final ComponentRegistry registry;

    public ComponentRegistrySupplier(ComponentRegistry componentRegistry, int kind) {
        this.kind = kind;
        this.registry = componentRegistry;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls b. Any other kind, for example 1 or 7, calls a.
        switch (this.kind) {
            case 0:
                return ComponentRegistry.b(this.registry);
            default:
                return ComponentRegistry.a(this.registry);
        }
    }
}
