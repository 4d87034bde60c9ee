/*
 * Base activity that wires dependency injection, a view model supplying the stub list, an optional
 * toolbar, analytics lifecycle hooks and an app-wide foreground/background listener, and routes
 * navigation items to a native activity, a stub activity or a web page. onCreate must run its
 * steps in order: injection, window feature request, layout, view model, stub subscription, then
 * toolbar setup and listener registration. The observed stub list is held in stubItems and read by
 * getStubForId, which startNavigationActivity uses to decide whether a network check comes before
 * startActivity picks the route. Static helpers read remote settings from CoreSettings and the
 * installed version name to decide whether the app may run.
 */
package com.ibm.events.android.core.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.events.android.core.di.CoreComponentProvider;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.feed.json.StubItem;
import com.ibm.events.android.core.ui.viewmodel.GenericViewModel;
import com.ibm.events.android.core.util.CheckNetworkConnection;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Foreground;
import com.ibm.events.android.core.util.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * Base class for the app's activities: toolbar setup, stub-aware navigation, analytics
 * and starting/stopping of services.
 */

@SuppressLint("Registered")
public abstract class GenericActivity extends AppCompatActivity {
    /**
     * The first four keys are written by startActivity when it routes an item to the stub activity
     * from getStubActivity.
     */
    public static final String EXTRA_STUB_ITEM_ID = "stub_item_id";
    public static final String EXTRA_CLASS_NAME = "stub_class_name";
    public static final String EXTRA_PAGE_NAME = "stub_page_name";
    public static final String EXTRA_METRICS_FOR_STUB = "stub_metrics";
    public static final String EXTRA_STUB_HIDE_TOOLBAR = "stub_show_toolbar";
    public static final String EXTRA_BACK_BUTTON = "stub_back_button";
    public static final String EXTRA_FROM_ALERT = "from_alert";

    /**
     * Custom Tabs extra keys that startExternalWebpage puts on its ACTION_VIEW intent.
     */
    public static final String EXTRA_CUSTOM_TABS_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    public static final String EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION";

    private static final String TAG = GenericActivity.class.getSimpleName();
    /**
     * When true, the log calls guarded by quietMode or isQuietMode are skipped.
     */
    private boolean quietMode = true;

    /**
     * When set, onCreate installs a StrictMode VM policy that logs detected leaks and then kills
     * the process.
     */
    private static boolean memoryDebugMode = false;
    /**
     * Null until the view model's stub list is first observed, so getStubForId returns null before
     * then.
     */
    private List<StubItem> stubItems;

    protected Toolbar mToolbar;

    @Inject
    InjectingViewModelFactory abstractViewModelFactory;

    private GenericViewModel viewModel;

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsWrapper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsWrapper.resume(this.getApplication());

        // From Android 9 on, services are only started when the app's process
        // is reported as being in the foreground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            startServices();
        } else {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
                if (tasks != null) {
                    // Importance values get smaller as priority rises, so this accepts foreground
                    // or more important; only the first listed process is checked, and when the
                    // manager or the list is null no services start.
                    if (tasks.get(0).importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        startServices();
                    } else {
                        Utils.log(TAG, "not in foreground - not starting services.");
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((CoreComponentProvider)getApplicationContext()).getCoreComponent().inject(this);

        if (memoryDebugMode) {
            //Added to help check and catch leaks
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .detectActivityLeaks()
                    .detectLeakedRegistrationObjects()
                    .penaltyLog()
                    .penaltyDeath()
                    .build());
        }
        // Subclasses opt into navigation callbacks by implementing OnNavListener; startActivity
        // calls it after launching a native activity.
        if (this instanceof OnNavListener) {
            navListener = (OnNavListener) this;
        }
        // Window features must be requested before content is added, so this precedes
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayoutResource());
        // The factory is created per activity so saved-state view models are scoped to this owner.
        AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
        viewModel = new ViewModelProvider(this, factory).get(GenericViewModel.class);
        subscribe();
        // Runs after setContentView because it looks up the toolbar view in the inflated layout.
        setupToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addListener in setupToolbar so the app-wide Foreground object no longer holds
        // this activity.
        Foreground.get(this).removeListener(listener);
    }

    /**
     * The toolbar is optional: with no matching view, only the foreground listener is registered.
     */
    private void setupToolbar() {
        mToolbar = findViewById(getToolbarResource());
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationContentDescription(getNavigationContentDescriptionResource());

            // NoToolbarIconActivity and NoToolbarTitleActivity act as marker interfaces that
            // subclasses implement to drop the logo or the title.
            if (!(this instanceof NoToolbarIconActivity)) {
                mToolbar.setLogo(getLogoResource());
                mToolbar.setLogoDescription(getLogoDescriptionResource());
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);

            if (this instanceof NoToolbarTitleActivity) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        // Registration happens even when the layout has no toolbar, so every instance receives
        // foreground and background callbacks.
        Foreground.init(getApplication());
        Foreground.get(this).addListener(listener);
    }

    private void subscribe() {
        // The observer is tied to this activity's lifecycle, and each new list replaces stubItems
        // through configureStubItems.
        viewModel.getStubs().observe(this, (items) -> configureStubItems(items));
    }

    /*
     * Check if service is running
     */
    public synchronized boolean checkServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name against each running service's component.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Strips any suffix after a dash and joins the first two dot-separated parts, e.g. "4.2.1-rc"
     * gives "4.2" and so 4.2.
     */
    public double getAppVersionName() {
        try {
            ComponentName componentName = new ComponentName(this, this.getClass());
            PackageInfo info =
                    getPackageManager().getPackageInfo(componentName.getPackageName(), 0);
            String versionName = info.versionName.split("-")[0];
            String[] versionNumbers = versionName.split("\\.");
            return Double.parseDouble(versionNumbers[0] + "." + versionNumbers[1]);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Checks the webservice property to determine if the app is deactivated or not
     *
     * @return true if the app is available, false if it isn't
     */
    public static boolean checkAppAvailable() {
        // Available if the setting does not exist
        return CoreSettings.getInstance().getSetting("active", "1.0").equals("1.0") ||
               CoreSettings.getInstance().getSetting("active", "1").equals("1") ||
               CoreSettings.getInstance().getSetting("active", "undefined").equals("undefined");
    }

    /**
     * Checks the webservice property to determine the minimum version of the app that is allowed
     * to operate.
     *
     * @param context The context used to look up the installed version
     * @return true if the installed version is at least the minimum version, or if the check fails
     */

    public static boolean checkAppVersion(Context context) {
        try {
            ComponentName componentName = new ComponentName(context, GenericActivity.class);
            String installed = context.getPackageManager().getPackageInfo(componentName.getPackageName(), 0).versionName;
            // A result of zero or less means the installed version is at least the required one,
            // e.g. required "2.10" against installed "2.9" gives 1, so this returns false.
            return compareVersions(CoreSettings.getInstance().getSetting("version", "0.0"), installed) <= 0;
        } catch (Exception e) {
            // Lookup failures and non-numeric version parts both land here, and the app is then
            // allowed to run.
            Utils.log(TAG, e);
            return true;
        }
    }

    // Compares the major and minor parts of two version names as whole numbers.
    private static int compareVersions(String a, String b) {
        // Only the first two parts count and missing parts read as 0, so "3" equals "3.0" and
        // "3.1.5" equals "3.1.0"; the dash split drops suffixes such as "-beta".
        String[] x = a.split("-")[0].split("\\.");
        String[] y = b.split("-")[0].split("\\.");
        for (int i = 0; i < 2; i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                // Numeric comparison makes "2.10" newer than "2.9", which a string or double
                // comparison would not.
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /**
     * Gets the stub in the feed for the id that is provided.
     *
     * @param stubId The id of the stub in the feed
     *
     * @return The {@link StubItem} for the id provided. null if it can't be found
     */
    public StubItem getStubForId(String stubId) {
        // go through feed until we find a match for stubId and return it, or null if no match found
        if (stubItems != null && !TextUtils.isEmpty(stubId)) {
            // Returns the first item whose id equals stubId; a null or empty id returns null
            // without scanning.
            for (StubItem si : stubItems) {
                if (stubId.equals(si.id)) {
                    return si;
                }
            }
        }
        return null;
    }

    // Gets the version number without any alpha build information
    public static double getVersionName(Context context, Class clazz) {
        // Same parsing as getAppVersionName, but for the package of any given context and class.
        try {
            ComponentName componentName = new ComponentName(context, clazz);
            PackageInfo info = context.getPackageManager().getPackageInfo(componentName.getPackageName(), 0);
            String versionName = info.versionName.split("-")[0];
            String[] versionNumbers = versionName.split("\\.");
            return Double.parseDouble(versionNumbers[0] + "." + versionNumbers[1]);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void initialiseAnalytics() {
        // Skipped once AnalyticsWrapper reports initialisation, so settings read later do not
        // change the enabled flags.
        if (!AnalyticsWrapper.isInitialized) {
            // Both flags are on only when the setting is exactly "true"; a missing setting
            // defaults to "false".
            AnalyticsWrapper.setAnalyticsEnabled(CoreSettings.getInstance().getSetting("enable_analytics", "false").equals("true"));
            AnalyticsWrapper.setAnalyticsAudienceManagerEnabled(CoreSettings.getInstance().getSetting("enable_analytics_audience_manager", "false").equals("true"));
            AnalyticsWrapper.init(this);
        }
    }

    public static boolean isQuietMode(GenericActivity context) {
        return context.quietMode;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Implemented by subclasses that need to react after startActivity launches a native activity.
     */
    public interface OnNavListener {
        void onLoadFromNav();
    }

    private OnNavListener navListener;

    //**********************************Subclasses must override******************************************
    abstract public void showNoConnectionMessage();

    abstract public void showDeactivatedMessage();

    /**
     * Layout id looked up in setupToolbar; an id absent from the layout leaves mToolbar null.
     */
    abstract public int getToolbarResource();

    abstract public int getLogoDescriptionResource();

    abstract public int getNavigationContentDescriptionResource();

    abstract public int getLogoResource();

    abstract public int getMetricsAppName();

    /**
     * String resource formatted with the item's nav title by startNavigationActivity for its
     * disabled-item toast.
     */
    abstract public int getActivityDisabledMessage();

    /**
     * Color resource id resolved into the Custom Tabs toolbar color in startExternalWebpage.
     */
    abstract public int getCustomTabsToolbarColor();

    /**
     * Activity that receives stubbed items along with their class name, stub id, page name and
     * metrics extras.
     */
    abstract public Class getStubActivity();

    abstract public int getActivityLayoutResource();

    // Called when the app goes to the background; subclasses may override this method
    public void stopServices() {
        // Called from the listener when the app goes to the background; overriding subclasses can
        // stop their own services here.
        if (!GenericActivity.isQuietMode(GenericActivity.this)) {
            Utils.log(TAG, "[stopServices]");
        }
    }

    // Start services overridden depending on the functionality needed
    public void startServices() {
    }

    //**********************************Foreground/background listener******************************************
    Foreground.Listener listener = new Foreground.Listener() {
        // Analytics errors are caught so a tracking failure cannot break the foreground
        // transition.
        public void onBecameForeground() {
            if (!isQuietMode(GenericActivity.this)) {
                Utils.log(TAG, "[onBecameForeground]");
            }
            try {
                AnalyticsWrapper.trackApplicationResume();
                AnalyticsWrapper.trackSessionForeground(GenericActivity.this);
            } catch (Exception ex) {
                ex.printStackTrace();
                Utils.log(TAG, ex);
            }
        }

        // Services are stopped before logging or tracking, so a tracking failure cannot keep them
        // running.
        public void onBecameBackground() {
            // Stop any services regardless to make sure they are not
            // running
            stopServices();
            if (!isQuietMode(GenericActivity.this)) {
                Utils.log(TAG, "[onBecameBackground]");
            }
            try {
                AnalyticsWrapper.trackSessionBackground(GenericActivity.this);
            } catch (Exception ex) {
                ex.printStackTrace();
                Utils.log(TAG, ex);
            }
        }
    };

    //*************************************NAVIGATION*****************************************************
    public void startActivity(Context context, ActivityItem item, StubItem stub) {
        // Routes to the stub activity only if the item has a target, a stub was found, and the
        // stub is stubbed or the "stubs_override" setting is "true" in any case; e.g. an item with
        // an activity and an unstubbed stub and no override falls to the native branch.
        if (((item.getActivity() != null) || !TextUtils.isEmpty(item.getExternalUrl()))
            && (stub != null) && ((stub.isStubbed())
                                  || ((CoreSettings.getInstance().getSetting("stubs_override") != null)
                                      && CoreSettings.getInstance().getSetting("stubs_override").equalsIgnoreCase("true")))) {
            Intent intent = new Intent(getApplicationContext(), getStubActivity());

            // URL-only items get no class name extra, so the stub activity receives only the stub
            // id, page name and metrics.
            if (item.getActivity() != null) {
                intent.putExtra(EXTRA_CLASS_NAME, item.getActivity().getCanonicalName());
            }

            intent.putExtra(EXTRA_STUB_ITEM_ID, stub.id);
            intent.putExtra(EXTRA_PAGE_NAME, item.getTitle());
            intent.putExtra(EXTRA_METRICS_FOR_STUB, item.getMetricsForStub(this));

            context.startActivity(intent);
        } else if (item.getActivity() != null) {
            Intent intent = new Intent(context, item.getActivity());
            if (!quietMode) {
                Utils.log(TAG, "[startActivity] item.getActivity().getSimpleName()=" + item.getActivity().getSimpleName());
            }
            // Only this activity also gets CLEAR_TOP, so an existing instance is brought forward
            // with everything above it cleared; others just avoid duplicating the top instance.
            if (item.getActivity().getSimpleName().equals("LiveVideoActivity")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            context.startActivity(intent);
            if (navListener != null) {
                navListener.onLoadFromNav();
            }
        } else {
            // Reached when the item has no activity; an empty or non-http URL reaches a helper
            // that only logs.
            if (item.shouldOpenInBrowser()) {
                openChrome(context, item.getExternalUrl());
            } else {
                startExternalWebpage(context, item.getExternalUrl());
            }

            // Tracking failures are only logged, because the page launch has already been
            // requested.
            try {
                AnalyticsWrapper.changeActivityState(item.getTitle(context));
            } catch (Exception ex) {
                Utils.log(TAG, ex);
                ex.printStackTrace();
            }
        }
    }

    public void openChrome(final Context context, final String url) {
        // The launch happens in the connectionSuccess callback, so this method returns before any
        // intent is started.
        new CheckNetworkConnection(this) {

            @Override
            public void connectionSuccess() {
                // URLUtil.isNetworkUrl accepts only http and https, so other schemes are logged
                // and dropped.
                if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Utils.log(TAG, "[startExternalWebpage] Couldn't find activity to resolve URL: " + url + "\n"
                                       + e.getLocalizedMessage());
                    }
                } else {
                    Utils.log(TAG, "[startExternalWebpage] URL is invalid: " + url);
                }

            }
        };
    }

    /**
     * Opens the given URL in a new task with the Chrome Custom Tabs extras set, once a
     * network connection is available.
     *
     * @param context The context used for launching things
     * @param url The url to be launched
     */
    public void startExternalWebpage(final Context context, final String url) {

        // Same network-gated pattern as openChrome, but with Custom Tabs extras and a new task.
        new CheckNetworkConnection(this) {

            @Override
            public void connectionSuccess() {
                if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    // BUILD THE INTENT BUNDLE
                    Bundle bundle = new Bundle();
                    // The session key must be present, even with a null binder, for the intent to
                    // be read as a Custom Tabs request.
                    bundle.putBinder(EXTRA_CUSTOM_TABS_SESSION, null);
                    intent.putExtras(bundle);

                    // Set the custom tabs color
                    intent.putExtra(
                        EXTRA_CUSTOM_TABS_TOOLBAR_COLOR,
                        context.getResources().getColor(getCustomTabsToolbarColor()));

                    // To be sure that the link always opens in a new task
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // RUN THE INTENT
                    try {
                        // A missing handler is caught so an unresolvable URL does not crash the
                        // activity.
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        if (!GenericActivity.isQuietMode(GenericActivity.this)) {
                            Utils.log(TAG, "[startExternalWebpage] Couldn't find activity to resolve URL: " + url + "\n"
                                           + e.getLocalizedMessage());
                        }
                    }
                } else {
                    if (!GenericActivity.isQuietMode(GenericActivity.this)) {
                        Utils.log(TAG, "[startExternalWebpage] URL is invalid: " + url);
                    }
                }

            }
        };
    }

    //*************************************OTHER*****************************************************
    public void startNavigationActivity(final Context context, final ActivityItem item) {
        // Disabled items show a toast and never reach startActivity or the network check.
        if (!item.isNavAvailable()) {
            String disabledMessage = getString(getActivityDisabledMessage(), item.getNavTitle(context));
            Toast.makeText(context, disabledMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        // The stub id comes from a string resource on the item; if no stub matches, finalStub is
        // null and startActivity skips the stub branch.
        final StubItem finalStub = getStubForId(getString(item.getStub()));
        // A network check is required when the item asks for it or its stub is stubbed; otherwise
        // the route starts at once.
        if (item.requiresNetworkConnection || ((finalStub != null) && finalStub.isStubbed())) {
            new CheckNetworkConnection(this) {

                public void connectionSuccess() {
                    // Explicitly calls this activity's three-argument startActivity from inside
                    // the callback object.
                    GenericActivity.this.startActivity(context, item, finalStub);
                }
            };
        } else {
            startActivity(context, item, finalStub);
        }
    }

    /**
     * Replaces the whole list reference, so a later lookup sees only the most recently observed
     * stubs.
     */
    public void configureStubItems(List<StubItem> stubItems) {
        this.stubItems = stubItems;
    }
}
