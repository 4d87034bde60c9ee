/*
 * Captures a modifier, a float size, a flag and two ints, and replays them with a Composer and an
 * Integer into one of three composable helpers chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.animation.AnimatedPlusMinusIconKt;
import com.ibm.events.android.wimbledon.designsystem.components.SpaceKt;

import kotlin.jvm.functions.Function2;

public final class SpacerIconLambda implements Function2 {
    public final int kind;
    public final int index;
    public final int count;
    public final Modifier modifier;
    public final float size;
    public final boolean visible;

    /**
     * Kind comes last in this constructor: 0 selects the plus-minus icon, 1 horizontal space, and
     * any other value vertical space.
     */
    public SpacerIconLambda(Modifier modifier, float f, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.size = f;
        this.visible = z;
        this.index = i;
        this.count = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All three branches pass the captured values in the same order, so each field means the
        // same thing for every kind.
        switch (this.kind) {
            case 0:
                return AnimatedPlusMinusIconKt.animatedPlusMinusIcon(this.modifier, this.size, this.visible, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SpaceKt.horizontalSpace(this.modifier, this.size, this.visible, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SpaceKt.verticalSpace(this.modifier, this.size, this.visible, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * This constructor always builds kind 0, the plus-minus icon, and takes the flag first, unlike
     * the other constructor.
     */
    public SpacerIconLambda(boolean z, Modifier modifier, float f, int i, int i2) {
        this.kind = 0;
        this.visible = z;
        this.modifier = modifier;
        this.size = f;
        this.index = i;
        this.count = i2;
    }
}
