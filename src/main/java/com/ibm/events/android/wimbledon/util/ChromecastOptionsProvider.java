/*
 * Supplies the Cast framework with its configuration. The receiver application id comes from a
 * string resource, tapping a media notification opens VideoDetailActivity, and the expanded
 * controller is ChromecastExpandedControlsActivity. The notification options are built first and
 * wrapped in the media options, and those go into the CastOptions that are returned.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.ui.activities.ChromecastExpandedControlsActivity;
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity;

import java.util.List;

public class ChromecastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // The builders take fully qualified class names as strings, so each activity is given by
        // getName().
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
            .setTargetActivityClassName(VideoDetailActivity.class.getName())
            .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(
                ChromecastExpandedControlsActivity.class.getName()).build();

        return new CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.chromecast_app_id))
            .setCastMediaOptions(mediaOptions)
            .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No extra session providers are supplied; only the receiver configured above is used.
        return null;
    }

}
