/*
 * Confirms a successful newsletter sign-up. The content text is the success message, a space, and
 * a link phrase, with bold font and link colour spans covering only the link phrase. The close
 * button dismisses the dialog. The host must be a GenericActivity, because the content click
 * handler casts getActivity to it.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ibm.events.android.core.ui.GenericActivity;
import com.ibm.events.android.core.ui.GenericDialogFragment;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomFontSpan;

/**
 * Dialog that is shown if signing up to the newsletter has been successful
 */
public class SettingsNewsletterSuccess extends GenericDialogFragment {

    public static final String DIALOG_TAG = "settings_newsletter_success_dialog";

    /**
     * Asset path of the bold font applied to the link phrase.
     */
    private static final String FONT_BOLD = "fonts/Gotham-Medium.otf";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_newsletter_success_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView heading = view.findViewById(R.id.dialog_heading);
        heading.setText(getString(R.string.settings_newsletter_message_title_success));

        TextView contentText = view.findViewById(R.id.dialog_content);
        String contentStr = getString(R.string.settings_newsletter_message_success);
        String linkStr = getString(R.string.settings_newsletter_message_success_link);
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.clear();
        str.append(contentStr);
        // This single space is why both spans start at contentStr.length() + 1. For example, a
        // 10-character message occupies indexes 0 to 9, the space sits at 10, and the link runs
        // from 11 to 11 plus the link length.
        str.append(" ");
        str.append(linkStr);
        // The bold font and link colour are both applied from the start of the link text, so they
        // do not style the content itself.
        str.setSpan(new CustomFontSpan(FONT_BOLD), contentStr.length() + 1, contentStr.length() + 1 + linkStr.length(), 0);
        int colorResId = R.color.settings_newsletter_success_dialog_content_text_link;
        // The colour resource is resolved to a colour value once here, and the span keeps that
        // value.
        ForegroundColorSpan textColor = new ForegroundColorSpan(getResources().getColor(colorResId));
        str.setSpan(textColor, contentStr.length() + 1, contentStr.length() + 1 + linkStr.length(), 0);

        contentText.setText(str);

        // The listener is on the whole text view, so a tap anywhere in the message, not only on
        // the styled phrase, opens the URL stored under the "url_newsletter_tcs" setting.
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GenericActivity) getActivity()).startExternalWebpage(getActivity(), CoreSettings.getInstance().getSetting("url_newsletter_tcs"));
            }
        });

        view.findViewById(R.id.dialog_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

}
