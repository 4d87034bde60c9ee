/*
 * Holds the arguments for one of eight composable calls and runs that call when invoked as a
 * two-argument function with a Composer and an Integer change mask. A variant code chosen at
 * construction decides which target receives the three stored objects, the flag and the two stored
 * ints, and invoke casts the generic slots back to the types that target expects. The general
 * constructor takes the variant from the caller, while the four typed constructors fix it at 4, 5,
 * 7 or 1. All fields are final, so an instance replays the same stored arguments on every
 * invocation.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPointsTileTheme;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.TextAccordionTileTheme;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.PointByPointListKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.PointsDescriptionRowData;
import com.ibm.events.android.wimbledon.designsystem.components.list.PointsDescriptionSize;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagsKt;
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreenKt;
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentViewModel;
import com.ibm.events.android.wimbledon.pal.components.accordion.EditorialAccordionData;
import com.ibm.events.android.wimbledon.pal.components.accordion.EditorialAccordionKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentFunction implements Function2 {
    /**
     * Selects the branch in invoke: values 0 through 6 each have their own case, and any other
     * value falls to the default branch, including 7 as set by the tag constructor.
     */
    public final int variant;
    /**
     * Generic slot whose type depends on variant: a Modifier for 0, 1, 2, 4, 6 and the default
     * branch, a Function0 for 3, and a String for 5.
     */
    public final Object first;
    /**
     * Generic slot whose type depends on variant, for example a List for 0, an Alignment for 1, a
     * Function1 for 4, a String for 5 and a TagVariant in the default branch.
     */
    public final Object second;
    /**
     * Forwarded unchanged as the fourth argument in every branch except variant 4, where it is
     * passed first.
     */
    public final boolean flag;
    /**
     * Generic slot cast by variant: a theme object for 0 and 2, a Function3 for 1 and 4, a
     * Function0 for 3 and 5, a PointsDescriptionSize for 6 and TagColors in the default branch.
     */
    public final Object third;
    /**
     * Stored int forwarded just before changedSecond in every branch; it is fixed at construction
     * and is separate from the changedArg passed to invoke.
     */
    public final int changed;
    public final int changedSecond;

    /**
     * The caller supplies the variant here, so it must match the types placed in the slots; a
     * mismatch is not detected until invoke runs and a cast throws ClassCastException. The
     * parameter order is second, then first, not the field declaration order.
     */
    public ComposableContentFunction(Object second, Object first, Object third, boolean flag, int changed, int changedSecond, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Fixes variant 4; because the parameter types match the casts in that branch, an instance
     * built here cannot fail those casts.
     */
    public ComposableContentFunction(boolean flag, Function1 second, Modifier first, Function3 third, int changed, int changedSecond) {
        this.variant = 4;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Fixes variant 5; the first String parameter goes into second, which invoke passes as the
     * first argument to InputFieldKt.s.
     */
    public ComposableContentFunction(String second, String first, boolean flag, Function0 third, int changed, int changedSecond) {
        this.variant = 5;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Fixes variant 7, which has no case of its own and is served by the default branch that calls
     * TagsKt.g.
     */
    public ComposableContentFunction(Modifier first, TagVariant second, TagColors third, boolean flag, int changed, int changedSecond) {
        this.variant = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Fixes variant 1; the typed parameters match the Modifier, Alignment and Function3 casts in
     * that branch.
     */
    public ComposableContentFunction(Modifier first, Alignment second, boolean flag, Function3 third, int changed, int changedSecond) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: an instance from the tag constructor has variant 7, matches no case, and
        // reaches the default branch, which casts first to Modifier, second to TagVariant and
        // third to TagColors.
        switch (this.variant) {
            case 0:
                 List list = (List) second;
                 Modifier modifier = (Modifier) first;
                 AccordionPointsTileTheme accordionPointsTileTheme = (AccordionPointsTileTheme) third;
                 Composer composer = (Composer) composerArg;
                 int intValue = (Integer) changedArg;
                 return AccordionListPointsKt.b(list, modifier, accordionPointsTileTheme, flag, changed, changedSecond, composer, intValue);
            case 1:
                 Modifier modifier2 = (Modifier) first;
                 Alignment alignment = (Alignment) second;
                 Function3 boxContent = (Function3) third;
                 Composer composer2 = (Composer) composerArg;
                 int intValue2 = (Integer) changedArg;
                 return BoxWithConstraintsKt.b(modifier2, alignment, flag, boxContent, changed, changedSecond, composer2, intValue2);
            case 2:
                 EditorialAccordionData editorialAccordionData = (EditorialAccordionData) second;
                 Modifier modifier3 = (Modifier) first;
                 TextAccordionTileTheme textAccordionTileTheme = (TextAccordionTileTheme) third;
                 Composer composer3 = (Composer) composerArg;
                 int intValue3 = (Integer) changedArg;
                 return EditorialAccordionKt.a(editorialAccordionData, modifier3, textAccordionTileTheme, flag, changed, changedSecond, composer3, intValue3);
            case 3:
                 EmailConsentViewModel emailConsentViewModel = (EmailConsentViewModel) second;
                 Function0 firstCallback = (Function0) first;
                 Function0 secondCallback = (Function0) third;
                 Composer composer4 = (Composer) composerArg;
                 int intValue4 = (Integer) changedArg;
                 return EmailConsentScreenKt.d(emailConsentViewModel, firstCallback, secondCallback, flag, changed, changedSecond, composer4, intValue4);
            case 4:
                 Function1 callback = (Function1) second;
                 Modifier modifier4 = (Modifier) first;
                 Function3 menuContent = (Function3) third;
                 Composer composer5 = (Composer) composerArg;
                 int intValue5 = (Integer) changedArg;
                 // Unlike the other branches, the flag is placed before the callback, modifier and
                 // content.
                 return ExposedDropdownMenu_androidKt.f(flag, callback, modifier4, menuContent, changed, changedSecond, composer5, intValue5);
            case 5:
                 String firstText = (String) second;
                 String secondText = (String) first;
                 Function0 action = (Function0) third;
                 Composer composer6 = (Composer) composerArg;
                 int intValue6 = (Integer) changedArg;
                 return InputFieldKt.s(firstText, secondText, flag, action, changed, changedSecond, composer6, intValue6);
            case 6:
                 PointsDescriptionRowData pointsDescriptionRowData = (PointsDescriptionRowData) second;
                 Modifier modifier5 = (Modifier) first;
                 PointsDescriptionSize pointsDescriptionSize = (PointsDescriptionSize) third;
                 Composer composer7 = (Composer) composerArg;
                 int intValue7 = (Integer) changedArg;
                 return PointByPointListKt.b(pointsDescriptionRowData, modifier5, pointsDescriptionSize, flag, changed, changedSecond, composer7, intValue7);
            default:
                 Modifier modifier6 = (Modifier) first;
                 TagVariant tagVariant = (TagVariant) second;
                 TagColors tagColors = (TagColors) third;
                 Composer composer8 = (Composer) composerArg;
                 int intValue8 = (Integer) changedArg;
                 return TagsKt.g(modifier6, tagVariant, tagColors, flag, changed, changedSecond, composer8, intValue8);
        }
    }
}
