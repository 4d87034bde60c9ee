/*
 * Holds the keys, lifecycle owner, effect callback and two int flags so Compose can call them back
 * later with a Composer and an int. The code chooses LifecycleEffectKt.h for 0 and b for any other
 * value. Both get the same captured values in the same order, followed by the Composer and the
 * unboxed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda3 implements Function2 {
    // Selects which lifecycle effect is composed.
    public final int type;
    public final Object[] keys;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effect;
    public final int changedFlags;
    public final int defaultFlags;

    public LifecycleEffectLambda3(Object[] keys, LifecycleOwner lifecycleOwner, Function1 effect, int changedFlags, int defaultFlags, int type) {
        this.type = type;
        this.keys = keys;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = effect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The second argument arrives boxed and is unboxed with intValue. A null there
                // throws NullPointerException, and a non-Integer throws ClassCastException.
                return LifecycleEffectKt.h(this.keys, this.lifecycleOwner, this.effect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LifecycleEffectKt.b(this.keys, this.lifecycleOwner, this.effect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
