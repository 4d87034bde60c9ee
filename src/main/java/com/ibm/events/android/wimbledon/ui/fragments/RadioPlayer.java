package com.ibm.events.android.wimbledon.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.feed.json.LiveVideoItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.services.AudioService;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Single shared player that keeps one audio service binding across screens. The state codes passed
 * to listeners are 0 loading, 1 playing, 2 stopped or paused, 3 error and 4 changed;
 * getCurrentState also returns 4 when no service is bound.
 */
public class RadioPlayer
{
    private static final String TAG = RadioFragment.class.getSimpleName();

    private static RadioPlayer sInstance;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if(context == null || intent == null)
            {
                return;
            }

            String stationId = intent.getStringExtra("station id");

            // Events for any station other than the current one are ignored. TextUtils.isEmpty
            // also covers a missing extra.
            if(!TextUtils.isEmpty(stationId) && stationId.equalsIgnoreCase(mStationId))
            {
                String status = intent.getStringExtra("Radio Message");

                Utils.log(TAG, status);

                // Statuses not listed below fall through without notifying the listener.
                switch (status)
                {

                    case "Radio started":
                        Utils.log(TAG, "radio [onCreate] status: LOADING");
                        RadioPlayer.this.broadcastRadioState(0);
                        break;
                    case "Radio resumed":
                        Utils.log(TAG, "radio [onCreate] status: PLAYING");
                        RadioPlayer.this.broadcastRadioState(1);
                        break;
                    case "Radio stopped":
                    case "Radio paused":
                        Utils.log(TAG, "radio [onCreate] status: STOPPED/PAUSED");
                        RadioPlayer.this.broadcastRadioState(2);
                        // Analytics failures are only logged, so the stop state has already
                        // reached the listener.
                        try
                        {
                            Map vars = new HashMap<>(AnalyticsWrapper.getContextVariables());
                            vars.put(AnalyticsWrapper.CV_CHANNEL_NAME, mMeasurementTitle);

                            AnalyticsWrapper.trackAction(vars,
                                    context.getString(R.string.metrics_live_video_and_radio),
                                    context.getString(R.string.metrics_radio_stop),
                                    mMeasurementTitle);
                        }
                        catch (Exception e)
                        {
                            Utils.log(TAG, e);
                        }

                        break;
                    // The listener receives 4 here and then 2, because disconnect also broadcasts
                    // the stopped state.
                    case "Radio changed":
                        Utils.log(TAG, "radio [onCreate] status: CHANGED");
                        RadioPlayer.this.broadcastRadioState(4);
                        RadioPlayer.this.disconnect(context);
                        break;
                    // After an error the service is told to stop itself. The listener has already
                    // been given 3.
                    case "Radio error":
                        Utils.log(TAG, "radio [onCreate] status: ERROR");
                        RadioPlayer.this.broadcastRadioState(3);
                        RadioPlayer.this.stop();
                        break;
                }
            }
        }
    };

    private ServiceConnection mConnection = new ServiceConnection()
    {

        // Replays the service's current state so a listener that attached late catches up. States
        // outside 0 to 3 are not forwarded.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service)
        {
            Utils.log(TAG, "radio [onServiceConnected]");
            AudioService.RadioBinder binder = (AudioService.RadioBinder) service;
            mService = binder.getService();
            mBound = true;
            int state = mService.currentState;

            switch(state)
            {
                case 0:
                    RadioPlayer.this.broadcastRadioState(state);
                    Utils.log(TAG, "radio [onServiceConnected] state: LOADING");
                    break;
                case 3:
                    RadioPlayer.this.broadcastRadioState(state);
                    Utils.log(TAG, "radio [onServiceConnected] ERROR");
                    break;
                case 1:
                    RadioPlayer.this.broadcastRadioState(state);
                    Utils.log(TAG, "radio [onServiceConnected] PLAY");
                    break;
                case 2:
                    RadioPlayer.this.broadcastRadioState(state);
                    Utils.log(TAG, "radio [onServiceConnected] PAUSE");
                    break;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            Utils.log(TAG, "radio [onServiceDisconnected]");
            // Clearing mBound here keeps disconnect from unbinding a connection the system has
            // already dropped.
            mService = null;
            mBound = false;
        }
    };

    private AudioService mService;
    private boolean mBound;

    private String mRadioUrl;
    private String mStationId;
    private String mStationTitle;
    private String mStationText;
    private String mMeasurementTitle;

    private ContentItem contentItem;
    private LiveVideoItem liveVideoItem;
    private WeakReference<OnRadioStateListener> listener;

    /**
     * <p>Empty constructor to comply to
     * {@linkplain RadioPlayer#getInstance()}</p>
     */
    private RadioPlayer()
    {

    }

    /**
     * <p>This class resources are necessary for multiple activities. This
     * method should be used in place of the constructor to get the instance of
     * this class.</p>
     *
     * @return one and only one instance of this class.
     */
    public static RadioPlayer getInstance()
    {
        // Created lazily on the first call and kept for the life of the process.
        if(sInstance == null)
            sInstance = new RadioPlayer();

        return sInstance;
    }

    /**
     * <p>Toggle radio playback, starting the media if the audio service is not
     * connected yet.</p>
     *
     * @param context Who wants to know?
     */
    public void toggleStartStop(Context context)
    {
        Utils.log(TAG, "radio [toggleStartStop]");
        // With a bound service this toggles playback; otherwise the service is started and bound
        // from scratch.
        if(mService != null)
        {
            mService.toggle();
        }
        else
        {
            startMedia(context);
        }
    }

    /**
     * <p>Estrategy to show a play/pause button for the media displayed here.</p>
     *
     * @return Current state of the audio service, 4 when there is no service.
     */
    public int getCurrentState()
    {
        if(mService != null)
        {
            return mService.currentState;
        }

        return 4;
    }

    /**
     * <p>Whether the audio service has a loaded station.</p>
     *
     * @return True if the audio service is set and loaded, either paused or
     * playing. False otherwise.
     */
    public boolean isStationLoaded()
    {
        if(mService != null)
        {
            int currentState = mService.currentState;

            // Only paused or playing count as loaded. Loading (0) and error (3) do not.
            return currentState == 2 || currentState == 1;
        }

        return false;
    }

    /**
     * <p>Define an listener to the state of the audio service.</p>
     *
     * @param listener Whom do you want to know?
     */
    public void setListener(OnRadioStateListener listener)
    {
        // A weak reference keeps this long-lived singleton from holding the listener, such as a
        // screen, in memory.
        this.listener = new WeakReference<>(listener);
    }

    /**
     * <p>Stop the media whenever it is necessary.</p>
     */
    public void stop()
    {
        if(mService != null)
        {
            Context context = mService.getApplicationContext();
            mService.stopSelf();
            unsubscribeForUIUpdates(context);

            if(mBound)
            {
                context.unbindService(mConnection);
                mBound = false;
            }

            mService = null;
        }
    }

    /**
     * <p>Create the necessary structure to display a podcast radio.</p>
     *
     * @param context Who is calling from?
     */
    public void togglePodcast(Context context, ContentItem contentItem, OnRadioStateListener listener)
    {
        this.listener = new WeakReference<>(listener);

        // Matching cmsId (case-insensitive) means the same podcast, so only playback is toggled. A
        // different item replaces the station and drops the old binding.
        if(this.contentItem == null || !this.contentItem.cmsId.equalsIgnoreCase(contentItem.cmsId))
        {
            this.contentItem = contentItem;
            liveVideoItem = null;
            mStationId = contentItem.cmsId;
            mRadioUrl = contentItem.media.m3u8;
            mStationTitle = contentItem.title;
            mStationText = contentItem.description;

            // After disconnect mService is null, so the following toggle always starts a new
            // service for the new station.
            disconnect(context.getApplicationContext());
        }

        // The application context is used because binding and receiver registration must be undone
        // with the same context, and this object outlives screens.
        toggleStartStop(context.getApplicationContext());
    }

    /**
     * <p>Tabs change in the UI let the Player option activate the necessary
     * parameters.</p>
     *
     * @param context        Who is calling from?
     * @param video          Live item holding the station to play.
     * @param listenerIntent Who wants to know?
     */
    public void toggleStation(Context context, LiveVideoItem video, OnRadioStateListener listenerIntent)
    {
        listener = new WeakReference<>(listenerIntent);

        if(liveVideoItem == null || !liveVideoItem.id.equalsIgnoreCase(video.id))
        {
            liveVideoItem = video;
            this.contentItem = null;
            mStationId = video.id;
            // Takes the first media entry's URL, so media must hold at least one entry.
            mRadioUrl = video.media.get(0).url;
            mStationTitle = video.title;
            mStationText = video.caption;
            mMeasurementTitle = video.measurementTitle;

            disconnect(context.getApplicationContext());
        }

        toggleStartStop(context.getApplicationContext());
    }

    /**
     * <p>Let the audio service disconnect from this activity.</p>
     */
    private void disconnect(Context context)
    {
        Utils.log(TAG, "radio [disconnect]");

        if(context == null)
        {
            return;
        }

        // The listener is told the radio stopped before the receiver and binding are released.
        broadcastRadioState(2);

        unsubscribeForUIUpdates(context);

        if(mBound)
        {
            // Unbinding a connection that is not bound throws IllegalArgumentException, hence the
            // mBound check.
            context.unbindService(mConnection);
            mBound = false;
        }

        mService = null;
    }

    /**
     * <p>Notify on the state of the audio channel.</p>
     *
     * @param state Current audio service state.
     */
    private void broadcastRadioState(int state)
    {
        // If the listener has been garbage collected, the state update is dropped.
        OnRadioStateListener callback = listener.get();

        if(callback == null)
        {
            return;
        }

        callback.onRadioStateUpdate(state);
    }

    /**
     * <p>Let the audio service know we are interested in the state of the
     * music.</p>
     *
     * @param context Who is calling?
     */
    private void subscribeForUIUpdates(Context context)
    {
        if(context == null)
        {
            return;
        }

        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter("Radio Event"));
    }

    /**
     * <p>Let the audio service this listener as no longer interest in the radio
     * state.</p>
     *
     * @param context Who is calling?
     */
    private void unsubscribeForUIUpdates(Context context)
    {
        if(context == null)
        {
            return;
        }

        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    /**
     * <p>Launch the audio service.</p>
     */
    private void startMedia(Context context)
    {
        Utils.log(TAG, "radio [startMedia]");

        if(context == null)
        {
            return;
        }

        // Without both a station id and a stream URL nothing starts and no state is broadcast.
        if(!TextUtils.isEmpty(mStationId) && !TextUtils.isEmpty(mRadioUrl))
        {
            Intent intent = new Intent(context, AudioService.class);
            intent.putExtra("station id", mStationId);
            intent.putExtra("stream url", mRadioUrl);
            intent.putExtra("station title", mStationTitle);
            intent.putExtra("station text", mStationText);

            intent.setAction("START_FOREGROUND");

            // The service must be started before binding. Bind flags of 0 do not create the
            // service, so bindService only attaches to the running instance.
            context.startService(intent);
            context.bindService(intent, mConnection, 0);

            // Loading is reported at once, before onServiceConnected supplies the service's own
            // state.
            broadcastRadioState(0);
            unsubscribeForUIUpdates(context);
            subscribeForUIUpdates(context);
            Utils.log(TAG, "radio [startMedia] startedService. Now Loading");

            try
            {
                Map vars = new HashMap<>(AnalyticsWrapper.getContextVariables());
                vars.put(AnalyticsWrapper.CV_CHANNEL_NAME, mMeasurementTitle);

                AnalyticsWrapper.trackAction(vars,
                        context.getString(R.string.metrics_live_video_and_radio),
                        context.getString(R.string.metrics_radio_start),
                        mMeasurementTitle);
            }
            catch (Exception e)
            {
                Utils.log(TAG, e);
            }
        }
    }

    public String getStationId()
    {
        return mStationId;
    }

    /**
     * <p>An interface to notify who ever want to know, changes to the music
     * player.</p>
     */
    public interface OnRadioStateListener
    {

        /**
         * <p>Transmit the current state of the music player.</p>
         * @param state Current audio service state.
         */
        void onRadioStateUpdate(int state);
    }

}
