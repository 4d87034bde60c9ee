/*
 * Stores every argument of one of two composable calls so the call can be repeated with a fresh
 * Composer. Each constructor fixes the mode and fills fields, several of them untyped and shared
 * by both shapes. Invoke takes a Composer and an Integer, casts the stored values back to that
 * shape's types, and passes them in constructor order, then the Composer and the unboxed Integer,
 * to ProfileHeroKt or WimLoginScreenKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroStyle;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginProfileComposable implements Function2 {
    /**
     * The untyped fields validationState, leadingContent, onFieldChange, onCancel, onDone and
     * onSubmit hold different types per mode; in mode 0 they carry the ProfileHeroType, four of
     * the Strings and the ProfileHeroStyle.
     */
    public final Object validationState;
    public final Object leadingContent;
    public final Object onFieldChange;
    public final Object onCancel;
    public final Object onDone;
    public final Object onSubmit;
    public final Function1 onTextChange;
    public final Function0 onClick;
    public final Function0 onAction;
    public final Modifier modifier;
    public final String title;
    /**
     * The three ints are stored as given and forwarded unchanged, just before the Composer, in
     * both modes.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final boolean enabled;
    public final int mode;

    /**
     * Mode 0: the five Strings go to title, leadingContent, onFieldChange, onCancel and onDone in
     * that order, so str4 is read back from onCancel as the seventh argument of the render call.
     */
    public LoginProfileComposable(Modifier modifier2, ProfileHeroType profileHeroType, ProfileHeroStyle profileHeroStyle, String str, String str2, String str3, String str4, String str5, boolean z, Function0 function0, Function0 function02, Function1 function1, int i, int i2, int i3) {
        this.mode = 0;
        this.validationState = profileHeroType;
        this.onSubmit = profileHeroStyle;
        this.title = str;
        this.leadingContent = str2;
        this.onFieldChange = str3;
        this.onCancel = str4;
        this.onDone = str5;
        this.enabled = z;
        this.onClick = function0;
        this.onAction = function02;
        this.onTextChange = function1;
        this.modifier = modifier2;
        this.flagsA = i;
        this.flagsB = i2;
        this.flagsC = i3;
    }

    /**
     * Mode 1: leadingContent holds the only Function2, onSubmit and onFieldChange the second and
     * third Function1, and onCancel and onDone the third and fourth Function0; invoke passes them
     * back in the order they arrive here.
     */
    public LoginProfileComposable(Modifier modifier2, WimLoginViewModel.ValidationState validationState2, String str, Function1 function1, Function1 function12, Function2 function2, Function0 function0, Function1 function13, Function0 function02, Function0 function03, Function0 function04, boolean z, int i, int i2, int i3) {
        this.mode = 1;
        this.validationState = validationState2;
        this.onSubmit = function12;
        this.leadingContent = function2;
        this.onFieldChange = function13;
        this.onCancel = function03;
        this.onDone = function04;
        this.modifier = modifier2;
        this.title = str;
        this.onTextChange = function1;
        this.onClick = function0;
        this.onAction = function02;
        this.enabled = z;
        this.flagsA = i;
        this.flagsB = i2;
        this.flagsC = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Unboxed before the switch, so a null or non-Integer second argument fails in both modes.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ProfileHeroKt.rerenderProfileHero(this.modifier, (ProfileHeroType) this.validationState, (ProfileHeroStyle) this.onSubmit, this.title, (String) this.leadingContent, (String) this.onFieldChange, (String) this.onCancel, (String) this.onDone, this.enabled, this.onClick, this.onAction, this.onTextChange, this.flagsA, this.flagsB, this.flagsC, (Composer) obj, intValue);
            default:
                return WimLoginScreenKt.loginFormContentRecompose(this.modifier, (WimLoginViewModel.ValidationState) this.validationState, this.title, this.onTextChange, (Function1) this.onSubmit, (Function2) this.leadingContent, this.onClick, (Function1) this.onFieldChange, this.onAction, (Function0) this.onCancel, (Function0) this.onDone, this.enabled, this.flagsA, this.flagsB, this.flagsC, (Composer) obj, intValue);
        }
    }
}
