// Stand-in for the Google Maps v1 add-on (maps.jar, not served): the activity a map view lives in.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
}
