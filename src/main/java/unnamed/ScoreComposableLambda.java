/*
 * Adapts thirty composable functions to a Function2: from the score chip, the scorecard carousel,
 * components, draws and schedule, and the scores screen. Each function receives the captured int
 * as its first argument. The kind field, fixed at construction, picks the function. The two call
 * arguments are cast and unwrapped, then forwarded with the int, and the callee's result is
 * returned unchanged. Case 1 differs: its first argument is a LazyGridItemSpanScope rather than a
 * Composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardCarouselKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardDrawsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardScheduleKt;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScoreComposableLambda implements Function2 {
    /**
     * Captured int forwarded as the first argument to every target. This class never reads it
     * otherwise, so its meaning belongs to the called function.
     */
    public final int i;
    /**
     * Selects the target: 0 and 1 use the score chip, 2 the carousel, 3 to 11 the scorecard
     * components, 12 to 23 the draws, 24 to 28 the schedule, and any other value the scores
     * screen.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object m;
        // Every branch casts obj and unwraps obj2 itself. A null second argument throws
        // NullPointerException, and a wrong first type throws ClassCastException before the target
        // runs.
        switch (kind) {
            case 0:
                m = ScoreChipKt.a(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 1:
                // The only branch whose first argument is a grid span scope, so passing a Composer
                // with kind 1 fails the cast.
                m = ScoreChipKt.m(this.i, (LazyGridItemSpanScope) obj, ((Integer) obj2).intValue());
                break;
            case 2:
                m = ScorecardCarouselKt.e(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 3:
                m = ScorecardComponentsKt.z(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 4:
                m = ScorecardComponentsKt.F(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 5:
                m = ScorecardComponentsKt.C(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 6:
                m = ScorecardComponentsKt.a(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 7:
                m = ScorecardComponentsKt.w(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 8:
                m = ScorecardComponentsKt.q(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 9:
                m = ScorecardComponentsKt.e(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 10:
                m = ScorecardComponentsKt.E(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 11:
                m = ScorecardComponentsKt.d(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 12:
                m = ScorecardDrawsKt.p(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 13:
                m = ScorecardDrawsKt.n(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 14:
                m = ScorecardDrawsKt.m(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 15:
                m = ScorecardDrawsKt.g(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 16:
                m = ScorecardDrawsKt.j(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 17:
                m = ScorecardDrawsKt.h(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 18:
                m = ScorecardDrawsKt.c(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 19:
                m = ScorecardDrawsKt.a(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 20:
                m = ScorecardDrawsKt.o(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 21:
                m = ScorecardDrawsKt.i(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 22:
                m = ScorecardDrawsKt.d(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 23:
                m = ScorecardDrawsKt.e(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 24:
                m = ScorecardScheduleKt.e(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 25:
                m = ScorecardScheduleKt.j(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 26:
                m = ScorecardScheduleKt.h(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 27:
                m = ScorecardScheduleKt.f(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 28:
                m = ScorecardScheduleKt.a(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
            // Catches kind 29 and every out-of-range value, for example -1 or 40, so no kind is
            // rejected.
            default:
                m = ScoresScreenKt.f(this.i, (Composer) obj, ((Integer) obj2).intValue());
                break;
        }
        return m;
    }

    /**
     * The captured int comes first and the kind second. For example, new ScoreComposableLambda(3,
     * 12) forwards 3 to the draws function in case 12.
     */
    public ScoreComposableLambda(int i, int i2) {
        this.kind = i2;
        this.i = i;
    }
}
