/*
 * Binds a LinkComposer to a no-argument function that passes it to one of two LinkComposer static
 * calls, chosen by the stored variant.
 */
package unnamed;

import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function0;

public final class ComposerLambda implements Function0 {
    // Selects which call this instance forwards to.
    public final int variant;
    public final LinkComposer linkComposer;

    public ComposerLambda(LinkComposer linkComposer, int i) {
        this.variant = i;
        this.linkComposer = linkComposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 reaches f, and any other value reaches b.
        switch (this.variant) {
            case 0:
                return LinkComposer.f(this.linkComposer);
            default:
                return LinkComposer.b(this.linkComposer);
        }
    }
}
