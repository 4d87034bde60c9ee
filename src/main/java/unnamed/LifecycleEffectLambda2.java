/*
 * Packages one of two lifecycle-effect calls as a Function2 of a Composer and an int. The
 * constructor captures the owner, a Function1 and two ints, and invoke forwards them unchanged
 * together with its own two arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda2 implements Function2 {
    // Selects which lifecycle effect invoke() calls.
    public final int caseIndex;
    public final LifecycleOwner owner;
    public final Function1 function;
    public final int changedBits;
    public final int defaultBits;

    /**
     * caseIndex is the last parameter but only decides the branch; the other four reach the callee
     * in constructor order.
     */
    public LifecycleEffectLambda2(LifecycleOwner owner, Function1 function, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.function = function;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                return LifecycleEffectKt.g(owner, function, changedBits, defaultBits, composer, changed);
            // Any caseIndex except 0 reaches e, which gets the same six arguments in the same
            // order as g.
            default:
                Composer composer2 = (Composer) first;
                int changed2 = (Integer) second;
                return LifecycleEffectKt.e(owner, function, changedBits, defaultBits, composer2, changed2);
        }
    }
}
