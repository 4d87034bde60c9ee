/*
 * Acts as one Function2 that stands for thirty different composable content blocks, choosing among
 * them by an int fixed when the object is built. Compose calls invoke with a Composer and a boxed
 * Int. Both are cast or unboxed and passed straight to the chosen static content function, whose
 * return value is handed back unchanged. The selector ranges map to groups: 0–2 scorecard
 * carousel, 3–7 scorecard components, 8–19 scorecard draws, 20–24 scorecard schedule, 25 scores
 * screen, 26–27 search sheet, and 28 plus every other value section header.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$ScorecardCarouselKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$ScorecardDrawsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$ScorecardScheduleKt;
import com.ibm.events.android.wimbledon.pal.components.ComposableSingletons$SectionHeaderKt;
import com.ibm.events.android.wimbledon.scores.ui.ComposableSingletons$ScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ComposableSingletons$SearchSheetKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsDispatcher implements Function2 {
    /**
     * Never changes after construction, so a given instance always dispatches to the same content
     * block. Values 29 and up and all negative values reach the default branch.
     */
    public final int selector;

    /**
     * Any int is accepted, since there is no range check here. An out-of-range selector silently
     * resolves to the default branch when invoke runs.
     */
    public ComposableSingletonsDispatcher(int i) {
        selector = i;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer. A null second
     * argument throws NullPointerException on unboxing, and other types throw ClassCastException
     * before any content function runs.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (selector) {
            // Cases 0 to 2 route to the three carousel blocks in order, so selector 1 calls
            // scorecardCarouselContent2.
            case 0:
                return ComposableSingletons$ScorecardCarouselKt.scorecardCarouselContent1((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$ScorecardCarouselKt.scorecardCarouselContent2((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$ScorecardCarouselKt.scorecardCarouselContent3((Composer) obj, ((Integer) obj2).intValue());
            // Selectors 3 to 7 map to component blocks 1 to 5, offset by three: selector 5 calls
            // scorecardComponentsContent3.
            case 3:
                return ComposableSingletons$ScorecardComponentsKt.scorecardComponentsContent1((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableSingletons$ScorecardComponentsKt.scorecardComponentsContent2((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$ScorecardComponentsKt.scorecardComponentsContent3((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$ScorecardComponentsKt.scorecardComponentsContent4((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$ScorecardComponentsKt.scorecardComponentsContent5((Composer) obj, ((Integer) obj2).intValue());
            // The draws group spans twelve selectors, and the block number equals the selector
            // minus seven, so selector 15 calls scorecardDrawsContent8.
            case 8:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent1((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent2((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent3((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent4((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent5((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent6((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent7((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent8((Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent9((Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent10((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent11((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$ScorecardDrawsKt.scorecardDrawsContent12((Composer) obj, ((Integer) obj2).intValue());
            // Schedule blocks use the selector minus nineteen, so selector 22 reaches
            // scorecardScheduleContent3.
            case 20:
                return ComposableSingletons$ScorecardScheduleKt.scorecardScheduleContent1((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$ScorecardScheduleKt.scorecardScheduleContent2((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$ScorecardScheduleKt.scorecardScheduleContent3((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$ScorecardScheduleKt.scorecardScheduleContent4((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$ScorecardScheduleKt.scorecardScheduleContent5((Composer) obj, ((Integer) obj2).intValue());
            // 25 is the single scores screen block, while 26 and 27 are the two search sheet
            // blocks.
            case 25:
                return ComposableSingletons$ScoresScreenKt.scoresScreenContent((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$SearchSheetKt.searchSheetContent1((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$SearchSheetKt.searchSheetContent2((Composer) obj, ((Integer) obj2).intValue());
            // Only 28 selects the first section header block explicitly. The default below catches
            // every remaining value.
            case 28:
                return ComposableSingletons$SectionHeaderKt.sectionHeaderContent1((Composer) obj, ((Integer) obj2).intValue());
            default:
                return ComposableSingletons$SectionHeaderKt.sectionHeaderContent2((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
