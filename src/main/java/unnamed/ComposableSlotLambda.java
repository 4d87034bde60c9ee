/*
 * Captures the arguments of one of four composable calls and replays them when Compose invokes it
 * with a Composer and an Integer. The constructor used fixes `variant` (0 to 3) and fills a shared
 * set of slots whose types depend on that variant. `invoke` switches on `variant`, casts each slot
 * back to the type that constructor stored, and forwards everything to the matching target in the
 * target's own parameter order. `changed` and `defaults` are passed through untouched in every
 * branch.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameColors;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is immutable once built, so the same captured arguments are replayed on every
 * invocation.
 */
public final class ComposableSlotLambda implements Function2 {
    /**
     * Set only by the constructors, so it is always 0 to 3; `invoke` handles 0, 1 and 2 explicitly
     * and reaches the variant 3 code for anything else.
     */
    public final int variant;
    /**
     * Holds `StaggeredGridCells` in variants 0 and 1, `PlayerNameConfig.Size` in variant 2 and
     * `VideoAndRadioViewModel` in variant 3.
     */
    public final Object primary;
    /**
     * Holds a `Modifier` in variants 0 to 2 but a `LazyListState` in variant 3, so the slot name
     * does not fix its type.
     */
    public final Object modifier;
    /**
     * Holds a `LazyStaggeredGridState` in variants 0 and 1 and a `String` in variants 2 and 3.
     */
    public final Object state;
    /**
     * Holds `PaddingValues` in variants 0 and 1, a second `String` in variant 2 and a `Function2`
     * in variant 3.
     */
    public final Object padding;
    public final boolean flag;
    public final float spacing;
    /**
     * Holds an `Arrangement.Vertical` in variant 0, an `Arrangement.Horizontal` in variant 1, an
     * `Integer` (possibly null) in variant 2 and a `Function0` in variant 3.
     */
    public final Object arrangement;
    /**
     * Holds a `FlingBehavior` in variants 0 and 1, a `TextStyle` in variant 2 and a second
     * `Function2` in variant 3.
     */
    public final Object flingBehavior;
    public final boolean enabled;
    /**
     * Holds a `Function1` in variants 0, 1 and 3, and `PlayerNameColors` in variant 2.
     */
    public final Object content;
    /**
     * `changed` and `defaults` are handed unchanged to the target together with the call-time
     * Composer and Integer.
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 0 takes the vertical arrangement before `spacing`, the same order
     * `LazyStaggeredGridDslKt.f` receives them in.
     */
    public ComposableSlotLambda(StaggeredGridCells cells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean flag, Arrangement.Vertical vertical, float spacing, FlingBehavior flingBehavior, boolean enabled, Function1 function1, int changed, int defaults) {
        this.variant = 0;
        this.primary = cells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.padding = paddingValues;
        this.flag = flag;
        this.arrangement = vertical;
        this.spacing = spacing;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1 takes `spacing` before the horizontal arrangement, the same order
     * `LazyStaggeredGridDslKt.b` receives them in. The arrangement type alone tells the two grid
     * constructors apart.
     */
    public ComposableSlotLambda(StaggeredGridCells cells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean flag, float spacing, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean enabled, Function1 function1, int changed, int defaults) {
        this.variant = 1;
        this.primary = cells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.padding = paddingValues;
        this.flag = flag;
        this.spacing = spacing;
        this.arrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2 stores the size in `primary` and the modifier in `modifier`, although the size
     * comes second in the parameter list.
     */
    public ComposableSlotLambda(Modifier modifier, PlayerNameConfig.Size size, boolean flag, String string, String string2, Integer n, TextStyle textStyle, float spacing, PlayerNameColors playerNameColors, boolean enabled, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.primary = size;
        this.flag = flag;
        this.state = string;
        this.padding = string2;
        this.arrangement = n;
        this.flingBehavior = textStyle;
        this.spacing = spacing;
        this.content = playerNameColors;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 3 stores the `LazyListState` in the `modifier` slot and its four function values in
     * `padding`, `arrangement`, `flingBehavior` and `content`, in parameter order.
     */
    public ComposableSlotLambda(VideoAndRadioViewModel videoAndRadioViewModel, float spacing, LazyListState lazyListState, boolean flag, boolean enabled, String string, Function2 function2, Function0 function0, Function2 function22, Function1 function1, int changed, int defaults) {
        this.variant = 3;
        this.primary = videoAndRadioViewModel;
        this.spacing = spacing;
        this.modifier = lazyListState;
        this.flag = flag;
        this.enabled = enabled;
        this.state = string;
        this.padding = function2;
        this.arrangement = function0;
        this.flingBehavior = function22;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                StaggeredGridCells cells = (StaggeredGridCells)this.primary;
                Modifier modifier = (Modifier)this.modifier;
                LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState)this.state;
                PaddingValues paddingValues = (PaddingValues)this.padding;
                Arrangement.Vertical vertical = (Arrangement.Vertical)this.arrangement;
                FlingBehavior flingBehavior = (FlingBehavior)this.flingBehavior;
                Function1 function1 = (Function1)this.content;
                // Argument order must stay in step with the variant 0 constructor. For example,
                // `this.flag` sits between the padding values and the vertical arrangement, just
                // as in that constructor.
                return LazyStaggeredGridDslKt.f(cells, modifier, lazyStaggeredGridState, paddingValues, this.flag, vertical, this.spacing, flingBehavior, this.enabled, function1, this.changed, this.defaults, (Composer)object, (Integer)object2);
            }
            case 1: {
                StaggeredGridCells cells = (StaggeredGridCells)this.primary;
                Modifier modifier = (Modifier)this.modifier;
                LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState)this.state;
                PaddingValues paddingValues = (PaddingValues)this.padding;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal)this.arrangement;
                FlingBehavior flingBehavior = (FlingBehavior)this.flingBehavior;
                Function1 function1 = (Function1)this.content;
                // Here `this.spacing` comes before the horizontal arrangement, the reverse of
                // variant 0.
                return LazyStaggeredGridDslKt.b(cells, modifier, lazyStaggeredGridState, paddingValues, this.flag, this.spacing, horizontal, flingBehavior, this.enabled, function1, this.changed, this.defaults, (Composer)object, (Integer)object2);
            }
            case 2: {
                Modifier modifier = (Modifier)this.modifier;
                PlayerNameConfig.Size size = (PlayerNameConfig.Size)this.primary;
                String string = (String)this.state;
                String string2 = (String)this.padding;
                Integer n = (Integer)this.arrangement;
                TextStyle textStyle = (TextStyle)this.flingBehavior;
                PlayerNameColors playerNameColors = (PlayerNameColors)this.content;
                // The two Strings are passed in the order stored, `state` then `padding`, and the
                // Integer from `arrangement` may be null.
                return PlayerNameKt.q(modifier, size, this.flag, string, string2, n, textStyle, this.spacing, playerNameColors, this.enabled, this.changed, this.defaults, (Composer)object, (Integer)object2);
            }
        }
        // Only variant 3 gets here, since the three other variants return inside the switch.
        VideoAndRadioViewModel videoAndRadioViewModel = (VideoAndRadioViewModel)this.primary;
        LazyListState lazyListState = (LazyListState)this.modifier;
        String string = (String)this.state;
        Function2 function2 = (Function2)this.padding;
        Function0 function0 = (Function0)this.arrangement;
        Function2 function22 = (Function2)this.flingBehavior;
        Function1 function1 = (Function1)this.content;
        return VideoAndRadioTabScreenKt.j(videoAndRadioViewModel, this.spacing, lazyListState, this.flag, this.enabled, string, function2, function0, function22, function1, this.changed, this.defaults, (Composer)object, (Integer)object2);
    }
}
