/*
 * Base activity for the app's split list/detail screens. onCreate sets the layout a subclass
 * names, styles the action-bar title with a bundled font and attaches sponsor-logo fragments. For
 * slide-menu subclasses it also starts the nav drawer. Most split-activity hooks get empty or null
 * defaults, so subclasses override only what they use. MySpinAdapter holds navigation entries as
 * string items (label, value, tab-enabled flag), and the two helper classes build one through
 * makeSpinAdapter and route selections from a spinner, an action-bar list or tabs into filterList.
 * GenericNavListener gives no-op bodies for all three listener kinds, so one object can serve any
 * mode.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SplitFragActivity;
import com.ibm.events.android.core.widget.FlexibleSpinAdapter;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.base.TypefaceSpan;

import java.util.Properties;
import com.ibm.events.android.wimbledon.fragment.SponsorLogoFragment;

public abstract class MySplitFragActivity extends SplitFragActivity {

	/**
	 * Empty or null defaults for the split-activity hooks; getDetailFragmentClass and
	 * getListFragmentClass return null unless a subclass overrides them.
	 */
	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) { }
	
	@Override
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) { }
	
	@Override
	public void detailFragmentLoad(GenericStringsItem newitem, Fragment detailfragment) { }
	
	@Override
	public void detailActivityLoad(GenericStringsItem newitem) { }
	
	@Override
	protected void initDefaultItem() { }
	
	@Override
	protected void saveSelectedItem() { }
	
	
	@Override
	public Class<?> getDetailFragmentClass() { return null; }
	
	@Override
	public Class<?> getListFragmentClass() { return null; }
	
	@Override
	public void onButtonClick(int buttonid) { }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout comes from the subclass and is set before the action bar title and extra
		// fragments are touched.
		setContentView(getActivityLayoutResource());
		
		// Any failure while building or setting the styled title is swallowed, leaving the default
		// title in place.
		try {	
			//this can fail on some platforms
			CharSequence spantitle = getCustomFontActionbarTitle(this, getTitleText(), 
					"Gotham-Book.otf");
			getSupportActionBar().setTitle(spantitle);
		} catch (Exception e) { }
		
		// Runs for every subclass; override addExtraFragments to attach different fragments.
		addExtraFragments(this);
		
		
		// Casting through Object lets the instanceof test compile whatever the declared relation
		// between the classes; only slide-menu activities get their nav drawer initialised, and
		// only after the layout exists.
		if ((Object) this instanceof SlideMenuTopActivity) {
			SlideMenuTopActivity smta = (SlideMenuTopActivity) (Object) this;
			smta.initializeNavDrawer();
		}
	}
	
	
	public void addExtraFragments(PersistActivity aa) {
		SponsorLogoFragment.attachNew(aa);
	}
	
	
	/**
	 * Wraps the whole title in one TypefaceSpan built from the named font asset; for "News" the
	 * span covers characters 0 to 4, exclusive at both ends so text inserted at either edge is not
	 * styled.
	 */
	public static CharSequence getCustomFontActionbarTitle(Context cc, String actitle, 
			String fontasset)
	{
		CharSequence title = actitle;
		
			SpannableString s = new SpannableString(title);
			TypefaceSpan tfs = new TypefaceSpan(cc, fontasset);
			
			s.setSpan(tfs, 0, s.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			title = s;

		return title;

	}
	
	


	// ====================================================================
	// navigation item handling
	
	abstract protected int getActivityLayoutResource();
	
  
       // custom adapter for our nav spinner action bar navigation
       public static class MySpinAdapter extends FlexibleSpinAdapter {
               public Properties props;
               /**
                * Set true by ActionBarNavHelper once the adapter has been handed to the action
                * bar.
                */
               public boolean ready = false;
               
               /**
                * Every other constructor ends here; the text and dropdown layouts are each passed
                * twice to the superclass.
                */
               public MySpinAdapter(Context context, String SpinnerPrefix, int textResource, int dropdownResource) {
                       super(context, SpinnerPrefix, textResource, dropdownResource, textResource, dropdownResource);

                       props = new Properties();
               }
               
               public MySpinAdapter(Context context) {
           		this(context, "");
           	}
               
               public MySpinAdapter(Context context, String SpinnerPrefix) {
               	this(context, SpinnerPrefix, R.layout.actionbar_filter_text_textview_holo, R.layout.actionbar_filter_text_dropdown_holo);
               }
               
                       
               
       	
               /**
                * Each entry is a GenericStringsItem whose field 0 is the shown label, field 1 the
                * value used by lookupValue, and field 2 "true" or "false" for whether its tab is
                * enabled.
                */
               @Override
               public String getDisplayText(int position) {
                       GenericStringsItem item = getItem(position);
                       return (item.getField(0));
               }
               
               /**
                * Parses field 2; anything but "true" (ignoring case) gives false.
                */
               public boolean getTabEnabled(int position) {
                       GenericStringsItem item = getItem(position);
                       return (Boolean.parseBoolean(item.getField(2)));
               }
       
               public String getValue(int position) {
                       GenericStringsItem item = getItem(position);
                       return (item.getField(1));
               }
               
               /**
                * Creates an item declaring two fields with only the key set, so it has a label but
                * no value or enabled flag of its own.
                */
               public void add(final String key) {
                       GenericStringsItem item = new GenericStringsItem(key) {

							@Override
							public int getFieldCount() {
								return 2;
							}
                    	   
                       };
                       add(item);
               }
               
               /**
                * Entries added without a flag are enabled.
                */
               public void add(final String key, final String value) { add(key, value, true); }
               /**
                * The anonymous item declares three fields so the value and enabled flag can be
                * stored after the key.
                */
               public void add(final String key, final String value, boolean tabenabled) {
                       GenericStringsItem item = new GenericStringsItem(key) {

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
               
       		/**
       		 * Returns the index of the first entry whose value equals the argument, or defval if
       		 * none does; with values [a, b, c], "b" gives 1 and "z" gives defval. The marker on an
       		 * empty list gives -1. value must not be null.
       		 */
       		public int lookupValue(String value, int defval) {
       			int idx;
       			
       			// this marker value selects the last entry in the list
       			boolean islastlookup = value.equals("this string indicates the last entry in the list!!!!");
       			
       			if (islastlookup) idx = getCount() - 1;
       			else {
           			for (idx=0; idx < getCount(); ++idx) {
           				if (value.equals(getValue(idx)))
           					break;
           			}
           			if (idx >= getCount()) idx = defval;
           		}
       			
       			return (idx);
       		}
       		
       		/**
       		 * Entries that are not found give -1.
       		 */
       		public int lookupValue(String value) {
       			return (lookupValue(value,-1));
       		}
       		
       /**
        * Looks up the value held in a string resource.
        */
       public int lookupValueByStringResource(int resourceid, Context c) {
               return lookupValue(c.getString(resourceid));
       }
       

	};

	
	/**
	 * Drives a Spinner held in a menu item's action view. initNavHelper must run before attach so
	 * the adapter and listener both exist, and each selection goes to filterList with any
	 * exception swallowed.
	 */
	public abstract class ActionBarSubNavHelper {
		protected MySpinAdapter mSpinAdapter;
		
		protected GenericNavListener mNavListener;
		
		public abstract boolean filterList(int itemPosition, long itemId);
		public abstract String getDefaultCategory();
		
		abstract MySpinAdapter makeSpinAdapter();
		
		public void attach(MenuItem listitem) {
			View actionView = MenuItemCompat.getActionView(listitem);
			Spinner spinner = (Spinner) actionView;
			
			// With view-state saving off, the spinner cannot restore an earlier selection over the
			// default chosen below.
			spinner.setSaveEnabled(false);
			
			
			spinner.setAdapter(mSpinAdapter);
			// Starts on the entry whose value equals defaultsubfilter, or on the first entry if
			// none matches.
			spinner.setSelection(mSpinAdapter.lookupValue(defaultsubfilter, 0));
			spinner.setOnItemSelectedListener(mNavListener);
			
			spinner.invalidate();
			
		}
		
		public void initListener() {
			mNavListener = new GenericNavListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					try {
						filterList(position, id);
					} catch (Exception ex) { }
				}
			};
		}
		
		public void initNavHelper() {
			initSpinAdapter();
			initListener();
		}

		public void initSpinAdapter() { this.mSpinAdapter = makeSpinAdapter(); }
		
		
		
	}
	
	
	/**
	 * Drives action-bar navigation either as tabs or as a dropdown list backed by the same
	 * adapter; makeSpinAdapter supplies the entries, filterList applies a choice, and
	 * initNavHelper builds both in that order.
	 */
	public abstract class ActionBarNavHelper {
		protected boolean showtitle = false;
		
		protected MySpinAdapter mSpinAdapter;
		
		/**
		 * Layout resource for custom tab views; 0 means plain text tabs.
		 */
		protected int customtabview = 0;
		public void setCustomTabView(int customtabview) { this.customtabview = customtabview; }
		
		protected GenericNavListener mNavListener;
	
		/**
		 * Returns v itself if it is a TextView, otherwise its android.R.id.text1 child; null if
		 * none is found or the lookup throws.
		 */
		protected TextView getCustomTextView(View v) {
			TextView view = null;
			try {
				view = (v instanceof TextView) ? (TextView) v : (TextView) v.findViewById(android.R.id.text1);
			} catch (Exception ex) { }
			return view;
		}
		
		
		public abstract boolean filterList(int itemPosition, long itemId);
		public abstract String getDefaultCategory();
		
		protected abstract MySpinAdapter makeSpinAdapter();
		
		/**
		 * A null value selects getDefaultCategory(). In tab mode nothing happens; in list mode the
		 * matching index (-1 when absent) is selected and passed to filterList with id 0. Any
		 * exception, such as a missing action bar, is swallowed.
		 */
		public void selectNavItem(String value) {
			
			try {
			
				if (value == null)
					value = getDefaultCategory();
				

				
				ActionBar ab = getSupportActionBar();
			
				if (ab.getNavigationMode() != ActionBar.NAVIGATION_MODE_TABS) {
					
					int itemno = mSpinAdapter.lookupValue(value);
					ab.setSelectedNavigationItem(itemno);
					filterList(itemno, 0L);
				}
			
			} catch (Exception ex) { }
		}
		
		/**
		 * Stores whether the title stays visible in tab mode, then builds the navigation.
		 */
		public void initActionBarNav(boolean tabmode, boolean showdisplaytitle) {
			this.showtitle = showdisplaytitle;
			initActionBarNav(tabmode);
		}
		
		public void initActionBarNav(boolean tabmode) {
			
			// Built first so tabs and list navigation share one listener; list selections pass the
			// item id, tab selections pass -1.
			mNavListener = new GenericNavListener() {
				@Override
				public boolean onNavigationItemSelected(int itemPosition, long itemId) {
					try {
						filterList(itemPosition, itemId);
					} catch (Exception e) { }
					return (false);
				}
				
				@Override
				public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) { 
					 try {
	    				 filterList(tab.getPosition(), -1L);
					 } catch (Exception ex) { }
				}
				
				
			};
	
			
			try {
				ActionBar ab = getSupportActionBar();
				
				if (tabmode) {
					
					ab.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
					// Clears existing tabs so a rebuild does not duplicate them.
					ab.removeAllTabs();
					
	    			ab.setDisplayShowTitleEnabled(this.showtitle); 
					
	    			
					// One tab per adapter entry, in adapter order; the tab whose value equals
					// defaultfilter is added as the selected one.
					for (int i = 0; i < mSpinAdapter.getCount(); ++ i) {
						ActionBar.Tab t = ab.newTab();
						t.setText(mSpinAdapter.getDisplayText(i));
						// With a custom view, the label is upper-cased and centred vertically in
						// wrap-content layout params.
						if (customtabview != 0) {
							t.setCustomView(customtabview);
							
							TextView tv = getCustomTextView(t.getCustomView());
							tv.setText(t.getText().toString().toUpperCase());
							
							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							lp.gravity = Gravity.CENTER_VERTICAL;
							tv.setLayoutParams(lp);
						}
						// Disabled tabs still get the same listener; only their text is
						// recoloured, and only when a text view is found.
						if (mSpinAdapter.getTabEnabled(i))
							t.setTabListener(mNavListener);
						else {
							
							
							t.setTabListener(mNavListener);
							
							TextView tv = getCustomTextView(t.getCustomView());
							if (tv != null)
								tv.setTextColor(tv.getContext().getResources().getColor(R.color.pairings_tab_text_disabled));
							
						}
						ab.addTab(t, defaultfilter.equals(mSpinAdapter.getValue(i)));
					}
					
					mSpinAdapter.ready = true;
					
					
				}
					else {
				
						// In list mode the adapter feeds the dropdown directly and the entry
						// matching defaultfilter is selected.
						ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
						ab.setListNavigationCallbacks(mSpinAdapter, mNavListener);
						mSpinAdapter.ready = true;
			            ab.setSelectedNavigationItem(mSpinAdapter.lookupValue(defaultfilter));
					}
			} catch (Exception ex) { }

		}
		
		
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void selectDefaultTab() {
			
			try {

				MySplitFragActivity.this.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                    }
				});
		
			} catch (Exception ex) { }
		}
		
		/**
		 * The adapter must exist before initActionBarNav, which reads it.
		 */
		public void initNavHelper(boolean usetabs) {
			initSpinAdapter();
			initActionBarNav(usetabs);
		}

		public void initSpinAdapter() { this.mSpinAdapter = makeSpinAdapter(); }
		
	}

	
	
	
	
	
	/**
	 * Every callback is a no-op (list navigation returns false), so subclasses override only the
	 * events of the mode they use.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static class GenericNavListener 
		implements ActionBar.OnNavigationListener, ActionBar.TabListener, AdapterView.OnItemSelectedListener {
		
		// select tab listener
			
		@Override
		public boolean onNavigationItemSelected(int itemPosition, long itemId) {	
			return (false);
		}

			
		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) { }

		@Override
		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) { }

		@Override
		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) { }
		
		
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { }

		@Override
		public void onNothingSelected(AdapterView<?> parent) { }
		
		
	};
	
	
	
	
	
	
	// ===============================================================================
	//
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Home navigates to the parent activity and reports the item as handled even if navigation
	    // throws; other items go to the superclass.
	    boolean r = true;
	    switch (item.getItemId()) {
	        case android.R.id.home:
	        	try {
	            NavUtils.navigateUpFromSameTask(this);
	        	} catch (Exception ex) { }
	            break;
	        default:
	        	r = super.onOptionsItemSelected(item);
	            break;
	    }
		return r;
	}
	
	
	
	@Override
	public Fragment getListFragment() {
		// Look up fragments placed in the activity layout by id; the result is null when the
		// current layout has no such fragment.
		return getSupportFragmentManager().findFragmentById(R.id.listfragment);
	}

	@Override
	public Fragment getDetailFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.detailfragment);
	}

	
}
