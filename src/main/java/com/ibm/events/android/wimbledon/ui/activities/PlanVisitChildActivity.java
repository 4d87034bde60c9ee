/*
 * Shows the before or during plan-visit list. Each start passes the intent's mode to the list
 * fragment in the layout, and each resume reports the plan screen to analytics. The layout and the
 * toolbar title come from the two resource overrides.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.ui.fragments.PlanVisitChildListFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

/**
 * The before or during list of the plan-visit screen, as the intent's "extra_mode" names it
 * ("mode_before" or "mode_during").
 */
public class PlanVisitChildActivity extends AppActivity implements
        CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface {

    /**
     * Expected values are "mode_before" and "mode_during"; the string is handed on unchecked.
     */
    public static final String EXTRA_MODE = "extra_mode";

    private final String TAG = PlanVisitChildActivity.class.getSimpleName();

    @Override
    public void onStart() {
        super.onStart();
        // The list fragment takes its mode only once its view exists, which it does from here on.
        PlanVisitChildListFragment fragment = (PlanVisitChildListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.plan_visit_child_frag);
        String mode = getIntent().getStringExtra(EXTRA_MODE);
        // When the extra or the fragment is missing, the fragment keeps its own mode. Since
        // onStart runs on every return to the foreground, setMode is called again each time.
        if (fragment != null && mode != null) {
            fragment.setMode(mode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Failures are only logged, so analytics never blocks the screen.
            AnalyticsWrapper.changeActivityState(getString(R.string.act_plan));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    /**
     * Read by the base AppActivity to inflate this screen.
     */
    @Override
    public int getActivityLayoutResource() {
        return R.layout.plan_child_act;
    }

    @Override
    public int getCustomTitle() {
        return R.string.act_plan;
    }
}
