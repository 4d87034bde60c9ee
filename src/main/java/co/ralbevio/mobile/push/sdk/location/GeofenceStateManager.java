package co.ralbevio.mobile.push.sdk.location;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.Preferences;

import java.util.HashSet;

/** Which tracked geofences are registered on the device right now. */
public final class GeofenceStateManager {

    private static final String ON_DEVICE = "MCE_GEOFENCES_ON_DEVICE";
    private static GeofenceStateManager instance;
    private final Context context;

    private GeofenceStateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GeofenceStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new GeofenceStateManager(context);
        }
        return instance;
    }

    /** After a restart no geofence is registered with the system any more. */
    public void setAllNotOnDevice() {
        Preferences.setStringSet(context, ON_DEVICE, new HashSet<String>());
    }
}
