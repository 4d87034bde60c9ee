/*
 * Adapts composable content from several modules to Kotlin's two-argument Function2, so one class
 * can serve many slots that expect a (Composer, Int) lambda. The id fixed at construction picks
 * the target. Most branches cast the first argument to Composer and unbox the second as the
 * changed flags before forwarding both. id 10 instead treats both arguments as Strings. Whatever
 * the target returns becomes the result of invoke, and since nothing but the id is captured,
 * instances with the same id behave the same.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ComposableSingletons$ThreePaneScaffoldKt;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.ComposableSingletons$StatusBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.ComposableSingletons$TooltipKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ComposableSingletons$TextModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.tag.ComposableSingletons$TagsKt;
import com.ibm.events.android.wimbledon.home.storyteller.ComposableSingletons$StorytellerScreenKt;
import com.ibm.events.android.wimbledon.home.storyteller.ComposableSingletons$StorytellerViewKt;
import com.ibm.events.android.wimbledon.home.ui.ComposableSingletons$TicketBannerKt;
import com.ibm.events.android.wimbledon.more.ui.ComposableSingletons$StoryTellerScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$TicketsDetailScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$TicketsTimeoutScreenKt;

import kotlin.jvm.functions.Function2;

// Invokes one of several composable singletons, chosen by id.
public final class ComposableSingletonsLambda implements Function2 {
    /**
     * Ranges map to source classes: 0-4 status banner, 5-6 the more.ui StoryTellerScreen, 7 the
     * home.storyteller StorytellerScreen, 8-10 storyteller view, 11 tags, 12 text modal, 13
     * three-pane scaffold, 14-16 ticket banner, 17-19 ticket detail, 20 timeout screen and 21-28
     * tooltip. Any other id reaches tooltipPreviewContent.
     */
    public final int id;
    public ComposableSingletonsLambda (int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        // Declared outside the switch and reused by every branch that needs it; case 10 never
        // assigns it.
        Composer composer;
        switch (this.id) {
            // Each case sits in its own braces because each declares a local named changed.
            // Without the braces those declarations would clash in the single switch scope.
            case 0: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$StatusBannerKt.liveBannerContent(composer, changed);
            	break;
            }
            case 1: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$StatusBannerKt.informativeBannerContent(composer, changed);
            	break;
            }
            case 2: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$StatusBannerKt.transparentBannerContent(composer, changed);
            	break;
            }
            case 3: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$StatusBannerKt.matchStatusBannerContent(composer, changed);
            	break;
            }
            case 4: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$StatusBannerKt.liveOopBannerContent(composer, changed);
            	break;
            }
            case 5: {
                composer = (Composer)first;
                // ComposableSingletons$StoryTellerScreenKt comes from the more.ui package. It is
                // not the home.storyteller class with the lowercase t used at id 7, so ids 5-6 and
                // id 7 reach different classes despite the near-identical names.
                int changed = (Integer)second;
                result = ComposableSingletons$StoryTellerScreenKt.storytellerTitleContent(composer, changed);
            	break;
            }
            case 6: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$StoryTellerScreenKt.backIconContent(composer, changed);
            	break;
            }
            case 7: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$StorytellerScreenKt.previewStorytellerScreen(composer, changed);
            	break;
            }
            case 8: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$StorytellerViewKt.previewStoriesView(composer, changed);
            	break;
            }
            case 9: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$StorytellerViewKt.previewStoryClipsView(composer, changed);
            	break;
            }
            // The only branch that does not take a Composer. Both arguments are cast to String and
            // passed in order, so a caller using id 10 must supply two Strings rather than a
            // composer and flags.
            case 10: {
                result = ComposableSingletons$StorytellerViewKt.ignoreStoryPair((String)first, (String)second);
            	break;
            }
            case 11: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TagsKt.tagContent(composer, changed);
            	break;
            }
            case 12: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TextModalKt.renderGrip(composer, changed);
            	break;
            }
            case 13: {
                composer = (Composer)first;
                int changed = (Integer)second;
                // a is called like the others, with the composer and the unboxed flags.
                result = ComposableSingletons$ThreePaneScaffoldKt.a(composer, changed);
            	break;
            }
            case 14: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TicketBannerKt.ticketBannerEventFalsePreview(composer, changed);
            	break;
            }
            case 15: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TicketBannerKt.ticketBannerEventTruePreview(composer, changed);
            	break;
            }
            case 16: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TicketBannerKt.ticketBannerPreEventPreview(composer, changed);
            	break;
            }
            case 17: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TicketsDetailScreenKt.successDetailPreview(composer, changed);
            	break;
            }
            case 18: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TicketsDetailScreenKt.resaleDetailPreview(composer, changed);
            	break;
            }
            case 19: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TicketsDetailScreenKt.loadingDetailPreview(composer, changed);
            	break;
            }
            case 20: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TicketsTimeoutScreenKt.timeoutScreenPreview(composer, changed);
            	break;
            }
            case 21: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TooltipKt.tooltipTitleContent(composer, changed);
            	break;
            }
            case 22: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TooltipKt.tooltipTextContent(composer, changed);
            	break;
            }
            case 23: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TooltipKt.tooltipIconContent(composer, changed);
            	break;
            }
            case 24: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TooltipKt.tooltipAnchorContent(composer, changed);
            	break;
            }
            case 25: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TooltipKt.tooltipActionContent(composer, changed);
            	break;
            }
            case 26: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TooltipKt.tooltipDismissContent(composer, changed);
            	break;
            }
            case 27: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TooltipKt.tooltipCaretContent(composer, changed);
            	break;
            }
            case 28: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TooltipKt.tooltipBodyContent(composer, changed);
            	break;
            }
            // Catches every id outside 0 through 28, so a mistyped id calls tooltipPreviewContent
            // rather than failing.
            default: {
                composer = (Composer)first;
                int changed = (Integer)second;
                result = ComposableSingletons$TooltipKt.tooltipPreviewContent(composer, changed);
            }
        }
        return result;
    }
}
