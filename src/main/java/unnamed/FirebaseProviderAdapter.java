/*
 * Defers one of two Firebase calls until get runs, using a stored argument whose type depends on
 * the index. Index 0 passes it as a String to ComponentDiscovery, and every other index passes it
 * as a FirebaseApp to FirebaseInstallations.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseProviderAdapter implements Provider {
    // Selects which factory get forwards to.
    public final int caseIndex;
    /**
     * Must be a String for index 0 and a FirebaseApp otherwise, or get throws ClassCastException.
     */
    public final Object argument;

    public FirebaseProviderAdapter(final Object argument, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    public final Object get() {
        switch (this.caseIndex) {
            default: {
                return FirebaseInstallations.e((FirebaseApp)this.argument);
            }
            case 0: {
                return ComponentDiscovery.a((String)this.argument);
            }
        }
    }
}
