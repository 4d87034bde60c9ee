/*
 * Top-level web view screen whose page address comes from the url_social_hill setting. The web
 * fragment asks for its start page with the getInitialURL message. The reply builds the item
 * lazily if needed and returns its media field as the URL, while any other message goes to the
 * base class.
 */
package com.ibm.events.android.wimbledon.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;

public class SocialHillActivity  extends TopLevelWebViewActivity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		// Passing null means the base class starts fresh on every creation.
		super.onCreate(null);//don't restore state			
		MyApplication myApp = (MyApplication)getApplication();		
		myApp.cleanCache(this);					

	}

	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {	
		if(fm.message.equals("getInitialURL")){
			if(item==null) initDefaultItem();
			fm.response =((SimpleItem)item).getMedia(this);
			fm.item = item;
		}else{
			super.onFragmentMessage(f, fm);
		}		
	}

	@Override
	public String getTitleText() {			
		return MyNamingUtility.getActionTitle(this);			
	}	

	protected void initDefaultItem() {
		// An empty-id item used only to carry the media URL.
		item = new SimpleItem("");
		item.setField(SimpleItem.Fields.media,MyApplication.getSettingsString(this,"url_social_hill",""));	
	}		

    @Override
    protected void onPause() { 
       super.onPause();    

    }	
    
    
 	@Override
	protected int getActivityLayoutResource() {
 		return R.layout.social_hill_act;
	}



}
