/*
 * Shows one radio station's play control, title and on-air state, and drives playback through a
 * separately started and bound AudioService. Station details come from the fragment arguments or
 * from setStreamItem and are passed to the service as intent extras when playback starts. The UI
 * changes in two ways: the service state is read once when the binding connects, and after that
 * "Radio Event" local broadcasts for this station move the control between loading, playing and
 * stopped images. The broadcast receiver is created in onCreate, registered in onStart and
 * unregistered in onStop, so updates only arrive while the fragment is started.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ibm.events.android.core.feed.json.LiveVideoItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.services.AudioService;
import com.ibm.events.android.wimbledon.util.DateTimeUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The fragment for Radio
 */
public class RadioFragment extends AppFragment {

    // logger
    private static final String TAG = "RadioFragment";

    /**
     * Player start level
     */
    public static final int LEVEL_MUTED = 0;
    
    /**
     * Player stop/pause level
     */
    public static final int LEVEL_STOPPED = 1;

    /**
     * Player bufferring level
     */
    public static final int LEVEL_BUFFERING = 2;

    /**
     * Player playing level
     */
    public static final int LEVEL_PLAYING = 3;

    /**
     * Player off air level
     */
    public static final int LEVEL_OFFAIR = 4;

    /**
     * Player on air level
     */
    public static final int LEVEL_ONAIR = 5;

    /**
     * Player not muted level
     */
    public static final int LEVEL_NOTMUTED = 1;

    // bundled params
    public static final String BUNDLE_KEY_ID = "bundle_radio_id";
    /**
     * Argument keys read in onCreate; a missing key leaves the matching field null.
     */
    public static final String BUNDLE_KEY_URL = "bundle_radio_url";
    public static final String BUNDLE_KEY_TITLE = "bundle_radio_title";
    public static final String BUNDLE_KEY_TEXT = "bundle_radio_text";

    // local vars
    private String stationId;
    /**
     * Station fields start from the arguments and are replaced by setStreamItem; startMedia sends
     * them to the service, and stationId also selects which broadcasts this fragment reacts to.
     */
    private String radioUrl;
    private String stationTitle;
    private String stationText;

    /**
     * Stays null until setStreamItem is called, and while it is null, taps on the root view do
     * nothing.
     */
    private LiveVideoItem currentLiveVideoItem;

    // UI
    private TextView textStationTitle;
    private TextView textStationText;
    private ProgressBar mProgressbar;
    private TextView onAirLabel;
    private TextView offAirLabel;

    /**
     * Shows its state through image levels set only in updatePlayButtonState, and is hidden while
     * the station is off air.
     */
    private ImageView playControl;

    // Audio service to use for playback
    private AudioService mService;
    // boolean representing service binding state
    private boolean mBound;
    /**
     * Built in onCreate because it needs the station fields, then registered and unregistered
     * around onStart and onStop.
     */
    private BroadcastReceiver broadcastReceiver;

    // Defines callbacks for service binding, passed to bindService() to cater for service connection and disconnection
    private ServiceConnection mConnection = new ServiceConnection() {

        // Keeps the service instance from the binder and sets the control from the state the
        // service already holds, so a fragment that binds to a stream already in progress shows
        // the right image.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Utils.log(TAG, "radio [onServiceConnected]");

            // We've bound to AudioService, cast the IBinder and get AudioService instance
            AudioService.RadioBinder binder = (AudioService.RadioBinder) service;
            mService = binder.getService();
            mBound = true;

            // update UI based on current player state
            switch (mService.currentState) {
                // The service state number is passed straight in as a level, so for example state
                // 1 goes through the LEVEL_NOTMUTED case and shows the playing image.
                case 0:
                    // set UI for loading state
                    updatePlayButtonState(mService.currentState);
                    Utils.log(TAG, "radio [onServiceConnected] state: LOADING");
                    break;
                case 1:
                    // set UI for play state
                    updatePlayButtonState(mService.currentState);
                    Utils.log(TAG, "radio [onServiceConnected] PLAY");
                    break;
                case 2:
                    // set UI for pause state
                    updatePlayButtonState(mService.currentState);
                    Utils.log(TAG, "radio [onServiceConnected] PAUSE");
                    break;
                // State 3 shows the unavailable dialog, and because 3 equals LEVEL_PLAYING the
                // control shows the stopped image.
                case 3:
                    // show unavailable msg
                    showStreamUnavailableDialog();

                    // set UI for error state
                    updatePlayButtonState(mService.currentState);
                    Utils.log(TAG, "radio [onServiceConnected] ERROR");
                    break;
            }
        }

        // Clears the reference so that the next toggle goes through startMedia instead of calling
        // a lost service.
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Utils.log(TAG, "radio [onServiceDisconnected]");

            mService = null;
            mBound = false;
        }
    };

    // Creates an instance of RadioFragment with sent parameters
    public static RadioFragment newInstance(Bundle bundle) {
        // The log only records whether the bundle has a "stream url" entry; the fragment reads its
        // own values later in onCreate.
        if (bundle != null)
            Utils.log(TAG, "radio [newInstance] radioUrl=" + bundle.containsKey("stream url"));

        // create fragment
        RadioFragment fragment = new RadioFragment();

        // initialize fragment
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unbinds and drops the service reference so that the next tap starts the service again, then
     * records a radio stop action; an analytics failure is logged and does not stop the
     * disconnect.
     */
    private void disconnect() {
        Utils.log(TAG, "radio [disconnect]");

        if (getContext() == null) return;

        if(getContext() != null)
            getContext().unbindService(mConnection);

        mService = null;

        try {
            // track action
            AnalyticsWrapper.trackAction(getString(R.string.act_live_at_w)
                    , getString(R.string.metrics_radio)
                    , getString(R.string.metrics_radio_stop), stationTitle);
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    /**
     * Only logs the request; the progress bar keeps the visibility set in onCreateView.
     */
    private void showLoading(boolean show) {
        Utils.log(TAG, "radio [showLoading]: " + show);
    }
    
    /**
     * Modal notice for a failed or unavailable stream; both cancelling it and pressing the button
     * only dismiss it.
     */
    private void showStreamUnavailableDialog() {

        Utils.log(TAG, "radio [showStreamUnavailableDialog]");

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setMessage("Unavailable")
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
        ;
        // Create the AlertDialog object and show it
        builder.show();

    }

    /**
     * Starts the service with the station extras and the "START_FOREGROUND" action, then binds; it
     * returns early without a context.
     */
    private void startMedia() {
        if (getContext() == null) return;

        Utils.log(TAG, "radio [startMedia]");

        // start service
        Intent intent = new Intent(getContext(), AudioService.class);
        intent.putExtra("station id", stationId);
        intent.putExtra("stream url", radioUrl);
        intent.putExtra("station title", stationTitle);
        intent.putExtra("station text", stationText);
        intent.setAction("START_FOREGROUND");
        // The explicit start comes first because the bind below passes flags 0, and a binding made
        // with flags 0 does not create the service by itself.
        getContext().startService(intent);

        // bind to service
        getContext().bindService(intent, mConnection, 0);

        // set UI for loading
        updatePlayButtonState(RadioFragment.LEVEL_MUTED);
        Utils.log(TAG, "radio [startMedia] startedService. Now Loading");
    }

    /**
     * Listens only for the "Radio Event" action on the app-local broadcast channel.
     */
    private void subscribeForUIUpdates() {
        if (getContext() != null)
            LocalBroadcastManager.getInstance(getContext()).registerReceiver((broadcastReceiver),
                    new IntentFilter("Radio Event")
            );
    }

    /**
     * With a live service reference the service switches between play and pause itself; otherwise
     * a new start and bind is made, which shows the loading image.
     */
    private void toggleStartStop() {
        Utils.log(TAG, "radio [toggleStartStop]");

        if (mService != null) {
            // there is a connection already
            mService.toggle();
        } else {
            // there is no connection yet. start service
            startMedia();
        }
    }

    /**
     * Must pair with subscribeForUIUpdates, since both use the same receiver instance.
     */
    private void unsubscribeForUIUpdates() {
        if (getContext() != null)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    // AppFragment methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the station arguments and builds the receiver; nothing here touches views, which
        // do not exist yet.
        super.onCreate(savedInstanceState);

        Utils.log(TAG, "radio [onCreate]");

        // get args
        if (getArguments() != null) {
            // Each value may be null when the key is absent; setStreamItem can overwrite all four
            // later.
            stationId = getArguments().getString(BUNDLE_KEY_ID);
            radioUrl = getArguments().getString(BUNDLE_KEY_URL);
            stationTitle = getArguments().getString(BUNDLE_KEY_TITLE);
            stationText = getArguments().getString(BUNDLE_KEY_TEXT);
        }

        // initialize BroadcastReceiver
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts can arrive after the fragment is detached, and the handlers below
                // need a context for strings and dialogs.
                if (!isAdded() || getContext() == null)
                    // unexpected behaviour. ignore
                    return;

                // The comparison ignores case, so an id of "abc" also accepts a broadcast carrying
                // "ABC"; broadcasts for other stations are dropped so several fragments can share
                // the channel.
                if (!intent.getStringExtra("station id").equalsIgnoreCase(stationId)) {
                    // this message is not for my service. ignore
                    return;
                }

                String action = intent.getStringExtra("Radio Message");
                Utils.log(TAG, action);
                // Each message is mapped to a level; messages not listed change nothing.
                switch (action) {
                    case "Radio stopped":
                    case "Radio paused":
                        // UI update
                        // set UI for play state
                        Utils.log(TAG, "radio [onCreate] status: STOPPED/PAUSED");
                        // Stopped and paused both pass LEVEL_BUFFERING, which the level switch
                        // turns into the stopped image.
                        updatePlayButtonState(RadioFragment.LEVEL_BUFFERING);

                        // The shared context variables are copied before the channel name is
                        // added, so the extra entry does not leak into later analytics calls.
                        try {
                            // track action
                            Map<String, String> contextVariables = new HashMap<>(AnalyticsWrapper.getContextVariables());
                            contextVariables.put(AnalyticsWrapper.CV_CHANNEL_NAME, stationTitle);
                            AnalyticsWrapper.trackAction(contextVariables
                                    , getString(R.string.metrics_live_video_and_radio)
                                    , getString(R.string.metrics_radio_stop), stationTitle);
                        } catch (Exception e) {
                            Utils.log(TAG, e);
                        }
                        break;
                    case "Radio started":
                        // UI update
                        // set UI for loading state
                        Utils.log(TAG, "radio [onCreate] status: LOADING");
                        // LEVEL_MUTED shows the buffering image while the stream connects.
                        updatePlayButtonState(RadioFragment.LEVEL_MUTED);

                        try {
                            // track action
                            Map<String, String> contextVariables = new HashMap<>(AnalyticsWrapper.getContextVariables());
                            contextVariables.put(AnalyticsWrapper.CV_CHANNEL_NAME, stationTitle);
                            AnalyticsWrapper.trackAction(contextVariables
                                    , getString(R.string.metrics_live_video_and_radio)
                                    , getString(R.string.metrics_radio_start), stationTitle);
                        } catch (Exception e) {
                            Utils.log(TAG, e);
                        }
                        break;

                    case "Radio resumed":
                        // UI update
                        // set UI for playing state
                        Utils.log(TAG, "radio [onCreate] status: PLAYING");
                        // LEVEL_NOTMUTED is the only level that shows the playing image.
                        updatePlayButtonState(RadioFragment.LEVEL_NOTMUTED);
                        break;

                    case "Radio changed":
                        // unbind service
                        // set UI for no play state
                        Utils.log(TAG, "radio [onCreate] status: CHANGED");
                        // LEVEL_OFFAIR matches no case in the level switch, so only the default
                        // stopped image is set before the service is unbound.
                        updatePlayButtonState(RadioFragment.LEVEL_OFFAIR);
                        disconnect();
                        break;

                    // Shows the stopped image and tells the user the stream could not be played.
                    case "Radio error":
                        // UI update
                        Utils.log(TAG, "radio [onCreate] status: ERROR");
                        // set UI for stopped state
                        updatePlayButtonState(RadioFragment.LEVEL_BUFFERING);

                        // show UI error msg
                        showStreamUnavailableDialog();
                        break;
                    default:
                }
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        Utils.log(TAG, "radio [onCreateView]");

        // Both on-air labels start hidden except off air, and the progress bar starts invisible;
        // updateRadioInfo changes this once an item is set.
        View root = inflater.inflate(R.layout.item_live_radio_channel, container, false);
        textStationTitle = root.findViewById(R.id.live_radio_title);
        textStationText = root.findViewById(R.id.live_radio_text);

        mProgressbar = root.findViewById(R.id.radio_progress_bar);
        mProgressbar.setVisibility(View.INVISIBLE);

        onAirLabel = root.findViewById(R.id.live_radio_indicator_on_air);
        onAirLabel.setVisibility(View.INVISIBLE);
        offAirLabel = root.findViewById(R.id.live_radio_indicator_off_air);

        playControl = root.findViewById(R.id.radio_player_control);

        // set OnClick listener
        root.setOnClickListener(new View.OnClickListener() {
            // Taps anywhere on the root view toggle playback, but only while the current item is
            // marked live.
            @Override
            public void onClick(View v) {
                // toggle playback only while the stream is live
                if (currentLiveVideoItem != null && currentLiveVideoItem.live)
                    toggleStartStop();
            }
        });

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.log(TAG, "radio [onStart]");

        // Starts from the stopped image and then corrects it: the playing image if already bound,
        // or a fresh start when a service reference exists but is not bound.
        updatePlayButtonState(RadioFragment.LEVEL_BUFFERING);

        // bind to the service
        if (mService != null && getContext() != null) {
            if (mBound) {
                updatePlayButtonState(RadioFragment.LEVEL_NOTMUTED);
            } else {
                startMedia();
            }
        }
    
        // Registering after the state is set means that a broadcast received right away overrides
        // the default image.
        subscribeForUIUpdates();
    }

    @Override
    public void onStop() {
        Utils.log(TAG, "radio [onStop]");

        super.onStop();

        // From here on, service events leave the control unchanged until the next onStart, which
        // sets it again.
        unsubscribeForUIUpdates();
    }

    @Override
    public void onDestroy() {
        // Unbinds only when a service reference is held, so the fragment never unbinds a
        // connection it does not have.
        if (mService != null && getContext() != null) {
            getContext().unbindService(mConnection);
            mService = null;
            mBound = false;
        }
        super.onDestroy();
    }

    // sets the new item for this radio station
    public void setStreamItem(LiveVideoItem liveVideoItem) {
        // The item must have at least one media entry, since its first URL becomes the stream URL;
        // the view is refreshed right after.
        Utils.log(TAG, "radio [setStreamItem]");
        currentLiveVideoItem = liveVideoItem;
        stationId = liveVideoItem.id;
        radioUrl = liveVideoItem.media.get(0).url;
        stationTitle = liveVideoItem.title;
        stationText = liveVideoItem.caption;
        updateRadioInfo(liveVideoItem);
    }

    /**
     * Update the view with current levels
     * @param playerLevel level of the player
     */
    public void updatePlayButtonState(int playerLevel) {
        // Setup as if nothing is going on
        playControl.setImageLevel(LEVEL_STOPPED);
        // Levels other than 0 to 3, such as LEVEL_OFFAIR, match no case and keep the stopped image
        // set above.
        switch (playerLevel) {
            // Start, pause or stop actions,
            case LEVEL_MUTED:
                // loading
                showLoading(true);
                playControl.setImageLevel(LEVEL_BUFFERING);
                break;
            case LEVEL_NOTMUTED:
                // playing
                showLoading(false);
                playControl.setImageLevel(LEVEL_PLAYING);
                break;
            case LEVEL_BUFFERING:
            case LEVEL_PLAYING:
                // pause
                showLoading(false);
                playControl.setImageLevel(LEVEL_STOPPED);
                break;
        }
    }
    
    /**
     * Sets title, text and the on-air or off-air controls, then rebuilds the station text from the
     * item's start time and caption.
     */
    public void updateRadioInfo(LiveVideoItem liveVideoItem) {

        // The views are only touched while attached, but the text is rebuilt below regardless of
        // this check.
        if (isAdded() && getContext() != null) {
            textStationTitle.setText(stationTitle);
            textStationText.setText(stationText);
            // A live item shows the on-air label and the play control; otherwise the off-air label
            // shows and the control is hidden.
            if (liveVideoItem.live) {
                onAirLabel.setVisibility(View.VISIBLE);
                offAirLabel.setVisibility(View.INVISIBLE);
                playControl.setVisibility(View.VISIBLE);
            } else {
                onAirLabel.setVisibility(View.INVISIBLE);
                offAirLabel.setVisibility(View.VISIBLE);
                playControl.setVisibility(View.INVISIBLE);
            }
        }
        // set time string for reminder users
        if (liveVideoItem.startTime == null || liveVideoItem.startTime.length() <= 0)
            stationText = liveVideoItem.caption;
        else {
            try {
                // The start time is parsed as a long; a non-numeric value throws and falls through
                // to the catch below.
                String startDate = DateTimeUtils.displayLocalisedDateTime(getContext(), Long.parseLong(liveVideoItem.startTime), R.string.live_video_start_time_display);
                // With no caption only the time is formatted, using the UK locale; otherwise both
                // the time and the caption go into the start-time string.
                if (liveVideoItem.caption == null || liveVideoItem.caption.length() <= 0)
                    stationText = String.format(Locale.UK, getString(R.string.radio_start_time)
                            , startDate);
                else
                    stationText = String.format(getString(R.string.live_video_start_time)
                            , startDate, liveVideoItem.caption);
            } catch (Exception e) {
                // A parse or format failure falls back to the bare caption, the same as when there
                // is no start time.
                stationText = liveVideoItem.caption;
            }
        }
        // The station text is written again here because it may have changed after the first write
        // above.
        if (textStationText != null)
            textStationText.setText(stationText);

    }

}
