/*
 * Asks about the visit day: whether the user plans to queue, and which date they will attend.
 * showDateSection shows the date section and labels the date button from the stored date. It runs
 * from onResume and from onFragmentVisible. A date picked in DatePickerDialog comes back through
 * onDateSet(Date), which stores it, updates the date push tag and relabels the button. The done
 * button refuses to advance until a date is stored.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.push.core.PushNotificationHelper;
import com.ibm.events.android.wimbledon.ui.dialogs.DatePickerDialog;
import com.ibm.events.android.wimbledon.ui.dialogs.NoDateErrorDialog;
import com.ibm.events.android.wimbledon.util.DateTimeUtils;

import java.util.Date;

@SuppressWarnings("WeakerAccess")
public class IntroThreeFragment extends IntroFragment implements IntroFragment.FragmentVisibleListener,
        DatePickerDialog.DatePickerFragmentListener {

    private static final String TAG = IntroThreeFragment.class.getSimpleName();

    /**
     * Bundle key under which dateMode is kept across recreation.
     */
    private static final String DATE_MODE = "dateMode";

    private SharedPreferences prefs;

    private View dateSection;
    private TextView dateButton;

    /**
     * Set to true by showDateSection; written in onSaveInstanceState and read back in
     * onCreateView.
     */
    private boolean dateMode = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // savedInstanceState is null on first creation, so dateMode then keeps its false default.
        if (savedInstanceState != null) {
            dateMode = savedInstanceState.getBoolean(DATE_MODE);
        }

        return inflater.inflate(R.layout.intro_three_frag, container, false);
    }

    /**
     * The picker also has a String callback; it does nothing here, and only the Date variant
     * stores a result.
     */
    @Override
    public void onDateSet(String formattedDate) {
        // no-op
    }

    @Override
    public void onDateSet(Date date) {
        // The picker can report after this fragment has left its activity; getString and
        // getActivity need an attached host, so the guard skips the whole update in that case.
        if (isAdded()) {
            // Stored as epoch milliseconds; showDateSection reads the same key back with getLong.
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                    .putLong(getString(R.string.pref_date_visiting), date.getTime())
                    .apply();

            AppPushNotificationHelper.getInstance().setDateVisitingTag(getActivity(), date);

            final String formatted = DateTimeUtils.displayLocalisedDateTime(getActivity(),
                    date.getTime(), R.string.intro_date_format_display);

            dateButton.setText(formatted);

            try {
                AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                        getString(R.string.act_intro), getString(R.string.metrics_visit_day), formatted);
            } catch (Exception e) {
                Utils.log(TAG, e);
            }
        }
    }

    @Override
    public void onFragmentVisible() {
        // showDateSection uses dateSection and dateButton, which are only found in onViewCreated,
        // so it runs only once a view exists.
        if (isAdded() && getView() != null) showDateSection();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs on every resume, so the button label is re-read from preferences each time the
        // screen returns.
        onFragmentVisible();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(DATE_MODE, dateMode);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dateSection = view.findViewById(R.id.intro_three_b);

        final CheckBox queueButton = (CheckBox) view.findViewById(R.id.intro_three_b_check_queue);
        // The box starts from the stored answer, defaulting to unchecked when none exists.
        queueButton.setChecked(prefs.getBoolean(getString(R.string.pref_queuing), false));

        dateButton = (TextView) view.findViewById(R.id.intro_three_date_button);

        final TextView secondDoneButton = (TextView) view.findViewById(R.id.intro_three_b_button_primary);

        queueButton.setOnClickListener(v -> {
            // The branch is chosen by the stored value rather than by the box, which works because
            // every tap flips both together from the matching state set above. Only switching to
            // "queuing" is sent to analytics.
            if (!prefs.getBoolean(getString(R.string.pref_queuing), false)) {
                prefs.edit().putBoolean(getString(R.string.pref_queuing), true).apply();
                PushNotificationHelper.updateTag("2021Queue", "Yes");

                try {
                    AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites),
                            getString(R.string.act_intro), getString(R.string.metrics_visit_day),
                            getString(R.string.metrics_visit_queue));
                } catch (Exception e) {
                    Utils.log(TAG, e);
                }
            } else {
                prefs.edit().putBoolean(getString(R.string.pref_queuing), false).apply();
                PushNotificationHelper.updateTag("2021Queue", "No");
            }
        });

        dateButton.setOnClickListener(v -> {
            // Passes the tournament start and end settings to the picker; the fragment itself
            // receives the result as the DatePickerFragmentListener.
            final String start = CoreSettings.getInstance().getSetting("tournament_start_date");
            final String end = CoreSettings.getInstance().getSetting("tournament_end_date");

            DatePickerDialog.newInstance(start, end, null, this)
                    .show(getFragmentManager(), "datepicker_dialog");
        });

        secondDoneButton.setOnClickListener(v -> {
            // Without a stored date the error dialog is shown and the screen does not advance.
            if (!prefs.contains(getString(R.string.pref_date_visiting))) {
                new NoDateErrorDialog().show(getFragmentManager(), "no_date_error");
                return;
            }

            // listener is inherited from IntroFragment, so the move happens only while it is set.
            if (listener != null) listener.onMoveToNext();
        });
    }

    public void showDateSection() {
        dateMode = true;

        // A missing date reads as 0; if the formatter returns null, the default label is shown
        // instead.
        final long date = prefs.getLong(getString(R.string.pref_date_visiting), 0);

        final String formatted = DateTimeUtils.displayLocalisedDateTime(getActivity(), date,
                R.string.intro_date_format_display);

        if (formatted != null) dateButton.setText(formatted);
        else dateButton.setText(getString(R.string.intro_date_default));
        dateSection.setVisibility(View.VISIBLE);
    }

}
