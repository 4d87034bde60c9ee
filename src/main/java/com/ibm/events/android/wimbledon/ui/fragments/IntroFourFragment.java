/*
 * Intro page where the user opts in to or out of location-based alerts. On Android M and later,
 * the primary button asks the host activity to run a permission check; on earlier versions it
 * turns location on directly. The secondary button always turns it off. Each choice stores the
 * alert setting, updates the push-notification location setting, swaps which button looks
 * selected, records an analytics action and then advances through the listener inherited from
 * IntroFragment. onResume restores the highlight from the stored setting.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ibm.events.android.core.favorites.AlertsHelper;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.UIUtils;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;

public class IntroFourFragment extends IntroFragment implements IntroFragment.FragmentVisibleListener {
    private static final String TAG = IntroFourFragment.class.getSimpleName();

    private SharedPreferences prefs;
    private TextView primaryButton;
    private TextView secondaryButton;

    /**
     * Interface to listen to permission callbacks from activity.
     */
    public interface PermissionCheckListener {
        void onPermissionCheck();
    }

    /**
     * Stays null when the host does not implement the interface, and it is cleared again in
     * onDetach.
     */
    public IntroFourFragment.PermissionCheckListener listenerPermission;

    /**
     * Saves the opt-out to both the alert setting and push notifications, then marks the secondary
     * button as selected before moving on.
     */
    private void turnOffLocation() {
        AlertsHelper.setLocationEnabled(getActivity(), false);
        AppPushNotificationHelper.getInstance().setLocationNotifications(getActivity(), false);
        UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background);
        UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background_selected);
        // Analytics failures are only logged, so moving to the next page is never blocked by
        // tracking.
        try {
            AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                    getString(R.string.act_intro),
                    getString(R.string.metrics_visit_location),
                    getString(R.string.metrics_visit_no));
        } catch (Exception ex) {
            Utils.log(TAG, ex);
        }

        // listener is inherited from IntroFragment and is called without a null check, so it must
        // be set before a button is pressed.
        listener.onMoveToNext();
    }

    /**
     * In this class this path runs only below Android M; on newer versions the choice goes through
     * the host's permission check instead.
     */
    private void turnOnLocation() {
        AlertsHelper.setLocationEnabled(getActivity(), true);
        AppPushNotificationHelper.getInstance().setLocationNotifications(getActivity(), true);
        UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background_selected);
        UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background);
        try {
            AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                    getString(R.string.act_intro),
                    getString(R.string.metrics_visit_location),
                    getString(R.string.metrics_visit_yes));
        } catch (Exception ex) {
            Utils.log(TAG, ex);
        }

        listener.onMoveToNext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads capture the permission listener, so it is set whichever overload
        // the platform calls.
        if (context instanceof IntroFourFragment.PermissionCheckListener) {
            listenerPermission = (IntroFourFragment.PermissionCheckListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences are loaded here, so onResume, onViewCreated and onFragmentVisible all depend
        // on onCreateView having run first.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return inflater.inflate(R.layout.intro_four_frag, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listenerPermission = null;
    }

    @Override
    public void onFragmentVisible() {
        // Skips the update when the page is reported visible before its view exists or after it
        // has been removed.
        if (!isAdded() || getView() == null) {
            return;
        }

        ((TextView) getView().findViewById(R.id.intro_indicator_two_response))
                .setText(getString(prefs.getBoolean(getString(R.string.pref_queuing), false) ?
                        R.string.intro_two_progress_yes : R.string.intro_two_progress_no));
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the location key has never been stored, neither button is highlighted, so no choice
        // is shown until the user makes one.
        if (prefs.contains(AlertsHelper.getLocationKey(getActivity()))) {
            if (AlertsHelper.isLocationEnabled(getActivity())) {
                UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background_selected);
                UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background);
            } else {
                UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background);
                UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background_selected);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.intro_indicator_two_response))
                .setText(getString(prefs.getBoolean(getString(R.string.pref_queuing), false) ?
                        R.string.intro_two_progress_yes : R.string.intro_two_progress_no));

        primaryButton = (TextView) view.findViewById(R.id.intro_one_button_primary);
        secondaryButton = (TextView) view.findViewById(R.id.intro_one_button_secondary);

        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Android M (API 23) added runtime permissions, so from that version the host must
                // request location permission before location can be turned on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Called without a null check, so on M and later the host activity must
                    // implement PermissionCheckListener.
                    listenerPermission.onPermissionCheck();
                } else {
                    turnOnLocation();
                }
            }
        });

        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnOffLocation();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof IntroFourFragment.PermissionCheckListener) {
            listenerPermission = (IntroFourFragment.PermissionCheckListener) activity;
        }
    }
}
