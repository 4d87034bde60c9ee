/*
 * Shows a feedback form with name, email and message fields and passes submission to
 * MessageSubmitFragment, supplying the post URL, fixed form parameters, field ids and validation
 * messages through overrides. A submit from the button or from the keyboard's send action first
 * hides the soft keyboard and then runs the base submit. After a successful post the fragment pops
 * itself off the back stack. It does so by the same class-name tag that showNewFrag uses to add
 * it, so the two names must stay in step.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.ibm.events.android.wimbledon.base.MessageSubmitFragment;

import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FeedbackFragment extends MessageSubmitFragment {

	public FeedbackFragment(){}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(MyApplication.overrideResourceSelection(R.layout.feedback_frag,getActivity()), container, false);
		
		view.findViewById(R.id.live_ask_edit_submit).setOnClickListener(new View.OnClickListener(){
		@Override
			public void onClick(View v) {
				onSubmitButtonClick();
			}
		});
		((EditText)view.findViewById(R.id.live_ask_edit_question)).setOnEditorActionListener(new TextView.OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the send action is consumed. Returning false for any other action lets the
				// editor apply its default handling.
				boolean handled = false;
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
	public void clearInputs(){
		Activity activity = getActivity();
		// The name field's presence guards all three resets. The views are looked up through the
		// activity, not through this fragment's own view.
		if (activity.findViewById(R.id.live_ask_edit_name) != null){
			((TextView)activity.findViewById(R.id.live_ask_edit_name)).setText("");
			((TextView)activity.findViewById(R.id.live_ask_edit_email)).setText("");		
			((TextView)activity.findViewById(R.id.live_ask_edit_question)).setText("");			
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((TextView)view.findViewById(R.id.live_ask_edit_question)).setHint(R.string.feedback_message_hint);
		((TextView)view.findViewById(R.id.live_ask_title)).setText(R.string.feedback_title);
	}	
	
	@Override
	protected void addDefaultParameters(List<NameValuePair> nameValuePairs) {
		// Four fixed fields, each read from string resources, are appended to the list the caller
		// passes in.
		Resources r = getResources();
		nameValuePairs.add(new BasicNameValuePair("event_id", r.getString(R.string.post_event_id)));
		nameValuePairs.add(new BasicNameValuePair("pt", r.getString(R.string.post_pt_feedback)));
		nameValuePairs.add(new BasicNameValuePair("a4",r.getString(R.string.post_a4_feedback)));
		nameValuePairs.add(new BasicNameValuePair("redirect", r.getString(R.string.post_redirect)));
	}
	
	@Override
	protected void showPostSuccessMessage() {
		super.showPostSuccessMessage();
		FragmentActivity activity = getActivity();
		FragmentManager fm = activity.getSupportFragmentManager();
		// POP_BACK_STACK_INCLUSIVE removes the entry with this name and everything above it. The
		// name matches the one given to addToBackStack in showNewFrag, so only that entry closes
		// the form.
		fm.popBackStack(getClass().getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}	
	
	@Override
	public void onSubmitButtonClick() {
		// The keyboard is hidden before the base submit runs, so it is gone whatever the submit
		// does next.
		hideKeyboard();
		super.onSubmitButtonClick();
	}	
	
	private void hideKeyboard(){
		// Any failure is swallowed so submit still proceeds. One example is getCurrentFocus
		// returning null when no view has focus.
		try{
			InputMethodManager inputManager = (InputMethodManager) getActivity().
		                 getSystemService(Context.INPUT_METHOD_SERVICE); 
	   		inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);			
		} catch(Exception e){}
	}

	@Override
	protected String getPostUrl() {
		// Returns an empty string when the url_feedback_post setting is absent.
		return PersistApplication.getSettingsString(getActivity(),"url_feedback_post","");
	}

	@Override
	public void initializeMyView() {
	}

	@Override
	public void onButtonClick(int buttonid) {
	}

	@Override
	public int[] getInputFieldIds() {
		// Five slots indexed by field role; slot 1 stays 0, so that role has no view here. The
		// result is {name, 0, email, question, submit}.
		int[] ret = new int[5];
		Arrays.fill(ret, 0);		
		ret[3] = R.id.live_ask_edit_question;
		ret[0] = R.id.live_ask_edit_name;ret[1] = 0;ret[2] = R.id.live_ask_edit_email;ret[4] = R.id.live_ask_edit_submit;
		return ret;
	}



	@Override
	public int[] getInputFieldExceptionMessages() {
		// Runs parallel to getInputFieldIds: entry n holds the message string for slot n.
		int[] ret = new int[5];
		Arrays.fill(ret, 0);
		ret[3] = R.string.feedback_check_message;
		ret[0] = R.string.feedback_check_name;ret[1] = R.string.feedback_check_name;ret[2] = R.string.feedback_check_email;ret[4] = R.string.feedback_check_email;
		return ret;
	}

	public static void showNewFrag(FragmentActivity activity){
		FragmentManager fm = activity.getSupportFragmentManager();
		// The tag lookup makes repeat calls do nothing while a copy is attached, so this method
		// adds at most one instance.
		Fragment frag = fm.findFragmentByTag(FeedbackFragment.class.getSimpleName());
		if (frag==null){
			FragmentTransaction fragmentTransaction = fm. beginTransaction();
			FeedbackFragment newfrag = new FeedbackFragment();
			// Keeps the same fragment object across activity recreation instead of constructing a
			// new one.
			newfrag.setRetainInstance(true);
			// Added on top of drawer_layout rather than replacing its content. It is recorded on
			// the back stack under the class name, so back or popBackStack removes it.
			fragmentTransaction.add(R.id.drawer_layout,newfrag,FeedbackFragment.class.getSimpleName());
			fragmentTransaction.addToBackStack(FeedbackFragment.class.getSimpleName());
			fragmentTransaction.commit();		
		}
	}

	@Override
	protected void trackPostSubmit() {
		// Records a "Submit" page view for this fragment.
		MyNamingUtility.trackPageViewFromFragment(this, "Submit");
	}

}
