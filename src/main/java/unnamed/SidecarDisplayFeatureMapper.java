/*
 * Adapts SidecarAdapter.b to Kotlin's Function1. invoke casts its argument to
 * SidecarDisplayFeature and returns b's result, throwing ClassCastException for any other non-null
 * type.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper implements Function1 {
    public SidecarDisplayFeatureMapper () {
    }

    @Override
    public final Object invoke(Object feature) {
        return SidecarAdapter.b((SidecarDisplayFeature)feature);
    }
}
