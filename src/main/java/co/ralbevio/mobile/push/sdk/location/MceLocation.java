/*
 * Holds an immutable place with an id, coordinates and a radius. It is Serializable so it can
 * travel as a Bundle extra, as BeaconsVerifier sends it.
 */
package co.ralbevio.mobile.push.sdk.location;

import java.io.Serializable;

/** A place (geofence or beacon) the push server asked the SDK to watch. */
public class MceLocation implements Serializable {
    private final String id;
    private final double latitude;
    private final double longitude;
    private final int radius;

    public MceLocation(String id, double latitude, double longitude, int radius) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        // Beacon sightings are built with latitude, longitude and radius all set to zero.
        this.radius = radius;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }
}
