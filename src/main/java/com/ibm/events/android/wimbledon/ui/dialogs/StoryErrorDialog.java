/*
 * Reuses the newsletter error layout for story errors. The style is applied in onCreate.
 * onViewCreated sets the story error heading, the message from the arguments or a generic photo
 * error, and a close button.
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
 * Dialog that tells the user a story photo or video could not be made, with the message passed
 * in EXTRA_MSG
 */
public class StoryErrorDialog extends GenericDialogFragment {

    /**
     * Arguments key for the message text; callers put a String under it.
     */
    public static final String EXTRA_MSG = "extra_msg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_newsletter_error_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Having no arguments and having no value under EXTRA_MSG both lead to the generic text,
        // so a dialog shown without arguments still gives a readable message.
        String message = getArguments() != null ? getArguments().getString(EXTRA_MSG) : null;
        ((TextView) view.findViewById(R.id.dialog_heading)).setText(R.string.story_error_title);
        ((TextView) view.findViewById(R.id.dialog_content))
                .setText(message != null ? message : getString(R.string.story_photo_error_generic));
        // Closes even after the host has saved its state.
        view.findViewById(R.id.dialog_close_button).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
