/*
 * Abstract base for the app's split list/detail screens. onCreate sets the subclass layout,
 * installs a custom action bar title whose logo toggles the drawer, attaches a sponsor logo
 * fragment and, for slide-menu activities, sets up the drawer. List and detail fragments are found
 * by fixed view ids, and most split-activity callbacks are empty for subclasses to override. Two
 * inner helpers drive action bar navigation: one fills a spinner inside a menu item, the other
 * builds tabs or a list dropdown. Both send selections through a GenericNavListener to the
 * subclass's filterList. MySpinAdapter stores the entries and maps a value back to its position.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SplitFragActivity;
import com.ibm.events.android.core.widget.FlexibleSpinAdapter;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.base.TypefaceSpan;
import com.ibm.events.android.wimbledon.fragment.SponsorLogoFragment;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.util.Properties;

public abstract class MySplitFragActivity extends SplitFragActivity {
    private static final String TAG = MySplitFragActivity.class.getSimpleName();

    /**
     * Subclasses return the layout id. onCreate calls this twice, once for logging and once for
     * setContentView, so it should return the same value each time.
     */
    protected abstract int getActivityLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.log("MySplitFragActivity","onCreate fired - getActivityLayoutResource()=" + getActivityLayoutResource());
        // The layout is set first so the title, fragment and drawer steps that follow can find
        // their views in it.
        setContentView(getActivityLayoutResource());
        updateActionBarTitle();
        addExtraFragments(this);
        // Only slide-menu activities have a drawer to initialise; other subclasses skip this step.
        if (this instanceof SlideMenuTopActivity) {
            ((SlideMenuTopActivity)this).initializeNavDrawer();
        }
    }

    /**
     * Replaces the action bar's default title with an inflated custom view that fills the bar with
     * zero margins and shows getTitleText() in a font loaded from assets. Any failure, such as a
     * missing action bar or view id, is logged and swallowed, so the activity still starts.
     */
    public void updateActionBarTitle() {
        Utils.log(TAG, "updateActionBarTitle() fired");
        try {
            CharSequence title = getCustomFontActionbarTitle(this, getTitleText(), "Gotham-Book.otf");
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            View mActionBarTitleView = LayoutInflater.from(this).inflate(R.layout.actionbar_title, null);
            getSupportActionBar().setCustomView(mActionBarTitleView, params);
            // The title and logo are looked up on the custom view just installed, so setCustomView
            // must come before these lookups.
            TextView titleView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.action_bar_title);
            titleView.setText(title);
            ImageView mLogoView = (ImageView)getSupportActionBar().getCustomView().findViewById(R.id.actionBarLogo);
            // Tapping the logo toggles the drawer only when this activity is a
            // SlideMenuTopActivity; in any other subclass the tap does nothing.
            mLogoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MySplitFragActivity.this instanceof SlideMenuTopActivity) {
                        SlideMenuTopActivity mActivity = (SlideMenuTopActivity)MySplitFragActivity.this;
                        mActivity.getDrawerToggle().toggleDrawer();
                    }
                }
            });
        }
        catch (Exception e) {
            Utils.log(TAG, "exception caught="+e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Hook called from onCreate after the layout is set. By default it attaches a sponsor logo
     * fragment; subclasses may override it to attach other fragments or none.
     */
    public void addExtraFragments(PersistActivity activity) {
        SponsorLogoFragment.attachNew(activity);
    }

    /**
     * Returns character sequence having the input string drawn in the input font.
     * @param context required to generate the span.
     * @param title Text to display in the title span.
     * @param fontname Name of the font asset file
     */
    public static CharSequence getCustomFontActionbarTitle(Context context, String title, String fontname) {
        // The span runs from index 0 to the length, so every character of the title takes the
        // font.
        SpannableString spannableTitle = new SpannableString(title);
        spannableTitle.setSpan(new TypefaceSpan(context, fontname), 0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableTitle;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled here and always reported as consumed; any other item goes to the
        // superclass, and its answer is returned.
        boolean result = true;
        switch (item.getItemId()) {
            //process the launch on up nav instead of just ending the activity
            case android.R.id.home:
                try {
                    // Goes to the declared parent activity instead of just finishing. If that
                    // throws, for example because no parent is declared, the exception is
                    // swallowed and nothing happens.
                    NavUtils.navigateUpFromSameTask(this);
                }
                catch (Exception e) {
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public Fragment getListFragment() {
        // Both lookups use fixed ids, so a subclass layout needs views with the listfragment and
        // detailfragment ids; otherwise these return null.
        return getSupportFragmentManager().findFragmentById(R.id.listfragment);
    }

    @Override
    public Fragment getDetailFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.detailfragment);
    }

	@Override
	protected void saveSelectedItem() {}

    @Override
    public void onDetailFragmentMessage(Fragment fragment, PersistFragmentActivity.FragmentMessage message) { }

    /**
     * Null means this base names no fragment classes; subclasses such as the news screen return
     * their own.
     */
    @Override
    public Class<?> getListFragmentClass() {
        return null;
    }

    @Override
    public Class<?> getDetailFragmentClass() {
        return null;
    }

    @Override
    public void detailFragmentLoad(GenericStringsItem item, Fragment fragment) { }

	@Override
	public void detailActivityLoad(GenericStringsItem item) { }

	@Override
	public void onUnhandledFragmentMessage(Fragment fragment,
			PersistFragmentActivity.FragmentMessage message) { }

	@Override
	public void onButtonClick(int resourceid) { }

	@Override
	protected void initDefaultItem() { }
    
    /**
     * Alternative to updateActionBarTitle: installs a centred, wrap-content card layout as the
     * action bar's custom view. Errors are logged and ignored.
     */
    public void setupActionBar() {
        try {
            View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_card, null);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(actionBarView, params);
        }
        catch (Exception e) {
            Utils.log(TAG, "exception caught; e=" + e.getMessage());
        }
    }

    /**
     * Abstract base class that creates a dropdown spinner navigation and attaches it to an action bar menu item.
     * Subclasses implement filterList to filter the fragment content.
     */
    public abstract class ActionBarSubNavHelper {
        /**
         * Must run before attach, which hands both the adapter and the listener to the spinner.
         */
        public void initNavHelper() {
            initSpinAdapter();
            initListener();
        }

        abstract MySpinAdapter makeSpinAdapter();
        public abstract String getDefaultCategory();
        public abstract boolean filterList(int index, long id);

        public void initSpinAdapter() {
            mSpinAdapter = makeSpinAdapter();
        }

        protected MySpinAdapter mSpinAdapter;
        protected GenericNavListener mNavListener;

        /**
         * The menu item's action view is cast to a Spinner, so the item must be declared with a
         * Spinner action view. Saving of spinner state is turned off, so the selection comes from
         * defaultsubfilter each time rather than from restored state.
         */
        public void attach(MenuItem mitem) {
            View v = MenuItemCompat.getActionView(mitem);
            Spinner s = (Spinner) v;
            s.setSaveEnabled(false);
            s.setAdapter(mSpinAdapter);
            // lookupValue falls back to 0 when defaultsubfilter matches no value, so the first
            // entry is shown.
            s.setSelection(mSpinAdapter.lookupValue(defaultsubfilter,0));
            s.setOnItemSelectedListener(mNavListener);
            s.invalidate();
        }

        public void initListener() {
            // Each spinner selection forwards its position and row id to filterList. Exceptions
            // from filterList are swallowed so a failing filter cannot crash the screen.
            mNavListener = new GenericNavListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        filterList(position,id);
                    }
                    catch (Exception e) {
                    }
                }
            };
        }
    }
    /**
     * Abstract base class that creates and initializes the tab or dropdown list navigation in the action bar.
     * Subclasses implement filterList to filter the fragment content.
     */
    public abstract class ActionBarNavHelper {
        /**
         * Zero means no custom tab layout, so tabs show only their plain text.
         */
        protected int customtabview=0;
        /**
         * Passed to setDisplayShowTitleEnabled in tab mode; only the two-argument initActionBarNav
         * changes it.
         */
        protected boolean showtitle=false;

        /**
         * Set the xml resource pointer for the custom tab view. The view must have an embedded textview for the label.
         * @param resourceid ID location of the layout resource file.
         */
        public void setCustomTabView(int resourceid) {
            customtabview=resourceid;
        }

        /**
         * Accepts either the label view itself or a layout holding a view with id text1. Returns
         * null when v is null or the cast fails, because the exception is caught.
         */
        protected TextView getCustomTextView(View v) {
            TextView view = null;
            try {
                view = (v instanceof TextView) ? (TextView)v : (TextView)v.findViewById(android.R.id.text1);
            }
            catch (Exception e) {
            }
            return view;
        }

        /**
         * Selects the entry whose value equals filter, or getDefaultCategory() when filter is
         * null, then filters to that index. Only list navigation is handled here; in tab mode the
         * method does nothing. An unknown value gives -1 from lookupValue, and any exception ends
         * the sequence silently.
         */
        public void selectNavItem(String filter) {
            try {
                if (filter==null) {
                    filter=getDefaultCategory();
                }
                ActionBar ab = getSupportActionBar();
                if (ab.getNavigationMode()!=ActionBar.NAVIGATION_MODE_TABS) {
                    int index = mSpinAdapter.lookupValue(filter);
                    ab.setSelectedNavigationItem(index);
                    filterList(index, 0);
                }
            }
            catch (Exception e) {
           }
        }

        public ActionBarNavHelper() {
        	super();
        }

        /**
         * The adapter is built first because initActionBarNav reads mSpinAdapter to create the
         * tabs or the dropdown.
         */
        public void initNavHelper(boolean usetabnav) {
            initSpinAdapter();
            initActionBarNav(usetabnav);
        }

        public void initSpinAdapter() {
            mSpinAdapter = makeSpinAdapter();
        }
        
        public abstract String getDefaultCategory();
        public abstract boolean filterList(int index, long id);
        protected abstract MySpinAdapter makeSpinAdapter();

        protected MySpinAdapter mSpinAdapter;
        protected GenericNavListener mNavListener;

        public void initActionBarNav(boolean usetabnav,boolean showtitle) {
        	this.showtitle=showtitle;
        	initActionBarNav(usetabnav);
        }
        
        /**
         * Creates the shared listener, then configures the bar. In tab mode it clears existing
         * tabs, adds one tab per adapter entry and selects the one whose value equals
         * defaultfilter. In list mode it installs the adapter as the dropdown and selects
         * defaultfilter's position. Any exception, such as a missing action bar, leaves setup
         * incomplete without reporting it.
         */
        public void initActionBarNav(boolean usetabnav) {
            //Define the listener that will integrate with our actionbar nav system.

            mNavListener = new GenericNavListener() {
                @Override
                public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                    try {
                        filterList(itemPosition,itemId);
                    }
                    catch (Exception e) {
                    }
                    // Returning false tells the action bar the event was not handled here.
                    return false;
                }

                @Override
                public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
                    try {
                        // Tabs carry no row id, so -1 is passed as the id; filterList cannot rely
                        // on the id in tab mode.
                        filterList(tab.getPosition(),-1);
                    }
                    catch (Exception e) {
                    }
                }
            };

            //Initialize the ActionBar.
            try {
                ActionBar ab = getSupportActionBar();
                if (usetabnav) {
                    ab.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
                    // Clearing old tabs first lets this run again without duplicating tabs.
                    ab.removeAllTabs();
                    ab.setDisplayShowTitleEnabled(showtitle);

                    ActionBar.Tab tab;
                    for (int i = 0; i < mSpinAdapter.getCount(); ++i) {
                        tab=ab.newTab();
                        tab.setText(mSpinAdapter.getDisplayText(i));
                        // With a custom tab layout, the label is upper-cased and centred
                        // vertically. For example, display text "Singles" shows as "SINGLES".
                        if (customtabview!=0) {
                            tab.setCustomView(customtabview);
                            TextView tv=getCustomTextView(tab.getCustomView());
                            tv.setText(tab.getText().toString().toUpperCase());
                            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.gravity=Gravity.CENTER_VERTICAL;
                            tv.setLayoutParams(lp);
                        }

                        // Disabled entries still get the listener, so they stay selectable. They
                        // differ only in the disabled text colour, which is applied only when a
                        // text view is found.
                        if (mSpinAdapter.getTabEnabled(i)) {
                            tab.setTabListener(mNavListener);
                        }
                        else {
                            tab.setTabListener(mNavListener);
                            TextView tv=getCustomTextView(tab.getCustomView());
                            if (tv != null) {
                                tv.setTextColor(tv.getContext().getResources().getColor(R.color.pairings_tab_text_disabled));
                            }
                        }
                        // The second argument selects this tab when its value equals
                        // defaultfilter. A null defaultfilter throws here, and the outer catch
                        // ends the setup.
                        ab.addTab(tab,defaultfilter.equals(mSpinAdapter.getValue(i)));
                    }
                    // ready becomes true only after every entry has been added as a tab.
                    mSpinAdapter.ready = true;
                }
                else {
                    ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
                    ab.setListNavigationCallbacks(mSpinAdapter, mNavListener);
                    mSpinAdapter.ready = true;
                    // An unknown defaultfilter gives -1 from lookupValue.
                    ab.setSelectedNavigationItem(mSpinAdapter.lookupValue(defaultfilter));
                }
            }
            catch (Exception e) {
            }
        }
        
        @TargetApi(11)
        public void selectDefaultTab( ) {
        	try {
        		runOnUiThread(new Thread() {
        			@Override
                	public void run() {
        			}
        		});
        	}
        	catch (Exception e) {
        	}
        }
    }

    /**
     * No-op implementation of the three navigation callback interfaces, so one object can serve as
     * spinner, list and tab listener. Each helper overrides only the methods its mode uses.
     */
    @TargetApi(11)
    public static class GenericNavListener implements ActionBar.OnNavigationListener, ActionBar.TabListener, AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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

    /**
     * Each entry is a GenericStringsItem: field 0 is the display text, field 1 the value and field
     * 2 the enabled flag as a string. Entries made with add(String) declare only two fields and
     * are given no value or flag.
     */
    public static class MySpinAdapter extends FlexibleSpinAdapter {
        /**
         * Starts false and is set by ActionBarNavHelper once the entries are attached to the
         * action bar.
         */
        public boolean ready=false;

        public MySpinAdapter(Context context) {
            this(context,"",R.layout.actionbar_filter_text_textview_holo,R.layout.actionbar_filter_text_dropdown_holo);
        }

        public MySpinAdapter(Context context, String prefix) {
            this(context,prefix,R.layout.actionbar_filter_text_textview_holo,R.layout.actionbar_filter_text_dropdown_holo);
        }

        public MySpinAdapter(Context context, String prefix, int textresource, int dropdownresource) {
            super(context, prefix, textresource, dropdownresource,textresource,dropdownresource);
        }

        public Properties props=new Properties();

        @Override
        public String getDisplayText(int index) {
            return ((GenericStringsItem)getItem(index)).getField(0);
        }

        public boolean getTabEnabled(int index) {
            // parseBoolean gives true only for "true", ignoring case, so a missing or any other
            // value counts as disabled.
            return Boolean.parseBoolean(((GenericStringsItem)getItem(index)).getField(2));
        }

        public String getValue(int index) {
            return ((GenericStringsItem)getItem(index)).getField(1);
        }

        public void add(String str) {
            add(new GenericStringsItem(str) {
                @Override
                public int getFieldCount() {
                    return 2;
                }
            });
        }

        public void add(String textfield, String valuefield) {
            // Entries added with only text and value are enabled by default.
            add(textfield,valuefield,true);
        }

        public void add(String textfield, String valuefield, boolean enabledfield) {
            GenericStringsItem item=new GenericStringsItem(textfield) {
                @Override
                public int getFieldCount() {
                    return 3;
                }
            };
            // The value and the flag, stored as "true" or "false", go into fields 1 and 2, where
            // getValue and getTabEnabled read them.
            item.setField(1, valuefield);
            item.setField(2,Boolean.toString(enabledfield));
            add(item);
        }

        @Override
        public int getDropDownTextResource() {
            return R.layout.actionbar_filter_text_dropdown_holo;
        }

        /**
         * Linear search for the first entry whose value equals str, returning returnonerror if
         * none matches. The special marker string selects the last index instead: with 5 entries
         * it returns 4, and with an empty adapter it returns -1. A null str throws.
         */
        public int lookupValue(String str,int returnonerror) {
            int result=returnonerror;
            if (!str.equals("this string indicates the last entry in the list!!!!")) {
                for (int i=0; i < getCount(); ++i) {
                    if (str.equals(getValue(i))) {
                        result=i;
                        break;
                    }
                }
            }
            else {//takes the last item in the list
                result=getCount()-1;
            }
            return result;
        }

        public int lookupValue(String str) {
            // -1 is the not-found result for this overload.
            int result=-1;
            result=lookupValue(str,-1);
            return result;
        }

        /**
         * Returns the index matching a value based on a specification of a string resource.
         * If it isn't found the method will return -1.
         */
        public int lookupValueByStringResource(int id, Context context) {
            return lookupValue(context.getString(id)); 
        }
    }
}
