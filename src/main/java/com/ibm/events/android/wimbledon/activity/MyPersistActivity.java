package com.ibm.events.android.wimbledon.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.widget.FlexibleSpinAdapter;
import com.ibm.events.android.wimbledon.R;

import java.util.Properties;

/**
 * Base activity holding the current filter, subfilter and default item used by the navigation
 * helpers.
 */
public abstract class MyPersistActivity extends PersistActivity {

	private static final String TAG = MyPersistActivity.class.getSimpleName();
	
	public static final String FILTER_INVALID = "";
	/**
	 * Sentinel that lookupValue maps to the last position, whatever the values are.
	 */
	public static final String FILTER_LAST = "this string indicates the last entry in the list!!!!";
	protected String defaultfilter = FILTER_INVALID;
	protected String defaultsubfilter = FILTER_INVALID;
	protected GenericStringsItem defaultitem = null;
	
	@Override
	public void onButtonClick(int buttonid) {}
	
	/**
	 * Helper class for managing navigation and handling code.  
	 * Minor amount of code if you use the generic model.
	 * 1.  Populate list as needed
	 * 2.  Set first item as default.
	 * 3.  Call initNavHelper from your class after initializing the list.
	 * You are good to go. selected category can be obtained from getDefaultCategory(), 
	 * subclasses can be updated via filterList method.
	 *
	 * This class will not make any calls to load the actual data.
	 * Only filter existing data.
	 */
	public abstract class ActionBarNavHelper {
		protected GenericNavListener mNavListener;
		protected MySpinAdapter mSpinAdapter;
		
		protected int customtabview = 0;
		public void setCustomTabView(int resourceid)	{  customtabview = resourceid; }
		/**
		 * Accepts a TextView itself or a child with id text1. A null view gives null.
		 */
		private TextView getCustomTextView(View v) {
			TextView view = null;
			try{
				if (v instanceof TextView) view = (TextView)v;
				else view = (TextView)(v.findViewById(android.R.id.text1));				
			} catch(Exception noerror) {
				view = null;
			}
			
			return view;
		}
		
		/**
		 * Derived class should filter its data for the selected navigation item.
		 * 
		 * @param itemPosition
		 * @param itemId
		 */
		abstract public boolean filterList( int itemPosition, long itemId );
		
		abstract protected MySpinAdapter makeSpinAdapter();

		/**
		 * Convenience method for combobox or tabs.
		 * if possible, adapter will focus on the item selected.
		 * @param filter
		 */
		public void selectNavItem(String filter)
		{
			try {
				// A null filter means the default category. Tab mode changes nothing here.
				if (filter==null) filter = getDefaultCategory();
				
				ActionBar actionBar = getSupportActionBar();
				if (actionBar.getNavigationMode()!= ActionBar.NAVIGATION_MODE_TABS)
				{
					// An unknown value gives -1. Any exception that follows ends the selection
					// without filtering.
					int index = mSpinAdapter.lookupValue(filter);
					actionBar.setSelectedNavigationItem(index);
					filterList(index, 0);
				}
			} catch (Exception noerror) { /*specified category not found, do nothing*/ }
		}
		
		abstract public String getDefaultCategory();

		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void initActionBarNav(boolean usetabs) 
		{
			mNavListener = new GenericNavListener() {
				
				@Override
				public boolean onNavigationItemSelected( int itemPosition, long itemId ) {
					try {
						filterList(itemPosition, itemId);
					} catch (Exception noerror) {	}
					
					// Filtering errors are swallowed. False reports the event as unhandled.
					return false;
				}

				@Override
				public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
					try {
						// Tab selections pass -1 as the item id.
						filterList(tab.getPosition(), -1);
					} catch (Exception noerror) {	}					
				}				
			};

			try{
				ActionBar actionBar = getSupportActionBar();
				if (usetabs)
				{
					actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
					
					// Prevents duplicate tabs when navigation is initialised again.
					actionBar.removeAllTabs(); // remove first for safety!
					for (int i = 0; i < mSpinAdapter.getCount(); i++) {
						
						final ActionBar.Tab tab = actionBar.newTab();
						tab.setText(mSpinAdapter.getDisplayText(i));
						
						if (customtabview!=0)
						{
							tab.setCustomView(customtabview);
							
							TextView tv = getCustomTextView(tab.getCustomView());
							tv.setText(tab.getText().toString().toUpperCase());
							
							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							lp.gravity = Gravity.CENTER_VERTICAL;
							tv.setLayoutParams(lp);
						}
						
						// Disabled tabs still filter when selected; only their text colour
						// differs. That colouring needs customtabview, since otherwise no TextView
						// is found and the colour is left as it is.
						if (mSpinAdapter.getTabEnabled(i))
						{
							tab.setTabListener(mNavListener);
						}
						else
						{
							tab.setTabListener(mNavListener);
							TextView tv = getCustomTextView(tab.getCustomView());
							if (tv != null)
								tv.setTextColor(tv.getContext().getResources().getColor(R.color.pairings_tab_text_disabled));
						}
						
						// Only the tab whose value equals defaultfilter is selected when added.
						actionBar.addTab(tab, defaultfilter.equals(mSpinAdapter.getValue(i)));
					}
					// Left false if any tab fails to build.
					mSpinAdapter.ready = true;
				}
				else
				{
					actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
					actionBar.setListNavigationCallbacks(mSpinAdapter, mNavListener);
					// Already true when the initial selection is applied.
					mSpinAdapter.ready = true;
					actionBar.setSelectedNavigationItem(mSpinAdapter.lookupValue(defaultfilter));
				}
			} catch (Exception aocrash) {  
				// do not initialize ...
			}
		}
		
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void selectDefaultTab() {
			try{
				MyPersistActivity.this.runOnUiThread(new Thread() {
					@Override
					public void run() {
					}
				});
			}
			catch(Exception nocrash) {}
		}		
		
		public void initNavHelper(boolean usetabs) {
			// The adapter must exist before initActionBarNav reads it.
			initSpinAdapter();
			initActionBarNav(usetabs);
		}

		public void initSpinAdapter() {
			mSpinAdapter = makeSpinAdapter();
		}
	}

	
	/** Flexible adapter to help with ActionBar-based navigation.  Supply
	 *  a host of values, string-based indexes and the activity will
	 *  find the appropriate values automatically for you.
	 */
	public static class MySpinAdapter extends FlexibleSpinAdapter {

		public boolean ready = false;
		public Properties props = new Properties();
				
		public MySpinAdapter(Context context) {
			this(context, "");
		}

		public MySpinAdapter(Context context, String nullmsg) {
			this(context, nullmsg, R.layout.actionbar_filter_text_textview_holo, R.layout.actionbar_filter_text_dropdown_holo);
		}

		public MySpinAdapter(Context context, String nullmsg, int spintext,
				int dropdowntext) {
			super(context, nullmsg, spintext, dropdowntext, spintext, dropdowntext);
		}
		
		/**
		 * Field layout: 0 is the display text, 1 the filter value, 2 "true" or "false" for tab
		 * enabled.
		 */
		@Override
		public String getDisplayText(int position) {
			return getItem(position).getField(0); 
		}

		public boolean getTabEnabled(int position) {
			// Boolean.parseBoolean yields false for null or anything other than "true", ignoring
			// case.
			return Boolean.parseBoolean(getItem(position).getField(2)); 
		}
		
		public String getValue(int position) {
			return getItem(position).getField(1);
		}

		/**
		 * Creates a two-field item with only the display text, so its value stays unset.
		 */
		public void add(String meaning) {
			add(new GenericStringsItem(meaning) {
				@Override
				public int getFieldCount() {
					return 2;
				}});
		}
		
		public void add(String meaning, String value) {
			add(meaning, value, true);
		}
		
		public void add(String meaning, String value, boolean tabenabled) {
			GenericStringsItem item = new GenericStringsItem(meaning) { 
				@Override
				public int getFieldCount() {
					return 3;
				}
			};
			item.setField(1, value);
			item.setField(2, Boolean.toString(tabenabled));
			add(item);
		}		
		
		@Override
		public int getDropDownTextResource() {
			return R.layout.actionbar_filter_text_dropdown_holo;
		}
		
		public int lookupValue(String actualvalue, int defaultvalue) {
			// A null value throws. On an empty adapter FILTER_LAST gives -1.
			if (actualvalue.equals(FILTER_LAST))
				return getCount()-1;
			
			// The first matching position wins.
			for (int i = 0; i < getCount(); i++)
				if (actualvalue.equals(getValue(i))) 
					return i;
			
			return defaultvalue;
		}

		public int lookupValue(String actualvalue) {
			return lookupValue(actualvalue, -1);
		}

		public int lookupValueByStringResource(int resourceid, Context c) {
			return lookupValue(c.getString(resourceid));
		}
	}	
	
	/**
	 * No-op listener for list, tab and spinner events. Subclasses override only the callbacks they
	 * need.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static class GenericNavListener implements 	ActionBar.OnNavigationListener, 
														ActionBar.TabListener, 
														AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}

		@Override
		public boolean onNavigationItemSelected(int itemPosition, long itemId) {
			return false;
		}

		@Override
		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		}

		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		}

		@Override
		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		}
	}
}
