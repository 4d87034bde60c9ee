/*
 * Adapts one of three composable calls to the two-argument shape that a composer invokes. The
 * fields capture every argument except the Composer and the changed-flags integer, and invoke
 * supplies those two at call time. classId picks the target: 0 is the verify screen's banner
 * content, 1 is the map's no-categories empty state, and any other value is the screen wrapped
 * with a back handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerScreenKt;
import com.ibm.events.android.wimbledon.map.ui.MapEmptyStatesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction2Dispatcher implements Function2 {

    /**
     * Chooses which composable invoke forwards to. It is final, so the choice cannot change after
     * construction.
     */
    public final int classId;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 action;
    /**
     * firstInt and secondInt pass through unchanged as the last two plain arguments of each
     * target, just before the composer and the flags.
     */
    public final int firstInt;
    public final int secondInt;

    // Always dispatches to the map empty state.
    public ComposableFunction2Dispatcher(Modifier modifier, String title, String subtitle, Function0 action, int firstInt, int secondInt) {
        this.classId = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * General constructor that takes classId from the caller, so the same captured arguments can
     * reach any of the three targets. Its parameter order differs from the other constructor:
     * title, subtitle and action come before modifier, and classId comes last.
     */
    public ComposableFunction2Dispatcher(String title, String subtitle, Function0 action, Modifier modifier, int firstInt, int secondInt, int classId) {
        this.classId = classId;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Casts composerArg to Composer and unboxes changedArg before calling the target. A null
     * changedArg throws NullPointerException during unboxing, and a non-Integer throws
     * ClassCastException. For example, classId 2 falls to the default branch and calls the
     * back-handler screen.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return AmexVerifyScreenKt.amexBannerContent(this.modifier, this.title, this.subtitle, this.action, this.firstInt, this.secondInt, composer, intValue);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return MapEmptyStatesKt.invokeNoCategoriesEmptyState(this.modifier, this.title, this.subtitle, this.action, this.firstInt, this.secondInt, composer2, intValue2);
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return StorytellerScreenKt.invokeStorytellerScreenWithBackHandler(this.modifier, this.title, this.subtitle, this.action, this.firstInt, this.secondInt, composer3, intValue3);
        }
    }
}
