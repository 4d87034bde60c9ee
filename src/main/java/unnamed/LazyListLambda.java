/*
 * Captures every parameter of a lazy list call and replays it when invoked as a two-argument
 * Compose function with a Composer and changed flags. Id 0 routes to LazyDslKt.e with a vertical
 * arrangement and horizontal alignment. Any other id routes to LazyDslKt.c with a horizontal
 * arrangement and vertical alignment. Arrangement and alignment are stored as Object so that one
 * class serves both orientations. All other fields are typed and passed through unchanged, in the
 * same positions for both branches.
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    public final int $id;
    public final Modifier $modifier;
    public final LazyListState $state;
    public final PaddingValues $contentPadding;
    public final boolean $reverseLayout;
    /**
     * Must be an Arrangement.Vertical when $id is 0 and an Arrangement.Horizontal otherwise. A
     * mismatch shows up only as ClassCastException inside invoke.
     */
    public final Object $arrangement;
    /**
     * Pairs with $arrangement in the opposite orientation: Alignment.Horizontal for id 0 and
     * Alignment.Vertical otherwise.
     */
    public final Object $alignment;
    public final FlingBehavior $flingBehavior;
    public final boolean $userScrollEnabled;
    public final Function1 $content;
    /**
     * $changed and $default are forwarded as the two ints just before the Composer; this class
     * neither reads nor alters them.
     */
    public final int $changed;
    public final int $default;

    /**
     * Arguments are stored in the order the target functions expect them, with the parameter
     * defaults kept as $default and the trailing id kept as $id.
     */
    public LazyListLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Object arrangement, Object alignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int defaults, int id) {
        this.$id = id;
        this.$modifier = modifier;
        this.$state = state;
        this.$contentPadding = contentPadding;
        this.$reverseLayout = reverseLayout;
        this.$arrangement = arrangement;
        this.$alignment = alignment;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.$id) {
            case 0: {
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.$arrangement;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.$alignment;
                return LazyDslKt.e(this.$modifier, this.$state, this.$contentPadding, this.$reverseLayout, verticalArrangement, horizontalAlignment, this.$flingBehavior, this.$userScrollEnabled, this.$content, this.$changed, this.$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            }
            default: {
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.$arrangement;
                Alignment.Vertical verticalAlignment = (Alignment.Vertical) this.$alignment;
                return LazyDslKt.c(this.$modifier, this.$state, this.$contentPadding, this.$reverseLayout, horizontalArrangement, verticalAlignment, this.$flingBehavior, this.$userScrollEnabled, this.$content, this.$changed, this.$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            }
        }
    }
}
