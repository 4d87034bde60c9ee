/*
 * Drives a radio play/pause button by talking to a bound radio service through raw binder
 * transactions, and mirrors the service's status onto the button's drawable level and an off-air
 * message. The selected channel lives in mItem. It is restored from the instance bundle or from
 * shared preferences on create, replaced by the first row of the radio feed when the loader
 * finishes, and written back to preferences on pause. Clicks go through onRadioCommand, which asks
 * the service for its status and then starts or stops the stream. Status reported on connect or by
 * the broadcast receiver flows through onRadioStatusChange into updateChannelState and then
 * updatePlayButtonState. The binder is set on connect and cleared on disconnect, and a reconnect
 * is requested before commands when it is missing or dead.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.radio.RadioItem;
import com.ibm.events.android.core.radio.RadioService;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MyRadioService;
import com.ibm.events.android.wimbledon.R;

import java.util.Vector;

/**
 * Shows the play/pause control for the radio channel and, when the channel is
 * off air, the message asking to return during the broadcast times.
 */
public class RadioPlayerFragment extends PersistFragment implements SeekBar.OnSeekBarChangeListener, ServiceConnection,
        RadioService.RadioStatusBroadcastReceiver.StatusListener {

    public static final boolean SINGLE_RADIO_STREAM = true;

    /**
     * Command names checked by onRadioCommand; any other string makes it return 0. PLAY_STATE
     * serves as both the message name and the property key in updateChannelState.
     */
    public static final String ON_PLAY_CLICKED = "onplayclicked";
    public static final String STOP_CURRENT_STREAM = "stopallstreams";
    public static final String NOW_PLAYING = "nowplaying";
    public static final String PLAY_STATE = "playstate";

    private RadioItem mItem = null;
    private Vector<RadioItem> mItems = new Vector<RadioItem>();

    /**
     * Gets this fragment as its status listener only between onResume and onPause, where it is
     * registered and unregistered.
     */
    private RadioService.RadioStatusBroadcastReceiver receiver = new RadioService.RadioStatusBroadcastReceiver();
    /**
     * Set in onServiceConnected and nulled in onServiceDisconnected; every transact call sits
     * inside a try, so with a null binder the resulting NullPointerException is caught and the
     * call does nothing.
     */
    public IBinder binder = null;
    /**
     * Passed to the receiver's register call in onResume.
     */
    protected Handler radiomessagehandler = new Handler();

    /**
     * Levels from separate groups share numbers: LEVEL_OFFAIR and LEVEL_MUTED are both 0, and
     * LEVEL_ONAIR and LEVEL_STOPPED are both 1, so one drawable level carries either meaning
     * depending on the caller.
     */
    public static class LevelSetter {
        public static final int LEVEL_MUTED = 0;
        public static final int LEVEL_NOTMUTED = 1;

        public static final int LEVEL_OFFAIR = 0;
        public static final int LEVEL_ONAIR = 1;

        public static final int LEVEL_STOPPED = 1;
        public static final int LEVEL_BUFFERING = 2;
        public static final int LEVEL_PLAYING = 3;

        /**
         * Any failure, such as no view yet, a view that is not an ImageView or a missing drawable,
         * is swallowed and leaves the level unchanged.
         */
        public static void setLevel(Fragment fragment, int viewid, int level) {
            try {
                ImageView v = (ImageView) fragment.getView().findViewById(viewid);
                v.getDrawable().setLevel(level);
            } catch (Exception e) {
            }
        }

        /**
         * which indexes the compound drawables in Android's left, top, right, bottom order; a
         * missing drawable or an out-of-range index is swallowed.
         */
        public static void setTextViewDrawableLevel(TextView v, int which, int level) {
            try {
                Drawable[] drawables = v.getCompoundDrawables();
                drawables[which].setLevel(level);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restores the last selected radio item
        if (savedInstanceState != null) {
            // A bundle saved while mItem was null yields null here, and preferences are then not
            // consulted.
            mItem = savedInstanceState.getParcelable(RadioItem.class.getName());
        } else initDefaultItem();
    }

    /**
     * Reads the preferences file named after the runtime class's canonical name, the same file and
     * key prefix that saveSelectedItem writes, so a subclass gets its own file.
     */
    public void initDefaultItem() {
        Class<RadioItem> c = com.ibm.events.android.core.radio.RadioItem.class;
        SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(),
                Context.MODE_MULTI_PROCESS);
        mItem = (RadioItem) RadioItem.createInstanceFromSharedPrefs(c, sp, getClass().getCanonicalName());
    }

    protected void saveSelectedItem() {
        try {
            SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(),
                    Context.MODE_MULTI_PROCESS);
            // With a null mItem the exception is swallowed and nothing is written.
            mItem.writeToSharedPrefs(sp, getClass().getCanonicalName());
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save off the selected item
        if (mItem != null) {
            outState.putParcelable(RadioItem.class.getName(), mItem);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.radio_player_frag, getActivity()),
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // connectToService swallows its own errors, so a failed bind does not stop the button
            // listener from being registered.
            connectToService();
            registerButtonListener(view, R.id.radio_button_playpause);
            initializeTextViews(view);
        } catch (Exception e) {
        }
    }

    public void onDataChanged(Cursor data) {
        // Only the first row is read. An empty feed is ignored.
        if (!data.moveToFirst()) return;
        mItem = (RadioItem) GenericStringsItem.createInstanceFromCursor(RadioItem.class, data);
        // getRadioState asks the service about this item's id, so the button reflects whether this
        // channel is actually streaming.
        updateChannelState(mItem,getRadioState(mItem));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        super.onCreateLoader(id, args);
        // Loader ids are the hashCode of the feed name, matching initiateCursorLoader; any other
        // id throws.
        if (id != "feed_radio".hashCode()) {
            throw new UnsupportedOperationException("ID was not found " + id);
        }
        return new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, null, null, "feed_radio");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A closed cursor is not read; onContentChanged makes the loader fetch again instead. A
        // null cursor is ignored.
        if (data != null) {
            if (data.isClosed()) {
                loader.onContentChanged();
            } else {
                if (((GenericCursorLoader) loader).getFeedName().equals("feed_radio")) {
                    onDataChanged(data);
                }
            }
        }
    }

    /*
     * initiates a cursor loader that retrieves the radio feed
     */
    @Override
    public void initiateCursorLoader(String id) {
        // The id argument is ignored and the radio feed is always loaded; restartLoader discards
        // any previous loader so each call refetches.
        if (!PersistApplication.hasNetworkConnection(getActivity())) {
            MyApplication.showNoInternetWarning(this, null);
        } else {
            getLoaderManager().restartLoader("feed_radio".hashCode(), null, RadioPlayerFragment.this);
        }
    }

    public void initializeTextViews(View v) {
        try {
            String hint = "";
            hint.length();
        } catch (Exception e) {
        }
    }

    @Override
    public void onButtonClick(int buttonid) {
        if (buttonid == R.id.radio_button_playpause) {
            if (mItem != null) {
                // Only a result of LEVEL_PLAYING (3) counts as Start; stopping, off air (0) and a
                // start sent without a live binder (2) are all tracked as Stop.
                switch(onRadioCommand(ON_PLAY_CLICKED,mItem)) {
                case LevelSetter.LEVEL_PLAYING:
                    MyNamingUtility.trackPageView(this, "RADIO", "Start");
                    break;
                default:
                    MyNamingUtility.trackPageView(this, "RADIO", "Stop");
                }
            }
        }
    }

    public RadioItem getRadioItem() {
        return mItem;
    }

    /**
     * playstate uses this fragment's own scale, not LevelSetter's: 0 off air, 1 starting, 2
     * stopped, 3 playing. The state is first sent to the activity as a message, then used for the
     * button.
     */
    public void updateChannelState(RadioItem item, int playstate) {
        try {
            PersistFragmentActivity a = (PersistFragmentActivity) getActivity();
            // The play state travels as a decimal string property; a failure to send is swallowed
            // and the button is still updated.
            PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(item, PLAY_STATE);
            fm.setProperty(PLAY_STATE, Integer.toString(playstate));
            fm.sendMessage(this);
        } catch (Exception e) {
        }
        // remember the item only while it is starting or playing
        switch (playstate) {
        case 1:
        case 3:
            mItem = item;
            break;
        default:
            break;
        }
        updatePlayButtonState(item, playstate);
    }

    /**
     * bindService is asynchronous, so a reconnect requested here leaves binder unset until
     * onServiceConnected runs.
     */
    public void updatePlayButtonState(RadioItem item, int playstate) {
        if (binder == null || binder.isBinderAlive() == false) {
            connectToService();
        }
        // TODO: this isn't an accurate null-check, we should
        // be able to use either mItem or item at either's null but not both
       if (mItem != null && (item == null || mItem.getField(RadioItem.Fields.id).equals(item.getField(RadioItem.Fields.id)))) {
            try {
                // A parent that is not a RadioFragment throws; the catch then skips the visibility
                // changes, but the level switch below still runs.
                RadioFragment parent = (RadioFragment) getParentFragment();
                PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(mItem,
                        RadioFragment.SET_ONAIR_STATUS);
                parent.onFragmentMessage(this, fm);
                TextView message = (TextView) getView().findViewById(R.id.radio_next_message);
                View v = getView().findViewById(R.id.radio_button_playpause);
                // Off air: level 0, stop any stream unless already stopped (2), show the return
                // message, hide the button, and return before the level switch.
                if (isRadioItemOnAir(mItem) == false) {
                    LevelSetter.setLevel(this, R.id.radio_button_playpause, LevelSetter.LEVEL_OFFAIR);
                    if (playstate != 2) {
                        onRadioCommand(STOP_CURRENT_STREAM,null);
                    }
                    message.setText(PersistApplication.getSettingsString(getActivity(), "msg_radio_message_next",
                            "PLEASE RETURN DURING THE SCHEDULED BROADCAST TIMES"));
                    message.setVisibility(View.VISIBLE);
                    v.setVisibility(View.GONE);
                    return;
                }
                message.setVisibility(View.GONE);
                v.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
            // Maps fragment states to drawable levels: 0 and 2 give LEVEL_STOPPED (1), 1 gives
            // LEVEL_BUFFERING (2), 3 gives LEVEL_PLAYING (3); any other value leaves the level
            // unchanged.
            switch (playstate) {
            case 0:
            case 2:
                LevelSetter.setLevel(this, R.id.radio_button_playpause,LevelSetter.LEVEL_STOPPED);
                break;
            case 1:
                LevelSetter.setLevel(this, R.id.radio_button_playpause,LevelSetter.LEVEL_BUFFERING);
                break;
            case 3:
                LevelSetter.setLevel(this, R.id.radio_button_playpause,LevelSetter.LEVEL_PLAYING);
                break;
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Compares versions as doubles, and a missing setting defaults to 0, which passes for any
     * non-negative version. Example: setting 2.1 with version 2.0 gives false. Devices without the
     * TV feature always get true.
     */
    public static boolean isRadioAllowed(PersistActivity a) {
        // on Google TV the radio is only allowed from the configured version on
        if (a.getPackageManager().hasSystemFeature("com.google.android.tv")) {
            double target = PersistApplication.getSettingsDouble(a, "int_radio_enable_gtv", 0);
            double source = AppSettings.getVersionName(a,a.getClass());
            if (target <= source) return true;
            return false;
        }
        return true;
    }

    /**
     * Asks the radio service to start playing the given channel.
     * 
     * @param ri
     *            - RadioItem to start the stream for
     */
    public void startStream(RadioItem ri) {
        // Transaction code 1 carries the item as a parcelable, then the channel is marked as
        // starting (1). If transact throws, no state update happens; the parcels are recycled on
        // both paths.
        Parcel mIn = Parcel.obtain();
        Parcel mOut = Parcel.obtain();
        try {
            mIn.writeParcelable(ri, 0);
            binder.transact(1, mIn, mOut, 0);
            updateChannelState(ri,1);
        } catch (Exception e) {
        }
        mIn.recycle();
        mOut.recycle();
    }

    /**
     * Asks the radio service to stop playing. The radio item is passed along
     * to the service when it is not null.
     * 
     * @param ri
     */
    public void stopStream(RadioItem ri) {
        // Transaction code 2 is sent with an empty parcel when ri is null, and in that case no
        // channel state is updated.
        Parcel mIn = Parcel.obtain();
        Parcel mOut = Parcel.obtain();
        try {
            if (ri != null) {
                mIn.writeParcelable(ri, 0);
            }
            binder.transact(2, mIn, mOut, 0);
            if (ri != null) {
                updateChannelState(ri,2);
            }
        } catch (Exception e) {
        }
        mIn.recycle();
        mOut.recycle();
    }

    public void stopCurrentStream() {
        // Passing null skips the id check, so this looks at whatever the service is doing. Code 2
        // is sent only when that is starting or playing; no UI update is made here.
        switch(getRadioState(null)) {
        case 1:
        case 3:
        Parcel mIn = Parcel.obtain();
        Parcel mOut = Parcel.obtain();
        try {
            binder.transact(2, mIn, mOut, 0);
        } catch (Exception e) {
        }
        mIn.recycle();
        mOut.recycle();
        }
    }

    /**
     * The bind uses flags 0, without BIND_AUTO_CREATE, so it depends on the service already being
     * started by the preceding startService call.
     */
    public void connectToService() {
        try {
            Activity a = getActivity();
            Intent intent = new Intent(a, MyRadioService.class);
            a.startService(intent);
            a.bindService(intent, this, 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Status is read as soon as the binder arrives so the button shows the service's current
        // state without waiting for a broadcast.
        this.binder = service;
        String[] status = getServiceStatus();
        onRadioStatusChange(new RadioItem(status[1]),Integer.parseInt(status[0]));
    }

    /**
     * Transaction code 3 replies with an int status followed by the channel id string. On failure
     * the defaults of status 0 and an empty id are returned.
     */
    private String[] getServiceStatus() {
        String[] ret = new String[] { Integer.toString(0), "" };
        Parcel InParcel = Parcel.obtain();
        Parcel OutParcel = Parcel.obtain();
        try {
            binder.transact(3, InParcel, OutParcel, 0);
            ret[0] = Integer.toString(OutParcel.readInt());
            ret[1] = OutParcel.readString();
        } catch (Exception e) {
        }
        InParcel.recycle();
        OutParcel.recycle();
        return ret;
    }

    /**
     * Maps service status codes to fragment states: 0, 3 and 4 give 2; 1 and 6 give 1; 2 gives 3;
     * any other code gives 0. Example: the service reports 6 for the same id, so the result is 1.
     * Here 6 counts as starting, while onRadioStatusChange treats 6 as playing.
     */
    private int getRadioState(RadioItem ri) {
        // A given item whose id differs from the one the service reports is treated as stopped
        // (2).
        int ret = 2;
        String[] status = getServiceStatus();
        if (ri != null && status[1].equals(ri.getField(RadioItem.Fields.id)) == false) {
            return ret;
        }
        switch (Integer.parseInt(status[0])) {
        case 0:
        case 3:
        case 4:
            ret = 2;
            break;
        case 1:
        case 6:
            ret = 1;
            break;
        case 2:
            ret = 3;
            break;
        default:
            ret = 0;
            break;
        }
        return ret;
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        this.binder = null;
    }

    /**
     * Maps service codes to fragment states: -1, 0, 3, 4 and 5 give 2; 1 gives 1; 2 and 6 give 3.
     * Any other code causes no update.
     */
    public void onRadioStatusChange(RadioItem ri, int newStatus) {
        // When both items are set and the ids match, the stored item replaces ri so its
        // fields are kept.
        if (ri != null && mItem != null && ri.getField(RadioItem.Fields.id).equals(mItem.getField(RadioItem.Fields.id)))
            ri = mItem;
        switch (newStatus) {
        case -1:
        case 0:
        case 3:
        case 4:
        case 5:
            updateChannelState(ri,2);
            break;
        case 1:
            updateChannelState(ri,1);
            break;
        case 2:
        case 6:
            updateChannelState(ri,3);
            break;
        }
    }

    @Override
    public void onRadioStatusChange(int newStatus, String id) {
        // The broadcast id is ignored; status is always applied to the selected item, which may be
        // null.
        onRadioStatusChange(mItem, newStatus);
    }

    @Override
    public void onPause() {
        // The listener is cleared before unregistering, so no status callback reaches this
        // fragment after pause.
        saveSelectedItem();
        receiver.setStatusListener(null);
        getActivity().unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The listener is set before registering so the first broadcast already has a target.
        receiver.setStatusListener(this);
        receiver.register(getActivity(), radiomessagehandler);
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Unbinding when not bound throws and is swallowed; a later connectToService binds
            // again.
            getActivity().unbindService(this);
        } catch (Exception e) {
        }
    }
    
    /**
     * Returns 3 only when a start was sent and the binder is alive afterwards; 2 when stopping,
     * when stopping the current stream, or after a start without a live binder; 0 when off air or
     * for an unknown command. Example: a play click while the service reports this channel playing
     * calls stopStream and returns 2.
     */
    public int onRadioCommand(String command, RadioItem ri) {
        int result = 2; // default state is stopped
        if (command.equals(ON_PLAY_CLICKED)) {
            if (ri != null && isRadioItemOnAir(ri)) {
                if (binder == null || binder.isBinderAlive() == false) {
                    connectToService();
                }
                switch (getRadioState(ri)) {
                case 1:
                case 3:
                    stopStream(ri);
                    break;
                default :
                    startStream(ri);
                    // Right after a fresh connectToService the binder is usually still null, so
                    // result stays 2.
                    if (binder != null && binder.isBinderAlive()) result = 3;
                }
            } else {
                // A null ri reaches here without calling isRadioItemOnAir, because of the
                // short-circuit.
                updateChannelState(ri,0);
                result = 0;
            }
        } else if (command.equals(STOP_CURRENT_STREAM)) {
            stopCurrentStream();
        } else {
            result = 0;
        }
        return result;
    }
    
    public boolean isRadioItemOnAir(RadioItem ri) {
        return (ri.isOnAir() || getRadioOverrideMode(getActivity()));        
    }
    
    /**
     * True only when the string stored under debug_force_radio in the file of the same name equals
     * "true"; any exception gives false.
     */
    public static boolean getRadioOverrideMode(Activity activity) {
        boolean ret = false;
        try {
            ret = (activity.getSharedPreferences("debug_force_radio", Context.MODE_MULTI_PROCESS).getString(
                    "debug_force_radio", "").equals(Boolean.toString(true)));
        } catch (Exception e) {
        }
        return ret;
    }

}
