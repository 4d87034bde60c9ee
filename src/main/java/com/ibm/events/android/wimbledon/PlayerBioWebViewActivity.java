/*
 * Web view activity for a player biography that reads the player id from its parameters or saved
 * state and passes it to PlayerBioWebFragment through the initial-URL message.
 */
package com.ibm.events.android.wimbledon;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.PersistFragmentActivity;

public class PlayerBioWebViewActivity extends GenericWebViewActivity {
	
	protected String playerid = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Set before super.onCreate so setup done there uses the player-bio layout.
		layout = R.layout.playerbio_webview;
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected Bundle loadMyParameters(Bundle savedInstanceState) {
		
		Bundle ret = super.loadMyParameters(savedInstanceState);
		
		// The id comes from the loaded parameters; saved state is read only when there are none.
		if (ret != null) {
			playerid = ret.getString("playerid");
		} else if (savedInstanceState != null) {
			playerid = savedInstanceState.getString("playerid");
		}
		
		return ret;
	}
	
	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		if (f instanceof PlayerBioWebFragment) {
			if (fm.message.equals("getInitialURL")) {
				// Added before the superclass handles the message, so
				// PlayerBioWebFragment.parseInitialUrlMessage can read it.
				fm.setProperty("playerid", playerid);
			}
		}
		super.onFragmentMessage(f, fm);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		unBindResources(findViewById(R.id.loadingbackground));
	}
}
