/*
 * Top-level web view screen that sets only its layout and title.
 */
package com.ibm.events.android.wimbledon.activity;

import android.os.Bundle;

import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;

public class TicketsActivity extends TopLevelWebViewActivity {
	
	
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the base creation sees tickets_act.
		layout=R.layout.tickets_act;
		super.onCreate(savedInstanceState);		
	}
		

}
