/*
 * Adapts thirty composable entry points to Kotlin's two-argument function type so that each can be
 * handed around as a plain Function2 value. Every call receives a Composer and a boxed Integer. It
 * unboxes the integer and forwards both to one static function picked by the selector fixed at
 * construction, returning whatever that function returns. The targets come from the component
 * catalog, scorecard carousel, profile, recomposer and cut-corner rectangle holders.
 */
package unnamed;

import androidx.compose.runtime.ComposableSingletons$RecomposerKt;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$PlayerScorecardCarouselKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$ScorecardCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ComposableSingletons$ProfileHeroKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$ProfileGateScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Keeps no state except the selector, so two instances built with the same selector behave
 * identically and one instance can be reused across any number of calls.
 */
public final class ComponentCatalogComposable2 implements Function2 {
    /**
     * Picks the target: 0 to 20 go to the component catalog holder, 21 to 23 to the player
     * scorecard carousel, 24 and 25 to the profile gate and profile hero, 26 to the recomposer
     * holder, 27 and 28 to the cut-corner rectangle, and every other value to the scorecard
     * carousel.
     */
    public final /* synthetic */ int kind;

    /**
     * The constructor does not check the selector, so a value outside 0 to 28 is accepted here and
     * handled later by the default branch.
     */
    public ComponentCatalogComposable2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch applies the same casts. A first argument that is not a Composer throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing
        // before any target runs.
        switch (this.kind) {
            case 0:
                // The selector numbers do not follow the order of the target names: 0 calls
                // previewComposerNineteen and 4 calls previewComposerPlain. Any change to the
                // mapping must keep each number pointing at its current target.
                return ComposableSingletons$PalComponentCatalogKt.previewComposerNineteen((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerEleven((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerEight((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerThirteen((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerPlain((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerFifteen((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerFourteen((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerFour((Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerSeventeen((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$PalComponentCatalogKt.renderPreviewTwo((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerTwentyOne((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerTwelve((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerEighteen((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerTen((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$PalComponentCatalogKt.previewShortlistComposer((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$PalComponentCatalogKt.renderPreviewThree((Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerNine((Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerSix((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$PalComponentCatalogKt.previewStatusText((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerTwentyFive((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$PalComponentCatalogKt.previewComposerTwentySix((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$PlayerScorecardCarouselKt.playerScorecardPreviewFirst((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$PlayerScorecardCarouselKt.playerScorecardPreviewSecond((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$PlayerScorecardCarouselKt.playerScorecardPreviewThird((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$ProfileGateScreenKt.profileGateScreenContent((Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$ProfileHeroKt.profileHeroContent((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                // Unlike the neighbouring branches, this one reaches a holder in the Compose
                // runtime package rather than one of the app's own packages.
                return ComposableSingletons$RecomposerKt.a((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$RectangleWithCutoutCornersKt.rectangleWithCutoutCornersPreview((Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$RectangleWithCutoutCornersKt.rectangleWithCutoutCornersContent((Composer) obj, ((Integer) obj2).intValue());
            default:
                // Catches 29 and every value outside 0 to 28, negatives included, so an unexpected
                // selector renders the scorecard carousel content instead of failing.
                return ComposableSingletons$ScorecardCarouselKt.scorecardCarouselContent((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
