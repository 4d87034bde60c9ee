/*
 * Stores the full argument set for one of two flow-layout composables and runs it when invoked
 * with a Composer and an Integer change mask. Variant 0 passes a horizontal alignment to
 * FlowLayoutKt.h, placing the vertical arrangement before the horizontal one. Variant 1 passes a
 * vertical alignment to FlowLayoutKt.g, placing the horizontal arrangement first. The two
 * constructors differ in parameter order and alignment type, and each fixes its own variant.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutContentFunction implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Stored as Object because it holds an Alignment.Horizontal for variant 0 and an
     * Alignment.Vertical for variant 1; invoke casts it back according to variant.
     */
    public final Object alignment;
    /**
     * firstInt and secondInt are forwarded unchanged, in this order, between the alignment and the
     * content in both branches.
     */
    public final int firstInt;
    public final int secondInt;
    public final Function3 content;
    public final int changed;
    public final int changedSecond;

    /**
     * Variant 0 constructor: the vertical arrangement comes before the horizontal one, matching
     * the argument order of FlowLayoutKt.h.
     */
    public FlowLayoutContentFunction(Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal alignment, int firstInt, int secondInt, Function3 content, int changed, int changedSecond) {
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.content = content;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Variant 1 constructor: the horizontal arrangement comes first, matching FlowLayoutKt.g.
     */
    public FlowLayoutContentFunction(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical alignment, int firstInt, int secondInt, Function3 content, int changed, int changedSecond) {
        this.variant = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.content = content;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0 takes the default branch; only the two constructors set
        // variant, so in practice that is variant 1.
        switch (this.variant) {
            case 0:
                 Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                 Composer composer = (Composer) composerArg;
                 // changedArg must be an Integer; a null or non-Integer argument throws when it is
                 // cast and unboxed.
                 int intValue = (Integer) changedArg;
                 return FlowLayoutKt.h(modifier, verticalArrangement, horizontalArrangement, horizontal, firstInt, secondInt, content, changed, changedSecond, composer, intValue);
            default:
                 Alignment.Vertical vertical = (Alignment.Vertical) this.alignment;
                 Composer composer2 = (Composer) composerArg;
                 int intValue2 = (Integer) changedArg;
                 return FlowLayoutKt.g(modifier, horizontalArrangement, verticalArrangement, vertical, firstInt, secondInt, content, changed, changedSecond, composer2, intValue2);
        }
    }
}
