/*
 * Base activity for screens that host the navigation drawer. It builds the drawer from a menu
 * cursor and lets the drawer take the home button, the Back key and the options menu while it is
 * open. Between onResume and onPause it listens for connectivity changes, which can raise a
 * throttled offline alert, and for feed-update broadcasts, which reload a hidden WebView with the
 * schedule url. On a first run it opens the drawer once and closes it again shortly after.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.MySplitFragActivity;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class SlideMenuTopActivity extends MySplitFragActivity {

    private static final String TAG = SlideMenuTopActivity.class.getSimpleName();

    /**
     * Null until initializeNavDrawer runs, so every lifecycle and menu hook checks it before use.
     */
    protected NavDrawerHelper mDrawerToggle;

    /**
     * Registered in onResume and unregistered in onPause, so it only reacts while the activity is
     * in the foreground.
     */
    private BroadcastReceiver mConnectionStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Utils.log(TAG, "mConnectionStateReceiver onReceive() fired, connection state updated; intent="+ intent);
            connectionStateUpdated();
        }
    };

    private WebView mHiddenWebView;

    public NavDrawerHelper getDrawerToggle() {
        return mDrawerToggle;
    }

    public void initializeNavDrawer() {
        boolean radio = MySettings.isRadioAllowed(this);
        MySettings.isLiveVideoAllowed(this);
        SlideMenuListCursor cursor = SlideMenuListCursor.createCursor(radio, this);
        SlideMenuListCursorAdapter adapter = new SlideMenuListCursorAdapter(this, cursor, R.drawable.thumb_loading);
        mDrawerToggle = new NavDrawerHelper(this, adapter);
        // Highlights the drawer entry that matches the concrete subclass running this code, not
        // this base class.
        mDrawerToggle.selectItemByClass(getClass());
    }

    public void connectionStateUpdated() {
        // Writes the shared static flag that other code reads, so a change seen by any one
        // activity updates it for all of them.
        MySettings.NETWORK_AVAILABLE =  PersistApplication.hasNetworkConnection(this);
        Utils.log(TAG, "NETORK_AVAILABLE = " + MySettings.NETWORK_AVAILABLE);
        // The throttle check comes second and only runs when offline, so its timestamp side effect
        // is only consumed when an alert is really due.
        if (!MySettings.NETWORK_AVAILABLE && shouldDisplayConnectivityMessage()) {
            showAlertDialogWithMessage(getConnectivityLostMessage());
        }
    }


    public String getConnectivityLostMessage() {
        // The date pattern comes from a string resource, so the wording and format of the
        // last-seen time follow the device locale.
        SimpleDateFormat formatter = new SimpleDateFormat(getResources().getString(R.string.offline_prompt_date_format));
        long date = MySettings.getLastFeedUpdateTimestamp(getApplicationContext());
        Utils.log(TAG, "last update fetched date=" + date);
        String mDateString = formatter.format(new Date(date));
        StringBuffer buf = new StringBuffer();
        buf.append(getResources().getString(R.string.offline_prompt));
        buf.append("\n\n");
        // The offline_prompt_last_seen resource must contain a format specifier that takes the
        // formatted date string.
        buf.append(String.format(getResources().getString(R.string.offline_prompt_last_seen),mDateString));
        return buf.toString();
    }



    public boolean shouldDisplayConnectivityMessage() {
        long currentTimestamp = System.currentTimeMillis();
        boolean result;
        // Fires only when the last alert is older than NETWORK_CHECK_INTERVAL and, as a side
        // effect, stamps the time of the new alert. With an interval of 60000 ms and a last alert
        // at 1000, a call at 50000 returns false and a call at 70000 returns true.
        if (MySettings.LAST_NETWORK_ALERT_DISPLAYED < (currentTimestamp - MySettings.NETWORK_CHECK_INTERVAL)) {
            MySettings.LAST_NETWORK_ALERT_DISPLAYED = currentTimestamp;
            Utils.log(TAG, "shouldDisplayConnectivityMessage() returning true");
            result = true;
        } else {
            Utils.log(TAG, "shouldDisplayConnectivityMessage() returning false");
            result = false;
        }
        return result;
    }


    /** called after onCreate(); sync the drawer toggle state */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The toggle only matches the drawer's real open or closed state after the view hierarchy
        // has been restored, which is why it is synced here and not in onCreate.
        if (mDrawerToggle != null) mDrawerToggle.syncState();
    }

    /** called on device configuration change */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDrawerToggle != null) mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, so the WebView is rebuilt and the schedule is reloaded each time
        // the screen returns to the foreground.
        initializeHiddenWebView();
        registerReceiver(mConnectionStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        Utils.log(TAG, "registerReceiver() fired");
         // The receivers are unregistered in onPause and must stay paired with these calls,
         // because unregistering a receiver that was never registered throws
         // IllegalArgumentException.
         registerReceiver(mReceiver, new IntentFilter("com.ibm.events.android.ACTION_FEED_UPDATED"));
    }

    @Override protected void onPause() {
        super.onPause();
        unregisterReceiver(mConnectionStateReceiver);
        unregisterReceiver(mReceiver);
    }

    @Override protected void onStart() {
        super.onStart();
        // Without a drawer the first-run check is skipped, and the flag stays unread for the next
        // activity that has one.
        if (mDrawerToggle == null) return;

        // show navigation drawer the first time the app loads
        if (getIntent()!=null && getIntent().getBooleanExtra("is_first_run",false)) {
            // The preferences file is named after this base class rather than getClass(), so every
            // subclass shares one flag and the drawer opens automatically only once across all of
            // them.
            SharedPreferences sp = getSharedPreferences(SlideMenuTopActivity.class.getName(),MODE_MULTI_PROCESS);
            // A missing key defaults to true, so the drawer opens on the first such start and the
            // flag is then stored as false.
            if (sp.getBoolean(NAV_FIRST_SHOWN, true)) {
                sp.edit().putBoolean(NAV_FIRST_SHOWN, false).commit(); // set to false and save
                mDrawerToggle.openDrawer();
                // Sleeps 1.5 s on a background thread, then closes the drawer on the UI thread, so
                // the user sees it briefly without the UI thread being blocked.
                new AsyncTask<String,String,String>() {
                    /** called on background thread */
                    @Override protected String doInBackground(String... params) {
                        try { Thread.sleep(1500); } catch (Exception e) {}
                        return null;
                    }

                    /** called on the UI thread */
                    @Override protected void onPostExecute(String result) {
                        super.onPostExecute(result);
                        try { mDrawerToggle.closeDrawer(); } catch (Exception e) {}
                    }
                }.execute(new String[] {""});
            }
        }
    }

    @Override
    public void trackBadResume() {
        // no-op, bad resumes are intentionally not tracked in slide menu activities
    }

    /** override hook for all overflow menu clicks */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // pass the event to ActionBarDrawerToggle, if it returns true, then it has handled the app icon touch event
        return ( (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) ? true : super.onOptionsItemSelected(item));
    }

    /**
     * called whenever we call invalidateOptionsMenu()
     * if the drawer is open, hide all items
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false while the drawer is open stops the options menu from being shown, and
        // the menu is also cleared so no content actions show behind the drawer.
        boolean drawerOpen = false;
        boolean result = false;
        if (mDrawerToggle != null) {
            drawerOpen = mDrawerToggle.isDrawerOpen();
            // if nav drawer is open, hide action items related to the content view
            if (drawerOpen) {
                menu.clear();
            } else {
                result = super.onPrepareOptionsMenu(menu);
            }
        } else {
            result = super.onPrepareOptionsMenu(menu);
        }
        return result;
    }


    @Override public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {}
    @Override public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {}
    @Override public void detailFragmentLoad(GenericStringsItem item, Fragment frag) {}
    @Override public void detailActivityLoad(GenericStringsItem item) {}
    /**
     * Returning null for both fragment classes means the split-fragment parent gets no list or
     * detail fragment from this class.
     */
    @Override public Class<?> getDetailFragmentClass() { return null; }
    @Override public Class<?> getListFragmentClass() { return null; }
    @Override protected void saveSelectedItem() {}
    @Override protected void initDefaultItem() {}
    @Deprecated public abstract String getStubName();

    /**
     * Preference key for the first-run drawer flag, read and written in onStart.
     */
    public static final String NAV_FIRST_SHOWN = "nav first shown";

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only a second press leaves the activity.
        if (mDrawerToggle != null && mDrawerToggle.isDrawerOpen()) {
            mDrawerToggle.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    private void initializeHiddenWebView() {
        // The old instance is destroyed before it is replaced, so its resources are released and
        // not leaked on each resume.
        if (mHiddenWebView != null) mHiddenWebView.destroy();
        mHiddenWebView = new WebView(this);
        String ua = mHiddenWebView.getSettings().getUserAgentString();
        // Appends a marker to the default user agent so the loaded page can tell the request comes
        // from the app.
        mHiddenWebView.getSettings().setUserAgentString(ua+" IBM_Events_Android_APK");
        mHiddenWebView.getSettings().setJavaScriptEnabled(true);
        mHiddenWebView.getSettings().setDomStorageEnabled(true);
        mHiddenWebView.getSettings().setAllowFileAccess(true);
        mHiddenWebView.getSettings().setAppCacheEnabled(true);
        // Cache size limit: 1024*1024*8 = 8388608 bytes (8 MiB), stored in the app's cache
        // directory.
        mHiddenWebView.getSettings().setAppCacheMaxSize(1024*1024*8);
        mHiddenWebView.getSettings().setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
        mHiddenWebView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        updateHiddenWebViewContents(this);
    }
    private void updateHiddenWebViewContents(Context context) {
        Utils.log(TAG, "updateHiddenWebViewContents fired");
        String mScheduleUrl = PersistApplication.getSettingsString(context, "url_schedule", "");
        // The setting defaults to an empty string, so nothing loads until a schedule url has been
        // configured.
        if (mScheduleUrl!=null && !mScheduleUrl.isEmpty()) {
            Utils.log(TAG, "loading url="+ mScheduleUrl);
            mHiddenWebView.loadUrl(mScheduleUrl);
        }
    }
    /**
     * Created along with the activity instance, so it already exists when onResume registers it
     * and is reused on every resume.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Utils.log(TAG, "mReceiver onReceive() fired; intent="+ intent);
            // Checks the action again even though the filter only admits this one, so the reload
            // happens only for feed-update intents.
            if (intent.getAction().equals("com.ibm.events.android.ACTION_FEED_UPDATED")) {
                updateHiddenWebViewContents(context);
            }
        }
    };
}
