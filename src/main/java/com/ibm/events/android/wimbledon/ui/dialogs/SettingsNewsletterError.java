/*
 * Shows a newsletter sign-up error with a heading and a message. Callers may pass both texts as
 * arguments under EXTRA_TITLE and EXTRA_MSG. onCreateView reads them and falls back to the generic
 * error strings for any that are missing, and onViewCreated puts the results on the heading and
 * content views.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ibm.events.android.core.ui.GenericDialogFragment;
import com.ibm.events.android.wimbledon.R;

/**
 * Dialog that is shown if signing up for the newsletter has generated an error
 */
public class SettingsNewsletterError extends GenericDialogFragment {

    public static final String DIALOG_TAG = "settings_newsletter_error_dialog";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MSG = "extra_msg";

    private String title;
    private String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments at all, both fields stay null and both defaults apply.
        if (getArguments() != null) {
            title = getArguments().getString(EXTRA_TITLE);
            message = getArguments().getString(EXTRA_MSG);
        }
        // Each text falls back on its own, so passing only a message still gets the default error
        // heading.
        if (title == null) {
            title = getString(R.string.settings_newsletter_message_title_error);
        }
        if (message == null) {
            message = getString(R.string.settings_newsletter_message_error);
        }
        return inflater.inflate(R.layout.settings_newsletter_error_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView heading = view.findViewById(R.id.dialog_heading);
        TextView content = view.findViewById(R.id.dialog_content);
        heading.setText(title);
        content.setText(message);

        // The close button is the only control. It dismisses with state loss allowed, so a late
        // tap does not throw.
        view.findViewById(R.id.dialog_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }
}
