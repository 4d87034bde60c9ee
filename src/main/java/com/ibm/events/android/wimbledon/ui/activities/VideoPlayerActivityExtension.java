/*
 * Reports video progress to analytics by polling the player once a second on the main looper.
 * configureVideoProgressAnalytics stores the state, resets the reached quarter and posts the check
 * again. The check reposts itself after every run until onDestroy removes it.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Handler;
import android.os.Looper;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.BaseVideoPlayerActivity;

/**
 * The video player with progress analytics: while a video plays, each quarter reached (25, 50
 * and 75 percent) is reported once, under the state that configureVideoProgressAnalytics names.
 */
public abstract class VideoPlayerActivityExtension extends BaseVideoPlayerActivity {

    private static final long PROGRESS_CHECK_MS = 1000;

    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private String progressState;
    private int lastQuarter;

    private final Runnable progressCheck = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.getDuration() > 0) {
                // For example, 100 s into a 200 s video gives 100*4/200 = 2, which is sent as
                // "50".
                int quarter = (int) (player.getCurrentPosition() * 4 / player.getDuration());
                // lastQuarter only grows, so each quarter is sent at most once per configure call.
                // Seeking back sends nothing, a jump from 0 to 80% sends only "75", and 4 (the
                // end) is never sent.
                if (quarter > lastQuarter && quarter < 4) {
                    lastQuarter = quarter;
                    try {
                        AnalyticsWrapper.trackAction(progressState, getString(R.string.metrics_video_progress),
                                String.valueOf(quarter * 25));
                    } catch (Exception e) {
                        Utils.log("VideoPlayerActivityExtension", e);
                    }
                }
            }
            // Reposts even when the player is missing or has no duration yet.
            progressHandler.postDelayed(this, PROGRESS_CHECK_MS);
        }
    };

    /** Starts counting this video's progress from its beginning, reported under the given state. */
    protected void configureVideoProgressAnalytics(String state) {
        progressState = state;
        lastQuarter = 0;
        // Removing first keeps repeated calls from running two loops.
        progressHandler.removeCallbacks(progressCheck);
        progressHandler.postDelayed(progressCheck, PROGRESS_CHECK_MS);
    }

    @Override
    public void onDestroy() {
        progressHandler.removeCallbacks(progressCheck);
        super.onDestroy();
    }
}
