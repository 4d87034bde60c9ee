/*
 * Question form for the live screen that sends name, email and question through
 * MessageSubmitFragment, using its own post URL and validation messages. A submit from the button
 * or from the keyboard's send action runs the base submit, then hides the keyboard and clears the
 * fields. When popup is true, a successful post also calls LiveActivity.hideAskFrag. In that mode
 * the host activity must therefore be a LiveActivity, or the cast fails.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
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
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.LiveActivity;
import com.ibm.events.android.wimbledon.base.MessageSubmitFragment;

import java.util.Arrays;

public class LiveAskFragment extends MessageSubmitFragment {

	/**
	 * When true, a successful post hides the form through LiveActivity.
	 */
	public boolean popup = false;
	private int mPreviousOrientation;
	private boolean mOrientationChanged = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(MyApplication.overrideResourceSelection(R.layout.live_askfrag,getActivity()), container, false);
		view.findViewById(R.id.live_ask_edit_submit).setOnClickListener(new View.OnClickListener(){
		@Override
			public void onClick(View v) {
				onSubmitButtonClick();
			}
		});
		((EditText)view.findViewById(R.id.live_ask_edit_question)).setOnEditorActionListener(new TextView.OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the send action is consumed; other actions keep the editor's default
				// handling.
				if (actionId==EditorInfo.IME_ACTION_SEND){
					onSubmitButtonClick();
					handled = true;
				}
				return handled;
			}
		});		
		return view;
		
	}

	@Override
	protected void clearInputs(){
		Activity activity = getActivity();
		// The name field's presence guards all three resets, which look views up through the
		// activity.
		if (activity.findViewById(R.id.live_ask_edit_name) != null){
			((TextView)activity.findViewById(R.id.live_ask_edit_name)).setText("");
			((TextView)activity.findViewById(R.id.live_ask_edit_email)).setText("");		
			((TextView)activity.findViewById(R.id.live_ask_edit_question)).setText("");			
		}
	}
	
	@Override
	protected void showPostSuccessMessage() {
		super.showPostSuccessMessage();
		if (popup)
			((LiveActivity)getActivity()).hideAskFrag();
	}	
	
	@Override
	public void onSubmitButtonClick() {
		// Unlike the feedback form, the base submit runs first. The inputs are cleared after it
		// returns, whatever its outcome.
		super.onSubmitButtonClick();
		try{
			InputMethodManager inputManager = (InputMethodManager) getActivity().
		                 getSystemService(Context.INPUT_METHOD_SERVICE); 
	   		// HIDE_NOT_ALWAYS skips hiding if the keyboard was shown explicitly. Any failure, such
	   		// as there being no focused view, is swallowed so the clearing below still runs.
	   		inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);			
		} catch(Exception e){}
		clearInputs();
	}	
	
	@Override
	protected String getPostUrl() {
		// Returns an empty string when the url_ask_post setting is absent.
		return PersistApplication.getSettingsString(getActivity(),"url_ask_post","");
	}

	@Override
	public void initializeMyView(){
	}
	
	@Override
	public void onButtonClick(int buttonid) {
	}

	@Override
	public int[] getInputFieldIds() {
		// Same five-slot layout as the feedback form: {name, 0, email, question, submit}.
		int[] ret = new int[5];
		Arrays.fill(ret, 0);		
		ret[3] = R.id.live_ask_edit_question;
		ret[0] = R.id.live_ask_edit_name;ret[1] = 0;ret[2] = R.id.live_ask_edit_email;ret[4] = R.id.live_ask_edit_submit;
		return ret;
	}

	@Override
	public int[] getInputFieldExceptionMessages() {
		int[] ret = new int[5];
		Arrays.fill(ret, 0);
		// Entry n holds the message for slot n of getInputFieldIds, drawn from the radio_check
		// strings.
		ret[3] = R.string.radio_check_message;
		ret[0] = R.string.radio_check_name;ret[1] = R.string.radio_check_name;ret[2] = R.string.radio_check_email;ret[4] = R.string.radio_check_email;
		return ret;
	}
	
	@Override
	protected void trackPostSubmit() {
		// Records a "Submit" page view against the activity and this fragment.
		MyNamingUtility.trackPageView(getActivity(), this, "Submit");
	}	

}
