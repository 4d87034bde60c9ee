package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor's kind is taken as given. Kind 0 calls d and every other value calls k, with the
 * same captured arguments in the same order.
 */
public final class LifecycleEffectLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final LifecycleOwner owner;
    public final Function1 callback;
    public final int firstInt;
    public final int secondInt;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // The second invoke argument is unboxed to int, so it must be a non-null Integer.
                return LifecycleEffectKt.k(this.first, this.second, this.third, this.owner, this.callback, this.firstInt, this.secondInt, (Composer)o, (int)o2);
            }
            case 0: {
                return LifecycleEffectKt.d(this.first, this.second, this.third, this.owner, this.callback, this.firstInt, this.secondInt, (Composer)o, (int)o2);
            }
        }
    }

    /**
     * Parameter o is stored as second. The fields keep the parameter order, which is also the
     * order passed on in invoke.
     */
    public LifecycleEffectLambda(final Object first, final Object o, final Object third, final LifecycleOwner owner, final Function1 callback, final int firstInt, final int secondInt, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = o;
        this.third = third;
        this.owner = owner;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
