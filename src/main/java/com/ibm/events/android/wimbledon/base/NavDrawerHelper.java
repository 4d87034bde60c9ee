package com.ibm.events.android.wimbledon.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyMeasurementObject;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.CMatchActivity;
import com.ibm.events.android.wimbledon.activity.CMatchDetailActivity;
import com.ibm.events.android.wimbledon.activity.CardActivity;
import com.ibm.events.android.wimbledon.activity.ScheduleActivity;
import com.ibm.events.android.wimbledon.activity.StubActivity;
import com.ibm.events.android.wimbledon.fragment.FeedbackFragment;
import com.ibm.events.android.wimbledon.utils.Utils;

/**
 * Drawer toggle that binds the activity's drawer_layout and left_drawer list to the given adapter,
 * and opens the clicked item's activity or fragment.
 */
public class NavDrawerHelper extends ActionBarDrawerToggle implements AdapterView.OnItemClickListener {
	private static final String TAG = NavDrawerHelper.class.getSimpleName();

	private PersistActivity act;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private SlideMenuListCursorAdapter mAdapter;

	private NavDrawerHelper(PersistActivity activity, DrawerLayout drawerLayout, int drawerImageRes,
			int openDrawerContentDescRes, int closeDrawerContentDescRes, SlideMenuListCursorAdapter adapter) {
		super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);

		act = activity;
		mDrawerLayout = drawerLayout;
		mAdapter = adapter;

		// initViews reads act, mDrawerLayout and mAdapter, so it has to stay after those
		// assignments.
		initViews();

	}

	public NavDrawerHelper(PersistActivity activity, SlideMenuListCursorAdapter adapter, int drawericon) {
		this(
				activity,
				(DrawerLayout) activity.findViewById(R.id.drawer_layout),
				drawericon,
				R.string.nav_open, R.string.nav_close,
				adapter
				);
	}
	
	/**
	 * Uses R.drawable.ic_drawer as the toggle icon.
	 */
	public NavDrawerHelper(PersistActivity activity, SlideMenuListCursorAdapter adapter) {
		this(activity,adapter,R.drawable.ic_drawer);
	}

	public boolean isDrawerOpen(){
		return mDrawerLayout.isDrawerOpen(mDrawerList);
	}

	private void initViews() {
		// Registering this toggle as the listener is what makes onDrawerOpened and onDrawerClosed
		// below get called.
		mDrawerLayout.setDrawerListener(this);
		mDrawerList = (ListView) act.findViewById(R.id.left_drawer);

		// Set the adapter for the list view
		mDrawerList.setAdapter(mAdapter);

		mDrawerList.setOnItemClickListener(this);

		// Makes the action bar home icon clickable and shows the indicator next to it.
		act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		act.getSupportActionBar().setHomeButtonEnabled(true);
	}
	
	/**
	 * Returns the adapter position for the class. A negative result means the class has no entry,
	 * and the list is then left unchanged.
	 */
	public int selectItemByClass(Class activityClass){
		int pos=mAdapter.getPositionForClass(activityClass);
		if (pos>=0){
			mDrawerList.setSelection(pos);
			mDrawerList.setItemChecked(pos, true);
		}
		return pos;
	}

	public void toggleDrawer() {
		if (isDrawerOpen()) {
			closeDrawer();
		} else {
			openDrawer();
		}
	}

	public void openDrawer() {
		mDrawerLayout.openDrawer(mDrawerList);
	}

	public void closeDrawer() {
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	//for some reason, when launching a new Activity, if the new Activity is of the same class as the current,
	//items that are not contained in the slideMenu would not be marked as disabled.  This function will
	//allow a call to go directly to each view marked as MenuListView and update those views accordingly
	public void updateDrawerViewsForConnectivityState(ListView drawerList){
		// getChildCount only covers rows currently attached to the list, not every adapter item.
		for (int i=0, j = drawerList.getChildCount(); i < j; i++){
			View v = drawerList.getChildAt(i);

			if (v instanceof MenuListView){
				((MenuListView)v).updateViewForConnectivity();
			}
		}
	}

	/**
	 * Sets CardActivity's saved "timestamp" key to 0 in CardActivity's own preferences file. The
	 * key is the full class name followed by "timestamp". Any failure is ignored.
	 */
	public static void resetSavedCardPosition(Activity a){
		try{
			SharedPreferences sp=a.getSharedPreferences(CardActivity.class.getCanonicalName(), Context.MODE_PRIVATE);
			SharedPreferences.Editor ed=sp.edit();
			String key=CardActivity.class.getName();
			ed.putLong(key+"timestamp", 0);
			ed.commit();
		}catch(Exception e){}
	}

	//handle when an item in the left-hand column is clicked
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Utils.log(TAG,"onItemClick(); parent="+parent+"; view="+view+"; position="+position+"; id="+id+"; act="+act+
				"; act.class.getSimpleName()="+act.getClass().getSimpleName());

		Intent i;
		Class<?> activityclass;
		SlideMenuButtonItem item;

		// Without network a click does nothing, except for the ScheduleActivity, CMatchActivity
		// and CMatchDetailActivity entries.
		item=(SlideMenuButtonItem) mAdapter.getGenericStringsItem(SlideMenuButtonItem.class,position);

		//don't let schedule activity or cmatch depend on the active network state.
		if (MySettings.NETWORK_AVAILABLE || item.getActivityClass()==ScheduleActivity.class ||
				item.getActivityClass()==CMatchActivity.class ||
				item.getActivityClass()==CMatchDetailActivity.class){
			try{
				mDrawerLayout.closeDrawer(mDrawerList);
				
				//save the ignorestub value into this item for the intent
				item.setField(SlideMenuButtonItem.Fields.ignorestub,String.valueOf(act.getAppSettings().getStubsMode(act)==2));

				// For fragment entries buildIntent throws FragmentNotActivityException, which is
				// handled in the catch below.
				i=item.buildIntent(act);

				// Resetting before the launch makes CardActivity, when opened from the drawer,
				// start without its saved position.
				if (item.getActivityClass()==CardActivity.class){
					resetSavedCardPosition(act);
				}

				//LOG THIS AS PAGEVIEW FOR ANALYTICS PURPOSES:
				MyMeasurementObject.createTrackFromActivityLaunch(((PersistApplication)act.getApplication()).getMeasurementObject(), 
						item
						,act);

				//IF THE INTENT CLASS==THE CURRENT CLASS, JUST DON'T DO ANYTHING!
				try {

					// getComponent is null for an intent without an explicit class. The exception
					// is caught and the intent is started without the same-class check.
					String newactivity=i.getComponent().getClassName();

					// Picking the entry for the current activity does nothing, but StubActivity
					// entries are always started. The pageview above has already been logged
					// either way.
					if (!newactivity.equals(StubActivity.class.getCanonicalName())
							&& act.getClass().getCanonicalName().equals(newactivity)){
						return;
					}

				} catch (Exception e){
					act.startActivity(i);
					return;
				}

				act.startActivity(i);
				// The current activity is finished unless it is CardActivity, which stays below
				// the new activity.
				if (act.getClass()!=CardActivity.class){
					act.finish();
				}

			}catch (SlideMenuButtonItem.FragmentNotActivityException e){
				//get item class.
				activityclass=e.item.getActivityClass();
				//compare to feedbackfragment, only one for now.
				if(activityclass.equals(FeedbackFragment.class)){
					// Only FeedbackFragment is handled. Other fragment entries close the drawer
					// and do nothing else.
					FeedbackFragment.showNewFrag(act);

					//LOG THIS AS PAGEVIEW FOR ANALYTICS PURPOSES
					MyMeasurementObject.createTrackFromActivityLaunch(((PersistApplication)act.getApplication()).getMeasurementObject(), 
							item
							,act);
				}
			}catch(Exception e){
				// The drawer may already be closed when this is reached.
				e.printStackTrace();
			}
		}
	}

	//handles when the navigation drawer has closed
	@Override
	public void onDrawerClosed(View view) {

		//when they close, put in the custom font
		CharSequence title=getCustomFontActionbarTitle(view.getContext(),
				act.getTitleText(), 
				"Gotham-Book.otf");
		setAbTitle(act.getSupportActionBar(),title);

		//initialize navigation--->i.e., the dropdown top left for cards and players
		if (act instanceof ActionBarNavController){
			((ActionBarNavController)act).initializeNavigation();
		}
		act.supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()

		// Moves focus back to the content after the drawer has held it.
		act.findViewById(R.id.content_frame).requestFocus();

		//also show the multiday spinner anyway

		toggleSpinnerViewIfExists(true);
	}

	//wraps the title in a span that draws it with the given font
	public static CharSequence getCustomFontActionbarTitle(Context c,String title,String fontname){
		// The span covers the whole title. For "Draws" that is 0 to 5. EXCLUSIVE_EXCLUSIVE leaves
		// text later inserted at either end unstyled.
		SpannableString s=new SpannableString(title);
		s.setSpan(new TypefaceSpan(c, fontname), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return s;
	}

	private void setAbTitle(ActionBar ab, CharSequence title){
	}

	//handles when the navigation drawer has opened
	@Override
	public void onDrawerOpened(View drawerView) {

		//close the keyboard
		InputMethodManager imm = (InputMethodManager)act.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		View focused = act.getCurrentFocus();
		if (focused != null) {
			imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
		}

		//update the views for connectivity on the UI thread
		act.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				updateDrawerViewsForConnectivityState(mDrawerList);
			}
		});

		// Opening the drawer pops only the top back-stack entry, and only if there is one.
		FragmentManager fm=act.getSupportFragmentManager();
		if (fm.getBackStackEntryCount()>0){
			fm.popBackStack();
		}

		//set the title
		CharSequence title=getCustomFontActionbarTitle(drawerView.getContext(),
				MyNamingUtility.getActionTitleForClass(drawerView.getContext(),MyApplication.class),
				"Gotham-Book.otf");
		setAbTitle(act.getSupportActionBar(),title);

		// While the drawer is open the list navigation is switched off. onDrawerClosed restores it
		// through initializeNavigation.
		if (act instanceof ActionBarNavController){
			act.getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		}

		act.supportInvalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()

		// Gives the drawer focus. onDrawerClosed hands it back to content_frame.
		drawerView.requestFocus();

		//log event:
		MyNamingUtility.trackPageViewManual(act, ActionBarDrawerToggle.class, "Open");

		//hide the spinner view
		toggleSpinnerViewIfExists(false);
	}

	/**
	 * Acts only when the custom view is a RelativeLayout holding a view tagged
	 * MultiSpinnerView.TAG. Otherwise it does nothing.
	 */
	private void toggleSpinnerViewIfExists(boolean show){
		ActionBar mActionBar=act.getSupportActionBar();
		
		if (mActionBar.getCustomView()!=null  
				&& mActionBar.getCustomView() instanceof RelativeLayout 
				&& mActionBar.getCustomView().findViewWithTag(MultiSpinnerView.TAG)!=null
				){
			mActionBar.getCustomView().findViewWithTag(MultiSpinnerView.TAG)
			.setVisibility(show?View.VISIBLE:View.GONE);
		}
	}


}
