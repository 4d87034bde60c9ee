/*
 * Binds scores filters, toolbar callbacks, a modifier and two ints to one of two loading
 * composables, so the result can be called later as a two-argument function with a Composer and an
 * int. Arity 0 selects the live-scores call; every other value selects the upcoming one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.scores.ScoresFilters;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;

import kotlin.jvm.functions.Function2;

public final class FilterScreenLambda implements Function2 {
    // Selects the call that invoke forwards to.
    public final int arity;

    /**
     * Passed after the modifier and before thunk1; both ints are forwarded unchanged.
     */
    public final int thunk0;

    public final int thunk1;

    public final ScoresFilters thunk3;

    public final FilterToolbarCallbacks thunk4;

    public final Modifier thunk5;

    public FilterScreenLambda(final ScoresFilters thunk3, final FilterToolbarCallbacks thunk4,
            final Modifier thunk5, final int thunk0, final int thunk1, final int arity) {
        this.arity = arity;
        this.thunk3 = thunk3;
        this.thunk4 = thunk4;
        this.thunk5 = thunk5;
        this.thunk0 = thunk0;
        this.thunk1 = thunk1;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj1) {
        // obj1 is unboxed in both branches, so a null second argument throws NullPointerException.
        switch (this.arity) {
        case 0:
            return LiveScoresScreenKt.recomposeLiveScoresLoading(this.thunk3, this.thunk4, this.thunk5,
                    this.thunk0, this.thunk1, (Composer) obj, ((Integer) obj1).intValue());
        default:
            return UpcomingScreenKt.updateLoadingScreen(this.thunk3, this.thunk4, this.thunk5,
                    this.thunk0, this.thunk1, (Composer) obj, ((Integer) obj1).intValue());
        }
    }
}
