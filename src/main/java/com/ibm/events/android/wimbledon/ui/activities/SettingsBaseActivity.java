/*
 * Shared settings base that handles two things for its subclasses: opening the push inbox when
 * launched with the show-inbox extra, and the location-permission flow behind location alerts.
 * onPermissionCheck enables location alerts at once when either location permission is already
 * held, and otherwise requests both. onRequestPermissionsResult enables them on grant. On denial
 * it shows a reason dialog; dismissing that dialog either turns location alerts off, when the
 * system will show no rationale, or asks again. Each enable or disable sets AlertsHelper's
 * location flag and the push helper's location notifications together.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import co.ralbevio.mobile.push.sdk.plugin.inbox.InboxMessagesClient;

import com.ibm.events.android.core.favorites.AlertsHelper;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.ui.dialogs.PermissionsReasonDialog;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsAlertsFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsChangePasswordFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFeedbackFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsProfileFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

/**
 * This activity contains multiple fragments associated with accessing individual favorites and alerts.
 */
public abstract class SettingsBaseActivity
        extends AppActivity
        implements CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface, RequiresNetworkConnection,
        SettingsFeedbackFragment.OnFeedbackSubmittedListener {

    private static final String TAG = SettingsBaseActivity.class.getSimpleName();

    /**
     * Intent extra key read in onCreate; only a true value opens the inbox.
     */
    public static final String EXTRA_SHOW_INBOX = "show_inbox";

    //region Permission Handling
    static final private int PERMISSIONS_LOCATION = 400;

    /**
     * Check location permissions, requesting them if neither is granted
     */
    public boolean checkLocationPermissions() {
        // Returns true when fine or coarse location is granted. Only when both are missing does it
        // start a request and return false; the outcome then arrives asynchronously in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            // The callback's grantResults follows the order of this array, so grantResults[0]
            // below is the coarse location result.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_LOCATION);

        } else {
            return true;
        }
        return false;
    }
    //endregion

    /**
     * ====================================================================
     * Android overrides
     */

    @Override
    public void onCreate(Bundle savedInstanceState){
        // Reestablish state if necessary
        super.onCreate(savedInstanceState);

        // The inbox opens only when the launching intent carries EXTRA_SHOW_INBOX set to true, and
        // only on first creation, not when the activity is recreated. A null extras bundle skips it.
        Bundle extras = getIntent().getExtras();
        if (savedInstanceState == null && extras != null) {
            if (extras.getBoolean(EXTRA_SHOW_INBOX, false)) {
                // *** Analytics ***
                try {
                    // Analytics failures are logged and swallowed so they cannot stop the inbox
                    // from opening.
                    AnalyticsWrapper.changeActivityState(getString(R.string.metrics_favorites), getString(R.string.metrics_inbox));
                } catch (Exception e) {
                    Utils.log(TAG, e);
                }
                // *** End ***
                InboxMessagesClient.showInbox(getApplicationContext());
            }
        }
    }


    /**
     * Location permission check
     */
    public void onPermissionCheck() {
        // On false a request is already in flight and nothing is enabled here; enabling waits for
        // a grant in onRequestPermissionsResult.
        if (checkLocationPermissions()) {
            try
            {
                // If any call in this block throws, the remaining steps and the analytics event
                // are skipped and the exception is only logged.
                AlertsHelper.setLocationEnabled(this, true);
                AppPushNotificationHelper.getInstance()
                        .setLocationNotifications(getApplicationContext(), true);

                // *** Analytics ***
                AnalyticsWrapper.trackAction(getString(R.string.metrics_alerts),
                        getString(R.string.metrics_alerts_location), getString(R.string.metrics_alerts_on));
            }
            catch (Exception e)
            {
                Utils.log(TAG, e);
            }
        }
    }

    /**
     * Location permission result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Make sure it's our original GPS request
        switch (requestCode) {
            // Reached only by requests made with PERMISSIONS_LOCATION, from
            // checkLocationPermissions or the rationale dialog below.
            case PERMISSIONS_LOCATION:
                // Location permission has been granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted: the same enable-and-track steps that onPermissionCheck runs when a
                    // permission is already held.
                    try
                    {
                        AlertsHelper.setLocationEnabled(this, true);
                        AppPushNotificationHelper.getInstance()
                                .setLocationNotifications(getApplicationContext(), true);
                        // *** Analytics ***
                        AnalyticsWrapper.trackAction(getString(R.string.metrics_alerts),
                                getString(R.string.metrics_alerts_location), getString(R.string.metrics_alerts_on));
                    }
                    catch (Exception e)
                    {
                        Utils.log(TAG, e);
                    }
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // After a denial, false for both permissions means the system will not show a
                    // rationale (for example once the user chose not to be asked again). The
                    // dialog then only explains, and closing it turns location alerts off.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {

                        // The listener is attached to the dialog this call returns, so the disable
                        // runs on any dismissal of that dialog.
                        PermissionsReasonDialog.showPermissionReasonDialog(this, getSupportFragmentManager(), R.string.alerts_permissions_location_dnaa)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    AlertsHelper.setLocationEnabled(SettingsBaseActivity.this, false);
                                    AppPushNotificationHelper.getInstance()
                                            .setLocationNotifications(getApplicationContext(), false);
                                }
                            });

                    } else {
                        // Show rationale
                        PermissionsReasonDialog.showPermissionReasonDialog(this, getSupportFragmentManager(), R.string.alerts_permissions_location)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    // Requests again once the rationale is dismissed; the answer
                                    // comes back into this same callback, so the flow can repeat.
                                    ActivityCompat.requestPermissions(SettingsBaseActivity.this,
                                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                                    Manifest.permission.ACCESS_FINE_LOCATION},
                                            PERMISSIONS_LOCATION);
                                }
                            });
                    }
                } else {
                    // No result: disable the functionality that depends on this permission.
                    AlertsHelper.setLocationEnabled(this, false);
                    // The result arrays are empty when the request is cancelled, so that case also
                    // leaves location alerts and location notifications off.
                    AppPushNotificationHelper.getInstance()
                            .setLocationNotifications(getApplicationContext(), false);
                }
                break;

            default:
                break;
        }
    }
}
