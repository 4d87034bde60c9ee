/*
 * Runs the intro pager shown after loading and then hands off to the app's starting screen.
 * onCreate reads the starting page and where the launch came from. onResume fills the page list,
 * builds the pager adapter once and reports analytics. Page fragments call back through
 * onMoveToNext, onPermissionCheck and onSetVisiting to advance. The location permission request
 * ends in onRequestPermissionsResult, which enables location alerts or shows a reason dialog
 * before moving on. Each way out of the intro in this file goes through callNextActivity, which
 * starts the configured activity or its stub screen and finishes this one.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ibm.events.android.core.favorites.AlertsHelper;
import com.ibm.events.android.core.feed.json.StubItem;
import com.ibm.events.android.core.provider.StubsProviderContract;
import com.ibm.events.android.core.ui.ActivityItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.IntroPagerAdapter;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.ui.dialogs.PermissionsReasonDialog;
import com.ibm.events.android.wimbledon.ui.fragments.IntroFiveFragment;
import com.ibm.events.android.wimbledon.ui.fragments.IntroFourFragment;
import com.ibm.events.android.wimbledon.ui.fragments.IntroFragment;
import com.ibm.events.android.wimbledon.ui.fragments.IntroOneFragment;
import com.ibm.events.android.wimbledon.util.AppActivityRegister;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IntroActivity extends AppActivity
	    implements
	    ViewPager.OnPageChangeListener,
	    IntroOneFragment.OnVisitingListener,
	    IntroFragment.OnMoveToNextListener,
	    IntroFourFragment.PermissionCheckListener,
		IntroFiveFragment.OnMoveNextListener {

	static {
		// Lets AppCompat inflate vector drawables from resources; the static block sets this
		// before any intro view is created.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	public static String EXTRA_FROM_LOADING = "from_loading";
	public static String EXTRA_STARTING_FRAG = "starting_frag";

    private final static String TAG = IntroActivity.class.getSimpleName();
    /**
     * Request code that ties the permission answer back to onRequestPermissionsResult.
     */
    private final static int PERMISSIONS_LOCATION = 300;
	private IntroPagerAdapter mPagerAdapter;
	private ViewPager mViewPager;
    private SharedPreferences prefs;
    private ArrayList<Fragment> introFragments;

    /**
     * The one page that prepareFragments puts in the list; created once, so the same instance is
     * reused on every refresh.
     */
    private IntroFourFragment introThreeFragment = new IntroFourFragment();

	private boolean fromLoadingActivity = false;
	private boolean firstTimeLoad = false;

    /**
     * Current pager page: restored from saved state, overridden by EXTRA_STARTING_FRAG, and
     * applied when the adapter is first set.
     */
    private int selectedIndex = 0;

	/**
	 * mPageEnd and callHappened track scrolling on the last page; see onPageScrolled.
	 */
	private boolean mPageEnd = false;

	private boolean callHappened;

	/**
	 * Rebuilds the shared list in place, so the adapter, which holds the same list, sees the new
	 * contents after notifyDataSetChanged.
	 */
	private void prepareFragments() {
		introFragments.clear();
		introFragments.add(introThreeFragment);
	}

    public void callNextActivity() {
		// Defaults to MainActivity's registered entry; a starting_activity setting naming a
		// loadable class replaces it, and any failure in that lookup keeps the default.
		ActivityItem intent = AppActivityRegister.getActivityForClass(this, MainActivity.class);
        try {
			if (CoreSettings.getInstance().getSetting("starting_activity") != null) {
				intent = AppActivityRegister.getActivityForClass(this,
						Class.forName(CoreSettings.getInstance().getSetting("starting_activity")));
			}
        } catch (Exception e) {
            // look for activity with class name specified, if nothing is found,
            // use MainActivity
        }
	    Intent startIntent = new Intent( this, intent.getActivity());
	    // NEW_TASK with CLEAR_TOP starts the destination and removes activities above it if it is
	    // already in the task.
	    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		StubItem stubItem = null;
		// If the registered screen is marked stubbed, the stub activity is launched instead,
		// carrying the real class name, the stub item and the page title.
		if(getString(intent.getStub()) != null) {
			stubItem = StubsProviderContract.getStubForId(this, getString(intent.getStub()));
		}
		if (intent.getActivity() != null && stubItem != null && stubItem.stubbed) {
			startIntent = new Intent(getApplicationContext(), getStubActivity());
			startIntent.putExtra("stub_class_name", intent.getActivity().getCanonicalName());
			startIntent.putExtra("stub_item", stubItem);
			startIntent.putExtra("stub_page_name", intent.getTitle());
	    }
		// Tells the destination it was reached from this launch flow; finishing afterwards takes
		// the intro off the back stack.
		startIntent.putExtra(IntroActivity.EXTRA_FROM_LOADING, true);
	    startActivity(startIntent);
	    finish();
    }
    
    public boolean checkLocationPermissions() {
		// Either fine or coarse location counts as granted. Otherwise both are requested and false
		// is returned, and the answer arrives later in onRequestPermissionsResult under
		// PERMISSIONS_LOCATION.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			// Android M Permission check
			ActivityCompat.requestPermissions(this, new String[] {
					Manifest.permission.ACCESS_COARSE_LOCATION,
					Manifest.permission.ACCESS_FINE_LOCATION, }, PERMISSIONS_LOCATION);
			return false;
		}
	}
	
	public void moveNext() {
		callNextActivity();
	}

    @Override
    public void onBackPressed() {
    	// With an empty fragment back stack, back leaves the intro for the next screen instead of
    	// just closing it.
    	if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
        	callNextActivity();
    	} else {
    		super.onBackPressed();
    	}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			// Order matters: the restored page is read first, so an EXTRA_STARTING_FRAG in the
			// intent overrides it, and it serves as the default when that extra is absent.
			selectedIndex = savedInstanceState.getInt("selectedIndex");
		}

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			fromLoadingActivity = bundle.getBoolean(EXTRA_FROM_LOADING, false);
			// Only the first creation counts as the launch; a recreated intro keeps its page name.
			firstTimeLoad = fromLoadingActivity && savedInstanceState == null;
			selectedIndex = bundle.getInt(EXTRA_STARTING_FRAG, selectedIndex);
		}

        mViewPager = (ViewPager) findViewById(R.id.pager);
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        introFragments = new ArrayList<>();

    }
    
    @Override
    public void onMoveToNext() {
    	// On the last page, for example index 0 of a one-page adapter, 0 + 1 >= 1, so the intro
    	// ends; otherwise the pager animates one page forward.
    	if (mViewPager.getCurrentItem()+1 >= mPagerAdapter.getCount()) {
    		callNextActivity();
    	} else {
			mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    	}
    }

	@Override
    public void onPageScrollStateChanged(int state) {
		// Flags that a scroll began while the last page was selected.
		if(selectedIndex == mPagerAdapter.getCount()-1) {
			mPageEnd = true;
		}
    }

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Sets callHappened once, when a scroll continues on the last page and that page is not
		// page 0; in every other case the end flag is reset.
		if(mPageEnd && position == mPagerAdapter.getCount()-1 && !callHappened && position != 0) {
			mPageEnd = false;
			callHappened=true;
		} else {
			mPageEnd = false;
		}
	}

	@Override
	public void onPageSelected(int position) {
		selectedIndex = position;
		// Pages that implement FragmentVisibleListener are told when they become the selected
		// page.
		if (introFragments.get(selectedIndex) != null &&
				introFragments.get(selectedIndex) instanceof IntroFragment.FragmentVisibleListener) {
			((IntroFragment.FragmentVisibleListener) introFragments.get(selectedIndex)).onFragmentVisible();
		}
	}
	
	@Override
	public void onPermissionCheck() {
	    // When permission is already held, alerts are enabled and the intro advances here;
	    // otherwise the flow continues in onRequestPermissionsResult.
	    if (checkLocationPermissions()) {
			try {
				AlertsHelper.setLocationEnabled(this, true);
				AppPushNotificationHelper.getInstance().setLocationNotifications(getApplicationContext(), true);
				AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites), getString(R.string.act_intro), getString(R.string.metrics_visit_location), getString(R.string.metrics_visit_yes));
			} catch (Exception e) {
				Utils.log(TAG, e);
			}

			onMoveToNext();
	    }
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		boolean shouldMoveToNext = false;
		
		switch (requestCode) {
		case PERMISSIONS_LOCATION:
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				try {
					AlertsHelper.setLocationEnabled(this, true);
					AppPushNotificationHelper.getInstance().setLocationNotifications(this, true);
					AnalyticsWrapper.trackAction(getString(R.string.metrics_favorites), getString(R.string.act_intro), getString(R.string.metrics_visit_location), getString(R.string.metrics_visit_yes));
				} catch (Exception e) {
					Utils.log(TAG, e);
				}
				shouldMoveToNext = true;
			} else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
				// When the system still allows asking again, a reason dialog is shown and
				// dismissing it does nothing, so the user stays on this page and can retry.
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
						ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
					PermissionsReasonDialog.showPermissionReasonDialog(this, getSupportFragmentManager(), R.string.alerts_permissions_location)
							.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface dialog) {
								}
							});

				} else {
					// When asking again is no longer allowed, a different message is shown and the
					// intro advances once the dialog is dismissed.
					int alertMsg;
					alertMsg = R.string.alerts_permissions_location_dnaa;

					PermissionsReasonDialog.showPermissionReasonDialog(this, getSupportFragmentManager(), alertMsg)
							.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface dialog) {
									onMoveToNext();
								}
							});
				}
			} else {
				// A cancelled request gives empty result arrays and still advances the intro.
				shouldMoveToNext = true;
			}
		}
		
		if (shouldMoveToNext) {
			onMoveToNext();
		}
	}
    
    @Override
    public void onResume() {
        super.onResume();
        mPageEnd = false;


        // The first resume after a launch from loading marks the first run as done and reports the
        // intro with the launch context variable, holding back the separate application-resume
        // call. Clearing the flag makes later resumes report the intro without launch data.
        if (firstTimeLoad) {
        	prefs.edit().putBoolean(getString(R.string.pref_first_run), false).apply();
        	try {
				Map<String, String> contextData = new HashMap<String, String>(AnalyticsWrapper.getContextVariables());
				AnalyticsWrapper.preventApplicationResumeCall();
				contextData.put(AnalyticsWrapper.CV_LAUNCH, AnalyticsWrapper.CV_LAUNCH_VALUE);
				AnalyticsWrapper.changeActivityState(contextData, getString(R.string.metrics_intro));
			} catch (Exception e) {
				Utils.log(TAG, e);
			}
        	firstTimeLoad = false;
        } else if (fromLoadingActivity) {
			try {
				AnalyticsWrapper.changeActivityState(getString(R.string.metrics_intro));
			} catch (Exception e) {
				Utils.log(TAG, e);
			}
        } else {
        	// Entered from elsewhere, the intro is tracked as the favorites intro page.
        	try {
				AnalyticsWrapper.changeActivityState(getString(R.string.metrics_favorites), getString(R.string.act_intro));
			} catch (Exception e) {
				Utils.log(TAG, e);
			}
        }
    	prepareFragments();
        
        // The adapter is built only on the first resume that has a pager; later resumes refill the
        // same list and only notify the adapter.
        if (this.mPagerAdapter == null && this.mViewPager != null) {
        	mPagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(), introFragments);
        	mViewPager.setAdapter(mPagerAdapter);
        	mViewPager.addOnPageChangeListener(this);
        	// Jumps to a restored or requested page only when it is past the first page.
        	if (selectedIndex > 0) {
				mViewPager.setCurrentItem(selectedIndex);
			}
        } else {
        	mPagerAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);

        outState.putInt("selectedIndex", this.selectedIndex);
    }
    
	@Override
	public void onSetVisiting() {
		// Refreshes the pages, then moves to the second page if the adapter has one, or leaves the
		// intro.
		prepareFragments();
		mPagerAdapter.notifyDataSetChanged();
		if (mPagerAdapter.getCount() > 1) {
			mViewPager.setCurrentItem(1, true);
		} else {
			callNextActivity();
		}
	}

	@Override
	public int getActivityLayoutResource() {
		return R.layout.intro_act;
	}
	
}
