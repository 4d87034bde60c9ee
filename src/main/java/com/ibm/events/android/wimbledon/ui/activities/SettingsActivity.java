/*
 * Shows the top-level settings screen, adding a swappable detail pane to the shared settings base.
 * When the layout has a detail container (the two-pane case), creation and feedback submission
 * both reset that pane to the profile fragment and mark the newsletter nav item. A change-password
 * click pushes the password fragment onto the back stack, and a successful change pops it off
 * again.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.TopLevelActivity;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsChangePasswordFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsNavFragment;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsProfileFragment;

/**
 * This activity contains multiple fragments associated with accessing individual favorites and alerts.
 */
public class SettingsActivity
        extends SettingsBaseActivity
        implements TopLevelActivity {

    private static final String TAG = SettingsActivity.class.getSimpleName();

    /**
     * Callbacks - OnUpdateFragListener
     */

    public void doUpdateFrag(Fragment frag, boolean... extend) {
        // Replaces whatever occupies settings_detail_frag; callers supply a new fragment instance
        // each time.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.settings_detail_frag, frag);
        // Only a first vararg of true adds a back-stack entry; calls with no flag, as in onCreate
        // and onFeedbackSubmitted, swap the pane with nothing for Back to undo.
        if (extend.length > 0 && extend[0]) {
            ft.addToBackStack(null);
        }
        // Allows the swap even after state has been saved, at the cost that the change may be lost
        // if the activity is later restored from that state.
        ft.commitAllowingStateLoss();
    }

    public void onChangePasswordClicked() {
        doUpdateFrag(new SettingsChangePasswordFragment(), true);
    }

    /**
     * Android overrides
     */

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // If both frags showing
        if (findViewById(R.id.settings_detail_frag) != null) {
            // findViewById returns null in the single-pane layout, so only the two-pane layout
            // gets a default profile pane and a marked nav item.
            doUpdateFrag(new SettingsProfileFragment());
            SettingsNavFragment.updateNavItem(this, findViewById(R.id.settings_nav_item_newsletter), true);
        }
    }

    @Override
    public void onFeedbackSubmitted() {
        // If both frags showing
        if (findViewById(R.id.settings_detail_frag) != null) {
            // Feedback submission sends the two-pane detail view back to the profile, matching the
            // state onCreate set up.
            doUpdateFrag(new SettingsProfileFragment());
            SettingsNavFragment.updateNavItem(this, findViewById(R.id.settings_nav_item_newsletter), true);
        }
    }

    @Override
    public void onResume(){
        super.onResume();

        // *** Analytics ***
        try {
            AnalyticsWrapper.changeActivityState(getString(R.string.metrics_favorites), getString(R.string.act_favorites));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    public void onSuccessfulPasswordChange() {
        // Undoes the back-stack entry added by onChangePasswordClicked, restoring the detail pane
        // shown before it.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * ====================================================================
     * Abstracts
     */

    @Override
    public int getActivityLayoutResource() {
        return R.layout.settings_act;
    }

    @Override
    public int getCustomTitle() {
        return R.string.act_favorites;
    }

    public void onDeleteAccountClicked() {}

    public void onLogoutClicked() {}
}
