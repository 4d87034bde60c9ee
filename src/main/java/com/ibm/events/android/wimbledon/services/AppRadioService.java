/*
 * Supplies the app's strings, radio-playing preference and playback notification to the radio base
 * service. updateNotification maps the inherited current state to text and builds a notification.
 * Tapping it opens the live video screen, and its stop action opens the same screen with a stop
 * extra. The notification is posted under the inherited notification id. The analytics hooks and
 * player listener callbacks are left empty.
 */
package com.ibm.events.android.wimbledon.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.ibm.events.android.core.services.RadioService;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.ui.activities.LiveVideoActivity;

public class AppRadioService extends RadioService {

    @Override
    public String getRadioConnectingText() {
        return getResources().getString(R.string.radio_connecting);
    }

    @Override
    public String getRadioErrorText() {
        return getResources().getString(R.string.radio_interrupted);
    }

    @Override
    public String getRadioPlayingText() {
        return getString(R.string.radio_playing);
    }

    @Override
    public String getRadioUnableToConnectText() {
        return getResources().getString(R.string.radio_unable_to_connect);
    }

    @Override
    public String getUserAgentText() {
        return getString(R.string.webview_user_agent);
    }

    @Override
    public void setRadioPlayingPreference(boolean playing) {
        // The playing flag goes into default shared preferences under a key read from resources.
        // apply writes it in the background without blocking this call.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean(this.getString(R.string.pref_radio_playing), playing).apply();
    }

    @SuppressLint("NewApi")
    @Override
    public void updateNotification() {
        if (notification == null) {
            notification = new Notification();
        }

        // 1 = connecting, 2 = playing
        String text = "";
        // Any state other than 1 or 2 leaves the content text empty.
        if (currentstate == 1) {
            text = getResources().getString(R.string.radio_notification_connecting);
        } else if (currentstate == 2) {
            text = getResources().getString(R.string.radio_notification_listening);
        }

        // Notification tap
        Intent intent = new Intent(getApplicationContext(), LiveVideoActivity.class);
        // Request code 0 here and 1 for the stop intent keep the two PendingIntents apart. Both
        // target the same activity, and extras are ignored when PendingIntents are matched. With
        // equal codes, FLAG_UPDATE_CURRENT would merge them, and the tap action would also carry
        // the stop extra.
        PendingIntent intentItem = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Stop Action
        Intent stopintent = new Intent(getApplicationContext(), LiveVideoActivity.class);
        // This extra is the only difference between the stop action and the tap action.
        stopintent.putExtra("com.ibm.events.android.core.services.STOP", "true");
        PendingIntent psi = PendingIntent.getActivity(getApplicationContext(), 1, stopintent, PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = "";
        // Notification channels exist only from API 26. On older versions the channel id is not
        // filled in, and setChannelId has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = getString(R.string.app_name);
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_LOW;
            // The channel is created once, named after the app, with low importance and no lights
            // or vibration. Later calls find it and skip creation, and a null manager also skips
            // creation.
            if (mNotificationManager != null && mNotificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel mChannel = new NotificationChannel(channelId, channelId, importance);
                // Configure the notification channel.
                mChannel.enableLights(false);
                // Sets whether notification posted to this channel should vibrate.
                mChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }

        // The two branches differ only in setVisibility, which marks the notification public so
        // its content shows on the lock screen.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            notification = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(getResources().getString(R.string.radio_notification_title))
                    .setContentText(text)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentIntent(intentItem)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .addAction(R.drawable.ic_radio_stop,
                            getResources().getString(R.string.radio_notification_stop),
                            psi)
                    .setChannelId(channelId)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(getResources().getString(R.string.radio_notification_title))
                    .setContentText(text)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentIntent(intentItem)
                    .addAction(R.drawable.ic_radio_stop,
                            getResources().getString(R.string.radio_notification_stop),
                            psi)
                    .setChannelId(channelId)
                    .build();
        }
        // The ongoing flag keeps the user from swiping the notification away while it is posted.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the same id replaces the earlier notification, so repeated calls update a
        // single entry rather than adding new ones.
        manager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void triggerRadioStartAnalytics() {

    }

    @Override
    public void triggerRadioStopAnalytics() {

    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    public void onSeekProcessed() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }
}
