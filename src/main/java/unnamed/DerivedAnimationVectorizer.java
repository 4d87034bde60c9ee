/*
 * Wraps a TwoWayConverter so that one of four static conversion helpers can be used as a
 * Function1. Kinds 0 and 2 take an AnimationVector, and kinds 1 and 3 take an IntRect. Kinds 0 and
 * 1 go to the offset spec's helpers, and 2 and 3 go to the size spec's helpers.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.material3.adaptive.layout.DerivedOffsetAnimationSpec$vectorize$1;
import androidx.compose.material3.adaptive.layout.DerivedSizeAnimationSpec$vectorize$1;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function1;

public final class DerivedAnimationVectorizer implements Function1 {
    public final int kind;

    public final TwoWayConverter converter;

    public DerivedAnimationVectorizer(TwoWayConverter twoWayConverter, int kind) {
        this.kind = kind;
        this.converter = twoWayConverter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kinds 0 to 2 are matched exactly; 3 and every other value take the size helper b
        // with an IntRect.
        switch (this.kind) {
            case 0:
                return DerivedOffsetAnimationSpec$vectorize$1.a(this.converter, (AnimationVector) obj);
            case 1:
                return DerivedOffsetAnimationSpec$vectorize$1.b(this.converter, (IntRect) obj);
            case 2:
                return DerivedSizeAnimationSpec$vectorize$1.a(this.converter, (AnimationVector) obj);
            default:
                return DerivedSizeAnimationSpec$vectorize$1.b(this.converter, (IntRect) obj);
        }
    }
}
