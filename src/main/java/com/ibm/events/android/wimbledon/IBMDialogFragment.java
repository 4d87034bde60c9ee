/*
 * Dialog that shows a title and a scrollable text, both taken from the "msg_ibm_title" and
 * "msg_ibm_text" settings. As a DialogFragment it inflates ibm_dlg_frag and fills the views in
 * onViewCreated. createNonFragmentDialog builds a plain AlertDialog with the same strings for
 * screens that cannot host fragments. Closing the fragment form tracks a "Close" page view.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistThing;

public class IBMDialogFragment extends DialogFragment {

		/**
		 * Takes no arguments, because the content is read from settings once the view exists.
		 */
		public static IBMDialogFragment newInstance() {
			IBMDialogFragment dialogFragment = new IBMDialogFragment();
		 
			return dialogFragment;
		}

		/**
		 * The same title and text for screens that are not fragment activities.
		 */
		public static Dialog createNonFragmentDialog(Activity activity, PersistThing settings) {
			// This form has no custom layout or style and no close tracking. It only has the title
			// and message.
			return new AlertDialog.Builder(activity)
					.setTitle(settings.getSettingsString("msg_ibm_title", ""))
					.setMessage(settings.getSettingsString("msg_ibm_text", ""))
					.create();
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
		    super.onViewCreated(view, savedInstanceState);
	
		    TextView ittv = (TextView) view.findViewById(R.id.dialog_title);
		    // The views are filled after inflation, because the TextViews exist only once
		    // onCreateView has returned the layout.
		    ittv.setText(PersistApplication.getSettingsString(this.getActivity(),"msg_ibm_title", ""));
		    
		    TextView itv = (TextView) view.findViewById(R.id.dialog_text);
		    itv.setText(PersistApplication.getSettingsString(this.getActivity(),"msg_ibm_text", ""));
		    // ScrollingMovementMethod lets a long text scroll inside its TextView.
		    itv.setMovementMethod(new ScrollingMovementMethod());

		}

		
		@Override
		public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    // STYLE_NO_TITLE hides the window title, since the layout shows its own title view.
		    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ThemeCustomDialog);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
		        Bundle savedInstanceState) {
		    return inflater.inflate(R.layout.ibm_dlg_frag, container, false);
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
		    super.onDismiss(dialog);
		    // A tracking failure is caught, so dismissing the dialog never throws from here.
		    try {
		   		MyNamingUtility.trackPageView(this,this,"Close");
		    }catch (Exception e) {}
		}
		

}
