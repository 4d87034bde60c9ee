/*
 * Holds eight object slots, two ints and a selector, so that one Function2 can re-run any of nine
 * composable functions when invoked with a Composer and an Integer. Each typed constructor fixes
 * the selector and writes its parameters into slots p1 to p8, not always in parameter order.
 * invoke reads the same slots back and casts them for its target, so every constructor and its
 * switch branch must agree slot by slot. Selectors 2 and 3 have no typed constructor and are built
 * through the generic one, and any selector outside 0 to 7 reaches the tag function.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.wimbledon.designsystem.components.DataTileKt;
import com.ibm.events.android.wimbledon.designsystem.components.DataTileType;
import com.ibm.events.android.wimbledon.designsystem.components.button.BaseButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonColors;
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonState;
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonStyle;
import com.ibm.events.android.wimbledon.designsystem.components.button.IconConfig;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagsKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.more.viewmodel.MoreUiState;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme;
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType;
import com.ibm.events.android.wimbledon.schedule.FilterParams;
import com.ibm.events.android.wimbledon.schedule.ScheduleContentUiState;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ResultsUiState;
import com.ibm.events.android.wimbledon.scores.ScoresFilters;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Re-invokes the composable chosen by the selector with the held arguments.
// Slots p1..p8 are laid out in the order of the generic constructor.
public final class ComposableContentDispatcher implements Function2 {

    /**
     * Holds the Modifier in every typed constructor, which is why most branches cast p1 to
     * Modifier; with the generic constructor the caller decides what goes here.
     */
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;
    public final Object p7;
    public final Object p8;
    /**
     * p9 and p10 are forwarded unchanged as the two int arguments of every target; no branch reads
     * or alters them.
     */
    public final int p9;
    public final int p10;
    /**
     * Fixed by each typed constructor (1, 0, 8, 6, 5, 7 and 4 in turn) or supplied to the generic
     * one; invoke maps it to a target.
     */
    public final int selector;

    /**
     * style goes to p2, but state and iconConfig skip ahead to p5 and p6 while text and
     * description fill p3 and p4, matching the slots that branch 1 reads. If text and state were
     * swapped, branch 1 would cast a String to ButtonState and throw.
     */
    public ComposableContentDispatcher(Modifier modifier, ButtonStyle style, ButtonState state, IconConfig iconConfig, String text, ButtonColors colors, String description, Function0 onClick, int p9, int p10) {
        this.selector = 1;
        this.p1 = modifier;
        this.p2 = style;
        this.p5 = state;
        this.p6 = iconConfig;
        this.p3 = text;
        this.p7 = colors;
        this.p4 = description;
        this.p8 = onClick;
        this.p9 = p9;
        this.p10 = p10;
    }

    /**
     * The title modifier lands in p2, and branch 0 passes it seventh, after height. Both Modifier
     * slots pass the cast, so swapping them would raise no error and would apply each modifier in
     * the other's place.
     */
    public ComposableContentDispatcher(Modifier modifier, String title, String subtitle, LargeTopBarType type, AppTopBarTheme theme, Dp height, Modifier titleModifier, Function4 actions, int p9, int p10) {
        this.selector = 0;
        this.p1 = modifier;
        this.p3 = title;
        this.p4 = subtitle;
        this.p5 = type;
        this.p6 = theme;
        this.p7 = height;
        this.p2 = titleModifier;
        this.p8 = actions;
        this.p9 = p9;
        this.p10 = p10;
    }

    /**
     * The variant goes to p2 and the text to p3, and the tag branch casts them back in that
     * arrangement. Selector 8 has no case of its own and is served by the default branch.
     */
    public ComposableContentDispatcher(Modifier modifier, String text, TagVariant variant, PaddingValues padding, Shape shape, Integer icon, Function2 content, TagColors colors, int p9, int p10) {
        this.selector = 8;
        this.p1 = modifier;
        this.p3 = text;
        this.p2 = variant;
        this.p4 = padding;
        this.p5 = shape;
        this.p6 = icon;
        this.p7 = content;
        this.p8 = colors;
        this.p9 = p9;
        this.p10 = p10;
    }

    /**
     * Fills p2 to p5 like the results constructor below, but p6 to p8 hold the animatable and the
     * two callbacks that branch 6 reads.
     */
    public ComposableContentDispatcher(ScoresFilters filters, FilterToolbarCallbacks callbacks, LazyListState listState, Function1 onFiltersChanged, Modifier modifier, Animatable animatable, Function1 onEvent, Function1 onAction, int p9, int p10) {
        this.selector = 6;
        this.p2 = filters;
        this.p3 = callbacks;
        this.p4 = listState;
        this.p5 = onFiltersChanged;
        this.p1 = modifier;
        this.p6 = animatable;
        this.p7 = onEvent;
        this.p8 = onAction;
        this.p9 = p9;
        this.p10 = p10;
    }

    /**
     * The two LazyListState values go to p4 and p7, and branch 5 passes them in that order. Both
     * casts succeed either way, so swapping them here would give each list the other's state
     * without any error.
     */
    public ComposableContentDispatcher(ScoresFilters filters, FilterToolbarCallbacks callbacks, LazyListState filterListState, Function1 onFiltersChanged, ResultsUiState.Success state, LazyListState listState, Modifier modifier, Function1 onAction, int p9, int p10) {
        this.selector = 5;
        this.p2 = filters;
        this.p3 = callbacks;
        this.p4 = filterListState;
        this.p5 = onFiltersChanged;
        this.p6 = state;
        this.p7 = listState;
        this.p1 = modifier;
        this.p8 = onAction;
        this.p9 = p9;
        this.p10 = p10;
    }

    /**
     * Unlike the results constructor, the action goes to p8 and the modifier to p1, so branch 7
     * passes the modifier last among the object arguments.
     */
    public ComposableContentDispatcher(FilterParams filters, FilterToolbarCallbacks callbacks, LazyListState filterListState, Function1 onFiltersChanged, ScheduleContentUiState.Success state, LazyListState listState, Function1 onAction, Modifier modifier, int p9, int p10) {
        this.selector = 7;
        this.p2 = filters;
        this.p3 = callbacks;
        this.p4 = filterListState;
        this.p5 = onFiltersChanged;
        this.p6 = state;
        this.p7 = listState;
        this.p8 = onAction;
        this.p1 = modifier;
        this.p9 = p9;
        this.p10 = p10;
    }

    /**
     * The four transition functions fill p5 to p8 in enter, exit, pop-enter and pop-exit order,
     * and branch 4 forwards them in that order. All four are Function1, so putting them in the
     * wrong order would compile and cast without error.
     */
    public ComposableContentDispatcher(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, int p9, int p10) {
        this.selector = 4;
        this.p2 = navController;
        this.p3 = graph;
        this.p1 = modifier;
        this.p4 = contentAlignment;
        this.p5 = enterTransition;
        this.p6 = exitTransition;
        this.p7 = popEnterTransition;
        this.p8 = popExitTransition;
        this.p9 = p9;
        this.p10 = p10;
    }

    /**
     * Used for selectors with no typed constructor, such as 2 for the data tile and 3 for the more
     * screen. The caller must place values in the slots those branches cast. Only p8 is typed, as
     * a Function0, which both of those branches expect.
     */
    public ComposableContentDispatcher(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Function0 p8, int p9, int p10, int selector) {
        this.selector = selector;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
    }

    @Override
    public final Object invoke(Object p11, Object p12) {
        switch(this.selector) {
            // This default branch is listed first but still only catches selector 8 and every
            // value no case below matches, negatives included; the position of a case in a switch
            // does not change which case matches.
            default: return TagsKt.recomposeTag((Modifier) p1, (String) p3, (TagVariant) p2, (PaddingValues) p4, (Shape) p5, (Integer) p6, (Function2) p7, (TagColors) p8, p9, p10, (Composer) p11, (Integer) p12);
            case 6: return ResultsScreenKt.headerRecompose((ScoresFilters) p2, (FilterToolbarCallbacks) p3, (LazyListState) p4, (Function1) p5, (Modifier) p1, (Animatable) p6, (Function1) p7, (Function1) p8, p9, p10, (Composer) p11, (Integer) p12);
            case 5: return ResultsScreenKt.resultsSuccessBridge((ScoresFilters) p2, (FilterToolbarCallbacks) p3, (LazyListState) p4, (Function1) p5, (ResultsUiState.Success) p6, (LazyListState) p7, (Modifier) p1, (Function1) p8, p9, p10, (Composer) p11, (Integer) p12);
            case 7: return ScheduleScreenKt.invokeScheduleScreenSuccess((FilterParams) p2, (FilterToolbarCallbacks) p3, (LazyListState) p4, (Function1) p5, (ScheduleContentUiState.Success) p6, (LazyListState) p7, (Function1) p8, (Modifier) p1, p9, p10, (Composer) p11, (Integer) p12);
            case 4: return NavHostKt.l((NavHostController) p2, (NavGraph) p3, (Modifier) p1, (Alignment) p4, (Function1) p5, (Function1) p6, (Function1) p7, (Function1) p8, p9, p10, (Composer) p11, (Integer) p12);
            // Branch 3 is the only branch whose p1 is not a Modifier. p1 holds the screen state,
            // p2 the config manager, and p3 to p8 six callbacks.
            case 3: return MoreScreenKt.updateMoreScreenContent((MoreUiState.Success) p1, (ConfigManager) p2, (Function0) p3, (Function0) p4, (Function1) p5, (Function1) p6, (Function0) p7, (Function0) p8, p9, p10, (Composer) p11, (Integer) p12);
            // Branch 2 reads the tile type from p2 and five strings from p3 to p7.
            case 2: return DataTileKt.updateDataTile((Modifier) p1, (DataTileType) p2, (String) p3, (String) p4, (String) p5, (String) p6, (String) p7, (Function0) p8, p9, p10, (Composer) p11, (Integer) p12);
            case 0: return AppTopBarKt.recomposeLargeTopBar((Modifier) p1, (String) p3, (String) p4, (LargeTopBarType) p5, (AppTopBarTheme) p6, (Dp) p7, (Modifier) p2, (Function4) p8, p9, p10, (Composer) p11, (Integer) p12);
            case 1: return BaseButtonKt.invokeBaseButton((Modifier) p1, (ButtonStyle) p2, (ButtonState) p5, (IconConfig) p6, (String) p3, (ButtonColors) p7, (String) p4, (Function0) p8, p9, p10, (Composer) p11, (Integer) p12);
        }
    }
}
