/*
 * Shows the results screen, whose scores list is a fragment in the results layout. The activity
 * routes the favourites-only toggle to that fragment and records an analytics screen change on
 * each resume. It also returns the layout and toolbar title resources that the base activity uses
 * to build the screen.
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
import com.ibm.events.android.wimbledon.ui.fragments.ScoresListFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

public class ResultsActivity extends AppActivity implements
        CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity,
        IBMSponsorInterface, TopLevelActivity, FavsOnlyEnabledActivity {

    private final String TAG = ResultsActivity.class.getSimpleName();

    /**
     * Filter Favorites Only
     */
    @Override
    public void filterFavsOnly(boolean favsOnly) {
        FragmentManager fm = getSupportFragmentManager();

        // Looked up on every call rather than kept in a field, so a fragment the manager recreated
        // after a configuration change is still found.
        Fragment fragment = fm.findFragmentById(R.id.scores_frag);
        // findFragmentById gives null when nothing sits at scores_frag, and instanceof is false
        // for null and for other fragment types, so in those cases the toggle does nothing.
        if (fragment != null && fragment instanceof ScoresListFragment) {
            ((ScoresListFragment) fragment).toggleFavsOnly(mFavsOnly);
        }
    }

    /**
     * ====================================================================
     * Android Overrides
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // *** Analytics ***
        try {
            // The results title string is reused as the analytics screen name; any exception is
            // only logged, so resuming never fails because of analytics.
            AnalyticsWrapper.changeActivityState(getString(R.string.act_results));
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
        return R.layout.results_act;
    }

    @Override
    public int getCustomTitle() {
        // The same resource that names the analytics screen in onResume.
        return R.string.act_results;
    }
}
