package com.ibm.events.android.core.ui;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.events.android.core.di.CoreComponentProvider;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.feed.json.StubItem;
import com.ibm.events.android.core.ui.viewmodel.TVViewModel;
import com.ibm.events.android.core.util.CheckNetworkConnection;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Foreground;
import com.ibm.events.android.core.util.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * Base class for the TV activities: stub-aware navigation, analytics and starting/stopping
 * of services.
 */

@SuppressLint("Registered")
public abstract class TVActivity extends AppCompatActivity {

    private static final String TAG = TVActivity.class.getSimpleName();
    private static boolean memoryDebugMode = false;
    protected static final String EXTRA_CLASS_NAME = "stub_class_name";
    /**
     * Carries the whole StubItem, where GenericActivity passes only its id. This putExtra requires
     * StubItem to be Parcelable or Serializable.
     */
    protected static final String EXTRA_STUB_ITEM = "stub_item";

    private static final String EXTRA_CUSTOM_TABS_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    private static final String EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION";

    private List<StubItem> stubItems;

    @Inject
    InjectingViewModelFactory abstractViewModelFactory;

    private TVViewModel viewModel;

    private StubItem getStubForId(String stubId) {
        // go through feed until we find a match for stubId and return it, or null if no match found
        if (stubItems != null && !TextUtils.isEmpty(stubId)) {
            for (StubItem si : stubItems) {
                if (stubId.equals(si.id)) {
                    return si;
                }
            }
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsWrapper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsWrapper.resume(this.getApplication());

        // Services start on every resume, without the foreground check GenericActivity applies
        // from Android 9 on.
        startServices();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((CoreComponentProvider)getApplication()).getCoreComponent().inject(this);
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
        // Must come before setContentView, since requesting a feature after content is added
        // throws.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayoutResource());
        AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
        viewModel = new ViewModelProvider(this, factory).get(TVViewModel.class);
        subscribe();
        // Registered in onCreate and removed in onDestroy, so there is one listener per live
        // activity.
        Foreground.init(getApplication());
        Foreground.get(this).addListener(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Foreground.get(this).removeListener(listener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up button is handled. navigateUpFromSameTask needs a parent activity
        // declared in the manifest.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        NavUtils.navigateUpFromSameTask(this);
        return true;
    }

    private void subscribe() {
        // Each emission replaces stubItems. Before the first one, getStubForId returns null.
        viewModel.getStubs().observe(this, list -> stubItems = list);
    }

    abstract public int getMetricsAppName();


    /**
     * Checks the webservice property to determine if the app is deactivated or not
     *
     * @return true if the app is available, false if it isn't
     */
    public static boolean checkAppAvailable() {
        // Available if the setting does not exist
        return CoreSettings.getInstance().getSetting("active", "1.0").equals("1.0") ||
               CoreSettings.getInstance().getSetting("active", "1").equals("1");
    }

    /**
     * Checks the webservice property to determine the minimum version of the app that is allowed to operate.
     *
     * @param context The context of the application
     * @return true if the app's current versionName is at least the minimum version, false otherwise or if the check fails
     */
    public static boolean checkAppVersion(Context context) {
        try {
            // Here any exception fails the check, the opposite of GenericActivity.checkAppVersion,
            // and nothing is logged.
            String[] required = CoreSettings.getInstance().getSetting("version", "0.0").trim().split("\\.");
            PackageInfo info = context.getPackageManager().getPackageInfo(new ComponentName(context, TVActivity.class).getPackageName(), 0);
            String[] current = info.versionName.split("-")[0].split("\\.");
            int major = Integer.parseInt(current[0]);
            int requiredMajor = Integer.parseInt(required[0]);
            if (major != requiredMajor) {
                return major > requiredMajor;
            }
            return Integer.parseInt(current[1]) >= (required.length > 1 ? Integer.parseInt(required[1]) : 0);
        } catch (Exception e) {
            return false;
        }
    }

    // Enables analytics from the CoreSettings, so these must be loaded first
    public void initialiseAnalytics() {
        // enabled analytics only when setting on webservice returns true
        AnalyticsWrapper.setAnalyticsEnabled(CoreSettings.getInstance().getSetting("enable_analytics", "false").equals("true"));
    }

    // Gets the version number without any alpha build information
    public static double getVersionName(Context context, Class clazz) {
        try {
            ComponentName componentName = new ComponentName(context, clazz);
            PackageInfo info =
                    context.getPackageManager().getPackageInfo(componentName.getPackageName(), 0);
            // "3.12.1-beta" gives 3.12. A version name without "." throws
            // ArrayIndexOutOfBoundsException out of this method.
            String versionName = info.versionName.split("-")[0];
            String[] versionNumbers = versionName.split("\\.");
            return Double.parseDouble(versionNumbers[0] + "." + versionNumbers[1]);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    //**********************************Subclasses must override******************************************
    abstract public void showNoConnectionMessage();

    abstract public void showDeactivatedMessage();

    abstract public Class getStubActivity();

    abstract public int getActivityDisabledMessage();

    abstract public int getActivityLayoutResource();

    // Start services overridden depending on the functionality needed
    public void startServices() {
    }

    //**********************************Foreground/background listener******************************************
    Foreground.Listener listener = new Foreground.Listener() {

        public void onBecameForeground() {
            try {
                AnalyticsWrapper.trackApplicationResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onBecameBackground() {
            // Stop any services regardless to make sure they are not running
            stopServices();
        }
    };

	/*
	 * Logs that services are being stopped
	 */
    private void stopServices() {
        // Private, so subclasses cannot override it. Background transitions only log here.
        Utils.log(TAG, "stopServices() fired");
    }

    //**********************************OTHER**********************************
    private void startActivity(Context context, ActivityItem item, StubItem stub) {
        // The stub route needs an activity class. Items with only an external URL, or with no
        // activity, start nothing.
        if ((item.getActivity() != null) && (stub != null) && stub.isStubbed()) {
            // if stub - send to stub activity with correct Extra info
            Intent intent = new Intent(getApplicationContext(), getStubActivity());
            intent.putExtra(EXTRA_CLASS_NAME, item.getActivity().getCanonicalName());
            intent.putExtra(EXTRA_STUB_ITEM, stub);
            context.startActivity(intent);
        } else if (item.getActivity() != null) {
            // if native
            Intent intent = new Intent(context, item.getActivity());
            // The native route always clears activities above an existing instance and reuses it
            // if it is on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    //*************************************OTHER*****************************************************

    @SuppressLint("NewApi")
    public void startNavigationActivity(final Context context, final ActivityItem item) {
        if (!item.isNavAvailable()) {
            String disabledMessage = getString(getActivityDisabledMessage(), item.getNavTitle(context));
            Toast.makeText(context, disabledMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        final StubItem finalStub = getStubForId(getString(item.getStub()));
        // Checks the connection first when the item needs network or its stub is stubbed;
        // otherwise launches immediately.
        if (item.requiresNetworkConnection || ((finalStub != null) && finalStub.isStubbed())) {
            new CheckNetworkConnection(this) {

                public void connectionSuccess() {
                    TVActivity.launchActivityForItem(TVActivity.this, context, item, finalStub);
                }
            };
        } else {
            startActivity(context, item, finalStub);
        }
    }

    /**
     * A static entry, used by the anonymous network callback to run the private launch on the
     * given activity.
     */
    public static void launchActivityForItem(TVActivity activity, Context context, ActivityItem item, StubItem stub) {
        activity.startActivity(context, item, stub);
    }
}
