/*
 * A stateless one-argument function that casts its argument to SidecarDisplayFeature and returns
 * whatever SidecarAdapter.d gives for it. It has no kind or fields, so every instance behaves
 * identically.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper2 implements Function1 {
    public final Object invoke(Object sidecarDisplayFeature) {
        return SidecarAdapter.d((SidecarDisplayFeature) sidecarDisplayFeature);
    }
}
