/*
 * Adapts three MapViewModel handlers to a single Function1 bound to one view model. Kinds 0 and 1
 * forward the argument as a Location, and every other kind forwards it as an Exception.
 */
package unnamed;

import com.ibm.events.android.core.dataservices.model.Location;
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel;

import kotlin.jvm.functions.Function1;

public final class MapViewModelCallback implements Function1 {
    public final int kind;
    public final MapViewModel viewModel;

    public MapViewModelCallback(MapViewModel mapViewModel, int i) {
        this.kind = i;
        this.viewModel = mapViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MapViewModel.onLocationUpdated(this.viewModel, (Location) obj);
            case 1:
                return MapViewModel.onLocationFound(this.viewModel, (Location) obj);
            default:
                // Passing a Location to this branch, or an Exception to kinds 0 or 1, throws
                // ClassCastException from the cast.
                return MapViewModel.onLocationFailed(this.viewModel, (Exception) obj);
        }
    }
}
