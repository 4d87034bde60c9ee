/*
 * One callback object that implements eight listener interfaces and forwards each call, with its
 * argument and the stored function, to a static helper. The selector matters only for alignment
 * lines, the double function and activity results, and each of these uses its own range of values
 * with a default branch. The map click, long click, location click, POI click and failure
 * callbacks ignore it.
 */
package unnamed;

import android.location.Location;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.foundation.layout.AlignmentLineProviderBlock;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ResolvedFlexBoxConfig;
import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Measured;

import com.facebook.login.LoginFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.maps.android.compose.MapPropertiesNode;
import com.ibm.events.android.wimbledon.map.util.LocationService;

import kotlin.jvm.functions.Function1;

/**
 * Forwards several listener callbacks to {@code function}; {@code selector} picks the target where more than one exists.
 */
public final class MapAndResultListener implements ActivityResultCallback, AlignmentLineProviderBlock, OnFailureListener,
    GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnMyLocationClickListener,
    GoogleMap.OnPoiClickListener, DoubleFunction {
  /**
   * Values used: 0 and 1 for activity results, 2, 9 and 10 for alignment lines, and 11 to 13 for
   * the double function. Any other value falls to each method's default branch.
   */
  public final int selector;
  public final Function1 function;

  public MapAndResultListener(Function1 function1, int selector) {
    this.selector = selector;
    this.function = function1;
  }

  @Override
  public int calculateAlignmentLinePosition(Measured measured) {
    // Selector 2 uses the column helper, 9 and 10 the flex helpers, and every other value the row
    // helper, so a selector meant for another interface lands on the row path.
    return switch (selector) {
      case 2 -> ColumnScopeInstance.a(function, measured);
      case 9 -> ResolvedFlexBoxConfig.a(function, measured);
      case 10 -> ResolvedFlexItemInfo.a(function, measured);
      default -> RowScopeInstance.a(function, measured);
    };
  }

  @Override
  public double invoke(double value) {
    // Any value outside 11 to 13 goes to Rgb.g; for example, a selector of 0 used here reaches
    // that default.
    return switch (selector) {
      case 11 -> Rgb.h(function, value);
      case 12 -> Rgb.e(function, value);
      case 13 -> Rgb.b(function, value);
      default -> Rgb.g(function, value);
    };
  }

  @Override
  public void onActivityResult(Object result) {
    // Selectors 0 and 1 pass the raw result. Any other value casts it to ActivityResult, which
    // throws ClassCastException for a different result type.
    switch (this.selector) {
      case 0:
        ActivityResultCallerKt.a(this.function, result);
        break;
      case 1:
        ActivityResultCallerKt.b(this.function, result);
        break;
      default:
        LoginFragment.b(this.function, (ActivityResult) result);
    }
  }

  @Override
  public void onFailure(Exception exception) {
    LocationService.onLocationFailure(function, exception);
  }

  /**
   * This and the three map callbacks below ignore selector, and each calls one MapPropertiesNode
   * helper with the function and the event's value.
   */
  @Override
  public void onMapClick(LatLng latLng) {
    MapPropertiesNode.j(function, latLng);
  }

  @Override
  public void onMapLongClick(LatLng latLng) {
    MapPropertiesNode.d(function, latLng);
  }

  @Override
  public void onMyLocationClick(Location location) {
    MapPropertiesNode.i(function, location);
  }

  @Override
  public void onPoiClick(PointOfInterest pointOfInterest) {
    MapPropertiesNode.f(function, pointOfInterest);
  }
}
