/*
 * Stores the arguments for one of four composable restart calls (a chip, a filter toolbar, a live
 * radio tile or a scorecard) and replays the chosen call when invoked with a Composer and an int.
 * Each constructor hard-codes its kind. The three Object fields subject, detail and handler are
 * reused with different types per kind, so invoke casts them back according to that kind. The
 * three booleans, the modifier and the two int flags are shared by every variant. Invoke reorders
 * the stored fields to match each callee's parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipVariant;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;
import com.ibm.events.android.wimbledon.pal.components.live.LiveRadioStreamTileKt;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentTileComposable implements Function2 {
    // 0 chip, 1 filter toolbar, 2 live radio tile, otherwise scorecard.
    public final int kind;
    /**
     * Shared slots whose type depends on kind. Kind 0 holds chip text, a ChipVariant and a click
     * callback. Kind 1 holds a toolbar title, subtitle and callbacks. Kind 2 holds a tile title,
     * subtitle and listener. Kind 3 holds a match fragment, a listener and scorecard params.
     */
    public final Object subject;
    public final Object detail;
    public final Object handler;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Chip variant, kind 0: subject is the chip text, detail the ChipVariant and handler the click
     * callback.
     */
    public ComponentTileComposable(Modifier modifier, String text, ChipVariant chipVariant, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onClick, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.subject = text;
        this.detail = chipVariant;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.handler = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Live radio tile, kind 2. Here firstFlag is the second parameter, ahead of the title,
     * matching the order invoke later passes to the tile.
     */
    public ComponentTileComposable(Modifier modifier, boolean firstFlag, String title, String subtitle, boolean secondFlag, boolean thirdFlag, Function1 listener, int changed, int defaults) {
        this.kind = 2;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.subject = title;
        this.detail = subtitle;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.handler = listener;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Scorecard, kind 3. Here detail holds the listener and handler holds the ScorecardParams,
     * whereas in the chip and tile variants handler holds the callback.
     */
    public ComponentTileComposable(MatchFragment matchFragment, Function1 listener, ScorecardParams scorecardParams, Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int changed, int defaults) {
        this.kind = 3;
        this.subject = matchFragment;
        this.detail = listener;
        this.handler = scorecardParams;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Filter toolbar, kind 1: subject and detail are the title and subtitle, and handler holds the
     * FilterToolbarCallbacks.
     */
    public ComponentTileComposable(String title, boolean firstFlag, String subtitle, FilterToolbarCallbacks filterToolbarCallbacks, Modifier modifier, boolean secondFlag, boolean thirdFlag, int changed, int defaults) {
        this.kind = 1;
        this.subject = title;
        this.firstFlag = firstFlag;
        this.detail = subtitle;
        this.handler = filterToolbarCallbacks;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String chipText = (String) this.subject;
                ChipVariant chipVariant = (ChipVariant) this.detail;
                Function0 onClick = (Function0) this.handler;
                return ChipKt.chipRestart(this.modifier, chipText, chipVariant, this.firstFlag, this.secondFlag, this.thirdFlag, onClick, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                String toolbarTitle = (String) this.subject;
                String toolbarSubtitle = (String) this.detail;
                FilterToolbarCallbacks filterToolbarCallbacks = (FilterToolbarCallbacks) this.handler;
                return FilterToolbarKt.filterToolbarRestart(toolbarTitle, this.firstFlag, toolbarSubtitle, filterToolbarCallbacks, this.modifier, this.secondFlag, this.thirdFlag, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                String tileTitle = (String) this.subject;
                String tileSubtitle = (String) this.detail;
                Function1 tileListener = (Function1) this.handler;
                return LiveRadioStreamTileKt.liveRadioStreamTileRestart(this.modifier, this.firstFlag, tileTitle, tileSubtitle, this.secondFlag, this.thirdFlag, tileListener, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            // Every kind other than 0, 1 or 2 lands here. Among the four constructors only the
            // scorecard one sets such a value (3), so the casts below match.
            default:
                MatchFragment matchFragment = (MatchFragment) this.subject;
                Function1 scorecardListener = (Function1) this.detail;
                ScorecardParams scorecardParams = (ScorecardParams) this.handler;
                return ScorecardComponentsKt.scorecardRestart(matchFragment, scorecardListener, scorecardParams, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
