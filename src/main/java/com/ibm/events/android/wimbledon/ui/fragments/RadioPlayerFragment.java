/*
 * Shows one live radio channel and lets the user play or stop it through a bound AppRadioService.
 * The host supplies the channel with setStreamItem, which fills the title and caption and then
 * syncs the play button. The service link is made in onStart, status broadcasts are received
 * between onResume and onPause, and the binding is dropped in onDestroy. Player states from the
 * connection, from status broadcasts and from new items all pass through updatePlayButtonState,
 * which sets drawable levels and on/off-air labels through LevelSetter. Tapping the view stops the
 * current stream or starts this one.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ibm.events.android.core.feed.json.LiveVideoItem;
import com.ibm.events.android.core.services.RadioService;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.CheckNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.services.AppRadioService;
import com.ibm.events.android.wimbledon.util.DateTimeUtils;

public class RadioPlayerFragment extends AppFragment implements
    RadioService.RadioStatusBroadcastReceiver.StatusListener {

    //the codes below are used for registering channel status
    private RadioService.RadioStatusBroadcastReceiver receiver;

    private static final String TAG = RadioPlayerFragment.class.getSimpleName();
    //used to start the service
    private Intent playIntent;
    private boolean radioBound = false;
    /**
     * Stays set after a disconnect, because only radioBound is cleared there. The checks in this
     * class test radioService for null, not the bound flag.
     */
    private RadioService radioService;

    /**
     * Kept so updatePlayButtonState can check isBinderAlive and try to reconnect when the binder's
     * process is gone.
     */
    public RadioService.RadioBinder radioBinder = null;

    private LiveVideoItem streamItem;

    /**
     * Created with no looper argument, so it attaches to the thread that constructs the fragment.
     * It is passed to the receiver each time the receiver is registered.
     */
    public Handler radiomessagehandler = new Handler();

    /**
     * The receiver is created once here, so onResume and onPause register and unregister the same
     * instance on every cycle.
     */
    public RadioPlayerFragment() {
        // Required empty public constructor
        this.receiver = new RadioService.RadioStatusBroadcastReceiver();
    }

    private ServiceConnection radioConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            radioBinder = (RadioService.RadioBinder) service;
            radioService = radioBinder.getService();
            radioBound = true;

            // Applies any PLAY or STOP request carried by the activity's intent as soon as the
            // service is available. It then draws the service's current player state.
            checkCallingIntent();

            // Check for state of MediaPlayer
            // and update the UI accordingly
            if (radioService != null) {
                int state = radioService.getMediaPlayerState();
                updatePlayButtonState(state);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; radioService and radioBinder keep their old references.
            radioBound = false;
        }
    };

    /**
     * Check to see if the calling intent contains any requests for the
     * Streaming service
     */
    private void checkCallingIntent() {

        // Only the presence of each extra matters, not its value. The two extras are checked
        // independently in this order, so an intent carrying both starts streaming and then stops
        // it if the service reports itself stoppable.
        if (isAdded()) {
            Intent callingIntent = getActivity().getIntent();

            if ((radioService != null) && callingIntent
                .hasExtra("com.ibm.events.android.core.services.PLAY")
                && radioService.isStartable()) {
                //start player
                radioService.startStreaming();
            }

            if ((radioService != null) && callingIntent
                .hasExtra("com.ibm.events.android.core.services.STOP")
                && radioService.isStoppable()) {
                radioService.stopStreaming();
            }
        }
    }

    /**
     * This will return the StreamItem Url to be played
     */
    private String getUrl() {
        // Uses the URL of the first media entry. It returns null without a stream item, and every
        // caller checks for null before comparing it with the current stream.
        return (getStreamItem() != null) ? getStreamItem().media.get(0).url
            : null;
    }

    /**
     * Update the View.
     */
    private void updateView() {
        // Requires both the view and streamItem to exist; setStreamItem assigns the item just
        // before calling this.
        ImageView radioImageOverlay = (ImageView) getView()
            .findViewById(R.id.live_radio_image_overlay);
        ImageView radioIcon = (ImageView) getView().findViewById(R.id.radio_icon);

        // Live items get on-air colours with the icon shown, and others get off-air colours with
        // the overlay shown. INVISIBLE rather than GONE keeps the icon's space, so the layout does
        // not shift between the two.
        if (streamItem.live) {
            TextView radioText = (TextView) getView().findViewById(R.id.live_radio_title);
            radioText
                .setText(streamItem.title);
            radioText.setTextColor(getResources()
                .getColor(R.color.live_radio_text_on_air));

            TextView liveRadioText = (TextView) getView().findViewById(R.id.live_radio_text);
            liveRadioText.setTextColor(
                getResources().getColor(R.color.live_radio_text_on_air));

            radioImageOverlay.setVisibility(View.GONE);
            radioIcon.setVisibility(View.VISIBLE);
        } else {
            TextView radioText = (TextView) getView().findViewById(R.id.live_radio_title);
            radioText
                .setText(streamItem.title);
            radioText.setTextColor(getResources()
                .getColor(R.color.live_radio_text_off_air));

            TextView liveRadioText = (TextView) getView().findViewById(R.id.live_radio_text);
            liveRadioText.setTextColor(
                getResources().getColor(R.color.live_radio_text_off_air));

            radioImageOverlay.setVisibility(View.VISIBLE);
            radioIcon.setVisibility(View.INVISIBLE);
        }

        //if there is a caption and startTime then we will display the startTime with the caption
        //if there is a caption and no startTime then we will display the caption
        //if there is no caption and a startTime then we will display the startTime
        //if there is no caption and no startTime then the empty caption is set
        TextView textView = (TextView) getView().findViewById(R.id.live_radio_text);
        final String startTime = streamItem.startTime;
        if ((startTime != null) && (startTime.length() > 0)) {
            try {
                String formattedStartTime;
                // startTime is parsed as a long count of milliseconds. A non-numeric value such as
                // "soon" throws NumberFormatException, and the catch shows the caption instead.
                long startTimeMs = Long.parseLong(streamItem.startTime);
                formattedStartTime = DateTimeUtils
                    .displayLocalisedDateTime(getActivity(), startTimeMs,
                        R.string.live_video_start_time_display);
                String caption = streamItem.caption;
                if ((caption != null) && (caption.length() > 0)) {
                    // The live_video_start_time format receives the formatted time as its first
                    // argument and the caption as its second.
                    textView.setText(String.format(getString(R.string.live_video_start_time),
                        formattedStartTime, streamItem.caption));
                } else {
                    textView.setText(formattedStartTime);
                }
            } catch (Exception e) {
                // fall back to the caption when the start time can't be shown
                textView.setText(streamItem.caption);
            }
        } else {
            textView.setText(streamItem.caption);
        }
    }

    /**
     * playIntent doubles as the already-connected marker: only the first call after creation, or
     * after onDestroy, starts and binds the service, and later calls do nothing. Starting the
     * service before binding keeps it running after this fragment unbinds. Failures, such as no
     * activity being attached, are swallowed.
     */
    public void connectToService() {
        try {
            Activity activity = getActivity();

            //connect to the service
            if (playIntent == null) {
                playIntent = new Intent(activity, AppRadioService.class);
                playIntent.setAction("com.ibm.events.android.core.services.CONNECT");
                activity.startService(playIntent);

                activity.bindService(playIntent, radioConnection,
                    Context.BIND_AUTO_CREATE);
            }
        } catch (Exception ignored) {
        }
    }

    public LiveVideoItem getStreamItem() {
        return streamItem;
    }

    /**
     * Are we on air or Off
     */
    public boolean isRadioItemOnAir() {
        // With no item set, the channel counts as off air.
        return (streamItem != null) && streamItem.live;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.item_live_radio_channel, container, false);
    }

    @Override
    public void onDestroy() {
        // Unbinds only if connectToService got as far as setting playIntent. Clearing playIntent
        // lets a later onStart connect again.
        if (playIntent != null) {
            try {
                getActivity().unbindService(radioConnection);
            } catch (Exception ignored) {
            }
            playIntent = null;
            radioBound = false;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The listener is cleared before unregistering, so no status change reaches this fragment
        // while it is paused. This must stay paired with the registration in onResume.
        receiver.setStatusListener(null);
        getActivity().unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onRadioStatusChange(int radioStatus) {
        // Broadcasts that arrive before the service is bound are ignored, because the connection
        // callback syncs the state itself once bound.
        if (radioService != null) {
            updatePlayButtonState(radioStatus);
        }
    }

    @Override
    public void onResume() {
        receiver.setStatusListener(this);
        receiver.register(getActivity(), radiomessagehandler);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connecting on every start is cheap, since connectToService does nothing while playIntent
        // is set.
        connectToService();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The whole root view acts as the play/stop control. It responds only to items that are
        // both live and flagged show, and only once the service is bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String finalUrl = getUrl();

                if ((radioService != null) && (getStreamItem() != null)) {
                    if (getStreamItem().live && getStreamItem().show) {
                        int state = radioService.getMediaPlayerState();

                        // In states 1 and 6, which updatePlayButtonState draws as buffering, and
                        // state 2, drawn as playing, the running stream is stopped first. If the
                        // service's current stream, read after stopping, equals this item's URL,
                        // the tap counts as a stop: it is tracked and the method returns.
                        // Otherwise control falls through to default and this item is started, so
                        // a tap can switch from another stream to this one.
                        switch (state) {
                            case 1:
                            case 2:
                            case 6:
                                radioService.stopStreaming();
                                // Tracking; tapping the current stream only stops it
                                if ((finalUrl != null) && (finalUrl.equals(radioService.getCurrentStream())))
                                {
                                    try {
                                        AnalyticsWrapper.trackAction(getString(R.string.act_live_at_w),
                                            getString(R.string.metrics_radio),
                                            getString(R.string.metrics_radio_stop),
                                            getStreamItem().title);
                                    } catch (Exception e) {
                                        Utils.log(TAG, e);
                                    }
                                    return;
                                }
                                // otherwise go on and start this stream
                            default:
                                // Streaming is started only inside CheckNetworkConnection's
                                // connectionSuccess callback. finalUrl is captured before the
                                // check runs.
                                new CheckNetworkConnection(
                                    getActivity()) {

                                    @Override
                                    public void connectionSuccess() {
                                        radioService.startStreaming(finalUrl, streamItem);
                                        // Tracking
                                        try {
                                            AnalyticsWrapper.trackAction(getString(R.string.act_live_at_w),
                                                getString(R.string.metrics_radio),
                                                getString(R.string.metrics_radio_start),
                                                getStreamItem().title);
                                        } catch (Exception e) {
                                            Utils.log(TAG, e);
                                        }
                                    }
                                };
                                break;
                        }
                    }
                }
            }
        });

    }

    /**
     * Requires the view to exist. A layout without live_radio_image is tolerated and leaves
     * nothing changed.
     */
    public void setBackground(Drawable drawable) {
        ImageView imageView = (ImageView) getView()
            .findViewById(R.id.live_radio_image);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Must be called after the view is created, since updateView reads it. While the service is
     * still unbound, the button is left for the connection callback to sync.
     */
    public void setStreamItem(LiveVideoItem streamItem) {
        this.streamItem = streamItem;
        updateView();

        /*
         * Supply the current state to the the play button
         */
        if (radioService != null) {
            int state = radioService.getMediaPlayerState();
            updatePlayButtonState(state);
        }
    }

    /**
     * Updates the main player button and the on/off-air indicator for the
     * given player state. Stopped indicates that the player action will be to
     * start playing, followed by buffering and playing.
     */
    public void updatePlayButtonState(int state) {
        // Tries to reconnect when the binder is missing or its process has died. connectToService
        // only acts while playIntent is null.
        if ((radioBinder == null) || !radioBinder.isBinderAlive()) {
            connectToService();
        }

        // Without an item or a view nothing is drawn, though the reconnect attempt above still
        // runs.
        if ((streamItem != null) && (getView() != null)) {

            //If this radio station is off air
            if (!isRadioItemOnAir()) {
                // show the play button as off air
                LevelSetter.setLevel(this, R.id.radio_player_control,
                    LevelSetter.LEVEL_OFFAIR);

                // set indicator to show 'currently off-air'
                LevelSetter.setIndicatorLevel(this, LevelSetter.LEVEL_OFFAIR);

                // make sure at least we're not playing this channel.
                if ((radioService != null) && (getUrl() != null) && getUrl().equals(radioService.getCurrentStream())) {
                    // An off-air channel forces the button and label to off-air whatever the state
                    // is. It also stops this channel's stream if the service is currently playing
                    // it, then returns before the state switch.
                    if (radioService.isStoppable()) {
                        radioService.stopStreaming();
                    }
                }

                return;
            }

            // On-air defaults are a visible control, the stopped level and the on-air label. The
            // switch only raises these, so any state not listed, for example 7, keeps the stopped
            // look.
            getView()
                .findViewById(R.id.radio_player_control)
                .setVisibility(View.VISIBLE);

            LevelSetter.setLevel(this,
                R.id.radio_player_control, LevelSetter.LEVEL_STOPPED);
            LevelSetter.setIndicatorLevel(this, LevelSetter.LEVEL_ONAIR);

            switch (state) {
                // only do if this the current stream
                case 1:
                case 6:
                    // Buffering (states 1 and 6) and playing (state 2) are drawn only when the
                    // service's current stream equals this item's URL. A fragment whose item is
                    // not the one streaming therefore stays stopped.
                    if ((radioService != null)
                        && (getUrl() != null)
                        && getUrl().equals(radioService.getCurrentStream())) {
                        LevelSetter.setLevel(this,
                            R.id.radio_player_control,
                            LevelSetter.LEVEL_BUFFERING);

                        LevelSetter.setIndicatorLevel(this, LevelSetter.LEVEL_BUFFERING);
                    }
                    break;

                // These states simply reapply the stopped and on-air defaults set above.
                case -1:
                case 0:
                case 3:
                case 4:
                case 5:
                    LevelSetter.setLevel(this,
                        R.id.radio_player_control,
                        LevelSetter.LEVEL_STOPPED);

                    LevelSetter.setIndicatorLevel(this, LevelSetter.LEVEL_ONAIR);
                    break;

                case 2:
                    // only do if this the current stream
                    if ((radioService != null) && (getUrl() != null) && getUrl().equals(radioService.getCurrentStream())) {
                        LevelSetter.setLevel(this,
                            R.id.radio_player_control,
                            LevelSetter.LEVEL_PLAYING);

                        LevelSetter.setIndicatorLevel(this, LevelSetter.LEVEL_PLAYING);
                    }
                    break;
            }
        }
    }


    /**
     * Static helpers that set drawable levels on a view of a fragment and toggle the on/off-air
     * labels. The button levels are 1 for stopped, 2 for buffering, 3 for playing and 4 for
     * off-air; STOPPED and NOTMUTED share level 1. Both helpers swallow every exception, so a
     * missing view or a view of the wrong type leaves the UI unchanged instead of crashing.
     */
    public static class LevelSetter {

        /*
         * Main play button levels
         */
        public static final int LEVEL_NOTMUTED = 1;
        public static final int LEVEL_MUTED = 0;
        public static final int LEVEL_STOPPED = 1;
        public static final int LEVEL_BUFFERING = 2;
        public static final int LEVEL_PLAYING = 3;
        public static final int LEVEL_OFFAIR = 4;
        public static final int LEVEL_ONAIR = 5;

        private LevelSetter() {
        }

        public static void setIndicatorLevel(Fragment fragment,
            int playStatus) {
            try {
                // Only LEVEL_OFFAIR shows the off-air label. Every other value, including
                // LEVEL_BUFFERING and LEVEL_PLAYING, shows the on-air label.
                if (playStatus == LEVEL_OFFAIR) {
                    ((TextView) fragment
                        .getView()
                        .findViewById(
                            R.id.live_radio_indicator_on_air))
                        .setVisibility(View.INVISIBLE);
                    ((TextView) fragment
                        .getView()
                        .findViewById(
                            R.id.live_radio_indicator_off_air))
                        .setVisibility(View.VISIBLE);
                } else {
                    ((TextView) fragment
                        .getView()
                        .findViewById(
                            R.id.live_radio_indicator_on_air))
                        .setVisibility(View.VISIBLE);
                    ((TextView) fragment
                        .getView()
                        .findViewById(
                            R.id.live_radio_indicator_off_air))
                        .setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
            }
        }

        public static void setLevel(Fragment fragment,
            int indicatorId, int level) {
            try {
                ImageView indicatorImage = (ImageView) fragment
                    .getView()
                    .findViewById(indicatorId);
                // The level is applied to both the image drawable and the background, so either
                // one can be the level-aware drawable; a null one is skipped.
                if (indicatorImage.getDrawable() != null) {
                    indicatorImage.getDrawable()
                        .setLevel(level);
                }
                if (indicatorImage.getBackground() != null) {
                    indicatorImage.getBackground()
                        .setLevel(level);
                }
            } catch (Exception ignored) {
            }
        }
    }

}
