/*
 * A top-level web screen whose page URL comes from the "url_guide" setting, not from the launch
 * extras. It answers the fragment's "getInitialURL" request itself and leaves every other message
 * to GenericWebViewActivity.
 */
package com.ibm.events.android.wimbledon;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.activity.TopLevelWebViewActivity;

public class GuideActivity extends TopLevelWebViewActivity {

	@Override
	protected void onCreate(Bundle b) {
		// Passing null makes loadMyParameters read the launch extras even after a restart, and no
		// fragment state is handed on to the superclass.
		super.onCreate(null);
        MyApplication mApp = (MyApplication) getApplication();
        mApp.cleanCache(this);
    }
	
	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fragmentMessage) {
		// Unlike the superclass, this answers "getInitialURL" from any fragment. It builds the
		// item lazily when none was passed in, and the item must be a SimpleItem.
		if (fragmentMessage.message.equals("getInitialURL")) {
	        if (item==null) initDefaultItem();
	        fragmentMessage.response = ((SimpleItem)item).getMedia(this);
	        fragmentMessage.item = item;
		} else super.onFragmentMessage(f,fragmentMessage);
	}	
	
	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	protected void initDefaultItem()
	 {
		// The media field carries the guide URL, which getMedia then returns as the initial URL.
		item = new SimpleItem("");
		item.setField(SimpleItem.Fields.media,MyApplication.getSettingsString(this, "url_guide", ""));

	 }

	@Override
	protected void onPause() {
 		super.onPause();
	}
	@Override
	protected int getActivityLayoutResource()
	{
		return R.layout.guide_act;
		}


	
	}
