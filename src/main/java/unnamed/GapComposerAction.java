/*
 * Turns a GapComposer into a no-argument Kotlin function. invoke returns GapComposer.b of the
 * composer when kind is 0, and GapComposer.d of it for every other kind. It does no work of its
 * own.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class GapComposerAction implements Function0 {
    public final GapComposer composer;

    public final int kind;

    public GapComposerAction(GapComposer composer, int kind) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GapComposer.b(this.composer);
            default:
                return GapComposer.d(this.composer);
        }
    }
}
