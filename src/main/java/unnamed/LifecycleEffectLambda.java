package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument except the composer and changed flags, which arrive on each invoke.
 * first and second are passed through in the same position for both kinds.
 * Built from three keys (the second constructor), kind 0 calls d and every other value calls k,
 * with the same captured arguments in the same order.
 */
public final class LifecycleEffectLambda implements Function2 {
	public final Object content;
	public final LifecycleOwner owner;
	public final Function1 onEvent;
	public final int first, second;
	public final int kind;
    public Object firstKey;
    public Object secondKey;
    public Object third;
    public Function1 callback;
    public int firstInt;
    public int secondInt;
	public LifecycleEffectLambda(Object content, LifecycleOwner lifecycleOwner, Function1 onEvent, int first, int second, int i) {
		this.kind = i;
		this.content = content;
		this.owner = lifecycleOwner;
		this.onEvent = onEvent;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (kind) {
			case 0:
				Composer composer = (Composer)composerArg;
				// changedArg must be a non-null Integer, because it is unboxed before the call.
				int changed = (Integer)changedArg;
                return LifecycleEffectKt.n(this.content, this.owner, this.onEvent, this.first, this.second, composer, changed);
            case 2: {
                return LifecycleEffectKt.d(this.firstKey, this.secondKey, this.third, this.owner, this.callback, this.firstInt, this.secondInt, (Composer)composerArg, (int)changedArg);
            }
            case 3: {
                // The second invoke argument is unboxed to int, so it must be a non-null Integer.
                return LifecycleEffectKt.k(this.firstKey, this.secondKey, this.third, this.owner, this.callback, this.firstInt, this.secondInt, (Composer)composerArg, (int)changedArg);
            }
            default:
				Composer effectComposer = (Composer)composerArg;
				int effectChanged = (Integer)changedArg;
                return LifecycleEffectKt.s(this.content, this.owner, this.onEvent, this.first, this.second, effectComposer, effectChanged);
        }
    }

    /**
     * Parameter o is stored as secondKey. The fields keep the parameter order, which is also the
     * order passed on in invoke. The kind is taken as given: 0 is kept apart as 2, any other as 3.
     */
    public LifecycleEffectLambda(final Object first, final Object o, final Object third, final LifecycleOwner owner, final Function1 callback, final int firstInt, final int secondInt, final int kind) {
        this(null, owner, null, firstInt, secondInt, kind == 0 ? 2 : 3);
        this.firstKey = first;
        this.secondKey = o;
        this.third = third;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
