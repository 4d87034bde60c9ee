/*
 * Holds the arguments for one of two calls and replays them as a Function2 of a Composer and an
 * int. Two constructors, each with a fixed case, store values of different types in the shared
 * Object slots firstArg, secondArg and thirdArg. invoke casts those slots back to the types that
 * constructor took. It then passes them, with the captured flag, long, modifier and both int
 * fields, to the chosen call.
 */
package unnamed;

import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import com.ibm.events.android.wimbledon.designsystem.components.image.ImageLoadingState;
import com.ibm.events.android.wimbledon.designsystem.components.image.ImagePlaceholderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuImagePlaceholderLambda implements Function2 {
    // 0 restarts the dropdown menu, anything else the image placeholder.
    public final int caseIndex;
    public final Modifier modifier;
    public final Object firstArg;
    public final boolean flag;
    public final long longArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Fixes caseIndex at 0, so the stored Function0, PopupProperties and Function3 are exactly
     * what the 0 branch casts back.
     */
    public MenuImagePlaceholderLambda(boolean flag, Function0 firstArg, Modifier modifier, long longArg, PopupProperties secondArg, Function3 thirdArg, int changedBits, int defaultBits) {
        caseIndex = 0;
        this.flag = flag;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.longArg = longArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex at 1, which reaches the default branch. Either Integer may be null, since
     * casting null to Integer succeeds and the null is passed on as it is.
     */
    public MenuImagePlaceholderLambda(Modifier modifier, ImageLoadingState firstArg, boolean flag, long longArg, Integer secondArg, Integer thirdArg, int changedBits, int defaultBits) {
        caseIndex = 1;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.flag = flag;
        this.longArg = longArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch passes values in its own constructor's parameter order, so the callee's
        // arguments line up one-to-one with that constructor's.
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) first;
                // The int argument is unboxed, so a null second argument throws
                // NullPointerException before the call is made.
                int changed = (Integer) second;
                Function0 firstArg = (Function0) this.firstArg;
                PopupProperties secondArg = (PopupProperties) this.secondArg;
                Function3 thirdArg = (Function3) this.thirdArg;
                return AndroidMenu_androidKt.b(flag, firstArg, modifier, longArg, secondArg, thirdArg, changedBits, defaultBits, composer, changed);
            default:
                Composer composer2 = (Composer) first;
                int changed2 = (Integer) second;
                ImageLoadingState firstArg2 = (ImageLoadingState) this.firstArg;
                Integer secondArg2 = (Integer) this.secondArg;
                Integer thirdArg2 = (Integer) this.thirdArg;
                return ImagePlaceholderKt.recomposeImagePlaceholder(modifier, firstArg2, flag, longArg, secondArg2, thirdArg2, changedBits, defaultBits, composer2, changed2);
        }
    }
}
