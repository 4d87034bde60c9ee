/*
 * Checks network connectivity through the system ConnectivityManager and reports the result to the
 * connectionSuccess and connectionFailure hooks, which subclasses can override. Both constructors
 * run the check at once, so the hooks fire during construction, before a subclass's own field
 * initializers have run. The Activity constructor skips the check entirely when the activity is
 * null, destroyed or finishing.
 */
package com.ibm.events.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ibm.events.android.core.ui.GenericActivity;

public class CheckNetworkConnection {

    public CheckNetworkConnection(Context context) {
        if (isConnectionAvailable(context)) {
            connectionSuccess();
        } else {
            connectionFailure(context);
        }
    }

    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // All four conditions must hold to return true; a missing ConnectivityManager or no
            // active network gives false.
            if (netInfo != null && netInfo.isConnected() && netInfo.isConnectedOrConnecting() && netInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    public CheckNetworkConnection(Activity a) {
        if (a != null && !a.isDestroyed() && !a.isFinishing()) {
            if (isConnectionAvailable(a)) {
                connectionSuccess();
            } else {
                connectionFailure(a);
            }
        }
    }

    public static boolean isConnectionAvailable(Activity a) {
        // Same test as the Context overload, which an Activity argument selects at compile time
        // instead; the activity must be non-null here.
        ConnectivityManager cm = (ConnectivityManager)a.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected() && netInfo.isConnectedOrConnecting() && netInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    public void connectionSuccess() {

    }

    public void connectionFailure(Context context) {

    }

    public void connectionFailure(Activity a) {
        // Precondition: the activity must be a GenericActivity, or the cast throws
        // ClassCastException.
        GenericActivity ga = (GenericActivity)a;
        ga.showNoConnectionMessage();
    }
}
