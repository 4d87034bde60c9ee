/*
 * Asks on the first intro screen whether the user is visiting, and stores the answer. Each of the
 * two buttons opens the same notifications dialog. Either choice in that dialog saves the answer
 * under pref_visiting in the default shared preferences and updates the "2021Visitor" push tag. It
 * then re-highlights the buttons, records an analytics action and notifies the host through
 * OnVisitingListener. A "no" answer also clears the stored queuing and visit-date answers and
 * their push tags. onCreateView loads prefs before onViewCreated reads them, and the listener
 * lives from onAttach to onDetach.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.UIUtils;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.push.core.PushNotificationHelper;
import com.ibm.events.android.wimbledon.util.AlertDialogUtils;

@SuppressWarnings("WeakerAccess")
public class IntroOneFragment extends IntroFragment {

    private static final String TAG = IntroOneFragment.class.getSimpleName();

    /**
     * The host activity implements this to learn that the visiting answer has been stored; every
     * choice made in either dialog calls it.
     */
    public interface OnVisitingListener { void onSetVisiting(); }

    /**
     * Holds the host activity, but only when it implements OnVisitingListener; otherwise it stays
     * null, and it is null again after onDetach.
     */
    private OnVisitingListener listener;

    /**
     * Default shared preferences, assigned in onCreateView; onViewCreated and every click handler
     * read it, so they depend on onCreateView having run first.
     */
    private SharedPreferences prefs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves listener unchanged rather than
        // causing a cast failure.
        if (context instanceof OnVisitingListener) {
            listener = (OnVisitingListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded here because onViewCreated runs right after this method and immediately reads the
        // stored answer.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        return inflater.inflate(R.layout.intro_one_frag, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the reference on detach keeps the fragment from holding on to an activity it is
        // no longer attached to.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView primaryButton = (TextView) view.findViewById(R.id.intro_one_button_primary);
        final TextView secondaryButton = (TextView) view.findViewById(R.id.intro_one_button_secondary);

        // Restores the highlight in three cases: stored true highlights primary, stored false
        // highlights secondary, and an absent key runs neither branch, so the layout's own
        // backgrounds remain. The contains check is needed because getBoolean's default of false
        // cannot tell "answered no" from "never answered".
        if (prefs.getBoolean(getString(R.string.pref_visiting), false)) {
            UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background_selected);
            UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background);
        } else if (prefs.contains(getString(R.string.pref_visiting))) {
            UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background);
            UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background_selected);
        }

        // Tapping does not save at once; it shows a dialog built from title, text, negative label
        // and positive label, and the answer is saved only when one of the dialog's two handlers
        // runs.
        primaryButton.setOnClickListener(v -> AlertDialogUtils.getAlertSystemDialog(getContext(),
                getString(R.string.dialog_notifications_title), getString(R.string.dialog_notifications_text),
                getString(R.string.dialog_notifications_neg_text), getString(R.string.dialog_notifications_pos_text),
                v1 -> {
                    // apply writes to disk in the background, but the in-memory value is visible
                    // at once to later reads such as onViewCreated's restore.
                    prefs.edit().putBoolean(getString(R.string.pref_visiting), true).apply();
                    PushNotificationHelper.updateTag("2021Visitor", "Yes");

                    // highlight selected option
                    UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background_selected);
                    UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background);

                    // An analytics failure is caught and logged so that it cannot stop the
                    // listener call that follows.
                    try {
                        AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                                getString(R.string.act_intro), getString(R.string.metrics_visit),
                                getString(R.string.metrics_visit_yes));
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }

                    // Called last so the host acts only after the preference, push tag and
                    // highlight are all updated.
                    listener.onSetVisiting();
                }, v2 -> {
                    // The second dialog choice runs exactly the same steps as the first, so either
                    // dialog button records the user as a visitor.
                    prefs.edit().putBoolean(getString(R.string.pref_visiting), true).apply();
                    PushNotificationHelper.updateTag("2021Visitor", "Yes");

                    // highlight selected option
                    UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background_selected);
                    UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background);

                    try {
                        AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                                getString(R.string.act_intro), getString(R.string.metrics_visit),
                                getString(R.string.metrics_visit_yes));
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }

                    listener.onSetVisiting();
                }).show());

        // "Not visiting" goes through the same dialog, with the opposite answer saved in both
        // handlers.
        secondaryButton.setOnClickListener(v -> AlertDialogUtils.getAlertSystemDialog(getContext(),
                getString(R.string.dialog_notifications_title), getString(R.string.dialog_notifications_text),
                getString(R.string.dialog_notifications_neg_text), getString(R.string.dialog_notifications_pos_text),
                v1 -> {
                    prefs.edit().putBoolean(getString(R.string.pref_visiting), false).apply();
                    PushNotificationHelper.updateTag("2021Visitor", "No");

                    // given user isn't a visitor, nullify all of the other event-specific preferences
                    PushNotificationHelper.updateTag("2021FirstVisit", "No");

                    // Queuing and visit date are removed rather than set to false.
                    // IntroThreeFragment's done button checks contains on pref_date_visiting, so a
                    // removed date forces a new pick there.
                    prefs.edit().remove(getString(R.string.pref_queuing)).apply();
                    PushNotificationHelper.updateTag("2021Queue", "No");

                    prefs.edit().remove(getString(R.string.pref_date_visiting)).apply();
                    // Passes null in place of a date, matching the visit-date preference removed
                    // just above.
                    AppPushNotificationHelper.getInstance().setDateVisitingTag(getActivity(), null);

                    // highlight selected option
                    UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background);
                    UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background_selected);

                    try {
                        AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                                getString(R.string.act_intro), getString(R.string.metrics_visit),
                                getString(R.string.metrics_visit_no));
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }

                    listener.onSetVisiting();
                }, v2 -> {
                    // Same steps as the first handler, so both dialog buttons record the user as
                    // not visiting and clear the dependent answers.
                    prefs.edit().putBoolean(getString(R.string.pref_visiting), false).apply();
                    PushNotificationHelper.updateTag("2021Visitor", "No");

                    // given user isn't a visitor, nullify all of the other event-specific preferences
                    PushNotificationHelper.updateTag("2021FirstVisit", "No");

                    prefs.edit().remove(getString(R.string.pref_queuing)).apply();
                    PushNotificationHelper.updateTag("2021Queue", "No");

                    prefs.edit().remove(getString(R.string.pref_date_visiting)).apply();
                    AppPushNotificationHelper.getInstance().setDateVisitingTag(getActivity(), null);

                    // highlight selected option
                    UIUtils.setViewBackgroundWithoutResettingPadding(primaryButton, R.drawable.intro_button_background);
                    UIUtils.setViewBackgroundWithoutResettingPadding(secondaryButton, R.drawable.intro_button_background_selected);

                    try {
                        AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                                getString(R.string.act_intro), getString(R.string.metrics_visit),
                                getString(R.string.metrics_visit_no));
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }

                    listener.onSetVisiting();
                }).show());
    }

    /**
     * Performs the same instanceof check as the Context overload, for the Activity-based attach
     * callback; it assigns the same host either way.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof OnVisitingListener) {
            listener = (IntroOneFragment.OnVisitingListener) activity;
        }
    }

}
