/*
 * Binds two Function1 callbacks to one of three scores tab composables, so a tab can be handed to
 * Compose as a lambda taking a Composer and an Int. kind 0 renders scoresTabContent, kind 1
 * resultsTabContent, and any other kind upcomingTabContent. Each call takes both callbacks first,
 * in stored order, then the composer and the unboxed changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScoresScreenComposable implements Function2 {
    // Selects which scores tab is rendered.
    public final int kind;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    /**
     * kind is the first constructor parameter here; the callbacks follow it and are stored without
     * null checks.
     */
    public ScoresScreenComposable(int kind, Function1 firstCallback, Function1 secondCallback) {
        this.kind = kind;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object upcomingTabContent;
        switch (this.kind) {
            case 0:
                upcomingTabContent = ScoresScreenKt.scoresTabContent(this.firstCallback, this.secondCallback, composer, ((Integer) changedArg).intValue());
                return upcomingTabContent;
            case 1:
                upcomingTabContent = ScoresScreenKt.resultsTabContent(this.firstCallback, this.secondCallback, composer, ((Integer) changedArg).intValue());
                return upcomingTabContent;
            default:
                upcomingTabContent = ScoresScreenKt.upcomingTabContent(this.firstCallback, this.secondCallback, composer, ((Integer) changedArg).intValue());
                return upcomingTabContent;
        }
    }
}
