/*
 * Dialog that asks the user to rate the app and records the answer in default shared preferences.
 * Rate opens the store listing and sets the no-show flag. Later resets the stored launch count to
 * zero and the first date to the current time. No sets the no-show flag. Each button then
 * dismisses the dialog.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.ui.GenericDialogFragment;
import com.ibm.events.android.wimbledon.R;

public class AppRaterDialog extends GenericDialogFragment {

    public static final String DIALOG_TAG = "app_rater_dialog";

    private SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Fetched once here and used by all three click listeners.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_rate_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.dialog_app_rate_pos_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store launch and the preference write need an attached activity and
                // resources, so they run only while the fragment is added; dismissal happens
                // either way.
                if (isAdded()) {
                    try {
                        // If no app handles the market scheme, startActivity throws
                        // ActivityNotFoundException and the catch opens the web listing instead.
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.example.tennisapp")));
                    } catch (ActivityNotFoundException e) {
                        // No store app installed, fall back to the web store page
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.example.tennisapp")));
                    }
                    // Written after either store path succeeds.
                    prefs.edit().putBoolean(getResources().getString(R.string.pref_app_rater_no_show), true).apply();
                }
                // Allows dismissal even after the host's state has been saved, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss();
            }
        });

        view.findViewById(R.id.dialog_app_rate_later_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = prefs.edit();
                // Resets the launch counter to 0 and the first date to now in a single apply.
                edit.putLong(getResources().getString(R.string.pref_app_rater_launch_count), 0);
                edit.putLong(getString(R.string.pref_app_rater_first_date), System.currentTimeMillis());
                edit.apply();
                dismissAllowingStateLoss();
            }
        });

        view.findViewById(R.id.dialog_app_rate_neg_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.edit().putBoolean(getResources().getString(R.string.pref_app_rater_no_show), true).apply();
                dismissAllowingStateLoss();
            }
        });

    }
}
