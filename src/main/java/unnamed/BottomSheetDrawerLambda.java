/*
 * Turns a drawer or sheet value into a state object using a stored density, animation spec and
 * state-change callback. Each constructor fixes kind by its parameter order: callback before spec
 * gives kind 0, the BottomDrawerState path; spec before callback gives kind 1, the
 * BottomSheetState path.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class BottomSheetDrawerLambda implements Function1 {
	public final Density density;
	public final AnimationSpec animationSpec;
	public final Function1 onStateChange;
	public final int kind;
	public BottomSheetDrawerLambda(Density density, AnimationSpec animationSpec, Function1 onStateChange) {
		this.kind = 1;
		this.density = density;
		this.animationSpec = animationSpec;
		this.onStateChange = onStateChange;
	}

	public BottomSheetDrawerLambda(Density density, Function1 onStateChange, AnimationSpec animationSpec) {
		this.kind = 0;
		this.density = density;
		this.onStateChange = onStateChange;
		this.animationSpec = animationSpec;
	}

	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			case 0:
                // The drawer path passes callback then spec, while the sheet path below passes
                // spec then callback; the value must be a BottomDrawerValue here and a
                // BottomSheetValue there.
                return ((BottomDrawerState.Companion)null).b((BottomDrawerValue)value, this.density, this.onStateChange, this.animationSpec);
            default:
                return ((BottomSheetState.Companion)null).b((BottomSheetValue)value, this.density, this.animationSpec, this.onStateChange);
        }
    }
}
