/*
 * Offline notice that, when a last-update time is stored in default shared preferences, tells the
 * user when data was last refreshed. onCreate must run first because it loads the preferences that
 * onViewCreated reads. Both buttons only dismiss the dialog, and show skips adding a second
 * instance under the same tag.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ibm.events.android.core.ui.GenericDialogFragment;
import com.ibm.events.android.wimbledon.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dialog that is shown when offline
 */
public class NoConnectionDialog extends GenericDialogFragment {

    public static final String DIALOG_TAG = "no_connection_dialog";
    /**
     * Default shared preferences, set in onCreate and read in onViewCreated for the last update
     * time.
     */
    private SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.no_connection_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored value is epoch milliseconds. The default 0 means no update was recorded, so
        // the message keeps its layout text.
        long lastFeedRequest = prefs.getLong(getString(R.string.pref_feeds_last_updated), 0);
        if(lastFeedRequest > 0) {
            try {
                Date lastFeedDate = new Date(lastFeedRequest);
                // The pattern comes from a string resource, and the formatter uses the device's
                // default locale for any month or day names.
                String dateFormat = getString(R.string.no_connection_date_format);
                SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
                formatter.format(lastFeedDate);

                TextView textView = view.findViewById(R.id.no_connection_updated);
                String message = getString(R.string.no_connection_updated);
                // String.format fills the resource message's placeholder with the formatted date.
                // Any exception here leaves the text view as the layout set it.
                textView.setText(String.format(message, formatter.format(lastFeedDate)));
            } catch (Exception e) {
                // Do nothing
            }
        }
        // Positive and negative buttons both dismiss with state loss allowed, so a tap after the
        // host has saved its state does not throw.
        view.findViewById(R.id.dialog_no_connection_pos_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        view.findViewById(R.id.dialog_no_connection_neg_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Override show method to ensure dialog is only shown once
     *
     * @param manager - FragmentManager
     * @param tag     - Dialog tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Looking up the tag in the manager first means repeated show calls do not stack duplicate
        // dialogs.
        if (manager.findFragmentByTag(tag) == null) { // only show once
            super.show(manager, tag);
        }
    }
}
