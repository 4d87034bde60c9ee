/*
 * Asks whether this is the user's first visit and stores the answer under pref_first_visit. On
 * creation the highlight is restored from whichever of the three states is stored. Each button
 * saves its answer, updates the "2021FirstVisit" push tag and re-highlights both buttons. It then
 * moves on through the inherited listener and records an analytics action.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.UIUtils;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.push.core.PushNotificationHelper;

@SuppressWarnings("WeakerAccess")
public class IntroTwoFragment extends IntroFragment {

    private static final String TAG = IntroOneFragment.class.getSimpleName();

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        return inflater.inflate(R.layout.intro_two_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looks up the button ids named intro_one_* inside the intro_two_frag layout.
        final TextView primaryButton = (TextView) view.findViewById(R.id.intro_one_button_primary);
        final TextView secondaryButton = (TextView) view.findViewById(R.id.intro_one_button_secondary);

        // Three cases: an absent key leaves both buttons unselected, true selects primary, false
        // selects secondary. contains must be checked first because getBoolean's false default
        // would make an unanswered question look like "no".
        if (!prefs.contains(getString(R.string.pref_first_visit))) {
            UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background);
            UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background);
        } else if (prefs.getBoolean(getString(R.string.pref_first_visit), false)) {
            UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background_selected);
            UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background);
        } else {
            UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background);
            UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background_selected);
        }

        // Unlike the visiting question, this saves immediately on tap, with no confirmation
        // dialog.
        primaryButton.setOnClickListener(v -> {
            prefs.edit().putBoolean(getString(R.string.pref_first_visit), true).apply();
            AppPushNotificationHelper.getInstance();
            PushNotificationHelper.updateTag("2021FirstVisit", "Yes");

            // highlight selected option
            UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background_selected);
            UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background);

            // Advancing comes before analytics; an analytics failure is caught and logged after
            // the move.
            listener.onMoveToNext();

            try {
                AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                        getString(R.string.act_intro), getString(R.string.metrics_visit_first),
                        getString(R.string.metrics_visit_yes));
            } catch (Exception e) {
                Utils.log(TAG, e);
            }
        });

        // "No" is stored as false rather than removed, so coming back to this screen highlights
        // the secondary button.
        secondaryButton.setOnClickListener(v -> {
            prefs.edit().putBoolean(getString(R.string.pref_first_visit), false).apply();
            AppPushNotificationHelper.getInstance();
            PushNotificationHelper.updateTag("2021FirstVisit", "No");

            // highlight selected option
            UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background);
            UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background_selected);

            listener.onMoveToNext();

            try {
                AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                        getString(R.string.act_intro), getString(R.string.metrics_visit_first),
                        getString(R.string.metrics_visit_no));
            } catch (Exception e) {
                Utils.log(TAG, e);
            }
        });
    }
}
