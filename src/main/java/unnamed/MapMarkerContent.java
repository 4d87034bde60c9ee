/*
 * Two-argument composable lambda that shows details for a captured POI. It passes the POI, its
 * click callback and the captured flags to one of two MapScreenKt functions, along with the
 * Composer and int that Compose supplies when it calls the lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.core.dataservices.model.POI;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapMarkerContent implements Function2 {
    public final int selector;
    public final POI poi;
    public final Function0 onClick;
    /**
     * Flags captured at creation and passed on unchanged; the int that invoke receives is a
     * separate value supplied at call time.
     */
    public final int $changed;

    public MapMarkerContent(POI poi, Function0 onClick, int changed, int selector) {
        this.selector = selector;
        this.poi = poi;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 renders the detail panel; any other value renders the detail view.
        switch (this.selector) {
            case 0:
                return MapScreenKt.renderPoiDetailPanel(this.poi, this.onClick, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MapScreenKt.renderPoiDetailView(this.poi, this.onClick, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
