/*
 * Shows the live scores screen, whose list is a fragment in the scores layout. The activity
 * forwards the favourites-only toggle to that fragment and reports the scores metrics name on each
 * resume. It also supplies the layout and toolbar title the base activity builds the screen from.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.FavsOnlyEnabledActivity;
import com.ibm.events.android.wimbledon.base.TopLevelActivity;
import com.ibm.events.android.wimbledon.ui.fragments.ScoresLiveListFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

public class ScoresActivity extends AppActivity implements CustomToolbarTitleActivity, NoToolbarIconActivity,
        NoToolbarTitleActivity, IBMSponsorInterface, TopLevelActivity, FavsOnlyEnabledActivity {

    private final String TAG = ScoresActivity.class.getSimpleName();

    /**
     * Filter Favorites Only
     */
    @Override
    public void filterFavsOnly(boolean favsOnly) {
        FragmentManager fm = getSupportFragmentManager();

        // Fetched fresh on each toggle, so the current attached instance is used even after the
        // fragment manager has recreated it.
        Fragment fragment = fm.findFragmentById(R.id.scores_frag);
        // A null result or a fragment of another type fails this check, and the toggle is then
        // ignored rather than cast.
        if (fragment != null && fragment instanceof ScoresLiveListFragment) {
            ((ScoresLiveListFragment) fragment).toggleFavsOnly(mFavsOnly);
        }
    }

    /**
     * ====================================================================
     * Android Overrides
     */

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();

        // *** Analytics ***
        try {
            // Uses a dedicated metrics string rather than the title; an exception from analytics
            // is only logged, so onResume still completes.
            AnalyticsWrapper.changeActivityState(getString(R.string.metrics_scores));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    /**
     * ====================================================================
     * Abstracts
     */

    @Override
    public int getActivityLayoutResource() {
        // This layout must hold scores_frag for filterFavsOnly to find the live list.
        return R.layout.scores_act;
    }

    @Override
    public int getCustomTitle() {
        return R.string.act_scores;
    }
}
