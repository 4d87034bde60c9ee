/*
 * Shows a single player's detail page through the inherited web-view screen; it is started by
 * PlayersActivity.loadPlayerDetailOLD. The player id comes from the launch bundle or from saved
 * state, and it is answered, with the URL and display options, when PlayersDetailFragment asks for
 * getInitialURL. Back first steps through the page history.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.fragment.PlayersDetailFragment;

public class PlayersDetailActivity extends GenericWebViewActivity {
	protected String playerid = "";
	private Menu menu = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the inherited layout field already holds it during the
		// superclass's setup.
		layout = R.layout.players_detail_act;
		super.onCreate(savedInstanceState);	
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("playerid", playerid);
		super.onSaveInstanceState(outState);
	}

	/**
	 * The launch bundle takes priority over saved state. A bundle without the key yields null, and
	 * with neither source the id stays "".
	 */
	@Override
	protected Bundle loadMyParameters(Bundle savedInstanceState) {
		Bundle ret = super.loadMyParameters(savedInstanceState);
		if (ret != null) playerid = ret.getString("playerid");
		else if (savedInstanceState != null) playerid = savedInstanceState.getString("playerid");
		return ret;
	}

    @Override 
    public String getTitleText() {
    	return MyNamingUtility.getActionTitle(this);
    }
	
	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		if (f instanceof PlayersDetailFragment) {
			if (fm.message.equals("getInitialURL")) {
				fm.setProperty("playerid", playerid);
				fm.response = url;
				if (initialscale != null) 
					fm.setProperty("initialscale", initialscale);
				fm.setProperty("exclusive", "true");
				if (showprogress != null) fm.setProperty("showprogress", showprogress);
			}
		}
	}
    
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Any exception while checking history falls back to normal Back handling.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (getDetailFragement().canGoBack()) {
				getDetailFragement().goBack();
				return;
			}
		}
		catch (Exception e) { }
		super.onBackPressed();
	}
    
	@Override
	public void onButtonClick(int buttonid) {
	}
}
