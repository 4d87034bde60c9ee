package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument except the composer and changed flags, which arrive on each invoke.
 * first and second are passed through in the same position for both kinds.
 */
public final class LifecycleEffectLambda implements Function2 {
	public final Object content;
	public final LifecycleOwner owner;
	public final Function1 onEvent;
	public final int first, second;
	public final int kind;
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
            default:
				Composer effectComposer = (Composer)composerArg;
				int effectChanged = (Integer)changedArg;
                return LifecycleEffectKt.s(this.content, this.owner, this.onEvent, this.first, this.second, effectComposer, effectChanged);
        }
    }
}
