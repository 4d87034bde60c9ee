/*
 * Explains why a permission is needed and offers a shortcut to this app's system settings page.
 * showPermissionReasonDialog is the entry point: it returns a dialog already added under
 * DIALOG_TAG, or creates one with the resolved message in its arguments. onCreateView copies that
 * message into a field that onViewCreated puts on screen. Dismissal is forwarded to an optional
 * listener set by the caller.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ibm.events.android.core.ui.GenericDialogFragment;
import com.ibm.events.android.wimbledon.R;

/**
 * Dialog that explains why a permission is needed and links to the app settings
 */
public class PermissionsReasonDialog extends GenericDialogFragment {

    public static final String DIALOG_TAG = "permissions_dialog";
    public static final String EXTRA_MSG = "extra_msg";

    /**
     * Filled from the arguments in onCreateView; it stays null when no arguments were set, and the
     * content text is then empty.
     */
    private String message;

    /**
     * Optional callback; while it is null, dismissals are not reported.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public static PermissionsReasonDialog showPermissionReasonDialog(Context context,
                                                                     FragmentManager fm,
                                                                     int messageResId) {
        // Because the tag is checked first, a second call while the dialog is showing returns the
        // existing instance and ignores the new message resource.
        PermissionsReasonDialog dialog = (PermissionsReasonDialog) fm.findFragmentByTag(DIALOG_TAG);
        if (dialog == null) {
            dialog = new PermissionsReasonDialog();
            Bundle args = new Bundle();
            // The message is resolved to text here and stored in the arguments, so the fragment
            // still has it when it is recreated.
            args.putString(EXTRA_MSG, context.getString(messageResId));
            dialog.setArguments(args);
            dialog.show(fm, DIALOG_TAG);
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            message = getArguments().getString(EXTRA_MSG);
        }
        return inflater.inflate(R.layout.permissions_dialog, container, false);
    }

    /**
     * Forwards the dismiss event to the optional listener
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The super call runs first, so the fragment's own dismissal handling is done before the
        // listener runs.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView content = view.findViewById(R.id.dialog_content);
        content.setText(message);

        view.findViewById(R.id.dialog_permissions_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        view.findViewById(R.id.dialog_permissions_settings_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAdded guards startActivity, which needs the fragment attached to an activity.
                if (isAdded() && v != null) {
                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A package URI built from the app's own package name makes the
                    // details-settings action open this app's page. FLAG_ACTIVITY_NEW_TASK
                    // launches it in its own task.
                    i.setData(Uri.fromParts("package", v.getContext().getPackageName(), null));
                    startActivity(i);
                }
            }
        });
    }

    /**
     * The listener is held only in this field and not in the arguments, so after recreation it is
     * null until set again.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

}
