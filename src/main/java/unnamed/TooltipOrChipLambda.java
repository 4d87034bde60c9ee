/*
 * Records the arguments of either a basic tooltip call or a score chip call so that a Function2
 * call with a Composer and an Integer can replay it. The tooltip constructor sets variant 0 and
 * keeps a BasicTooltipState in data and a Function2 in content. The chip constructor sets variant
 * 1 and keeps a ScoreChipType and a Function0. invoke casts data and content back to those types
 * and calls BasicTooltipKt.g or ScoreChipKt.runScoreChipWrapper.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipType;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipOrChipLambda implements Function2 {
    // Selects tooltip (0) or score chip
    public final int variant;
    public final Modifier modifier;
    // BasicTooltipState or ScoreChipType depending on the variant
    public final Object data;
    /**
     * In the tooltip call the flags surround the state, firstFlag before it and secondFlag after;
     * in the chip call both follow the type, in order.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed as the common Function supertype so that a Function2 or a Function0 fits; the cast in
     * invoke relies on the matching constructor having been used.
     */
    public final Function content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 0 takes the modifier fourth, the position BasicTooltipKt.g receives it in.
     */
    public TooltipOrChipLambda(boolean firstFlag, BasicTooltipState basicTooltipState, boolean secondFlag, Modifier modifier, Function2 content, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.data = basicTooltipState;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1 puts the modifier first, matching runScoreChipWrapper.
     */
    public TooltipOrChipLambda(Modifier modifier, ScoreChipType scoreChipType, boolean firstFlag, boolean secondFlag, Function0 content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.data = scoreChipType;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return BasicTooltipKt.g(this.firstFlag, (BasicTooltipState) this.data, this.secondFlag, this.modifier, (Function2) this.content, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ScoreChipKt.runScoreChipWrapper(this.modifier, (ScoreChipType) this.data, this.firstFlag, this.secondFlag, (Function0) this.content, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
