/*
 * Adds action-bar navigation to an activity, driven by a list of filter entries. MySpinAdapter
 * holds the entries as text, filter value and enabled flag. ActionBarNavHelper fills that adapter
 * through makeSpinAdapter and shows it either as tabs or as a drop-down list. Both modes send each
 * selection to the subclass's filterList. initSpinAdapter must run before initActionBarNav;
 * initNavHelper calls them in that order. The activity's defaultfilter chooses which entry starts
 * selected.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.widget.FlexibleSpinAdapter;

import java.util.Properties;

public abstract class MyPersistActivity extends PersistActivity {

    /**
     * Marker value: lookupValue does not search for it but returns the last row instead.
     */
    public static final String FILTER_LAST="this string indicates the last entry in the list!!!!";
    public static final String FILTER_INVALID="";

    @Override
    public void onButtonClick(int id) {
      
    }

    /**
     * Compared with each row's value in initActionBarNav to choose the tab or list item that
     * starts selected; it stays FILTER_INVALID until a subclass sets it.
     */
    protected String defaultfilter=FILTER_INVALID;
    protected String defaultsubfilter = FILTER_INVALID;
    protected GenericStringsItem defaultitem=null;

    /**
     * Each row is a GenericStringsItem: field 0 is the display text, field 1 the filter value,
     * field 2 the enabled flag stored as "true" or "false".
     */
    public static class MySpinAdapter extends FlexibleSpinAdapter {
        /**
         * Set to true by initActionBarNav once the adapter has been attached to the action bar.
         */
        public boolean ready = false;
       
        public Properties props=new Properties();
        
        public MySpinAdapter(Context context, String defaulttext, int textviewresource, int dropdownviewresource) {
            // The same text and drop-down layouts are passed for both of the parent's layout
            // pairs.
            super(context, defaulttext, textviewresource, dropdownviewresource, textviewresource, dropdownviewresource);
        }
        public MySpinAdapter(Context context) {
            this(context, "", R.layout.actionbar_filter_text_textview_holo, R.layout.actionbar_filter_text_dropdown_holo);
        }

        public MySpinAdapter(Context context, String defaulttext) {
            this(context, defaulttext, R.layout.actionbar_filter_text_textview_holo, R.layout.actionbar_filter_text_dropdown_holo);
        }
        
        @Override
        public String getDisplayText(int pos) {
            return getItem(pos).getField(0);
        }

        /**
         * Boolean.parseBoolean gives false for any text other than "true", ignoring case, so only
         * rows added with enabled set count as enabled.
         */
        public boolean getTabEnabled(int pos) {
            return Boolean.parseBoolean(getItem(pos).getField(2));
        }

        public String getValue(int pos) {
            return getItem(pos).getField(1);
        }

        /**
         * Builds a two-field item and sets no value, so the row has display text only.
         */
        public void add(String text) {
            add(new GenericStringsItem(text) {
                @Override
                public int getFieldCount() {
                    return 2;
                }
            });
        }

        public void add(String text, String value) {
           add(text, value, true);
        }

        /**
         * The flag is stored as text so it fits the string-only item, and getTabEnabled parses it
         * back.
         */
        public void add(String text, String value, boolean enabled) {
            GenericStringsItem item = new GenericStringsItem(text) {
                @Override
                public int getFieldCount() {
                    return 3;
                }
            };
            item.setField(1, value);
            item.setField(2, Boolean.toString(enabled));
            add(item);
        }

        @Override
        public int getDropDownTextResource() {
            return R.layout.actionbar_filter_text_dropdown_holo;
        }

        /**
         * Scans rows in order and returns the first whose value equals the argument, or nullval if
         * none does. FILTER_LAST skips the scan: with 5 rows it returns 4, and with an empty
         * adapter it returns -1. value must not be null, because value.equals runs first.
         */
        public int lookupValue(String value, int nullval) {
        	if (!value.equals(FILTER_LAST)) {
        		for (int i = 0; i < getCount(); i++) {
        			if (value.equals(getValue(i)))
        				return i;
        		}
        		return nullval;
        	}
        	else {
        		return getCount()-1;
        	}
        }
        public int lookupValue(String value) {
            return lookupValue(value, -1);
        }
        
        /**
         * Resolves the string resource in the given context, then looks that text up as a row
         * value.
         */
        public int lookupValueByStringResource(int resid,Context c) {
            return lookupValue(c.getString(resid));
        }

        
    }
    
    /**
     * No-op listener for action-bar list navigation, action-bar tabs and adapter-view selection,
     * so one object can be given to all three; initActionBarNav overrides the list and
     * tab-selected callbacks.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class GenericNavListener implements ActionBar.OnNavigationListener, ActionBar.TabListener, AdapterView.OnItemSelectedListener {
           
        
        @Override
        public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        	// Returning false reports the event as not handled.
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

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long itemid) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Inner, not static, so it can reach the enclosing activity's getSupportActionBar and
     * runOnUiThread. Subclasses supply the entries, the default category and the filtering.
     */
    public abstract class ActionBarNavHelper {
        protected GenericNavListener mNavListener;
        protected MySpinAdapter mSpinAdapter;
        /**
         * Zero gives plain text tabs; any other value is a layout resource used as each tab's
         * custom view.
         */
        protected int customtabview=0;

        public void setCustomTabView(int resourceid) {
            customtabview=resourceid;
        }
        /**
         * Uses the view itself if it is a TextView; otherwise it looks for its android.R.id.text1
         * child. Any exception, such as a null view or a failed cast, is swallowed and null is
         * returned.
         */
        private TextView getCustomTextView(View v) {
            TextView tv=null;
            try {
            tv = v instanceof TextView ? (TextView) v : (TextView) v.findViewById(android.R.id.text1);
            } catch(Exception ex) {
            }
            return tv;
        }

        protected abstract MySpinAdapter makeSpinAdapter();
        
        public abstract String getDefaultCategory();
        
        /**
         * Only acts in list mode, where it selects the row and also calls filterList directly with
         * sub-id 0. In tab mode nothing changes. Null text means the subclass's default category,
         * and any exception is swallowed.
         */
        public void selectNavItem(String text) {
                try {
                     if (text==null)
                         text=getDefaultCategory();
                     ActionBar bar = MyPersistActivity.this.getSupportActionBar();
                     if (bar.getNavigationMode()!=ActionBar.NAVIGATION_MODE_TABS) {
                         int pos=mSpinAdapter.lookupValue(text);
                         bar.setSelectedNavigationItem(pos);
                         filterList(pos,0);
                     }
                 } catch(Exception ex) {
                }
        }

        /**
         * pos is a row index in mSpinAdapter. metasub is the item id from list navigation, -1 from
         * a tab selection, or 0 from selectNavItem.
         */
        public abstract boolean filterList(int pos, long metasub);

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void initActionBarNav(boolean tabs) {
            // Both list and tab selections go to filterList, and exceptions are swallowed so a
            // failing filter does not escape the action-bar callback.
            mNavListener = new GenericNavListener() {
                @Override
                public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                    try {
                        filterList(itemPosition, itemId);
                    } catch(Exception ex) {
                        
                    }
                    return false;
                }
                @Override
                public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
                    try {
                        filterList(tab.getPosition(),-1);
                    } catch(Exception e) {
                        
                    }
                }
            };

            final ActionBar actionBar;
            // Any exception here, for example a missing action bar, leaves navigation set up only
            // as far as it got.
            try {
                actionBar = getSupportActionBar();
            if (tabs) { 
                    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
                    // Clears existing tabs so that calling this again rebuilds them rather than
                    // adding duplicates.
                    actionBar.removeAllTabs();
                    for (int i = 0; i < mSpinAdapter.getCount(); i++) {
                        ActionBar.Tab tab = actionBar.newTab();
                        tab.setText(mSpinAdapter.getDisplayText(i));
                        if (customtabview!=0) {
                            tab.setCustomView(customtabview);

                            TextView tv=getCustomTextView(tab.getCustomView());
                            // Custom tabs show the row text in upper case, so "Results" becomes
                            // "RESULTS".
                            tv.setText(tab.getText().toString().toUpperCase());

                            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.gravity = Gravity.CENTER_VERTICAL;
                            tv.setLayoutParams(lp);
                        }
                        // Disabled rows get the same listener; they differ only in the disabled
                        // text colour, applied when a text view is found.
                        if (mSpinAdapter.getTabEnabled(i)) {
                            tab.setTabListener(mNavListener);
                        }
                        else {
                            tab.setTabListener(mNavListener);
                            TextView tv=getCustomTextView(tab.getCustomView());
                            if (tv!=null)
                                tv.setTextColor(tv.getContext().getResources().getColor(R.color.pairings_tab_text_disabled));
                        }
                        // The tab is added selected when its row value equals defaultfilter, which
                        // triggers onTabSelected and so filterList.
                        actionBar.addTab(tab, (defaultfilter.equals(mSpinAdapter.getValue(i))));
                    }
                    mSpinAdapter.ready = true;
                }
                else {
                    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
                    actionBar.setListNavigationCallbacks(mSpinAdapter,
                            mNavListener);
                    mSpinAdapter.ready = true;
                    // If defaultfilter matches no row, -1 is passed here, and any resulting
                    // exception is caught below.
                    actionBar.setSelectedNavigationItem(mSpinAdapter.lookupValue(defaultfilter));
                }
            } catch(Exception e) {
                
            }
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void selectDefaultTab() {
            try {
            final Thread thread = new Thread() {
                public void run() {
                    
                };
            };
            runOnUiThread(thread);
            } catch(Exception ex){
            }
        }

        /**
         * The adapter has to exist first because initActionBarNav reads mSpinAdapter throughout.
         */
        public void initNavHelper(boolean istabs) {
            initSpinAdapter();
            initActionBarNav(istabs);
        }
        public void initSpinAdapter() {
            mSpinAdapter=makeSpinAdapter();
        }
        
    }
}
