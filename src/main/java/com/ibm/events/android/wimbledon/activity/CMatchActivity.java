/*
 * Match list screen with day and event spinners, a list fragment, a match stats detail fragment,
 * and a CMatchNavFrag without a view that supplies the spinner cursor. Spinner changes reach the
 * activity through mNavThing. After the first load, a change clears the selected match; it also
 * refreshes the contextual feeds and restarts the list loader. The selected match in defaultitem
 * decides which stats feed is requested. Spinner choices and the match are saved to
 * SharedPreferences named after the class.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.ActionBarNavController;
import com.ibm.events.android.wimbledon.base.DoubleSpinnerNavHelper;
import com.ibm.events.android.wimbledon.base.MultiSpinnerView;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.CMatchListFragment;
import com.ibm.events.android.wimbledon.fragment.CMatchNavFrag;
import com.ibm.events.android.wimbledon.fragment.ScoresDetailFragment;
import com.ibm.events.android.wimbledon.fragment.ScoresListFragment;

import java.util.Date;

public class CMatchActivity extends SlideMenuTopActivity implements ActionBarNavController {
	
	public static final String EVENTFILTER_ALL="ALL";
	public static final String EVENTFILTER_SHOWCOURTS="SHOWCOURTS";
	protected String defaulteventfilter = EVENTFILTER_ALL;
	/**
	 * Stays true until the first spinner notification, so that notification keeps the restored
	 * match instead of clearing it. initDefaultItem sets it back to true.
	 */
	public boolean firstload = true;
	private SimpleItem defaultdayitem;
	/**
	 * Links the spinner helper to this activity: it keeps the chosen day in defaultdayitem and
	 * reports day and event choices as page views.
	 */
	private DoubleSpinnerNavHelper mNavThing=new DoubleSpinnerNavHelper(){
			
			@Override
			public void notifyDataChanges(SimpleItem dayitem, String eventcode){
				// Later notifications replace the match with an empty item, because the old match
				// may not belong to the new day or event.
				if (!CMatchActivity.this.firstload){
					CMatchActivity.this.defaultitem = new SimpleItem();
				}
				CMatchActivity.this.firstload = false;
				CMatchActivity.this.setContextualFeeds(CMatchActivity.this.getContextualFeeds());
				((CMatchListFragment)CMatchActivity.this.getListFragment()).initiateCursorLoader(null);
			};
			
			@Override
			public void setSelectedDay(SimpleItem item){
				CMatchActivity.this.defaultdayitem = item;
			}
			
			@Override
			public SimpleItem getSelectedDay(){
				return CMatchActivity.this.defaultdayitem;
			}
			
			@Override
			public void trackDaySelection(String trackingData){
				 MyNamingUtility.trackPageView(CMatchActivity.this, trackingData);
			}
			@Override
			public void trackEventSelection(String trackingData){
				try{
					// Tracks the event's display name from the list fragment's code map, falling
					// back to All Matches. Any failure skips the tracking.
					String eventname = ((CMatchListFragment)CMatchActivity.this.getListFragment()).eventcodemap.getProperty(trackingData, "All Matches");					
				 MyNamingUtility.trackPageView(CMatchActivity.this, eventname);
				} catch(Exception err){
					
				}
			}
		};
	

	
   private void addNavFrag(){
	   final FragmentManager fragmentManager = getSupportFragmentManager();
	   // Looked up by tag so that re-running onCreate does not add a second nav fragment when one
	   // is already in the fragment manager.
	   Fragment frag = fragmentManager.findFragmentByTag(CMatchNavFrag.class.getSimpleName());

	  if (frag == null){
			final FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			CMatchNavFrag fragment = new CMatchNavFrag();
			// Added with a tag but no container view, so the fragment shows nothing in this
			// layout.
			fragmentTransaction.add(fragment, CMatchNavFrag.class.getSimpleName());
			fragmentTransaction.commit();
		
	   }
   }
   
	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		if (fm.message.equals("getNavFilter")){
			fm.item=this.defaultitem;
		}	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		((MyApplication)getApplication()).cleanCache(this);
		this.initDefaultItem();
		// Restores the filter written by onSaveInstanceState, since super.onCreate is given null.
		if (savedInstanceState != null){
			String filter = savedInstanceState.getString("getNavFilter");
			if (filter != null){
				this.defaultfilter = filter;
			}
		}
		// Uses the split spinner view when the layout has one, and the action bar otherwise.
		View abs = findViewById(R.id.ab_split);
		if (abs != null){
			 this.mNavThing.initNavHelper((MultiSpinnerView)abs, this);
		} else {
			this.mNavThing.initNavHelper(this.getSupportActionBar(), this);
		}
		addNavFrag();

	}
	
	
	
	@Override
	protected int getActivityLayoutResource() {
		return R.layout.scores_cmatch_act;
	}
	
	@Override
	protected String[] getContextualFeeds(){
		String statfeed = null;
		// Only a non-null, non-empty match whose hasStats extra is true gets a stats feed;
		// otherwise the base class feeds are used.
		if (this.defaultitem != null && !this.defaultitem.isNullItem() && ((SimpleItem)defaultitem).getExtra("hasStats", true)){
			// Passes false here, while CMatchDetailActivity passes true for the same match id.
			statfeed = ScoresDetailActivity.makeStatsFeedString(this, defaultitem.getField(SimpleItem.Fields.id),false);
		}
		return statfeed != null ? new String[]{statfeed} :super.getContextualFeeds();
	}
	
	@Override
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		 if (fm.message.equals("getNavFilter")) {
			 // The reply holds the selected event code in response and the selected day in item.
			 fm.response = this.mNavThing.selectedevent;
			 fm.item=defaultdayitem;
		} else if (fm.message.equals("update nav cursor")){
            Cursor data = ((CMatchNavFrag)f).getNavCursor();
            // A null or empty cursor is ignored, so the spinners keep their current contents.
            if (data != null && data.getCount() > 0){
    			this.mNavThing.setCursor(this,data);
            }
		} 
	}
	
	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
		if (f != null){
			this.defaultitem = item;
			this.setContextualFeeds(this.getContextualFeeds());
			((ScoresDetailFragment)f).initiateCursorLoader(null);
		}
	}
	
	@Override
	public void detailActivityLoad(GenericStringsItem item) {
        // Null items open nothing, and a match without stats shows a toast instead. Any exception,
        // including one from a null item, is dropped.
        try{
            if (!item.isNullItem()){
                if (((SimpleItem)item).getExtra("hasStats",true)){
                    Bundle b = new Bundle();
                    b.putParcelable(SimpleItem.class.getName(), item);
                    Intent intent = new Intent(this, CMatchDetailActivity.class);
                    intent.putExtra(Intent.EXTRA_INTENT, b);
                    startActivity(intent);
                    MyNamingUtility.trackPageViewAndData(this, "Match Stats", item.getField(SimpleItem.Fields.id), item.getField(SimpleItem.Fields.id));
                } else{
                    Toast.makeText(this, "No stats available for selected match.", Toast.LENGTH_SHORT).show();
                }
            }
        }catch(Exception err){
        	
        }
		

	}
	public void setMatchStatsContextualFeed(String feed){
		try{
			 // A null feed makes new String throw, so the feeds stay unchanged.
			 String[] feedthings = {new String(feed)};
			 this.contextualfeeds = feedthings;
			 ddownloader.updateContextualFeeds(this.contextualfeeds);
		 } catch(Exception error){
			 
		 }
		
	}

	public static class EventItem{
	}


	
	
	/**
	 * Position 0 means ALL and any other position means SHOWCOURTS. The method returns false only
	 * when position 0 is picked while the filter is already ALL. Picking position 2 twice restarts
	 * the loader both times, and the list fragment must be a ScoresListFragment.
	 */
	public boolean filterListByEvent(int itemPosition, long itemId){
		boolean changed;
		if (itemPosition == 0 && this.defaulteventfilter.equals(EVENTFILTER_ALL)){
			changed =  false;
		} else{
			this.defaulteventfilter = itemPosition == 0 ? EVENTFILTER_ALL : EVENTFILTER_SHOWCOURTS;
			((ScoresListFragment)this.getListFragment()).initiateCursorLoader(null);
			changed = true;
		}
		return changed;
	}

	@Override
	public Class<?> getDetailFragmentClass() {
		
		return ScoresDetailFragment.class;
	}

	@Override
	public Class<?> getListFragmentClass() {
		return CMatchListFragment.class;
	}
	@Override
	public String getTitleText(){
		return MyNamingUtility.getActionTitle(this);
	}


	@Override
	protected void initDefaultItem() {
		this.firstload  = true;
		SharedPreferences sp = this.getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		this.mNavThing.loadSelections(sp, this);
		final long nowtime = new Date().getTime();
		// saved item expires after ten minutes
		if (nowtime < (sp.getLong(Date.class.getName()+"_EVENT", 0) + 600000L)){
			this.defaultitem = (SimpleItem)SimpleItem.createInstanceFromSharedPrefs(SimpleItem.class, sp, null);
		} else{
			this.defaultitem = new SimpleItem("");
		}
	}
	
	
	
	@Override
	protected void saveSelectedItem(){;
		try{
			final SharedPreferences sp = this.getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			// Spinner selections are saved first. If writing the match then fails, the selections
			// are already stored.
			this.mNavThing.saveSelections(sp);
			defaultitem.writeToSharedPrefs(sp, null);
		}catch(Exception error){
			
		}
	}
	

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saved so onCreate can restore the filter, because the base onCreate receives null
		// instead of this bundle.
		outState.putString("getNavFilter", this.defaultfilter);
		super.onSaveInstanceState(outState);
	}


	@Override
	public String getStubName() {
		return "stub_scores";
	}


	@Override
	public void initializeNavigation() {
		
	}
	

}
