/*
 * Captures the arguments of one of three composable calls so that a later (Composer, Integer)
 * invocation can run it: runScoreDateChipGroup, updateClipsView or toggleButtonContent. Each
 * constructor stores its own arguments in the shared generic slots and fixes the variant, and
 * invoke casts the slots back according to that variant. Only the constructors set variant, and
 * each sets a fixed value, so the casts in invoke always match the types that constructor stored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonState;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonTheme;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerItem;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerViewKt;
import com.torsano.ui.compose.components.lists.row.StorytellerRowState;
import com.torsano.ui.list.StorytellerListViewDelegate;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableItemRenderer implements Function2 {
    // Selects score chips (0), storyteller view (1) or toggle button; fixed by the constructor used.
    public final int variant;
    /**
     * What first through fourth hold depends on the constructor. For variant 0 they hold a List, a
     * Function1, a LazyListState and PaddingValues. For variant 1 they hold the StorytellerItem,
     * the delegate, the row state and a Function2. For variant 2 they hold the toggle state, the
     * theme, a String and a Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    public final int index;
    public final int changed;
    public final int defaults;

    public ComposableItemRenderer(Modifier modifier, List list, int i, Function1 function1, LazyListState lazyListState, PaddingValues paddingValues, int i2, int i3) {
        this.variant = 0;
        this.modifier = modifier;
        this.first = list;
        this.index = i;
        this.second = function1;
        this.third = lazyListState;
        this.fourth = paddingValues;
        this.changed = i2;
        this.defaults = i3;
    }

    public ComposableItemRenderer(StorytellerItem storytellerItem, StorytellerListViewDelegate storytellerListViewDelegate, StorytellerRowState storytellerRowState, Function2 function2, Modifier modifier, int i, int i2, int i3) {
        this.variant = 1;
        this.first = storytellerItem;
        this.second = storytellerListViewDelegate;
        this.third = storytellerRowState;
        this.fourth = function2;
        this.modifier = modifier;
        this.index = i;
        this.changed = i2;
        this.defaults = i3;
    }

    public ComposableItemRenderer(Modifier modifier, int i, ToggleButtonState toggleButtonState, ToggleButtonTheme toggleButtonTheme, String str, Function0 function0, int i2, int i3) {
        this.variant = 2;
        this.modifier = modifier;
        this.index = i;
        this.first = toggleButtonState;
        this.second = toggleButtonTheme;
        this.third = str;
        this.fourth = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue, so a null there throws
        // NullPointerException. In every branch, changed and defaults go just before the Composer,
        // and the unboxed int goes after it. For example, an instance built with the toggle
        // constructor has variant 2 and falls to the default branch, which calls
        // toggleButtonContent with modifier and index first.
        switch (this.variant) {
            case 0:
                return ScoreChipKt.runScoreDateChipGroup(this.modifier, (List) this.first, this.index, (Function1) this.second, (LazyListState) this.third, (PaddingValues) this.fourth, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return StorytellerViewKt.updateClipsView((StorytellerItem) this.first, (StorytellerListViewDelegate) this.second, (StorytellerRowState) this.third, (Function2) this.fourth, this.modifier, this.index, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ToggleButtonKt.toggleButtonContent(this.modifier, this.index, (ToggleButtonState) this.first, (ToggleButtonTheme) this.second, (String) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
