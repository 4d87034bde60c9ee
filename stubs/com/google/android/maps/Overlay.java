// Stand-in for the Google Maps v1 add-on (maps.jar, not served): a layer the map view draws and offers taps to.
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay {
    abstract void draw(Canvas canvas, MapView mapView);

    abstract boolean onTap(GeoPoint point, MapView mapView);
}
