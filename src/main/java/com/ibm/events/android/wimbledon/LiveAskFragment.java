/*
 * Form for posting a question from the live section. The submit button and the keyboard's send
 * action both call onSubmitButtonClick. That runs the inherited submit first and then hides the
 * soft keyboard. getInputFieldIds and getInputFieldExceptionMessages return parallel five-slot
 * arrays that pair each form field with a message string. After a successful post, a form opened
 * as a popup closes itself through the host LiveActivity.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.wimbledon.base.MessageSubmitFragment;

import java.util.Arrays;

/**
 * Form for submitting a question from the live section.
 *
 */
public class LiveAskFragment extends MessageSubmitFragment
{
	/**
	 * Set by LiveActivity.showAskFrag when the form is laid over the list.
	 */
	public boolean popup = false;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

		int layout = R.layout.live_askfrag;
		View v = inflater.inflate(MyApplication.overrideResourceSelection(layout, getActivity()), container, false);

		// set submit button events
        v.findViewById(R.id.live_ask_edit_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSubmitButtonClick();
			}
        });
        
        EditText et = (EditText)v.findViewById(R.id.live_ask_edit_question);
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean ret = false;
				// Only the send action submits and returns true to consume the event; any other
				// action returns false and keeps its default handling.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					onSubmitButtonClick();
					ret = true;
				}
				return ret;
			}
        });
        
        return v;
	}

	@Override
	protected void showPostSuccessMessage() {
		super.showPostSuccessMessage();
		if (popup) {
			((LiveActivity)getActivity()).hideAskFrag();
		}
	}
	
	@Override
	public void onSubmitButtonClick()
	{
		super.onSubmitButtonClick();
	    try {      
		    // If no view has focus, getCurrentFocus returns null and the exception is ignored,
		    // leaving the keyboard as it is.
		    InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {}
	}
	
	@Override
	protected String getPostUrl() { return PersistApplication.getSettingsString(getActivity(), "url_ask_post", ""); }

	@Override
	public void initializeMyView() {}

	@Override
	public void onButtonClick(int buttonid) {}

	@Override
	protected void clearInputs() {
		View v = getView();
		// Only the name field is checked for presence; the email and question fields are assumed
		// to sit in the same layout.
		if (v != null && v.findViewById(R.id.live_ask_edit_name) != null) {
			((TextView) v.findViewById(R.id.live_ask_edit_name)).setText("");
			((TextView) v.findViewById(R.id.live_ask_edit_email)).setText("");
			((TextView) v.findViewById(R.id.live_ask_edit_question)).setText("");
		}
	}

	@Override
	public int[] getInputFieldIds() {
		// Slots are 0 name, 1 none (id 0), 2 email, 3 question and 4 submit button.
		int[] ret = new int[5];
		Arrays.fill(ret, 0);
		ret[3] = R.id.live_ask_edit_question;
		ret[0] = R.id.live_ask_edit_name;
		ret[1] = 0;
		ret[2] = R.id.live_ask_edit_email;
		ret[4] = R.id.live_ask_edit_submit;
		return ret;
	}
	
	@Override
	public int[] getInputFieldExceptionMessages() {
		// Messages line up by index with getInputFieldIds; slot 1 reuses the name message and slot
		// 4 reuses the email message.
		int[] ret = new int[5];
		Arrays.fill(ret, 0);
		ret[3] = R.string.radio_check_message;
		ret[0] = R.string.radio_check_name;
		ret[1] = R.string.radio_check_name;
		ret[2] = R.string.radio_check_email;
		ret[4] = R.string.radio_check_email;
		return ret;
	}
	
	@Override
	protected void trackPostSubmit() {
		MyNamingUtility.trackPageView(getActivity(), this, "Submit");
	}
}
