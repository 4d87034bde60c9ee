/*
 * Wraps thirty parameterless static methods behind one Function0 type. The final caseIndex picks
 * the method each invoke call runs, and the result is returned unchanged as Object. Nothing else
 * is stored, so two instances with the same index call the same method.
 */
package unnamed;

import androidx.compose.foundation.text.BasicText_androidKt;

import coil3.decode.BlackholeDecoder;

import com.ibm.events.android.core.dataservices.model.BottomNavTabsItem;
import com.ibm.events.android.wimbledon.designsystem.components.button.BaseButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipKt;
import com.ibm.events.android.wimbledon.settings.navigation.ChangePasswordRoute;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

/**
 * No-argument function that calls the target selected by caseIndex.
 */
public final class NoArgFunctionDispatcher implements Function0 {
    /**
     * Set once. Indices 0 to 28 map to their own case, and any other value, including negatives,
     * falls through to the default.
     */
    public final int caseIndex;

    public NoArgFunctionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Takes no input, so calls differ only through caseIndex and through the targets themselves.
     */
    @Override
    public final Object invoke() {
        // The numbering does not follow the target names. Cases 0 to 3 call the _0_0_0_2_* methods
        // and case 4 then calls _0_0_0_0_0_0, while case 22 calls Section0 between the Section7
        // and Section8 groups. Look up this table rather than deriving an index from a name, and
        // keep existing numbers when adding a target, since callers select a target by number
        // alone.
        switch (caseIndex) {
            case 0:
                return BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_2_0_0();
            case 1:
                return BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_2_1_0();
            case 2:
                return BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_2_2_0();
            case 3:
                return BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_2_3_0();
            case 4:
                return BaseButtonKt.invokeBaseButtonPreviewAction_0_0_0_0_0_0();
            case 5:
                return BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_0_0_0();
            case 6:
                return BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_0_1_0();
            case 7:
                return BaseButtonKt.invokeBaseButtonPreviewAction_0_0_1_0_2_0();
            case 8:
                return BasicText_androidKt.c();
            case 9:
                return BlackholeDecoder.Factory.a();
            case 10:
                return BottomNavTabsItem.createTypeSerializer();
            case 11:
                return ChangePasswordRoute.createSerializer();
            case 12:
                return ChangePasswordScreenKt.noOpLeading();
            case 13:
                return ChangePasswordScreenKt.noOpTrailing();
            case 14:
                return ChangePasswordScreenKt.noOpSubmit();
            case 15:
                return CharDirectionality.a();
            case 16:
                return ChipKt.previewActionSection6Part0Index0();
            case 17:
                return ChipKt.previewActionSection6Part1Index0();
            case 18:
                return ChipKt.previewActionSection6Part2Index0();
            case 19:
                return ChipKt.previewActionSection7Part0Index0();
            case 20:
                return ChipKt.previewActionSection7Part1Index0();
            case 21:
                return ChipKt.previewActionSection7Part2Index0();
            case 22:
                return ChipKt.previewActionSection0Part1Index0();
            case 23:
                return ChipKt.previewActionSection8Part0Index0();
            case 24:
                return ChipKt.previewActionSection8Part1Index0();
            case 25:
                return ChipKt.previewActionSection9Part0Index0();
            case 26:
                return ChipKt.previewActionSection9Part1Index0();
            case 27:
                return ChipKt.previewActionSection10Part0Index0();
            case 28:
                return ChipKt.previewActionSection10Part1Index0();
            // Index 29 and every unlisted value land here, so an out-of-range index runs this
            // ChipKt method instead of failing.
            default:
                return ChipKt.previewActionSection11Part0Index0();
        }
    }
}
