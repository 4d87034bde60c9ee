/*
 * Captures every argument of a composable call and replays that call when invoked with a Composer
 * and an Integer, choosing the target by kind. The first constructor stores the list arguments
 * with a caller-chosen kind. The second fixes kind at 2 and reuses the same fields for player-name
 * arguments, so the field names describe only kinds 0 and 1. invoke casts each field back to the
 * type its branch expects and forwards sizeA and sizeB unchanged.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameColors;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable restart block; kind selects the lazy column, lazy row or player name content.
public final class PlayerComposeFunction implements Function2 {
    /**
     * sizeA and sizeB are passed through as the last two int arguments of whichever call runs;
     * nothing in this class reads them.
     */
    public final int sizeA;
    public final int sizeB;
    public final Modifier modifier;
    public final Object state;
    public final Object contentPadding;
    public final Object arrangement;
    public final Object alignment;
    public final boolean reverseLayout;
    public final Object flingBehavior;
    public final Object overscrollEffect;
    public final boolean enabled;
    public final Object function;
    public final int kind;

    /**
     * Expects kind 0 or 1, because any other value reaches the default branch of invoke, which
     * casts state to String and so throws ClassCastException on a non-null LazyListState.
     */
    public PlayerComposeFunction(final Modifier modifier, final LazyListState state, final PaddingValues contentPadding, final boolean reverseLayout, final Object arrangement, final Object alignment, final FlingBehavior flingBehavior, final boolean enabled, final OverscrollEffect overscrollEffect, final Function1 function, final int sizeA, final int sizeB, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.overscrollEffect = overscrollEffect;
        this.function = function;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
    }

    /**
     * In this form state, contentPadding, arrangement and alignment hold four Strings,
     * flingBehavior holds the style, overscrollEffect holds the Integer and function holds the
     * colors, while reverseLayout and enabled stay the two booleans.
     */
    public PlayerComposeFunction(final Modifier modifier, final String state, final String contentPadding, final String arrangement, final String alignment, final boolean reverseLayout, final PlayerNameConfig.Style flingBehavior, final Integer overscrollEffect, final boolean enabled, final PlayerNameColors function, final int sizeA, final int sizeB) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.overscrollEffect = overscrollEffect;
        this.enabled = enabled;
        this.function = function;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // On every branch, the Composer and Integer received here are appended after sizeB.
        switch (this.kind) {
            case 0:
                // Kind 0 casts arrangement to Arrangement.Vertical and alignment to
                // Alignment.Horizontal, and kind 1 below swaps both axes, so arguments captured
                // for one kind do not fit the other.
                return LazyDslKt.b(this.modifier, (LazyListState) this.state, (PaddingValues) this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, (Alignment.Horizontal) this.alignment, (FlingBehavior) this.flingBehavior, this.enabled, (OverscrollEffect) this.overscrollEffect, (Function1) this.function, this.sizeA, this.sizeB, (Composer) o, (Integer) o2);
            case 1:
                return LazyDslKt.f(this.modifier, (LazyListState) this.state, (PaddingValues) this.contentPadding, this.reverseLayout, (Arrangement.Horizontal) this.arrangement, (Alignment.Vertical) this.alignment, (FlingBehavior) this.flingBehavior, this.enabled, (OverscrollEffect) this.overscrollEffect, (Function1) this.function, this.sizeA, this.sizeB, (Composer) o, (Integer) o2);
            default:
                return PlayerNameKt.restartPlayerName(this.modifier, (String) this.state, (String) this.contentPadding, (String) this.arrangement, (String) this.alignment, this.reverseLayout, (PlayerNameConfig.Style) this.flingBehavior, (Integer) this.overscrollEffect, this.enabled, (PlayerNameColors) this.function, this.sizeA, this.sizeB, (Composer) o, (Integer) o2);
        }
    }
}
