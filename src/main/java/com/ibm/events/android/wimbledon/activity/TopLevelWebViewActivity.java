/*
 * Base for web view screens reached from the slide menu. onCreate turns the nav icon on, runs the
 * base creation, then builds the drawer from a menu cursor whose entries depend on the radio
 * setting and selects the entry for the running class. The drawer toggle is synced after creation,
 * told of configuration changes, offered option items first and clears the menu while open. A stub
 * name is read from the intent bundle or the saved state and written back on save.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.NavDrawerHelper;
import com.ibm.events.android.wimbledon.base.SlideMenuListCursor;
import com.ibm.events.android.wimbledon.base.SlideMenuListCursorAdapter;

/*
 * base  activity with a web view.
 */


public abstract class TopLevelWebViewActivity extends GenericWebViewActivity {

	private static final String TAG = TopLevelWebViewActivity.class.getSimpleName();	
	protected NavDrawerHelper mDrawerToggle ;	
	/**
	 * Stub name from the launch bundle or the saved state; stays empty when neither has it.
	 */
	private String activity_name="";	
	/**
	 * Menu position of this screen; StubActivity recomputes it on resume.
	 */
	protected int position = 0;//top-level views
	
	public NavDrawerHelper getDrawerToggle(){
		return mDrawerToggle;
	}	
	
	public void initializeNavDrawer(){
		
		boolean isradio = MySettings.isRadioAllowed(this);//if settings have changed since last resume
		// The result is discarded; only the radio flag shapes the cursor.
		MySettings.isLiveVideoAllowed(this);
		SlideMenuListCursor cursor = SlideMenuListCursor.createCursor (isradio,this);
		SlideMenuListCursorAdapter adapter = new SlideMenuListCursorAdapter(this,
				cursor,
				R.drawable.thumb_loading);				
		mDrawerToggle = new NavDrawerHelper(this,adapter);
		// Subclasses such as StubActivity call this first and then select a different entry.
		mDrawerToggle.selectItemByClass(getClass());
		
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		shownavicon=true;
		super.onCreate(savedInstanceState);
		initializeNavDrawer();
	}
	
	@Override
    protected void onResume() {
		super.onResume();
    }

	
	@Override
    protected void onPause() {	   
        super.onPause();
    }   
	

	
	public void setupActionBar() {
		try{			
			View card = getLayoutInflater().inflate(
					R.layout.actionbar_card, null);
			ActionBar.LayoutParams card_params = new ActionBar.LayoutParams(
					ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
			card_params.gravity = Gravity.CENTER;

			getSupportActionBar().setDisplayShowCustomEnabled(true);
			getSupportActionBar().setCustomView(card, card_params);
		}catch(Exception e){}
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Null until initializeNavDrawer has run.
		if(mDrawerToggle!=null) mDrawerToggle.syncState();
	}
	
	  @Override
	  public void onConfigurationChanged(Configuration newConfig) {
	        super.onConfigurationChanged(newConfig);
	        if(mDrawerToggle!=null) mDrawerToggle.onConfigurationChanged(newConfig);
	    }
	   

	@Override
	public String getTitleText() {
		String s = "";
		// Any exception from the base title lookup yields an empty title.
		try{ s = super.getTitleText();}catch(Exception e){}//sub-classes override to specialize this
		return s;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle gets the first chance at each item; anything it consumes stops here.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}		
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
			try{
				// Returning false with a cleared menu hides all action items while the drawer is
				// open.
				if(mDrawerToggle.isDrawerOpen()) {
					menu.clear();
					return false;
				}
			}catch(Exception e){}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected Bundle loadMyParameters(Bundle savedInstanceState) {
		
		// On a fresh start the name comes from the launch intent; on recreation it comes from the
		// saved bundle.
		if(savedInstanceState==null){				
			// stub parameters come from the launching intent
			Intent intent = this.getIntent();
			if(intent.hasExtra(Intent.EXTRA_INTENT)){		
				Bundle b = intent.getBundleExtra(Intent.EXTRA_INTENT);		
				if(b != null && b.containsKey("stubname")){
					activity_name = b.getString("stubname");	 						
				} 
			}			
		}else{
			activity_name = savedInstanceState.getString("stubname");
		}
		
		return super.loadMyParameters(savedInstanceState);
		
	}	
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {				
		super.onSaveInstanceState(outState);
		// Stored under the same key that loadMyParameters reads on recreation.
		outState.putString("stubname",activity_name);

	}


}
