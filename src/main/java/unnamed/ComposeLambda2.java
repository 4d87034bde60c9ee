/*
 * Holds the captured arguments of one of two composable calls and replays them when Compose
 * invokes it with a Composer and an integer. The first constructor sets kind 0 and routes to
 * FollowingTabScreenKt.recomposeFollowingTabList. The second sets kind 1 and routes to
 * ScorecardScheduleKt.recomposeScorecardSchedule. Both layouts share the same fields, so first,
 * second and actions hold different types depending on kind, and invoke casts them back
 * accordingly.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardScheduleKt;
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabViewModel;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int kind;
    public final float offset;
    public final Object first;
    public final Object second;
    /**
     * Holds FollowingTabActions for kind 0 but a Modifier for kind 1, despite the field name.
     */
    public final Object actions;
    public final int count;
    public final int flags;

    public ComposeLambda2(float offset, LazyListState state, FollowingTabViewModel viewModel, FollowingTabActions actions, int size, int listTop) {
        kind = 0;
        this.offset = offset;
        first = state;
        second = viewModel;
        this.actions = actions;
        // count and flags receive size and listTop in kind 0 and the two trailing ints in kind 1,
        // and both are passed through unchanged in the same argument positions.
        count = size;
        flags = listTop;
    }

    public ComposeLambda2(MatchTeamFragment matchTeamFragment, MatchTeamFragment matchTeamFragment2, float matchScheduleVideoHeight, Modifier modifier, int i, int i2) {
        kind = 1;
        first = matchTeamFragment;
        second = matchTeamFragment2;
        offset = matchScheduleVideoHeight;
        this.actions = modifier;
        count = i;
        flags = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
            {
                LazyListState state = (LazyListState) first;
                FollowingTabViewModel viewModel = (FollowingTabViewModel) second;
                FollowingTabActions tabActions = (FollowingTabActions) this.actions;
                // The second invoke argument must be a boxed Integer; it is unboxed and passed
                // last, right after the Composer.
                return FollowingTabScreenKt.recomposeFollowingTabList(offset, state, viewModel, tabActions, count, flags, (Composer) object, ((Integer) object2).intValue());
            }
        }
        // Any kind other than 0 lands here; only the two constructors set kind, so in practice
        // this branch serves kind 1.
        return ScorecardScheduleKt.recomposeScorecardSchedule((MatchTeamFragment) first, (MatchTeamFragment) second, offset, (Modifier) actions, count, flags, (Composer) object, ((Integer) object2).intValue());
    }
}
