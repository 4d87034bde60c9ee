/*
 * Shows the guide as a web page. The web view fragment asks for its starting address with a
 * "getInitialURL" message, and the reply is the media field of a SimpleItem built from the
 * "url_guide" setting; every other message goes to TopLevelWebViewActivity.
 */
package com.ibm.events.android.wimbledon.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;

/**
 * Shows guide
 * 
 *
 */
public class GuideActivity extends TopLevelWebViewActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Passes null instead of the saved state, so the superclass always sees a fresh creation,
		// even after recreation.
		super.onCreate(null);
		
		// CLEAN CACHE
		MyApplication app = ((MyApplication)getApplication());
		app.cleanCache(this);
    }

	@Override
	public void onFragmentMessage(Fragment fragment, PersistFragmentActivity.FragmentMessage message) 
	{
		if(message.message.equals("getInitialURL"))
		{
			// The item is built on the first request and reused for later ones.
			if(item == null)
			{
				initDefaultItem();
			}
			
			message.response = ((SimpleItem)item).getMedia(this);
        	message.item = item;
		}
		else
		{
			super.onFragmentMessage(fragment, message);
		}
	}

	@Override
	public String getTitleText()
	{
		return MyNamingUtility.getActionTitle(this);
	}
	
	protected void initDefaultItem()
	{
		// Sets an empty name; only the media field, taken from the "url_guide" setting with an
		// empty default, is used to answer the fragment.
		item = new SimpleItem("");
		
		item.setField(SimpleItem.Fields.media, MyApplication.getSettingsString(this, "url_guide", ""));
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
	}
	
    @Override
    protected int getActivityLayoutResource()
    {
    	return R.layout.guide_act;
    }	
}
