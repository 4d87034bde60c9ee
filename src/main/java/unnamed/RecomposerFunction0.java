/*
 * Binds a Recomposer to a Function0 so it can be passed where a no-argument callback is needed;
 * kind 0 calls one static helper on it, and every other kind calls the other.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.jvm.functions.Function0;

public final class RecomposerFunction0 implements Function0 {
    public final int kind;
    public final Recomposer recomposer;

    public RecomposerFunction0(Recomposer recomposer, int kind) {
            this.kind = kind;
            this.recomposer = recomposer;
        }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Recomposer.e(this.recomposer);
            default:
                return Recomposer.a(this.recomposer);
        }
    }
}
