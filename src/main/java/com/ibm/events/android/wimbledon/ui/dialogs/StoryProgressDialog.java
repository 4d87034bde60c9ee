/*
 * Shows a dialog with no title, a determinate progress bar and a status message for a multi-step
 * story operation. After the view is created, callers pass a state constant to updateMessage,
 * which swaps the message text, and pass a percentage to updateProgress, which moves the bar. Both
 * update methods do nothing until onViewCreated has bound the views, so calls made before then are
 * dropped, not queued. Cancelling the dialog runs the base cancel handling first and then forwards
 * to the optional listener set through setOnCancelListener.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.AppDialogFragment;

public class StoryProgressDialog extends AppDialogFragment {

	public static final String DIALOG_TAG = "story_error";

	/**
	 * State codes accepted by updateMessage; each one maps to one of the message strings loaded in
	 * onViewCreated, and any other value leaves the text as it is.
	 */
	public static final int STATE_FETCHING = 1;
	public static final int STATE_PREPARING = 2;
	public static final int STATE_PROCESSING = 3;
	public static final int STATE_COMPLETE = 4;
	public static final int STATE_STARTING = 5;

	private ProgressBar progressBar;
	private TextView message;

	/**
	 * Last state passed to updateMessage; it starts at 0, which matches no state constant, so the
	 * first call with a defined state always passes the change check.
	 */
	private int currentState = 0;
	private String startingMessage;
	private String fetchingMessage;
	private String preparingMessage;
	private String processingMessage;
	private String completeMessage;

	/**
	 * Optional; while null, cancelling only does the base dialog handling.
	 */
	private DialogInterface.OnCancelListener onCancelListener;

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if (onCancelListener != null) {
			onCancelListener.onCancel(dialog);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style has to be set here, before the dialog itself is built.
		setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.story_progress_dialog, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Load the messages shown for each state
		this.startingMessage = view.getContext().getString(R.string.story_progress_message_starting);
		this.fetchingMessage = view.getContext().getString(R.string.story_progress_message_fetching);
		this.preparingMessage = view.getContext().getString(R.string.story_progress_message_preparing);
		this.processingMessage = view.getContext().getString(R.string.story_progress_message_processing);
		this.completeMessage = view.getContext().getString(R.string.story_progress_message_complete);

		// Keep reference to progress bar
		this.progressBar = (ProgressBar) view.findViewById(R.id.story_progress_dialog_bar);
		// Range is 0 to 100 and the bar starts empty, so updateProgress(50) fills half of it.
		this.progressBar.setProgress(0);
		this.progressBar.setMax(100);
		this.progressBar.setIndeterminate(false);

		// Apply the custom progress drawable
		Drawable progressDrawable = view.getResources().getDrawable(R.drawable.story_progress_bar);
		this.progressBar.setProgressDrawable(progressDrawable);

		// Get reference to message TextView and update text
		this.message = (TextView) view.findViewById(R.id.story_progress_dialog_message);
		// The starting text is shown while currentState is still 0, so a later
		// updateMessage(STATE_STARTING) still passes the change check and writes the same text
		// again.
		this.message.setText(this.startingMessage);
	}

	/**
	 * Registers a callback to be invoked when the story progress dialog is cancelled
	 * 
	 * @param onCancelListener The callback that will run
	 */
	public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
		this.onCancelListener = onCancelListener;
	}

	/**
	 * Change text to match given state
	 * 
	 * @param state The state that you want to show
	 */
	public void updateMessage(int state) {
		// Skips repeated states and calls made before the view exists. An unknown state is still
		// stored, so after updateMessage(9) a call with STATE_FETCHING counts as a change and
		// updates the text.
		if ((state != this.currentState) && (message != null)) {
			this.currentState = state;
			switch (this.currentState) {
				case STATE_FETCHING:
					this.message.setText(this.fetchingMessage);
					break;
				case STATE_PREPARING:
					this.message.setText(this.preparingMessage);
					break;
				case STATE_PROCESSING:
					this.message.setText(this.processingMessage);
					break;
				case STATE_COMPLETE:
					this.message.setText(this.completeMessage);
					break;
				case STATE_STARTING:
					this.message.setText(this.startingMessage);
					break;
				default:
				// Do nothing
			}
		}
	}

	/**
	 * Updates the progress bar.
	 * 
	 * @param progress Progress (between 0 and 100)
	 */
	public void updateProgress(int progress) {
		// Stays null until onViewCreated, so progress sent before then is not remembered.
		if (this.progressBar != null) {
			this.progressBar.setProgress(progress);
		}
	}

}
