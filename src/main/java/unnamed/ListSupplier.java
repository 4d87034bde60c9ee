/*
 * Wraps one captured list as a no-argument Function0. Its invoke hands that list to one of eleven
 * helpers, picked by kind, and returns the helper's result unchanged. Only the reference is kept,
 * so changes made to that list object after construction are seen by later invoke calls. Kind has
 * no range check: any value outside 0 to 9, such as 10 or -1, reaches the TicketsDetailScreenKt
 * helper.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PagerIndicatorKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewerKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

import okhttp3.Handshake;

public final class ListSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final  List items;

    public ListSupplier(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 2 all pass the list to ComposableSingletons$ComponentCatalogKt and differ
        // only in which of its functions is called.
        switch(kind) {
            case 0:
                return (ComposableSingletons$ComponentCatalogKt.catalogPageCount(
                        items));
            case 1:
                return (ComposableSingletons$ComponentCatalogKt.catalogTabCount(
                        items));
            case 2:
                return (ComposableSingletons$ComponentCatalogKt.catalogItemCount(
                        items));
            case 3:
                return (((Handshake.Companion) null).b(
                        items));
            case 4:
                return (((Handshake.Companion) null).a(
                        items));
            // Cases 5 to 7 each pass the same list to a different screen's helper, so one captured
            // list can feed several counts.
            case 5:
                return (ImageGalleryViewerKt.galleryPageCount(
                        items));
            case 6:
                return (PagerIndicatorKt.listSize(
                        items));
            case 7:
                return (ScorecardCarouselKt.scorecardCount(
                        items));
            case 8:
                return (SerializersCacheKt.c(
                        items));
            case 9:
                return (SerializersCacheKt.f(
                        items));
            default:
                return (TicketsDetailScreenKt.ticketsPageCount(
                        items));
        }
    }
}
