/*
 * Builds a ProgressDialog from a title, a message and an indeterminate flag kept in the fragment's
 * arguments, which the fragment manager restores when it recreates the fragment.
 */
package com.ibm.events.android.core;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A progress dialog kept by the fragment manager, so it survives a configuration change.
 */
public class ProgressDialogFragment extends DialogFragment {
	private static final String TITLE = "title", MESSAGE = "message", INDETERMINATE = "indeterminate";

	public static ProgressDialogFragment newInstance(String title, String message, boolean indeterminate) {
		ProgressDialogFragment f = new ProgressDialogFragment();
		Bundle args = new Bundle();
		args.putString(TITLE, title);
		args.putString(MESSAGE, message);
		args.putBoolean(INDETERMINATE, indeterminate);
		// The values go into the arguments bundle rather than fields, because a recreated fragment
		// is built through the empty constructor and gets only its arguments back.
		f.setArguments(args);
		return f;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setTitle(args.getString(TITLE));
		dialog.setMessage(args.getString(MESSAGE));
		dialog.setIndeterminate(args.getBoolean(INDETERMINATE));
		return dialog;
	}
}
