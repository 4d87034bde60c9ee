/*
 * Stores the arguments for one of three composable calls (an accordion text item, a basic tooltip
 * or map controls) and supplies them with a Composer and an Integer when invoked. Each constructor
 * fixes kind and fills the same eleven fields, reusing the four Object fields for different types
 * per kind. invoke casts those fields back according to kind. This stays consistent because the
 * fields are final and only these constructors set them.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListTextKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.TextAccordionItemData;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.TextAccordionTileTheme;
import com.ibm.events.android.wimbledon.map.ui.MapControlsKt;
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TooltipAccordionLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Typed per kind: TextAccordionItemData for 0, PopupPositionProvider for 1, and a String for
     * 2.
     */
    public final Object headerData;
    public final boolean expanded;
    /**
     * Holds the accordion theme for 0, a Function2 for 1, and a Function0 for 2.
     */
    public final Object theme;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Holds TextStyles for 0, BasicTooltipState for 1, and a second Function0 for 2.
     */
    public final Object styles;
    /**
     * Holds a Function1 for 0, a second Function2 for 1, and a String for 2.
     */
    public final Object onClick;
    public final int firstInt;
    public final int secondInt;

    /**
     * Kind 0 constructor: its parameter order matches the argument order of textAccordionItem.
     */
    public TooltipAccordionLambda(Modifier modifier, TextAccordionItemData textAccordionItemData, boolean z, TextAccordionTileTheme textAccordionTileTheme, boolean z2, boolean z3, TextStyles textStyles, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.headerData = textAccordionItemData;
        this.expanded = z;
        this.theme = textAccordionTileTheme;
        this.enabled = z2;
        this.selected = z3;
        this.styles = textStyles;
        this.onClick = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TextAccordionItemData textAccordionItemData = (TextAccordionItemData) this.headerData;
                TextAccordionTileTheme textAccordionTileTheme = (TextAccordionTileTheme) this.theme;
                TextStyles textStyles = (TextStyles) this.styles;
                Function1 function1 = (Function1) this.onClick;
                // Fields are passed in constructor order, with the Composer and unboxed Integer
                // appended last; a null second argument throws NullPointerException on unboxing.
                return AccordionListTextKt.textAccordionItem(this.modifier, textAccordionItemData, this.expanded, textAccordionTileTheme, this.enabled, this.selected, textStyles, function1, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.headerData;
                Function2 function2 = (Function2) this.theme;
                BasicTooltipState basicTooltipState = (BasicTooltipState) this.styles;
                Function2 function22 = (Function2) this.onClick;
                // Here the modifier goes fourth, after the position provider, content and state,
                // following the kind 1 constructor's parameter order rather than the field
                // declaration order.
                return BasicTooltipKt.k(popupPositionProvider, function2, basicTooltipState, this.modifier, this.expanded, this.enabled, this.selected, function22, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 or 1 ends here; the constructor taking a leading Modifier and
            // boolean is the one that sets kind 2.
            default:
                String str = (String) this.headerData;
                Function0 function0 = (Function0) this.theme;
                Function0 function02 = (Function0) this.styles;
                String str2 = (String) this.onClick;
                // The boolean stored as expanded is passed second, ahead of the two strings and
                // callbacks.
                return MapControlsKt.mapControls(this.modifier, this.expanded, str, function0, this.enabled, this.selected, function02, str2, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public TooltipAccordionLambda(Modifier modifier, boolean z, String str, Function0 function0, boolean z2, boolean z3, Function0 function02, String str2, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.expanded = z;
        this.headerData = str;
        this.theme = function0;
        this.enabled = z2;
        this.selected = z3;
        this.styles = function02;
        this.onClick = str2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    public TooltipAccordionLambda(PopupPositionProvider popupPositionProvider, Function2 function2, BasicTooltipState basicTooltipState, Modifier modifier, boolean z, boolean z2, boolean z3, Function2 function22, int i, int i2) {
        this.kind = 1;
        this.headerData = popupPositionProvider;
        this.theme = function2;
        this.styles = basicTooltipState;
        this.modifier = modifier;
        this.expanded = z;
        this.enabled = z2;
        this.selected = z3;
        this.onClick = function22;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
