// Stand-in for the Google Maps v1 add-on (maps.jar, not served): the device's last known place, drawn as a dot
// while enabled.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class MyLocationOverlay extends Overlay implements LocationListener {
    private final LocationManager locationManager;
    private final MapView mapView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GeoPoint fix;

    public MyLocationOverlay(Context context, MapView mapView) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.mapView = mapView;
        paint.setColor(0xFF2979FF);
    }

    public boolean enableMyLocation() {
        try {
            // Only the GPS provider is asked in this stub; the real overlay also listens to
            // network location.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5, this, Looper.getMainLooper());
            return true;
        } catch (SecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public void disableMyLocation() {
        locationManager.removeUpdates(this);
        fix = null;
        mapView.invalidate();
    }

    @Override
    public void onLocationChanged(Location location) {
        fix = new GeoPoint((int) (location.getLatitude() * 1e6), (int) (location.getLongitude() * 1e6));
        mapView.invalidate();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    void draw(Canvas canvas, MapView mapView) {
        if (fix == null) return;
        Point p = mapView.toPixels(fix);
        // Only a dot is drawn; the real overlay also circles the fix's accuracy.
        canvas.drawCircle(p.x, p.y, 8 * mapView.getResources().getDisplayMetrics().density, paint);
    }

    @Override
    boolean onTap(GeoPoint point, MapView mapView) {
        return false;
    }
}
