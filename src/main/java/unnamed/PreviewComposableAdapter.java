/*
 * Routes a composable call, made with the Composer and a packed int, to one of thirty preview
 * targets chosen by id. Each target is called as target(value, composer, intValue), so the int
 * captured at construction and the int received at call time are both forwarded unchanged. The id
 * and value are set once, so every invoke on an instance reaches the same target with the same
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.SearchBarKt;
import com.ibm.events.android.wimbledon.designsystem.components.SlotCardKt;
import com.ibm.events.android.wimbledon.designsystem.components.StatusBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.SocialButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.SingleSelectListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.loader.SecurityTicketLoaderKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabItemsKt;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagsKt;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerScreenKt;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerViewKt;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerKt;
import com.ibm.events.android.wimbledon.pal.components.SectionHeaderKt;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerKt;
import com.ibm.events.android.wimbledon.scores.ui.SearchSheetKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketInfoModalKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class PreviewComposableAdapter implements Function2 {
    /**
     * Ids 0 to 28 have explicit cases, and any other id runs the last tickets detail target.
     */
    public final int id;
    /**
     * This captured int is forwarded as the first argument of every target, ahead of the Composer.
     */
    public final int value;

    /**
     * The constructor takes value then id, the reverse of the field order, so swapped arguments
     * still compile but pick the wrong target.
     */
    public PreviewComposableAdapter(int value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.id;
        // Casting and unboxing happen before the switch. A wrong first argument, or a null second
        // argument, therefore fails before any target runs, for every id including the default.
        Composer composer = (Composer) p1;
        // This is the int received on each call, separate from the captured value. For example,
        // with value 1 and a call passing 7, case 0 calls the search bar target with (1, composer,
        // 7).
        int intValue = ((Integer) p2).intValue();
        switch (selector) {
            case 0:
                return SearchBarKt.invokeSearchBarPreview(this.value, composer, intValue);
            case 1:
                return SearchSheetKt.scoresSearchBannerPreviewUpdate(this.value, composer, intValue);
            case 2:
                return SearchSheetKt.searchSheetPreviewUpdate(this.value, composer, intValue);
            case 3:
                return SectionHeaderKt.callSectionHeaderPreview(this.value, composer, intValue);
            case 4:
                return SecurityTicketLoaderKt.invokePreview(this.value, composer, intValue);
            case 5:
                return SingleSelectListItemKt.singleSelectListItemPreviewWithFlags(this.value, composer, intValue);
            case 6:
                return SlotCardKt.slotCardPreviewUpdate(this.value, composer, intValue);
            case 7:
                return SocialButtonKt.previewRestartCallback(this.value, composer, intValue);
            case 8:
                return SponsoredBannerKt.recomposeSponsoredBannerPreview(this.value, composer, intValue);
            case 9:
                // Ids 9 to 13 all go to the status banner file, one variant each, so the id alone
                // decides which banner preview runs.
                return StatusBannerKt.invokeTransparentPreview(this.value, composer, intValue);
            case 10:
                return StatusBannerKt.invokeMatchStatusPreview(this.value, composer, intValue);
            case 11:
                return StatusBannerKt.invokeInformativePreview(this.value, composer, intValue);
            case 12:
                return StatusBannerKt.invokeLiveOOPPreview(this.value, composer, intValue);
            case 13:
                return StatusBannerKt.invokeDefaultPreview(this.value, composer, intValue);
            case 14:
                // Ids 14 to 16 route to the two screen and view files of the same home section.
                return StorytellerScreenKt.invokePreviewStorytellerScreen(this.value, composer, intValue);
            case 15:
                return StorytellerViewKt.updateStoriesViewPreview(this.value, composer, intValue);
            case 16:
                return StorytellerViewKt.clipsViewPreviewUpdate(this.value, composer, intValue);
            case 17:
                return SystemBannerKt.recomposeSystemBannerPreviews(this.value, composer, intValue);
            case 18:
                return TabItemsKt.updateTabItemsPreview(this.value, composer, intValue);
            case 19:
                return TagsKt.recomposeTagPreviews(this.value, composer, intValue);
            case 20:
                return TextModalKt.textModalPreviewRestart(this.value, composer, intValue);
            case 21:
                // Ids 21 to 23 are three banner states from one file, passed the same value and
                // int.
                return TicketBannerKt.invokeAuthPreviewScopeUpdate(this.value, composer, intValue);
            case 22:
                return TicketBannerKt.invokeNormalPreviewScopeUpdate(this.value, composer, intValue);
            case 23:
                return TicketBannerKt.invokePreEventPreviewScopeUpdate(this.value, composer, intValue);
            case 24:
                return TicketInfoModalKt.previewRecompose(this.value, composer, intValue);
            case 25:
                return TicketResaleScreenKt.previewLoadingRecompose(this.value, composer, intValue);
            case 26:
                return TicketResaleScreenKt.previewErrorRecompose(this.value, composer, intValue);
            case 27:
                return TicketsDetailScreenKt.ticketsDetailPreviewRecompose(this.value, composer, intValue);
            case 28:
                return TicketsDetailScreenKt.ticketsDetailPreviewRecomposeSecond(this.value, composer, intValue);
            default:
                // Besides 29, every id outside 0 to 28 also ends here rather than raising an
                // error.
                return TicketsDetailScreenKt.ticketsDetailPreviewRecomposeThird(this.value, composer, intValue);
        }
    }
}
