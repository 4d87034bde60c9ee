/*
 * Captures the arguments of one of four composable calls so the call can be replayed later as a
 * Function2 taking a Composer and an integer. Each constructor fixes the variant and spreads its
 * arguments over the same nine Object fields, two Function fields and three int fields. invoke
 * casts the fields back to the types that variant stored and calls the matching function with the
 * Composer and integer appended. A field's runtime type depends on the variant, so a constructor
 * and its case in invoke must always be changed together.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroStyle;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountViewModel;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposableContentAdapter implements Function2 {
    /**
     * Shared slots whose type depends on the variant: second holds a ContentHeroStyle for variant
     * 0, a ManageAccountViewModel for 1, a String for 2 and a Function0 for 3. A wrong cast in
     * invoke fails only when the composable is replayed, not at construction.
     */
    public final Object first;
    public final Object second;
    /**
     * Typed as kotlin.Function so variants can keep either a Function0 or a Function1 here.
     * Variant 0 stores Function0 values, variants 2 and 3 store a Function1 in firstFunction, and
     * variant 3 keeps a Function0 in secondFunction.
     */
    public final Function firstFunction;
    public final Function secondFunction;
    /**
     * The three integers from the end of each constructor are passed through unchanged, in this
     * order, just before the Composer argument.
     */
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    // Selects which composable is recomposed; set by the chosen constructor.
    public final int variant;

    /**
     * Variant 0 fills the fields in parameter order: the modifier, style, string, tag style and
     * five strings go into first to ninth, and the two Function0 callbacks go into firstFunction
     * and secondFunction.
     */
    public ComposableContentAdapter(Modifier modifier, ContentHeroStyle contentHeroStyle, String str, ContentTagStyle contentTagStyle, String str2, String str3, String str4, String str5, String str6, Function0 function0, Function0 function02, int i, int i2, int i3) {
        this.variant = 0;
        this.first = modifier;
        this.second = contentHeroStyle;
        this.third = str;
        this.fourth = contentTagStyle;
        this.fifth = str2;
        this.sixth = str3;
        this.seventh = str4;
        this.eighth = str5;
        this.ninth = str6;
        this.firstFunction = function0;
        this.secondFunction = function02;
        this.firstFlags = i;
        this.secondFlags = i2;
        this.thirdFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is always cast to Composer and obj2 unboxed from Integer in every branch, so a null
        // obj2 throws NullPointerException before any call is made.
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                ContentHeroStyle contentHeroStyle = (ContentHeroStyle) this.second;
                String str = (String) this.third;
                ContentTagStyle contentTagStyle = (ContentTagStyle) this.fourth;
                String str2 = (String) this.fifth;
                String str3 = (String) this.sixth;
                String str4 = (String) this.seventh;
                String str5 = (String) this.eighth;
                String str6 = (String) this.ninth;
                Function0 function0 = (Function0) this.firstFunction;
                Function0 function02 = (Function0) this.secondFunction;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Fields are read back in the constructor's parameter order, so the replayed call
                // receives exactly the sequence it was captured with.
                return ContentHeroKt.updateContentHero(modifier, contentHeroStyle, str, contentTagStyle, str2, str3, str4, str5, str6, function0, function02, this.firstFlags, this.secondFlags, this.thirdFlags, composer, intValue);
            // Variant 1 stores the two callbacks after the view model in firstFunction and
            // secondFunction and the next seven values in third to ninth. Reading firstFunction
            // and secondFunction before third therefore restores the constructor's order.
            case 1:
                Modifier modifier2 = (Modifier) this.first;
                ManageAccountViewModel manageAccountViewModel = (ManageAccountViewModel) this.second;
                Function0 function03 = (Function0) this.firstFunction;
                Function0 function04 = (Function0) this.secondFunction;
                Function0 function05 = (Function0) this.third;
                Function0 function06 = (Function0) this.fourth;
                Function0 function07 = (Function0) this.fifth;
                Function0 function08 = (Function0) this.sixth;
                Function0 function09 = (Function0) this.seventh;
                // eighth holds this variant's only Function1, the tenth constructor argument;
                // every other callback here is a Function0.
                Function1 function1 = (Function1) this.eighth;
                Function0 function010 = (Function0) this.ninth;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ManageAccountScreenKt.callManageAccountScreen(modifier2, manageAccountViewModel, function03, function04, function05, function06, function07, function08, function09, function1, function010, this.firstFlags, this.secondFlags, this.thirdFlags, composer2, intValue2);
            // Variant 2 keeps the controller, two strings, modifier, alignment and four Function1
            // values in first to ninth. The last two Function1 values live in firstFunction and
            // secondFunction and are passed tenth and eleventh.
            case 2:
                NavHostController navHostController = (NavHostController) this.first;
                String str7 = (String) this.second;
                Modifier modifier3 = (Modifier) this.third;
                Alignment alignment = (Alignment) this.fourth;
                String str8 = (String) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                Function1 function13 = (Function1) this.seventh;
                Function1 function14 = (Function1) this.eighth;
                Function1 function15 = (Function1) this.ninth;
                Function1 function16 = (Function1) this.firstFunction;
                Function1 function17 = (Function1) this.secondFunction;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return NavHostKt.n(navHostController, str7, modifier3, alignment, str8, function12, function13, function14, function15, function16, function17, this.firstFlags, this.secondFlags, this.thirdFlags, composer3, intValue3);
            // Variant 3, and any other value, lands here. first holds the leading Function0, while
            // firstFunction and secondFunction hold the second and third constructor arguments.
            // The fields are therefore read as first, firstFunction, secondFunction, then second
            // to ninth to rebuild the original sequence.
            default:
                Function0 function011 = (Function0) this.first;
                Function1 function18 = (Function1) this.firstFunction;
                Function0 function019 = (Function0) this.secondFunction;
                Function0 function020 = (Function0) this.second;
                Function0 function021 = (Function0) this.third;
                Function0 function022 = (Function0) this.fourth;
                Function0 function023 = (Function0) this.fifth;
                Function0 function024 = (Function0) this.sixth;
                Function5 function5 = (Function5) this.seventh;
                String str9 = (String) this.eighth;
                WimLoginViewModel wimLoginViewModel = (WimLoginViewModel) this.ninth;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return WimLoginScreenKt.loginScreenRecompose(function011, function18, function019, function020, function021, function022, function023, function024, function5, str9, wimLoginViewModel, this.firstFlags, this.secondFlags, this.thirdFlags, composer4, intValue4);
        }
    }

    /**
     * Variant 1 differs from variant 0 in field order: the third and fourth arguments go to the
     * Function fields before third to ninth take the remaining seven. The view model sits in
     * second.
     */
    public ComposableContentAdapter(Modifier modifier, ManageAccountViewModel manageAccountViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function1 function1, Function0 function08, int i, int i2, int i3) {
        this.variant = 1;
        this.first = modifier;
        this.second = manageAccountViewModel;
        this.firstFunction = function0;
        this.secondFunction = function02;
        this.third = function03;
        this.fourth = function04;
        this.fifth = function05;
        this.sixth = function06;
        this.seventh = function07;
        this.eighth = function1;
        this.ninth = function08;
        this.firstFlags = i;
        this.secondFlags = i2;
        this.thirdFlags = i3;
    }

    /**
     * Variant 2 fills first to ninth with its first nine arguments, then puts the two trailing
     * Function1 values into firstFunction and secondFunction.
     */
    public ComposableContentAdapter(NavHostController navHostController, String str, Modifier modifier, Alignment alignment, String str2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i, int i2, int i3) {
        this.variant = 2;
        this.first = navHostController;
        this.second = str;
        this.third = modifier;
        this.fourth = alignment;
        this.fifth = str2;
        this.sixth = function1;
        this.seventh = function12;
        this.eighth = function13;
        this.ninth = function14;
        this.firstFunction = function15;
        this.secondFunction = function16;
        this.firstFlags = i;
        this.secondFlags = i2;
        this.thirdFlags = i3;
    }

    /**
     * Variant 3 sends its second and third arguments to the Function fields and shifts the rest
     * into second onward. The Function5 goes into seventh, the string into eighth and the view
     * model last into ninth.
     */
    public ComposableContentAdapter(Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function5 function5, String str, WimLoginViewModel wimLoginViewModel, int i, int i2, int i3) {
        this.variant = 3;
        this.first = function0;
        this.firstFunction = function1;
        this.secondFunction = function02;
        this.second = function03;
        this.third = function04;
        this.fourth = function05;
        this.fifth = function06;
        this.sixth = function07;
        this.seventh = function5;
        this.eighth = str;
        this.ninth = wimLoginViewModel;
        this.firstFlags = i;
        this.secondFlags = i2;
        this.thirdFlags = i3;
    }
}
