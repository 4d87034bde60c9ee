/*
 * Adapts a one-argument lambda to Function1 by routing each call to one of thirty static callbacks
 * spread over three composable-singleton holders, chosen by the kind fixed at construction. The
 * argument is cast per branch: kinds 4 to 6 expect a Boolean, and every other kind expects a
 * String, so a caller must pass the matching type or the cast throws ClassCastException. No state
 * beyond kind is held, and the result is whatever the chosen callback returns.
 */
package unnamed;

import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$PlayerScorecardCarouselKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$ScorecardDrawsKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ComposableSingletons$ProfileHeroKt;

import kotlin.jvm.functions.Function1;

public final class ComposableLookupFunction1 implements Function1 {
    /**
     * Set once in the constructor and never changed, so each instance always dispatches to the
     * same callback.
     */
    public final int kind;

    public ComposableLookupFunction1(int kind) {
            this.kind = kind;
        }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 all call into the carousel holder with a String argument.
                return ComposableSingletons$PlayerScorecardCarouselKt.acceptLadiesItem((String) obj);
            case 1:
                return ComposableSingletons$PlayerScorecardCarouselKt.onLadiesItemClick((String) obj);
            case 2:
                return ComposableSingletons$PlayerScorecardCarouselKt.acceptSinglesItem((String) obj);
            case 3:
                return ComposableSingletons$PlayerScorecardCarouselKt.onSinglesItemClick((String) obj);
            case 4:
                // Kinds 4 to 6 are the only branches that cast to Boolean, so passing a String
                // here, or a Boolean to any other kind, fails with ClassCastException before the
                // callback runs.
                return ComposableSingletons$ProfileHeroKt.noOpFlagChange((Boolean) obj);
            case 5:
                return ComposableSingletons$ProfileHeroKt.noOpSelection((Boolean) obj);
            case 6:
                return ComposableSingletons$ProfileHeroKt.noOpToggle((Boolean) obj);
            case 7:
                // Kinds 7 to 28 and the default all call into the draws holder, but their
                // numbering does not follow the callback names, so check the number before
                // changing a branch.
                return ComposableSingletons$ScorecardDrawsKt.doublesWalkoverCardAccepts((String) obj);
            case 8:
                return ComposableSingletons$ScorecardDrawsKt.doublesTeamBlankCardAccepts((String) obj);
            case 9:
                return ComposableSingletons$ScorecardDrawsKt.doublesTeamBlankCardIgnore((String) obj);
            case 10:
                return ComposableSingletons$ScorecardDrawsKt.doublesWalkoverCardIgnore((String) obj);
            case 11:
                return ComposableSingletons$ScorecardDrawsKt.singlesCompletedCardAccepts((String) obj);
            case 12:
                return ComposableSingletons$ScorecardDrawsKt.singlesCompletedCardIgnore((String) obj);
            case 13:
                return ComposableSingletons$ScorecardDrawsKt.singlesPlainCardAccepts((String) obj);
            case 14:
                return ComposableSingletons$ScorecardDrawsKt.singlesPlainCardIgnore((String) obj);
            case 15:
                return ComposableSingletons$ScorecardDrawsKt.singlesRetiredCardAccepts((String) obj);
            case 16:
                return ComposableSingletons$ScorecardDrawsKt.singlesRetiredCardIgnore((String) obj);
            case 17:
                return ComposableSingletons$ScorecardDrawsKt.singlesBlankTeamCardAccepts((String) obj);
            case 18:
                return ComposableSingletons$ScorecardDrawsKt.doublesRetiredCardAccepts((String) obj);
            case 19:
                return ComposableSingletons$ScorecardDrawsKt.doublesRetiredCardIgnore((String) obj);
            case 20:
                return ComposableSingletons$ScorecardDrawsKt.doublesPlainCardAccepts((String) obj);
            case 21:
                return ComposableSingletons$ScorecardDrawsKt.doublesPlainCardIgnore((String) obj);
            case 22:
                return ComposableSingletons$ScorecardDrawsKt.doublesPreviewCardAccepts((String) obj);
            case 23:
                return ComposableSingletons$ScorecardDrawsKt.doublesPreviewCardIgnore((String) obj);
            case 24:
                return ComposableSingletons$ScorecardDrawsKt.singlesBlankTeamCardIgnore((String) obj);
            case 25:
                return ComposableSingletons$ScorecardDrawsKt.doublesCompletedCardAccepts((String) obj);
            case 26:
                return ComposableSingletons$ScorecardDrawsKt.doublesCompletedCardIgnore((String) obj);
            case 27:
                return ComposableSingletons$ScorecardDrawsKt.singlesWalkoverCardAccepts((String) obj);
            case 28:
                return ComposableSingletons$ScorecardDrawsKt.singlesWalkoverCardIgnore((String) obj);
            // Any kind above 28 or below 0 lands here, so an out-of-range kind becomes a valid
            // callback instead of failing; a null obj reaches the callback unchanged, because
            // casting null never throws.
            default:
                return ComposableSingletons$ScorecardDrawsKt.singlesPreviewCardAccepts((String) obj);
        }
    }
}
