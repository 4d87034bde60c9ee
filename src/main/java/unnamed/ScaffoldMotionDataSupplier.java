/*
 * Function0 that returns a value from a captured ThreePaneScaffoldMotionDataProvider on each
 * invoke. It uses the static helper b for kind 0 and a for any other kind.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldMotionDataProvider;

import kotlin.jvm.functions.Function0;

public final class ScaffoldMotionDataSupplier implements Function0 {
    public final int kind;
    /**
     * No result is stored here, so each invoke calls the provider helper again.
     */
    public final ThreePaneScaffoldMotionDataProvider provider;

    public ScaffoldMotionDataSupplier(ThreePaneScaffoldMotionDataProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ThreePaneScaffoldMotionDataProvider.b(this.provider);
            default:
                return ThreePaneScaffoldMotionDataProvider.a(this.provider);
        }
    }
}
