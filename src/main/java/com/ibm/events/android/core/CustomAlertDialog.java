/*
 * Shows a themed modal dialog with a header, an optional icon, either a text message or a
 * caller-supplied content view, and up to three buttons. Callers set texts, listeners and content
 * before the dialog is created; onCreate inflates the layout and setupContent applies the stored
 * values. Each button click posts the button's stored Message to ButtonHandler, which runs the
 * listener and then dismisses the dialog. When no button has text, the button bar is hidden and
 * the back key kills the process instead of closing the dialog. The static factories return null
 * if building the dialog throws.
 */
package com.ibm.events.android.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CustomAlertDialog extends AlertDialog implements DialogInterface, View.OnClickListener {

	public static int instancecount = 0;
	protected Button mButton1;
	private DialogInterface.OnClickListener mButton1Listener;
	private Message mButton1Message;
	private CharSequence mButton1Text;
	private Button mButton2;
	private DialogInterface.OnClickListener mButton2Listener;
	private Message mButton2Message;
	private CharSequence mButton2Text;
	private Button mButton3;
	private DialogInterface.OnClickListener mButton3Listener;
	private Message mButton3Message;
	private CharSequence mButton3Text;
	private View mCustomContentView;
	private CharSequence mCustomMessage;
	private DialogInterface mDialogInterface;
	private Handler mHandler;
	private CharSequence mHeaderText;
	private TextView mHeaderView;
	private int mId;
	private TextView mMessageView;
	private LinearLayout mNavBar;
	private int mIconId = -1;

	/**
	 * Set in onCreate only when all three button texts are empty, and read by onKeyDown, so back
	 * is never a silent no-op for a dialog with no way out.
	 */
	private boolean killApp = false;

	public CustomAlertDialog(Context context) {
		super(context, R.style.Theme_CustomAlertDialog);
	}

	/**
	 * Back is always consumed, so it never closes or cancels the dialog; other keys go to the base
	 * handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// There should be no way to close this one
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (killApp)
				android.os.Process.killProcess(android.os.Process.myPid());
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Before onCreate the button views are null, so the listener is only stored and picked up
	 * later by setupContent; afterwards setupButtons rebuilds the click messages at once.
	 */
	public void setButton1Listener(OnClickListener button1Listener) {
		mButton1Listener = button1Listener;
		if (mButton1 != null)
			setupButtons();
	}
	
	public void setButton2Listener(OnClickListener button2Listener) {
		mButton2Listener = button2Listener;
		if (mButton2 != null)
			setupButtons();
	}
	
	public void setButton3Listener(OnClickListener button3Listener) {
		mButton3Listener = button3Listener;
		if (mButton3 != null)
			setupButtons();
	}

	/**
	 * mHandler must exist before setupContent, because setupButtons calls setButton, which obtains
	 * listener messages from it.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mDialogInterface = this;
		mHandler = new ButtonHandler(this);

		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.customalertdialog, null);
		setContentView(view);

		mHeaderView = (TextView) view.findViewById(R.id.headerId);
		mMessageView = (TextView) view.findViewById(R.id.message);
		mButton1 = (Button) view.findViewById(R.id.button1);
		mButton2 = (Button) view.findViewById(R.id.button2);
		mButton3 = (Button) view.findViewById(R.id.button3);
		mNavBar = (LinearLayout) view.findViewById(R.id.navbar);
		
		// Checked once at creation, so button texts set later do not bring the bar back or clear
		// killApp.
		if (TextUtils.isEmpty(mButton1Text) && TextUtils.isEmpty(mButton2Text) && TextUtils.isEmpty(mButton3Text)) {
			killApp = true;
			mNavBar.setVisibility(View.GONE);
		}
		setupContent();
	}

	protected void setupContent() {
		setIcon(mIconId);
		if (mHeaderText != null)
			mHeaderView.setText(mHeaderText);
		// mIconId starts at -1, so the icon and padding are applied only after a positive resource
		// id has been set.
		if (mIconId > 0) {
			mHeaderView.setCompoundDrawablesWithIntrinsicBounds(mIconId, 0, 0, 0);
			// This padding is so that the text doesn't touch the icon
			mHeaderView.setPadding(5, 5, 0, 5);
		}

		// A custom view takes precedence: it replaces the scroll view's children, and
		// mCustomMessage is then not shown.
		if (mCustomContentView != null) {
			ScrollView sv = (ScrollView) findViewById(R.id.scrollView);
			sv.removeAllViews();
			sv.addView(mCustomContentView, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.FILL_PARENT,
					TableLayout.LayoutParams.FILL_PARENT));

		} else if (mCustomMessage != null) {
			mMessageView.setText(mCustomMessage);
		}

		setupButtons();
	}

	public void onClick(View v) {
		dismiss();
	}

	/**
	 * Needs onCreate to have run, since mMessageView is null before that.
	 */
	public void updateMessage(CharSequence newMessage) {
		mMessageView.setText(newMessage);
		mMessageView.invalidate();
	}

	/**
	 * Can be called before creation; the text is kept and applied by setupContent.
	 */
	public void setHeaderText(CharSequence headerLabel) {
		mHeaderText = headerLabel;
		if (mHeaderView != null) {
			mHeaderView.setText(headerLabel);
			mHeaderView.invalidate();
		}
	}

	public void setIcon(int resId) {
		mIconId = resId;
	}
	
	public CustomAlertDialog setId(int id) {
		mId = id;
		return this;
	}

	public int getId() {
		return mId;
	}

	public void setMessage(CharSequence message) {
		mCustomMessage = message;
	}

	public void setButton1Text(CharSequence button1Text) {
		mButton1Text = button1Text;		
	}
	
	public CharSequence getButton1Text() {
		return mButton1Text;
	}

	public void setButton2Text(CharSequence button2Text) {
		mButton2Text = button2Text;		
	}

	public CharSequence getButton2Text() {
		return mButton2Text;
	}

	public void setButton3Text(CharSequence button3Text) {
		mButton3Text = button3Text;		
	}

	public CharSequence getButton3Text() {
		return mButton3Text;
	}

	public void setCustomContentView(View view) {
		mCustomContentView = view;
	}

	/**
	 * Turns each non-null text plus listener into a stored Message through setButton, then shows a
	 * button only when its text is non-empty. Example: texts "OK", null and "" make button1
	 * visible, hide buttons 2 and 3, and return true. The result is false only when all three
	 * texts are empty.
	 */
	protected boolean setupButtons() {
		if (mButton1Text != null)
			setButton(BUTTON_POSITIVE, mButton1Text, mButton1Listener, null);
		if (mButton2Text != null)
			setButton(BUTTON_NEGATIVE, mButton2Text, mButton2Listener, null);
		if (mButton3Text != null)
			setButton(BUTTON_NEUTRAL, mButton3Text, mButton3Listener, null);

		View defaultButton = null;
		int BIT_BUTTON_POSITIVE = 1;
		int BIT_BUTTON_NEGATIVE = 2;
		int BIT_BUTTON_NEUTRAL = 3;
		int whichButtons = 0;

		mButton1.setOnClickListener(mButtonHandler);
		if (TextUtils.isEmpty(mButton1Text)) {
			mButton1.setVisibility(View.GONE);
		} else {
			mButton1.setText(mButton1Text);
			mButton1.setVisibility(View.VISIBLE);
			defaultButton = mButton1;
			whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
		}

		mButton2.setOnClickListener(mButtonHandler);
		if (TextUtils.isEmpty(mButton2Text)) {
			mButton2.setVisibility(View.GONE);
		} else {
			mButton2.setText(mButton2Text);
			mButton2.setVisibility(View.VISIBLE);
			if (defaultButton == null)
				defaultButton = mButton2;
			whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
		}

		mButton3.setOnClickListener(mButtonHandler);
		if (TextUtils.isEmpty(mButton3Text)) {
			mButton3.setVisibility(View.GONE);
		} else {
			mButton3.setText(mButton3Text);
			mButton3.setVisibility(View.VISIBLE);
			if (defaultButton == null)
				defaultButton = mButton3;
			whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
		}
		return whichButtons != 0;
	}

	/**
	 * Sends a copy of the clicked button's stored message, so the original can be sent again on a
	 * later click, and then queues a dismiss.
	 */
	View.OnClickListener mButtonHandler = new View.OnClickListener() {
		public void onClick(View v) {
			Message m = null;
			if ((v == mButton1) && (mButton1Message != null)) {
				m = Message.obtain(mButton1Message);
			} else if ((v == mButton2) && (mButton2Message != null)) {
				m = Message.obtain(mButton2Message);
			} else if ((v == mButton3) && (mButton3Message != null)) {
				m = Message.obtain(mButton3Message);
			}
			
			if (m != null) {
				m.sendToTarget();
			}

			// Posted to the same handler after the listener message, so the listener runs before
			// this dismiss.
			mHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG,
					mDialogInterface).sendToTarget();
		}
	};
	
	/**
	 * A listener without an explicit msg is wrapped as a message whose what is the button constant
	 * and whose obj is the listener. With both null, nothing is stored and a click only dismisses.
	 * Any other whichButton throws IllegalArgumentException.
	 */
	public void setButton(int whichButton, CharSequence text,
			DialogInterface.OnClickListener listener, Message msg) {
		if (msg == null && listener != null) {
			msg = mHandler.obtainMessage(whichButton, listener);
		}

		switch (whichButton) {
		case BUTTON_POSITIVE:
			mButton1Text = text;
			mButton1Message = msg;
			break;

		case BUTTON_NEGATIVE:
			mButton2Text = text;
			mButton2Message = msg;
			break;
			
		case BUTTON_NEUTRAL:
			mButton3Text = text;
			mButton3Message = msg;
			break;

		default:
			throw new IllegalArgumentException("Button does not exist");
		}
	}
	
	/**
	 * Cancel is turned into a plain dismiss instead of the base cancel path.
	 */
	public void cancel() {
		dismiss();
	}

	public static CustomAlertDialog create(Context context,
			CharSequence headerText, int iconId,
			CharSequence customMessage, 
			CharSequence button1Text, CharSequence button2Text, 
			OnClickListener button1Listener,
			OnClickListener button2Listener,
			CustomAlertDialog.OnDismissListener dismissListener,
			boolean autoShow) {
		// The two-button form passes null for the third text and listener, so button3 stays
		// hidden.
		return createThreeButton(context, headerText, iconId, customMessage, button1Text, button2Text, null, button1Listener, button2Listener, null, dismissListener, autoShow);
	}

	
	public static CustomAlertDialog createThreeButton(Context context,
			CharSequence headerText, int iconId,
			CharSequence customMessage, 
			CharSequence button1Text, CharSequence button2Text, CharSequence button3Text, 
			OnClickListener button1Listener,
			OnClickListener button2Listener,
			OnClickListener button3Listener,
			CustomAlertDialog.OnDismissListener dismissListener,
			boolean autoShow) {

		CustomAlertDialog dialog;
		try {
			dialog = new CustomAlertDialog(context);

			if (TextUtils.isEmpty(button1Text) && TextUtils.isEmpty(button2Text) && TextUtils.isEmpty(button3Text)) {
				LayoutInflater inflater = LayoutInflater.from(context);
				View view = inflater.inflate(R.layout.customalertdialog, null);
				view.findViewById(R.id.navbar).setVisibility(View.GONE);
			}
			dialog.setIcon(iconId);
			dialog.setHeaderText(headerText);
			dialog.setButton1Text(button1Text);
			dialog.setButton2Text(button2Text);
			dialog.setButton3Text(button3Text);
			dialog.setButton1Listener(button1Listener);
			dialog.setButton2Listener(button2Listener);
			dialog.setButton3Listener(button3Listener);
			dialog.setMessage(customMessage);

			if (dismissListener != null) {
				dialog.setOnDismissListener(dismissListener);
			} else {
				// Without a dismiss listener the dialog is made non-cancelable.
				dialog.setCancelable(false);
			}
			if (autoShow)
				dialog.show();
		} catch (Exception e) {
			// Any failure during construction or show is reported as a null dialog, so callers
			// must check for null.
			return null;
		}

		return dialog;
	}
	
	public static CustomAlertDialog createCustomView(Context context,
			CharSequence headerText,
			int iconId, View view,
			String button1Text, CharSequence button2Text,
			OnClickListener button1Listener,
			OnClickListener button2Listener,
			CustomAlertDialog.OnDismissListener dismissListener,
			boolean showCloseButton) 
	{
		return createThreeButtonCustomView(context, headerText, iconId, view, button1Text, button2Text, null, button1Listener, button2Listener, null, dismissListener, showCloseButton);
	}

	/**
	 * Unlike createThreeButton, this sets no message and never calls show, so the caller must show
	 * the dialog.
	 */
	public static CustomAlertDialog createThreeButtonCustomView(Context context,
			CharSequence headerText,
			int iconId, View view,
			String button1Text, CharSequence button2Text, CharSequence button3Text,
			OnClickListener button1Listener,
			OnClickListener button2Listener,
			OnClickListener button3Listener,
			CustomAlertDialog.OnDismissListener dismissListener,
			boolean showCloseButton) {

		CustomAlertDialog dialog;
		try {
			dialog = new CustomAlertDialog(context);
			dialog.setIcon(iconId);
			dialog.setHeaderText(headerText);
			dialog.setButton1Text(button1Text);
			dialog.setButton2Text(button2Text);
			dialog.setButton3Text(button3Text);
			dialog.setCustomContentView(view);
			dialog.setButton1Listener(button1Listener);
			dialog.setButton2Listener(button2Listener);
			dialog.setButton3Listener(button3Listener);
			if (dismissListener != null) {
				dialog.setOnDismissListener(dismissListener);
			}
		} catch (Exception e) {
			return null;
		}

		return dialog;
	}

	private final class ButtonHandler extends Handler {
		private static final int MSG_DISMISS_DIALOG = 1;

		/**
		 * A weak reference, so the handler does not keep the dialog alive; listeners may receive
		 * null once the dialog has been collected.
		 */
		private final WeakReference<DialogInterface> mDialog;

		public ButtonHandler(DialogInterface dialog) {
			mDialog = new WeakReference<DialogInterface>(dialog);
		}

		public void handleMessage(Message msg) {
			switch (msg.what) {

			// The what values are the DialogInterface button constants set in setButton, and obj
			// is the listener. After the listener returns, the dialog is dismissed.
			case DialogInterface.BUTTON_POSITIVE:
			case DialogInterface.BUTTON_NEGATIVE:
			case DialogInterface.BUTTON_NEUTRAL:
				((DialogInterface.OnClickListener) msg.obj).onClick(mDialog
						.get(), msg.what);
				CustomAlertDialog.this.dismiss();
				break;

			// obj is mDialogInterface, as sent from mButtonHandler.
			case MSG_DISMISS_DIALOG:
				((DialogInterface) msg.obj).dismiss();
			}
		}
	}

}
