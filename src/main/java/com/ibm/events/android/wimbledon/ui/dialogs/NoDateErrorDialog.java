/*
 * Reuses the newsletter error layout for a fixed message. onCreate drops the title bar and applies
 * the app dialog theme, and onCreateView inflates the layout. onViewCreated puts in the no-date
 * heading and text and wires the close button.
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
 * Dialog shown when the user goes on from the visit-date step without having chosen a date
 */
public class NoDateErrorDialog extends GenericDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built after onCreate, so a style set here takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_newsletter_error_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dialog_heading)).setText(R.string.intro_no_date_title);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(R.string.intro_no_date_message);
        // Dismisses even if the host has already saved its state, where dismiss() would throw.
        view.findViewById(R.id.dialog_close_button).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
