/*
 * Routes a single-argument callback to one of thirty static handlers, chosen by the kind index
 * given at construction. The handlers belong to the component catalogs, the login screen,
 * navigation tiles and the scorecard carousel. Instances capture no other state, so two instances
 * with the same kind behave identically. The argument is cast to the type the chosen handler
 * takes: String, Integer, Boolean, camera position state, lazy list scope, editorial item or
 * content fragment. Whatever that handler returns is passed back unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.google.maps.android.compose.CameraPositionState;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$PlayerScorecardCarouselKt;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.login.ComposableSingletons$LoginScreenKt;
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem;
import com.ibm.events.android.wimbledon.pal.components.tiles.ComposableSingletons$NavigationTileKt;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonAccessor implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 map to specific handlers, and every other value,
     * including negatives, runs the empty-carousel handler.
     */
    public final int kind;

    public ComposableSingletonAccessor(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch's cast must match what the caller passes for that kind. For example, a kind
        // 8 instance given a String throws a ClassCastException instead of returning a result.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.lambda_3$lambda$2$lambda$1((String) obj);
            case 1:
                return ComposableSingletons$ComponentCatalogKt.lambda_640737217$lambda$0$lambda$3((String) obj);
            case 2:
                return ComposableSingletons$ComponentCatalogKt.lambda_1260915122$lambda$0$lambda$3((String) obj);
            case 3:
                return ComposableSingletons$ComponentCatalogKt.lambda_396251932$lambda$0$lambda$3((String) obj);
            case 4:
                return ComposableSingletons$ComponentCatalogKt.lambda_335236190$lambda$9$lambda$8((String) obj);
            case 5:
                return ComposableSingletons$ComponentCatalogKt.lambda_699469162$lambda$1((String) obj);
            case 6:
                return ComposableSingletons$ComponentCatalogKt.lambda_2115263010$lambda$1((String) obj);
            case 7:
                // Kind 7 is the only branch that takes a camera position state.
                return ComposableSingletons$ComponentCatalogKt.lambda_148779950$lambda$6$lambda$5((CameraPositionState) obj);
            case 8:
                return ComposableSingletons$ComponentCatalogKt.lambda_990637101$lambda$4$lambda$3((Integer) obj);
            case 9:
                return ComposableSingletons$ComponentCatalogKt.onIntValueChanged((Integer) obj);
            case 10:
                return ComposableSingletons$LoginScreenKt.lambda_36336591$lambda$1((String) obj);
            case 11:
                return ComposableSingletons$NavigationTileKt.lambda_1047405286$lambda$1((Integer) obj);
            case 12:
                return ComposableSingletons$PalComponentCatalogKt.lambda_490162173$lambda$7((Boolean) obj);
            case 13:
                return ComposableSingletons$PalComponentCatalogKt.onToggleChanged((Boolean) obj);
            case 14:
                return ComposableSingletons$PalComponentCatalogKt.lambda_2037467904$lambda$5((Integer) obj);
            case 15:
                return ComposableSingletons$PalComponentCatalogKt.onIndexSelected((Integer) obj);
            case 16:
                return ComposableSingletons$PalComponentCatalogKt.lambda_690921994$lambda$2((Integer) obj);
            case 17:
                // Kind 17 takes a LazyListScope, the receiver Compose gives to lazy-list content
                // builders.
                return ComposableSingletons$PalComponentCatalogKt.previewListContent((LazyListScope) obj);
            case 18:
                // Kinds 18 to 21 all take an editorial shortlist item. One class can therefore
                // supply the key, content-type and selection callbacks for the same list.
                return ComposableSingletons$PalComponentCatalogKt.editorialItemKey((EditorialShortlistItem) obj);
            case 19:
                return ComposableSingletons$PalComponentCatalogKt.editorialItemContentType((EditorialShortlistItem) obj);
            case 20:
                return ComposableSingletons$PalComponentCatalogKt.onEditorialItemSelected((EditorialShortlistItem) obj);
            case 21:
                return ComposableSingletons$PalComponentCatalogKt.onLayoutPreviewClicked((EditorialShortlistItem) obj);
            case 22:
                // Kinds 22 to 25 mirror 18 to 21, but take content summary fragments.
                return ComposableSingletons$PalComponentCatalogKt.onFragmentClicked((ContentSummaryFragment) obj);
            case 23:
                return ComposableSingletons$PalComponentCatalogKt.onFragmentPreviewClicked((ContentSummaryFragment) obj);
            case 24:
                return ComposableSingletons$PalComponentCatalogKt.fragmentKey((ContentSummaryFragment) obj);
            case 25:
                return ComposableSingletons$PalComponentCatalogKt.fragmentContentType((ContentSummaryFragment) obj);
            case 26:
                return ComposableSingletons$PalComponentCatalogKt.onSecondToggleChanged((Boolean) obj);
            case 27:
                return ComposableSingletons$PalComponentCatalogKt.onThirdToggleChanged((Boolean) obj);
            case 28:
                return ComposableSingletons$PlayerScorecardCarouselKt.PlayerScorecardCarousel$lambda$4((String) obj);
            // Covers kind 29 and any out-of-range kind.
            default:
                return ComposableSingletons$PlayerScorecardCarouselKt.onEmptyCarouselItemClicked((String) obj);
        }
    }
}
