/*
 * Lazily supplies a Firebase component for a captured ComponentRegistrar. get defers the work to
 * ComponentRuntime until the provider is asked, and caseId selects which of two static entry
 * points runs.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int caseId;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int i) {
        this.caseId = i;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Case 0 calls ComponentRuntime directly, and every other value goes through
        // ComponentRuntime.Builder.
        switch (this.caseId) {
            case 0:
                return ComponentRuntime.c(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }
}
