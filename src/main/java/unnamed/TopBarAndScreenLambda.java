/*
 * Captures the arguments for one of five composable calls so that a Function2 call with a Composer
 * and an Integer can replay it. The five calls are a top bar, an image modal, two LazyDslKt lists
 * and an email linking dialog. Five generic slots, firstValue to fifthValue, plus a flag and a
 * content Function, hold different types per variant, and invoke casts each slot back to the type
 * its constructor stored. Variants 0, 1 and 4 are fixed by their own constructors. The list
 * constructor takes the variant from its caller: 2 pairs a vertical arrangement with a horizontal
 * alignment, and 3 the reverse.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.modal.ImageModalKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme;
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class TopBarAndScreenLambda implements Function2 {
    // Selects which composable invoke restarts; the Object fields are cast per variant
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the LazyListState, the title, the first text or the dialog text, depending on variant.
     */
    public final Object firstValue;
    public final Object secondValue;
    /**
     * The only boolean slot; each target receives it in its own position, for example after the
     * padding in the list calls.
     */
    public final boolean flag;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    /**
     * Typed as Function so that Function1 to Function4 all fit; invoke casts it to the arity its
     * variant expects.
     */
    public final Function content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arrangement and alignment are typed Object because their concrete types swap between
     * variants 2 and 3. A mismatch surfaces only as ClassCastException in invoke, and a variant
     * outside 2 or 3 would have invoke cast the LazyListState as another type.
     */
    public TopBarAndScreenLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean flag, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstValue = lazyListState;
        this.secondValue = paddingValues;
        this.flag = flag;
        this.thirdValue = arrangement;
        this.fourthValue = alignment;
        this.fifthValue = flingBehavior;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 0 puts navIcons and the theme in thirdValue and fourthValue, and the action in
     * fifthValue.
     */
    public TopBarAndScreenLambda(Modifier modifier, String title, String subtitle, NavIcons navIcons, AppTopBarTheme appTopBarTheme, boolean flag, Function0 action, Function4 content, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.firstValue = title;
        this.secondValue = subtitle;
        this.thirdValue = navIcons;
        this.fourthValue = appTopBarTheme;
        this.flag = flag;
        this.fifthValue = action;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1 keeps number boxed in fourthValue and passes it on as an Integer, so a null number
     * reaches recomposeImageModal as null.
     */
    public TopBarAndScreenLambda(Modifier modifier, String firstText, String secondText, String thirdText, boolean flag, Integer number, Function0 action, Function3 content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstValue = firstText;
        this.secondValue = secondText;
        this.thirdValue = thirdText;
        this.flag = flag;
        this.fourthValue = number;
        this.fifthValue = action;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 4 fills the slots out of order: the ValidationState goes to secondValue and the text
     * to firstValue. invoke reads them back in the dialog's parameter order, with the modifier and
     * text near the end.
     */
    public TopBarAndScreenLambda(WimLoginViewModel.ValidationState validationState, boolean flag, Function1 firstCallback, Function1 secondCallback, Function2 content, Function0 action, Modifier modifier, String text, int changedFlags, int defaultFlags) {
        this.variant = 4;
        this.secondValue = validationState;
        this.flag = flag;
        this.thirdValue = firstCallback;
        this.fourthValue = secondCallback;
        this.content = content;
        this.fifthValue = action;
        this.modifier = modifier;
        this.firstValue = text;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Every branch passes changedFlags and defaultFlags, then the composer and the unboxed
        // changed value, as its final four arguments.
        switch (this.variant) {
            case 0:
                return AppTopBarKt.recomposeAppTopBar(this.modifier, (String) this.firstValue, (String) this.secondValue, (NavIcons) this.thirdValue, (AppTopBarTheme) this.fourthValue, this.flag, (Function0) this.fifthValue, (Function4) this.content, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ImageModalKt.recomposeImageModal(this.modifier, (String) this.firstValue, (String) this.secondValue, (String) this.thirdValue, this.flag, (Integer) this.fourthValue, (Function0) this.fifthValue, (Function3) this.content, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return LazyDslKt.d(this.modifier, (LazyListState) this.firstValue, (PaddingValues) this.secondValue, this.flag, (Arrangement.Vertical) this.thirdValue, (Alignment.Horizontal) this.fourthValue, (FlingBehavior) this.fifthValue, (Function1) this.content, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return LazyDslKt.a(this.modifier, (LazyListState) this.firstValue, (PaddingValues) this.secondValue, this.flag, (Arrangement.Horizontal) this.thirdValue, (Alignment.Vertical) this.fourthValue, (FlingBehavior) this.fifthValue, (Function1) this.content, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // Reached by variant 4 and by any list-constructor variant outside 0 to 3.
            default:
                return WimLoginScreenKt.emailLinkingDialogRecompose((WimLoginViewModel.ValidationState) this.secondValue, this.flag, (Function1) this.thirdValue, (Function1) this.fourthValue, (Function2) this.content, (Function0) this.fifthValue, this.modifier, (String) this.firstValue, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
