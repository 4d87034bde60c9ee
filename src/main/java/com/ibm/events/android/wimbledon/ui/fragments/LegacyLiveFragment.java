/*
 * Shows the live video panel and the live radio players, filled from rows of the "live_video"
 * table that a cursor loader reads. onResume restarts loader 0 and registers a local broadcast
 * receiver for the live channels feed update, and that receiver restarts the same loader. onPause
 * unregisters the receiver. onLoadFinished walks every row. A video row fills one shared panel
 * with an image, a localised start time, on-air or off-air styling and a click handler. A radio
 * row is matched by its code to one of three child radio player fragments, which either get the
 * stream item or are removed.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ibm.events.android.core.feed.json.LiveVideoItem;
import com.ibm.events.android.core.provider.LiveVideoProviderContract;
import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.providers.AppContentProvider;
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity;
import com.ibm.events.android.wimbledon.util.DateTimeUtils;

public class LegacyLiveFragment extends BaseNavFragment implements RequiresNetworkConnection, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Used only as the log tag when the analytics call in onResume throws.
     */
    private final String TAG = LegacyLiveFragment.class.getSimpleName();

    @Override
    public String getFragTitleTag() {
        // Fixed tag that identifies this screen as "live".
        return "live";
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
    }

    /**
     * Restarts loader 0 with this fragment as callbacks whenever the broadcast arrives, so the
     * panel is rebuilt from fresh rows; it is only registered between onResume and onPause.
     */
    private BroadcastReceiver feedsUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            getLoaderManager().restartLoader(0, null, LegacyLiveFragment.this);
        }
    };


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored, so every loader id gets a loader over the same "live_video"
        // table.
        Uri uri = AppContentProvider.getUriForTable("live_video");
        return LiveVideoProviderContract.getLiveVideoItemsLoader(getActivity(), uri);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_legacy_live, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ensure that the receivers are unregistered.
        if (feedsUpdatedReceiver != null) {
            // Pairs with the registration in onResume so that feed broadcasts stop triggering
            // loader restarts while the fragment is paused.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(feedsUpdatedReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This always restarts with an up-to-date list of live videos.
        getLoaderManager().restartLoader(0, null, this);

        // Set up the receiver for calls from FeedDownloadService.
        IntentFilter feedUpdatedIntentFilter = new IntentFilter();
        // The receiver only fires for this exact action string, so it must match what the feed
        // download side broadcasts for the live channels feed.
        feedUpdatedIntentFilter.addAction("com.ibm.events.android.core.services.FeedDownloadService.FEEDS_UPDATED.feed_live_channels");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(feedsUpdatedReceiver, feedUpdatedIntentFilter);

        try {
            // An analytics failure is logged rather than thrown, so the rest of onResume is not
            // affected.
            AnalyticsWrapper.changeActivityState(getString(R.string.act_live_at_w));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Read once per load, and the same value is applied to every row below.
        boolean userIsGeoblocked = LiveChannelsRepository.isGeoblocked();

        // Rows are handled in cursor order; every video row writes to the same view ids, so the
        // last video row in the cursor decides what the panel shows.
        while (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
            final LiveVideoItem item = LiveVideoItem.fromCursor(cursor);
            if (item != null && item.channelType.equalsIgnoreCase(LiveVideoItem.TYPE_VIDEO)) {

                // The details are hidden and the click listener is cleared first, so a video row
                // that matches neither branch below leaves the panel hidden and not clickable.
                View container = getView().findViewById(R.id.live_video_container);
                getView().findViewById(R.id.live_video_details).setVisibility(View.GONE);
                container.setOnClickListener(null);

                // ImageView
                ImageView cbsImage = (ImageView) getView().findViewById(R.id.live_video_image);
                // The view tag holds the last slate URL loaded, so the image is only reloaded when
                // the URL changes; the background drawable is the placeholder.
                if (cbsImage.getTag() == null || !cbsImage.getTag().equals(item.images.slate)) {
                    ImageHelper.loadImage(item.images.slate,
                            cbsImage,
                            getResources().getDrawable(R.drawable.live_video_background));
                    cbsImage.setTag(item.images.slate);
                }

                // Localised time
                TextView text = (TextView) getView().findViewById(R.id.live_video_text);
                // startTime is parsed as epoch-style long text; with a caption the display is the
                // formatted time plus the caption, and if parsing or formatting throws, the
                // caption alone is shown.
                if (item.startTime != null && item.startTime.length() > 0) {
                    try {
                        String dateTimeDisplay = DateTimeUtils.displayLocalisedDateTime(getActivity(),
                                Long.parseLong(item.startTime), R.string.live_video_start_time_display);
                        if (item.caption != null && item.caption.length() > 0) {
                            text.setText(String.format(getString(R.string.live_video_start_time), dateTimeDisplay, item.caption));
                        } else {
                            text.setText(dateTimeDisplay);
                        }
                    } catch (Exception e) {
                        text.setText(item.caption);
                    }
                } else {
                    text.setText(item.caption);
                }

                // On-air case: the row must have show and live set, and either the row is not
                // geoblocked or the user is not geoblocked.
                if (item.show && item.live && (!item.geoblocked || !userIsGeoblocked || !item.geoblocked)) {
                    getView().findViewById(R.id.live_video_details).setVisibility(View.VISIBLE);

                    // Live item. Full overlay.
                    TextView title = (TextView) getView().findViewById(R.id.live_video_title);
                    title.setText(item.title);
                    title.setTextColor(getResources().getColor(R.color.live_video_text_on_air));

                    text.setTextColor(getResources().getColor(R.color.live_video_text_on_air));

                    ((TextView) getView().findViewById(R.id.live_video_indicator_on_air)).setVisibility(View.VISIBLE);
                    ((TextView) getView().findViewById(R.id.live_video_indicator_off_air)).setVisibility(View.GONE);
                    ((ImageView) getView().findViewById(R.id.live_video_icon)).setVisibility(View.VISIBLE);
                    ((ImageView) getView().findViewById(R.id.live_video_image_overlay)).setVisibility(View.GONE);

                    // The click opens the video detail screen; the stream URL is taken from the
                    // first media entry of the row.
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(v.getContext(), VideoDetailActivity.class);
                            intent.putExtra("code", item.code);
                            intent.putExtra("title", item.title);
                            intent.putExtra("url", item.media.get(0).url);
                            intent.putExtra("type", "live_video");
                            if (item.images != null) {
                                intent.putExtra("thumb", item.images.thumb);
                            }
                            startActivity(intent);
                        }
                    });

                } else if (item.show && !item.live && (!item.geoblocked || !userIsGeoblocked || !item.geoblocked)) {
                    getView().findViewById(R.id.live_video_details).setVisibility(View.VISIBLE);

                    // Off-air item. Mute overlay.
                    TextView title = (TextView) getView().findViewById(R.id.live_video_title);
                    title.setText(item.title);
                    title.setVisibility(View.VISIBLE);
                    title.setTextColor(getResources().getColor(R.color.live_video_text_off_air));

                    ((TextView) getView().findViewById(R.id.live_video_text)).setTextColor(getResources().getColor(R.color.live_video_text_off_air));
                    ((TextView) getView().findViewById(R.id.live_video_indicator_on_air)).setVisibility(View.GONE);
                    ((TextView) getView().findViewById(R.id.live_video_indicator_off_air)).setVisibility(View.VISIBLE);
                    ((ImageView) getView().findViewById(R.id.live_video_icon)).setVisibility(View.GONE);
                    ((ImageView) getView().findViewById(R.id.live_video_image_overlay)).setVisibility(View.VISIBLE);
                }

            } else if (item != null && item.channelType.equalsIgnoreCase(LiveVideoItem.TYPE_RADIO)) {

                RadioPlayerFragment radioFrag = null;

                // Pick the radio player and its background by channel code.
                switch (item.code) {
                    // Each known code maps to a child fragment id and a background; any other code
                    // leaves radioFrag null, so nothing below runs for that row.
                    case "radioCentre":
                        radioFrag = (RadioPlayerFragment) getChildFragmentManager().findFragmentById(R.id.radioCentreFrag);
                        if (radioFrag != null) radioFrag.setBackground(getResources().getDrawable(R.drawable.live_radio_background_2));
                        break;
                    case "radioNo1":
                        radioFrag = (RadioPlayerFragment) getChildFragmentManager().findFragmentById(R.id.radioNo1Frag);
                        if (radioFrag != null) radioFrag.setBackground(getResources().getDrawable(R.drawable.live_radio_background_3));
                        break;
                    case "radioWim":
                        radioFrag = (RadioPlayerFragment) getChildFragmentManager().findFragmentById(R.id.radioWimFrag);
                        if (radioFrag != null) radioFrag.setBackground(getResources().getDrawable(R.drawable.live_radio_background_1));
                        break;
                }

                // Handle player initialisation.
                if (radioFrag != null && radioFrag.isInLayout() && item.show && (!item.geoblocked || !userIsGeoblocked || !item.geoblocked)) {
                    // A player declared in the layout that may be shown gets this row as its
                    // stream.
                    radioFrag.setStreamItem(item);
                } else if (radioFrag != null && radioFrag.isInLayout()) {
                    // A player declared in the layout whose row is hidden or blocked is removed;
                    // commitAllowingStateLoss lets this run even after the state has been saved.
                    getChildFragmentManager().beginTransaction().remove(radioFrag).commitAllowingStateLoss();
                }
            }
        }
    }
}
