/*
 * Plays a story video full screen on top of the shared video player base and lets the user share
 * the video file. onCreate sets the base's feature values before calling super, wires the share
 * button, then starts playback with setUpVideo. Sharing builds a send intent carrying a content
 * URI for the local file at videoUrl, shows a chooser and records an analytics action. The
 * per-playback analytics hooks are left empty.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.BaseVideoPlayerActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.ShareEnabledActivity;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

import java.io.File;

/**
 * This activity holds content for a chosen story's video.
 */
public class StoryPlayerActivity
        extends BaseVideoPlayerActivity
        implements CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface, ShareEnabledActivity {

    /**
     * getClass() resolves the runtime class, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Custom Actions
     */

    @Override
    public void doShare() {
        // startActivity returns as soon as the chooser is launched, so postShare records the
        // action even if the user then cancels.
        startActivity(Intent.createChooser(getShareIntent(), getString(R.string.story_share_chooser)));
        postShare();
    }

    @Override
    public Intent getShareIntent() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // videoUrl is used as a local file path; FileProvider throws IllegalArgumentException if
        // that file lies outside the provider's configured paths.
        Uri contentUri = FileProvider.getUriForFile(this, "com.ibm.events.android.wimbledon.provider", new File(videoUrl));
        sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // A fixed MP4 type, so the chooser offers apps that accept that video format.
        sendIntent.setType("video/mp4");
        return sendIntent;
    }

    @Override
    public void loadAnalytics() {
        try {
            AnalyticsWrapper.changeActivityState(getString(R.string.act_story), getString(R.string.act_preview_story));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Enable features for this activity
        fullScreen = true;
        // Set before super.onCreate, like the flags around it, so the base sees these values
        // during its own setup.
        getIntent().putExtra("share", "Non-null-value");
        chromecastEnabled = false;

        super.onCreate(savedInstanceState);

        /** ===== Add listeners =============================== */

        findViewById(R.id.story_preview_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through doShare keeps button shares on the same path as any other caller,
                // including the analytics in postShare.
                doShare();
            }
        });

        /** =================================================== */

        setUpVideo();
    }

    @Override
    public void postShare() {
        try {
            // Runs after every share launched through doShare; any failure is only logged.
            AnalyticsWrapper.trackAction(getString(R.string.act_story), getString(R.string.act_preview_story), getString(R.string.metrics_upload));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    @Override
    public int getActivityLayoutResource() {
        return R.layout.story_player_act;
    }

    @Override
    public int getCustomTitle() {
        return R.string.act_story;
    }

    /**
     * ====================================================================
     * Collecting Metrics on Play Lists
     */

    @Override
    public void initAnalytics() {
        // none for this activity
    }

    @Override
    public void onPlayerInitialisationAnalytics() {
        // none for this activity
    }

    @Override
    public void onPlayAnalytics() {
        // none for this activity
    }

    @Override
    public void onBufferingAnalytics() {
        // none for this activity
    }

    @Override
    public void onErrorAnalytics(String error) {
        // none for this activity
    }

    @Override
    public void onCompletionAnalytics() {
        // none for this activity
    }

    @Override
    public void fullScreenAnalytics() {
        // none for this activity
    }
}
