/*
 * Captures the arguments of one of three composables so that invoke can call it again with a new
 * Composer and Integer. Each constructor fixes variant (0 for the latest tab screen, 1 for the
 * team section, 2 for the cap-height tile text) and spreads its arguments over shared generic
 * fields, using different slots per variant. invoke reads those slots back with casts specific to
 * that variant, so the slot a constructor writes must match the cast in its branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ibm.events.android.wimbledon.designsystem.components.text.TileCapHeightTextKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardScheduleKt;
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenBodyLambda implements Function2 {
    // Selects which composable is re-invoked.
    public final int variant;
    /**
     * These Object slots take their meaning from variant; subject, for example, holds a
     * MatchTeamFragment for variant 1 but a Modifier for variant 2.
     */
    public final Object subject;
    public final String text;
    public final Object extra;
    public final Object state;
    public final float size;
    public final Object handler;
    public final int changed;
    public final int defaults;

    /**
     * For variant 1 the Modifier goes into state and the swing team into handler, mirroring the
     * casts in invoke case 1.
     */
    public ScreenBodyLambda(MatchTeamFragment matchTeamFragment, String matchId, Function1 onSetTeamSwing, Modifier modifier, float tileW, MatchTeamFragment swingTeam, int changed, int defaults) {
        this.variant = 1;
        this.subject = matchTeamFragment;
        this.text = matchId;
        this.extra = onSetTeamSwing;
        this.state = modifier;
        this.size = tileW;
        this.handler = swingTeam;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2 is the only one that keeps the Modifier in subject; the lineHeightStyle String
     * sits in extra and is cast back to String in invoke.
     */
    public ScreenBodyLambda(String text, Modifier modifier, TextStyle style, float tileHeight, Function1 onTextLayout, String lineHeightStyle, int changed, int defaults) {
        this.variant = 2;
        this.text = text;
        this.subject = modifier;
        this.state = style;
        this.size = tileHeight;
        this.handler = onTextLayout;
        this.extra = lineHeightStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 0 keeps the view model in subject, the LazyListState in state and the refresh tag
     * String in extra.
     */
    public ScreenBodyLambda(LatestTabViewModel latestArticlesFlow, String label, LazyListState lazyListState, float bottomNavPadding, LatestTabActions actions, String refreshTag, int changed, int defaults) {
        this.variant = 0;
        this.subject = latestArticlesFlow;
        this.text = label;
        this.state = lazyListState;
        this.size = bottomNavPadding;
        this.handler = actions;
        this.extra = refreshTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 or 1 reaches the tile text branch. A slot that does not match
        // its cast surfaces here as ClassCastException, and a null Integer argument throws
        // NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                return LatestTabScreenKt.restartLatestTabScreen((LatestTabViewModel) this.subject, this.text, (LazyListState) this.state, this.size, (LatestTabActions) this.handler, (String) this.extra, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ScorecardScheduleKt.teamSectionContent((MatchTeamFragment) this.subject, this.text, (Function1) this.extra, (Modifier) this.state, this.size, (MatchTeamFragment) this.handler, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TileCapHeightTextKt.updateTileCapHeightText(this.text, (Modifier) this.subject, (TextStyle) this.state, this.size, (Function1) this.handler, (String) this.extra, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
