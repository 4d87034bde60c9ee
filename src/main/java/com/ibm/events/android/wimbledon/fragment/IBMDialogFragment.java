/*
 * Shows a scrollable text dialog with no window title; its heading and body come from stored
 * settings, and a "Close" page view is recorded when the dialog is dismissed.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;

public class IBMDialogFragment extends DialogFragment {
	
	public static IBMDialogFragment newInstance(){
		IBMDialogFragment frag = new IBMDialogFragment();
		return frag;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((TextView)view.findViewById(R.id.dialog_title)).setText(PersistApplication.getSettingsString(getActivity(), "msg_ibm_title",""));
		TextView t = ((TextView)view.findViewById(R.id.dialog_text));
		// Missing settings leave the text empty. ScrollingMovementMethod lets long text scroll
		// within the TextView.
		t.setText(PersistApplication.getSettingsString(getActivity(), "msg_ibm_text",""));
		t.setMovementMethod(new ScrollingMovementMethod());
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		     
		// The style is set in onCreate, before the dialog is built.
		setStyle(STYLE_NO_TITLE, R.style.ThemeCustomDialog);		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ibm_dlg_frag, container,false);
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Tracking failures are ignored so dismissal is never interrupted.
		try{
			MyNamingUtility.trackPageView(this, this, "Close");
		} catch(Exception e){}
	}
	
	

}
