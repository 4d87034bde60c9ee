/*
 * Holds the arguments for one of three composable calls and replays them when Compose invokes it
 * with a Composer and an integer. Each constructor stores its values in the shared generic fields
 * and fixes the selector, so the selector always matches the types the invoke branch casts back
 * to. In every branch the Integer second argument is unboxed and passed after the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagKt;
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerItem;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerViewKt;
import com.ibm.events.android.wimbledon.scores.ScoresViewModel;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;
import com.torsano.ui.compose.components.lists.row.StorytellerRowState;
import com.torsano.ui.list.StorytellerListViewDelegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; it tells invoke how to cast firstArg, secondArg
     * and thirdArg.
     */
    public final int selector;
    public final Modifier modifier;
    public final Object firstArg;
    public final Object secondArg;
    public final int firstInt;
    public final Object thirdArg;
    public final int secondInt;
    public final int thirdInt;

    /**
     * Selector 0: two strings, an int and a ContentTagStyle, followed by two more ints, all passed
     * on to ContentTagKt.
     */
    public ComposableContentLambda3(Modifier modifier, String str, String str2, int i, ContentTagStyle contentTagStyle, int i2, int i3) {
        this.selector = 0;
        this.modifier = modifier;
        this.firstArg = str;
        this.secondArg = str2;
        this.firstInt = i;
        this.thirdArg = contentTagStyle;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    /**
     * Selector 1: modifier is the third parameter here, while the two Function1 values go into
     * firstArg and secondArg and the ScoresViewModel into thirdArg.
     */
    public ComposableContentLambda3(Function1 function1, Function1 function12, Modifier modifier, ScoresViewModel scoresViewModel, int i, int i2, int i3) {
        this.selector = 1;
        this.firstArg = function1;
        this.secondArg = function12;
        this.modifier = modifier;
        this.thirdArg = scoresViewModel;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    /**
     * Selector 2: item, delegate and row state fill the three object slots in that order, with
     * modifier fourth.
     */
    public ComposableContentLambda3(StorytellerItem storytellerItem, StorytellerListViewDelegate storytellerListViewDelegate, StorytellerRowState storytellerRowState, Modifier modifier, int i, int i2, int i3) {
        this.selector = 2;
        this.firstArg = storytellerItem;
        this.secondArg = storytellerListViewDelegate;
        this.thirdArg = storytellerRowState;
        this.modifier = modifier;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Arguments go out in the same order the matching constructor took them, so
                // changing a constructor's parameter order needs the same change in its branch
                // here.
                return ContentTagKt.c(this.modifier, (String) this.firstArg, (String) this.secondArg, this.firstInt, (ContentTagStyle) this.thirdArg, this.secondInt, this.thirdInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ScoresScreenKt.p((Function1) this.firstArg, (Function1) this.secondArg, this.modifier, (ScoresViewModel) this.thirdArg, this.firstInt, this.secondInt, this.thirdInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StorytellerViewKt.e((StorytellerItem) this.firstArg, (StorytellerListViewDelegate) this.secondArg, (StorytellerRowState) this.thirdArg, this.modifier, this.firstInt, this.secondInt, this.thirdInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
