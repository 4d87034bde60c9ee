/*
 * Hosts a deprecated player list screen whose content lives in a fragment declared in the layout.
 * onCreate looks that fragment up once and keeps it in a field. Later callbacks then use the
 * field: the favourites-only toggle is forwarded to the fragment, and each resume reports the
 * fragment's metrics prefix to analytics. Those callbacks rely on onCreate having run first.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.FavsOnlyEnabledActivity;
import com.ibm.events.android.wimbledon.base.TopLevelActivity;
import com.ibm.events.android.wimbledon.ui.fragments.PlayerFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

/**
 * This activity contains a list of players that can be filtered.
 *
 * @deprecated
 */
@Deprecated
public class PlayerActivity extends AppActivity implements
        NoToolbarIconActivity, NoToolbarTitleActivity, CustomToolbarTitleActivity,
        IBMSponsorInterface, RequiresNetworkConnection, TopLevelActivity, FavsOnlyEnabledActivity {

    private final String TAG = PlayerActivity.class.getSimpleName();

    /**
     * Set from the layout's main_frag in onCreate; both filterFavsOnly and onResume read it.
     */
    public PlayerFragment fragment;

    @Override
    /**
     * Filter Favorites Only
     */
    public void filterFavsOnly(boolean favsOnly) {
        // synch UI
        fragment.filterFavsOnly(mFavsOnly);
    }

    /**
     * ====================================================================
     * Android Overrides
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up the fragment
        FragmentManager fm = getSupportFragmentManager();
        // The cast throws ClassCastException if the fragment at main_frag is another type; if no
        // fragment has that id, the field becomes null.
        fragment = (PlayerFragment)fm.findFragmentById(R.id.main_frag);
    }

    @Override
    public void onResume() {
        super.onResume();

        // *** Analytics ***
        try {
            // A null fragment makes this throw a NullPointerException, which the catch logs so
            // resuming still completes.
            AnalyticsWrapper.changeActivityState(fragment.getMetricsPrefix());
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
        // Read by the base activity to inflate the screen, which must contain main_frag for
        // onCreate's lookup to succeed.
        return R.layout.player_act;
    }

    @Override
    public int getCustomTitle() {
        return R.string.act_players;
    }
}
