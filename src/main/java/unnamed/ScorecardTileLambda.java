/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer and changed flags. The constructor chosen fixes $id. The String constructor sets 0 and
 * routes to the live video stream tile, and the MatchFragment constructor sets 1 and routes to the
 * live scorecard. $first, $second, $third and $analyticsCallback hold values of different types
 * for each variant, so invoke casts them back per branch. The remaining fields mean the same in
 * both.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardLiveKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;
import com.ibm.events.android.wimbledon.pal.components.live.LiveVideoStreamTileKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScorecardTileLambda implements Function2 {
    public final int $id;
    public final Modifier $videoModifier;
    public final boolean $isLive;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final boolean $useEaseIn;
    /**
     * Stored as kotlin.Function: it holds a Function0 for id 0 and a Function1 for id 1.
     */
    public final Function $analyticsCallback;
    public final int $changed;
    public final int $default;

    /**
     * Always sets $id to 0, so invoke reads the three Object slots back as Strings and the
     * callback as a Function0.
     */
    public ScorecardTileLambda(Modifier videoModifier, boolean isLive, String first, String second, String third, boolean useEaseIn, Function0 analyticsCallback, int changed, int defaults) {
        this.$id = 0;
        this.$videoModifier = videoModifier;
        this.$isLive = isLive;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$useEaseIn = useEaseIn;
        this.$analyticsCallback = analyticsCallback;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.$id) {
            case 0: {
                String str = (String) this.$first;
                String str2 = (String) this.$second;
                String str3 = (String) this.$third;
                Function0 function0 = (Function0) this.$analyticsCallback;
                // The tile takes the modifier and live flag first, then the three strings, the
                // ease-in flag and the callback, and finally the two captured ints before the
                // Composer.
                return LiveVideoStreamTileKt.invokeLiveVideoStreamTile(this.$videoModifier, this.$isLive, str, str2, str3, this.$useEaseIn, function0, this.$changed, this.$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            }
            default: {
                MatchFragment matchFragment = (MatchFragment) this.$first;
                Function1 function1 = (Function1) this.$second;
                ScorecardParams scorecardParams = (ScorecardParams) this.$third;
                Function1 analyticsCallback = (Function1) this.$analyticsCallback;
                // The scorecard uses a different order: the fragment, function, params and
                // callback lead, followed by the modifier, live flag, ease-in flag and the two
                // captured ints.
                return ScorecardLiveKt.invokeScorecardLive(matchFragment, function1, scorecardParams, analyticsCallback, this.$videoModifier, this.$isLive, this.$useEaseIn, this.$changed, this.$default, (Composer) composerObject, ((Integer) changedObject).intValue());
            }
        }
    }

    /**
     * Always sets $id to 1, and $id is final, so invoke always takes the default branch and casts
     * the slots back to exactly these types.
     */
    public ScorecardTileLambda(MatchFragment matchFragment, Function1 function1, ScorecardParams scorecardParams, Function1 analyticsCallback, Modifier videoModifier, boolean isLive, boolean useEaseIn, int changed,
            int defaults) {
        this.$id = 1;
        this.$first = matchFragment;
        this.$second = function1;
        this.$third = scorecardParams;
        this.$analyticsCallback = analyticsCallback;
        this.$videoModifier = videoModifier;
        this.$isLive = isLive;
        this.$useEaseIn = useEaseIn;
        this.$changed = changed;
        this.$default = defaults;
    }
}
