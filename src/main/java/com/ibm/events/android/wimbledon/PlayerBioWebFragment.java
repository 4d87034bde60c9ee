/*
 * Web fragment for a player biography that lets the page's script read and change whether the
 * player is a favourite. The player id comes from the "playerid" property of the initial URL
 * message, which PlayerBioWebViewActivity fills in. That id is handed to a
 * PlayerFavoriteJSInterface when the script interface is created.
 */
package com.ibm.events.android.wimbledon;

import android.os.Handler;
import android.webkit.WebView;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.webview.JSInterface;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;

public class PlayerBioWebFragment extends GenericWebFragment {

	protected String playerid = "";

	@Override
	protected void parseInitialUrlMessage(PersistFragmentActivity.FragmentMessage fm) {
		super.parseInitialUrlMessage(fm);
		// Defaults to an empty string when the message carries no player id.
		playerid = fm.getProperty("playerid", "");
	}
	
	public void setPlayerId(String id) {
		playerid = id;
	}
	
	@Override
	protected JSInterface newJSInterface(Handler handler, WebView wview) {
		MeasurementObject measobj = null;
		try {
			// If the measurement object cannot be obtained it stays null and is passed on as null.
			measobj = ((PersistApplication)getActivity().getApplication()).getMeasurementObject();
		} catch (Exception e) { }
		// The interface keeps its own copy of the id, so a later setPlayerId does not change an
		// interface already built.
		return new PlayerFavoriteJSInterface(handler, wview, playerid, measobj);
	}
	
	public class PlayerFavoriteJSInterface extends JSInterface {
		protected String m_playerid = "";
		protected MeasurementObject measobj = null;
		
		/**
		 * This form leaves m_playerid empty, so calls with a null id use an empty string.
		 */
		public PlayerFavoriteJSInterface(Handler handler, WebView wview, MeasurementObject measobj) {
			super(handler, wview);
			this.measobj = measobj;
		}
		
		public PlayerFavoriteJSInterface(Handler handler, WebView wview, String id, MeasurementObject measobj) {
			super(handler, wview);
			m_playerid = id;
			this.measobj = measobj;
		}
		
		public void doSetFavorite(String playerid, boolean isfavorite) {
			// A null id from the page falls back to the id given at construction.
			if (playerid == null) { playerid = m_playerid; }
			FavoritesController.setPlayerFavorite(getWebView().getContext(), playerid, isfavorite, measobj);
		}
		public boolean isFavorite(String playerid) {
			if (playerid == null) { playerid = m_playerid; }
			return FavoritesController.isPlayerFavorite(getWebView().getContext(), playerid);
		}
		@Override
		public void buttonClick(String playerid) {
			if (playerid == null) { playerid = m_playerid; }
			// Toggles the favourite state and passes the measurement object along.
			FavoritesController.switchPlayerFavorite(getWebView().getContext(), playerid, measobj);
		}
	}
}
