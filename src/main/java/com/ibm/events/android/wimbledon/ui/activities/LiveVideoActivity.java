/*
 * Shows one live video block and up to three radio player fragments, filled from rows of the
 * "live_video" table that a cursor loader with id 0 delivers. onCreate starts the loader. onResume
 * restarts it and registers a local broadcast receiver for the live channels feed update, which
 * restarts the same loader, and onPause unregisters that receiver. Each delivery runs
 * onLoadFinished, which turns video rows into the image, text, colours and click target of the
 * single video block, and radio rows into a stream for the matching fragment or the removal of
 * that fragment. Visibility depends on each row's show, live and geoblocked flags together with
 * the repository-wide geoblock state.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ibm.events.android.core.feed.json.LiveVideoItem;
import com.ibm.events.android.core.provider.LiveVideoProviderContract;
import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.TopLevelActivity;
import com.ibm.events.android.wimbledon.providers.AppContentProvider;
import com.ibm.events.android.wimbledon.ui.fragments.RadioPlayerFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;
import com.ibm.events.android.wimbledon.util.DateTimeUtils;

/**
 * Activity for displaying the live video at wimbledon footer view and the
 * associated radio streams.
 * 
 */
public class LiveVideoActivity extends AppActivity implements CustomToolbarTitleActivity,
        NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface, TopLevelActivity,RequiresNetworkConnection,
        LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Used only as the log tag when analytics tagging fails in onResume.
     */
    private final String TAG = LiveVideoActivity.class.getSimpleName();

    /**
     * Restarting loader 0 re-queries the table after the feed service reports new live channel
     * data. The receiver is registered only between onResume and onPause, so it fires only while
     * the activity is in the foreground.
     */
    private BroadcastReceiver feedsUpdatedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            LiveVideoActivity.this.getSupportLoaderManager().restartLoader(0,
                    null,
                    LiveVideoActivity.this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initLoader reuses an existing loader with id 0 across configuration changes. Every call
        // here uses id 0, so they all drive the same single loader.
        LiveVideoActivity.this.getSupportLoaderManager().initLoader(0,
                null,
                LiveVideoActivity.this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // The id and bundle are ignored because this activity runs only one loader, a query on the
        // "live_video" table exposed by the app content provider.
        return LiveVideoProviderContract.getLiveVideoItemsLoader(this,
                AppContentProvider.getUriForTable("live_video"));
    }

    @Override
    public void onPause() {
        super.onPause();

        if (feedsUpdatedReceiver != null) {
            // Pairs with the registration in onResume, so no update broadcasts arrive while the
            // activity is paused.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(feedsUpdatedReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Broadcasts sent while paused were missed, so a fresh query on each resume brings the
        // view up to date.
        LiveVideoActivity.this.getSupportLoaderManager().restartLoader(0,
                null,
                LiveVideoActivity.this);

        IntentFilter iF = new IntentFilter();
        // This action must match the string the feed download service broadcasts for the live
        // channels feed, or the receiver never fires.
        iF.addAction("com.ibm.events.android.core.services.FeedDownloadService.FEEDS_UPDATED.feed_live_channels");
        LocalBroadcastManager.getInstance(this).registerReceiver(feedsUpdatedReceiver, iF);

        //do the tagging
        try {
            // Any analytics failure is logged and swallowed so it cannot interrupt onResume.
            AnalyticsWrapper.changeActivityState(getString(R.string.act_live_at_w));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader,
            Cursor cursor) {
        // Read once per delivery and applied to every row in the loop below.
        boolean geoblocked = LiveChannelsRepository.isGeoblocked();
        // A null or empty cursor skips the loop entirely, and moveToNext ends it after the last
        // row. All video rows write into the same views, so if there are several, the last one
        // wins.
        while (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
            final LiveVideoItem item = LiveVideoItem.fromCursor(cursor);
            if (item != null && item.channelType.equalsIgnoreCase(LiveVideoItem.TYPE_VIDEO)) {
                // populate the video blocks
                //
                // get video layout
                View videoLayout = findViewById(R.id.live_video_container);
                // The listener is cleared first so that only the live branch below makes the block
                // clickable. An off-air or hidden row leaves a tap doing nothing.
                videoLayout.setOnClickListener(null);
                // set video details to gone
                findViewById(R.id.live_video_details).setVisibility(View.GONE);
                final ImageView imgV = (ImageView) findViewById(R.id.live_video_image);
                // populate the live video slate image
                if (imgV.getTag() == null || !imgV.getTag().equals(item.images.slate)) {
                    ImageHelper.loadImage(item.images.slate, imgV,
                            getResources().getDrawable(R.drawable.live_video_background));
                    imgV.setTag(item.images.slate); // set tag to current url
                                                    // for recycling
                }
                // populate the text
                final TextView liveVideoText = (TextView) findViewById(R.id.live_video_text);
                // The start time is parsed as a long and formatted. With a caption, both are
                // combined through a two-placeholder string. Without one, the formatted time
                // stands alone. Any parse or format exception falls back to the caption alone.
                if (item.startTime != null && item.startTime.length() > 0) {
                    try {
                        String startTime = DateTimeUtils.displayLocalisedDateTime(this,
                                Long.parseLong(item.startTime),
                                R.string.live_video_start_time_display);
                        if (item.caption != null && item.caption.length() > 0) {
                            liveVideoText.setText(String.format(
                                    getString(R.string.live_video_start_time), startTime,
                                    item.caption));
                        } else {
                            liveVideoText.setText(startTime);
                        }
                    } catch (Exception e) {
                        liveVideoText.setText(item.caption);
                    }
                } else {
                    liveVideoText.setText(item.caption);
                }

                // The geoblock test reduces to item.geoblocked && geoblocked, so a row is blocked
                // only when both the row and the repository say so. For example, item.geoblocked
                // true with the repository false still shows the row. A row that is shown but
                // blocked matches neither branch, so its details stay gone.
                if (item.show && item.live
                        && !(item.geoblocked
                                && geoblocked
                                && item.geoblocked)) {
                    // live and not geo blocked, show and configure
                    findViewById(R.id.live_video_details).setVisibility(View.VISIBLE);
                    // populate title and set text colours and visibility and
                    // click listener
                    final TextView liveVideoTitle = (TextView) findViewById(R.id.live_video_title);
                    liveVideoTitle.setText(item.title);
                    liveVideoTitle.setTextColor(getResources().getColor(
                            R.color.live_video_text_on_air));
                    liveVideoText.setTextColor(getResources().getColor(
                            R.color.live_video_text_on_air));
                    ((TextView) findViewById(R.id.live_video_indicator_on_air))
                            .setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.live_video_indicator_off_air))
                            .setVisibility(View.GONE);
                    ((ImageView) findViewById(R.id.live_video_icon)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.live_video_image_overlay))
                            .setVisibility(View.GONE);
                    // The tap opens VideoDetailActivity. It passes the code, the title, the URL of
                    // the first media entry and the type "live_video", plus the thumbnail when
                    // images exist.
                    videoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(
                                View v) {
                            Intent intent = new Intent(v.getContext(),
                                    VideoDetailActivity.class);
                            intent.putExtra("code",
                                    item.code);
                            intent.putExtra("title",
                                    item.title);
                            intent.putExtra("url",
                                    item.media.get(0).url);
                            intent.putExtra("type",
                                    "live_video");
                            if (item.images != null) {
                                intent.putExtra("thumb",
                                        item.images.thumb);
                            }
                            startActivity(intent);
                        }
                    });
                } else if (item.show && !item.live
                        && !(item.geoblocked
                                && geoblocked
                                && item.geoblocked)) {
                    // want to show item but not live and not geo blocked
                    findViewById(R.id.live_video_details).setVisibility(View.VISIBLE);
                    // populate title and set text colours and visibility
                    final TextView liveVideoTitle = (TextView) findViewById(R.id.live_video_title);
                    liveVideoTitle.setText(item.title);
                    // The off-air branch uses off-air colours, shows the off-air indicator and
                    // image overlay and hides the icon. It sets no click listener, so the listener
                    // cleared above stays null.
                    liveVideoTitle.setVisibility(View.VISIBLE);
                    liveVideoTitle.setTextColor(getResources().getColor(
                            R.color.live_video_text_off_air));
                    liveVideoText.setTextColor(getResources().getColor(
                            R.color.live_video_text_off_air));
                    ((TextView) findViewById(R.id.live_video_indicator_on_air))
                            .setVisibility(View.GONE);
                    ((TextView) findViewById(R.id.live_video_indicator_off_air))
                            .setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.live_video_icon)).setVisibility(View.GONE);
                    ((ImageView) findViewById(R.id.live_video_image_overlay))
                            .setVisibility(View.VISIBLE);
                }
            } else if (item != null && item.channelType.equalsIgnoreCase(LiveVideoItem.TYPE_RADIO)) {
                // populate the radio blocks
                //
                RadioPlayerFragment fragment = null; // fragment with ID in layout
                // Each known radio code selects its fragment from the layout and its background
                // drawable. An unknown code leaves fragment null, so the row is ignored.
                switch (item.code) {
                    case "radioWim": {
                        fragment = (RadioPlayerFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.radioWimFrag);
                        // the fragment is gone if it was removed on an earlier load
                        if (fragment != null) {
                            fragment.setBackground(getResources().getDrawable(
                                    R.drawable.live_radio_background_1));
                        }
                    }
                        break;
                    case "radioCentre": {
                        fragment = (RadioPlayerFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.radioCentreFrag);
                        if (fragment != null) {
                            fragment.setBackground(getResources().getDrawable(
                                    R.drawable.live_radio_background_2));
                        }
                    }
                        break;
                    case "radioNo1": {
                        fragment = (RadioPlayerFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.radioNo1Frag);
                        if (fragment != null) {
                            fragment.setBackground(getResources().getDrawable(
                                    R.drawable.live_radio_background_3));
                        }
                    }
                        break;
                }
                
                // Using the same both-flags geoblock rule, a visible, unblocked row hands its
                // stream to the fragment. Otherwise the fragment is removed for the rest of this
                // activity's life, and later loads find it null. commitAllowingStateLoss lets the
                // removal run even when loader callbacks arrive after the state is saved.
                if(fragment!=null &&
                        fragment.isInLayout() &&
                        item.show &&
                        !(item.geoblocked && geoblocked && item.geoblocked)) {
                    fragment.setStreamItem(item);
                } else if(fragment!=null &&
                            fragment.isInLayout()) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Nothing needs releasing because the activity keeps no reference to the cursor.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public int getActivityLayoutResource() {
        // This layout must hold every view id and all three radio fragment ids that onLoadFinished
        // looks up.
        return R.layout.live_video_act;
    }

    @Override
    public int getCustomTitle() {
        // The same string resource doubles as the analytics activity state name in onResume.
        return R.string.act_live_at_w;
    }
}
