/*
 * Generic web view screen launched in place of another activity, whose class name arrives in the
 * intent bundle under the key "Class". It reads that name while loading parameters and highlights
 * the matching nav drawer entry. On each resume it recomputes its menu position, because the radio
 * setting can change the menu.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.base.SlideMenuListCursor;

/*
 * simple stub activity with a web view.
 */

public class StubActivity extends TopLevelWebViewActivity {
	
	private String siblingactivity;
	
	@Override
	protected void onResume() {
		super.onResume();
			boolean isradio = MySettings.isRadioAllowed(this);//if settings have changed since last resume
			try {
				// Class.forName throws on a null or unknown name, which leaves position unchanged.
				position = SlideMenuListCursor.getPositionForClass(Class.forName(siblingactivity), isradio,this);
			} catch (Exception e) {}
	}
	
	
	@Override
	protected Bundle loadMyParameters(Bundle savedInstanceState) {
		Bundle ret = super.loadMyParameters(savedInstanceState);
		try{						
			Intent intent = this.getIntent();
			Bundle b = intent.getBundleExtra(Intent.EXTRA_INTENT);
			siblingactivity = b.getString(Class.class.getSimpleName());
		}catch(Exception e){}		
		return ret;
	}


	

	@Override
	public void initializeNavDrawer() {
		super.initializeNavDrawer();
		try{
			// Runs after the base selects this class's own entry, so the sibling's entry is the
			// one left selected.
			mDrawerToggle.selectItemByClass(Class.forName(siblingactivity));
		}catch(Exception e){}
	}
	
	
	

}
