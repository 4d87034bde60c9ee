/*
 * Adds a sponsor logo item to the host's options menu, along with the alerts, notification toggle
 * and feedback entries in whichever menu resource gets inflated. Logo taps arrive either through
 * the action view's click listener or through the menu item callbacks, and both paths end in
 * onLogoClicked; subclasses can override it, as well as onFeedbackClicked. Long-pressing the logo
 * action view opens a context menu of developer or tester settings that are read from and written
 * to persisted preferences. When neither of those modes applies, opening it purges the application
 * cache instead. attachNew and remove keep at most one tagged instance in the activity's fragment
 * manager.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NavUtils;
import android.support.v4.view.MenuItemCompat;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.misc.GeoCheckItem;
import com.ibm.events.android.core.notifications.PushDelegateHelper2;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.SponsorLogoAnimationView;
import com.ibm.events.android.wimbledon.SponsorLogoAnimationViewInverse;
import com.ibm.events.android.wimbledon.activity.CardActivity;
import com.ibm.events.android.wimbledon.activity.MapsActivity;
import com.ibm.events.android.wimbledon.base.AlertsUtil;

import java.util.ArrayList;

public class SponsorLogoFragment extends Fragment implements
        MenuItem.OnMenuItemClickListener, View.OnClickListener {
	
	/**
	 * Performs the player, general and geo alert actions for the menu items passed to it; one
	 * instance is created per fragment.
	 */
	private AlertsUtil alertUtil = new AlertsUtil(this);
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		Activity act = getActivity();
    	// CardActivity hosts get the inverse logo menu and every other host gets logo_nofeedback,
    	// even though getActivityMenuType reports R.menu.logo for them, so the returned type only
    	// matters when compared with logo_inverse.
    	if (getActivityMenuType(act) == R.menu.logo_inverse) {
    		inflater.inflate(R.menu.logo_inverse, menu);
    	} else {
    		inflater.inflate(R.menu.logo_nofeedback, menu);
    	}
        // With an action view, taps reach onClick and long presses open the debug context menu.
        // Without one, the item uses the menu click listener and no context menu is registered.
        MenuItem mi = menu.findItem(R.id.menu_logo);
        View v = MenuItemCompat.getActionView(mi);
        if (v != null) {
        	v.setOnClickListener(this);
        	registerForContextMenu(v);
        } else {
        	mi.setOnMenuItemClickListener(this);
        }
		super.onCreateOptionsMenu(menu, inflater);
	}
	
    /**
     * Returns a menu resource id used as a type tag: logo_inverse for a CardActivity, logo for
     * anything else, including null.
     */
    public static int getActivityMenuType(Activity act) {
    	if (act instanceof CardActivity) {
    		return R.menu.logo_inverse;
    	}
    	return R.menu.logo;
    }
	
	/**
	 * This is not a framework override. It inflates the maps menu instead of the standard one,
	 * registers no context menu on the logo view, and depends on the host being a MapsActivity
	 * because of the cast below.
	 */
	public void onCreateOptionsMenuForMaps(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.logo_maps, menu);
        MenuItem mi = menu.findItem(R.id.menu_logo);
        View v = MenuItemCompat.getActionView(mi);
        if (v != null) {
        	v.setOnClickListener(this);
        } else {
        	mi.setOnMenuItemClickListener(this);
        }
		MapsActivity act = (MapsActivity)getActivity();
		mi = menu.findItem(R.id.menu_markers);
		// The markers item's icon is taken from the activity, so it matches the toolbar's current
		// expand or collapse state.
		mi.setIcon(act.getToolbarExpandCollapseIcon());
		super.onCreateOptionsMenu(menu, inflater);
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Without this flag the framework never calls this fragment's options menu callbacks.
    	setHasOptionsMenu(true);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Options selections and direct item clicks share one dispatcher, so an item is handled
    	// the same way whichever path delivers it.
    	return onMenuItemClick(item);
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem item) {
    	// Each recognised id returns true to consume the event; unknown ids return false so the
    	// activity or other fragments can handle them.
    	if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(getActivity());
            return true;
    	} else if (item.getItemId() == R.id.menu_alerts) {
    		MyApplication.showAlertsDialog(getActivity());
    		return true;
    	} else if (item.getItemId() == R.id.menu_playernotifications) {
        	// isChecked is the state before this tap. Checked means the user is turning player
        	// alerts off: existing player alerts are cleared, then disabled through the push
        	// helper. Otherwise they are enabled first, and an alert is added for each favourite
        	// player id.
        	if (item.isChecked()) {
        		alertUtil.clearAllPlayerAlerts(
        				item, 
        				((PersistApplication)getActivity().getApplication()).getMeasurementObject());
        		MyPushDelegateHelper.enableOrDisablePlayerAlerts(
        				false, 
        				getActivity());
        	} else {
        		MyPushDelegateHelper.enableOrDisablePlayerAlerts(true, getActivity());
        		ArrayList<String> favoriteIds = FavoritesController.getPlayerFavoritesIDs(getActivity());
        		alertUtil.addPlayerAlerts(
        				item, 
        				favoriteIds, 
        				((PersistApplication)getActivity().getApplication()).getMeasurementObject());
        	}
        	return true;
    	} else if (item.getItemId() == R.id.menu_generalnotifications) {
        	alertUtil.toggleGeneralAlertsStatus(
        			item,
        			((PersistApplication)getActivity().getApplication()).getMeasurementObject());
        	return true;
    	} else if (item.getItemId() == R.id.menu_geonotifications) {
        	alertUtil.toggleGeoAlertsStatus(
        			item,
        			((PersistApplication)getActivity().getApplication()).getMeasurementObject(),
        			getActivity());
        	return true;
    	} else if (item.getItemId() == R.id.menu_logo) {
            // The menu path passes R.id.menu_logo while onClick passes R.menu.logo; the base
            // implementation ignores the value.
            onLogoClicked(R.id.menu_logo);
            return true;
    	} else if (item.getItemId() == R.id.menu_feedback) {
            onFeedbackClicked();
            return true;
    	} else {
        	return false;
    	}
    }
	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// findItem returns null when the inflated menu lacks this item; any exception from
		// initialising it is swallowed so menu preparation still finishes.
		try {
			alertUtil.initPlayerMenuItem(menu.findItem(R.id.menu_playernotifications), false);
		} catch (Exception ex) { }
		
		super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public void onClick(View v) {
		// Only the two sponsor logo view types trigger the logo action; clicks from other views
		// are ignored.
		if (v instanceof SponsorLogoAnimationView
				 || v instanceof SponsorLogoAnimationViewInverse) {
			onLogoClicked(R.menu.logo);
		}
	}
	
	/**
	 * Sets up a default behavior for the feedback icon, to be overwritten in the 
	 * child class.
	 */
	protected void onFeedbackClicked() {
		
	}
	
	/**
	 * Override point for subclasses. itemid tells which path fired it, but this version ignores it
	 * and shows the sponsorship dialog.
	 */
	protected void onLogoClicked(int itemid) {
		MyApplication.showSponsorshipDialog(getActivity());
	}
	
	/**
	 * The simple class name is the tag, so at most one instance is added per manager. It is added
	 * without a container, so it has no view and only takes part through its menu callbacks.
	 */
	public static void attachNew(PersistActivity act) {
		String fragtag = SponsorLogoFragment.class.getSimpleName();
	    FragmentManager fm = act.getSupportFragmentManager();
	    if(fm.findFragmentByTag(fragtag) == null) {
	    	act.getSupportFragmentManager().beginTransaction()
	    	.add(new SponsorLogoFragment(), fragtag)
        	.commit();
	    }
	}
	
	/**
	 * Uses the same tag as attachNew and does nothing when no instance is attached.
	 */
	public static void remove(PersistActivity act) {
		String fragtag = SponsorLogoFragment.class.getSimpleName();
	    FragmentManager fm = act.getSupportFragmentManager();
	    Fragment f = fm.findFragmentByTag(fragtag);
	    if (f != null) {
	    	act.getSupportFragmentManager().beginTransaction().remove(f).commit();
	    }
	}
	
	//----------------------------------------------------------------------------------------------------
	//Debug options
	//----------------------------------------------------------------------------------------------------
    @Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
    	super.onCreateContextMenu(menu, v, menuInfo);
    	// Any exception, such as a missing item or a host that is not a PersistActivity, is
    	// swallowed and leaves whatever items were already added.
    	try {
    		// The geo status lives in a multi-process preferences file named after GeoCheckItem,
    		// under the message key that setGeoStatus writes; it shows unknown when unset.
    		SharedPreferences sp = getActivity().getSharedPreferences(GeoCheckItem.class.getSimpleName(), Context.MODE_MULTI_PROCESS);
    		String geostatus = "Geostatus: " + sp.getString("message", "unknown");
    		// Dev devices get the full debug menu and test mode gets the reduced test menu. Check
    		// states are rebuilt from stored settings on each opening because
    		// onContextItemSelected toggles from the state shown.
    		if (MyApplication.isDevDevice(getActivity())) {
    			getActivity().getMenuInflater().inflate(R.menu.debug, menu);
    			// Feed mode 1 checks the test feed item; any other mode, such as the 0 written by
    			// debug_feed_prod, checks production, so exactly one of the two is checked.
    			if (((PersistActivity)getActivity()).getAppSettings().getFeedMode(getActivity()) == 1) {
    				menu.findItem(R.id.debug_feed_test).setCheckable(true).setChecked(true);
    				menu.findItem(R.id.debug_feed_prod).setCheckable(true).setChecked(false);
    			} else {
    				menu.findItem(R.id.debug_feed_test).setCheckable(true).setChecked(false);
    				menu.findItem(R.id.debug_feed_prod).setCheckable(true).setChecked(true);
    			}
    			// Stubs mode 3 shows ignore-stubs unchecked and any other mode shows it checked,
    			// matching the 3 and 2 values written when it is tapped.
    			if (((PersistActivity)getActivity()).getAppSettings().getStubsMode(getActivity()) == 3) {
        			menu.findItem(R.id.debug_ignore_stubs).setCheckable(true).setChecked(false);
    			} else {
    				menu.findItem(R.id.debug_ignore_stubs).setCheckable(true).setChecked(true);
    			}
    			menu.findItem(R.id.debug_force_radio).setCheckable(true).setChecked(
    					MySettings.getRadioOverrideMode(getActivity()));
    			if (MySettings.getBeepMode(getActivity())) {
    				menu.findItem(R.id.debug_scores_beep).setCheckable(true).setChecked(true);
    			} else {
    				menu.findItem(R.id.debug_scores_beep).setCheckable(true).setChecked(false);
    			}
    			menu.findItem(R.id.debug_ignore_playoff).setCheckable(true).setChecked(
    					MySettings.getPlayoffIgnoreMode(getActivity()));
    			menu.findItem(R.id.debug_ignore_video_offair).setCheckable(true).setChecked(
    					MySettings.getLiveVideoOffairIgnoreMode(getActivity()));
    			menu.findItem(R.id.debug_livevideo_debug).setCheckable(true).setChecked(
    					MySettings.getLiveVideoDebugMode(getActivity()));
    			menu.findItem(R.id.debug_geostatus).setTitle(geostatus);
    		} else if (isTestMode()) {
    			getActivity().getMenuInflater().inflate(R.menu.test, menu);
    			if (((PersistActivity)getActivity()).getAppSettings().getFeedMode(getActivity()) == 1) {
    				menu.findItem(R.id.debug_feed_test).setCheckable(true).setChecked(true);
    				menu.findItem(R.id.debug_feed_prod).setCheckable(true).setChecked(false);
    			} else {
    				menu.findItem(R.id.debug_feed_test).setCheckable(true).setChecked(false);
    				menu.findItem(R.id.debug_feed_prod).setCheckable(true).setChecked(true);
    			}
    			menu.findItem(R.id.debug_geostatus).setTitle(geostatus);
    		} else {
    			((MyApplication)getActivity().getApplication()).purgeCache(false);
    		}
    	} catch (Exception ex) {
    		
    	}
	}
    
    private void setGeoStatus(String geostatus) {
		SharedPreferences sp = getActivity().getSharedPreferences(GeoCheckItem.class.getSimpleName(), Context.MODE_MULTI_PROCESS);
		sp.edit().putString("message", geostatus).commit();
	}
    
    /**
     * The test mode flag is kept in its own private preferences file and reads false when unset.
     */
    private boolean isTestMode() {
    	return  getActivity().getSharedPreferences("debug_test_mode", Context.MODE_PRIVATE).getBoolean("debug_test_mode", false);
    }
    
	@SuppressLint("InlinedApi")
	@Override
    public boolean onContextItemSelected(MenuItem item) {
    	// Stays true for every debug id; only unrecognised ids take the superclass result.
    	boolean handled = true;
    	PersistActivity act = (PersistActivity)getActivity();
		// Opens the system application details screen for this app's own package.
		if (item.getItemId() == R.id.debug_manage_app) {
				Intent intent = new Intent();
	            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
	            // The package name comes from Context.getPackageName(), the installed
	            // application package.
	            intent.setData(Uri.fromParts("package", act.getPackageName(), null));
	            act.startActivity(intent);
		} else if (item.getItemId() == R.id.debug_clearcache) {
				((MyApplication)act.getApplication()).purgeCacheAndDatabase(act);
		} else if (item.getItemId() == R.id.debug_feed_prod) {
				act.setFeedMode(0);
		} else if (item.getItemId() == R.id.debug_feed_test) {
				act.setFeedMode(1);
		} else if (item.getItemId() == R.id.debug_ignore_stubs) {
				// Checked means the mode is not 3, so a tap stores 3 and the item then shows
				// unchecked; an unchecked tap stores 2.
				if (item.isChecked()) {
					MySettings.setStubsMode(act, 3);
				} else {
					MySettings.setStubsMode(act, 2);
				}
		} else if (item.getItemId() == R.id.debug_scores_beep) {
				// Each boolean toggle stores the inverse of the state shown when the menu was
				// built; for example, tapping a checked scores-beep item stores false.
				MySettings.setBeepMode(act, (item.isChecked()) ? false : true);
		} else if (item.getItemId() == R.id.debug_ignore_playoff) {
				MySettings.setPlayoffIgnoreMode(act, (item.isChecked()) ? false : true);
		} else if (item.getItemId() == R.id.debug_force_radio) {
				MySettings.setRadioOverrideMode(act, (item.isChecked()) ? false : true);
		} else if (item.getItemId() == R.id.debug_ignore_video_offair) {
				MySettings.setLiveVideoOffairIgnoreMode(act, (item.isChecked()) ? false : true);
		} else if (item.getItemId() == R.id.debug_livevideo_debug) {
				MySettings.setLiveVideoDebugMode(act, (item.isChecked()) ? false : true);
		} else if (item.getItemId() == R.id.debug_geo_force_block) {
				// Overwrites the stored message that becomes the geostatus item's title the next
				// time the context menu opens.
				setGeoStatus("block");
		} else if (item.getItemId() == R.id.debug_geo_force_allow) {
				setGeoStatus("allow");
		} else if (item.getItemId() == R.id.debug_xttify_force_location) {
				MyPushDelegateHelper.forceLocationUpdate(getActivity());
		} else if (item.getItemId() == R.id.debug_ua_tags) {
				final String apid = MyPushDelegateHelper.getApid(getActivity());
				// With push enabled and tags a and b, the message becomes "(Push
				// Enabled)\na\nb\n", and the dialog is titled with the APID.
				String list = (PushDelegateHelper2.PushManager.isPushEnabled(getActivity())) ? "(Push Enabled)\n" : "(Push Disabled)\n";
				for (final String tag : MyPushDelegateHelper.getAllTags(getActivity())) {
					list += tag + "\n";
				}
				AlertDialog.Builder bld = new AlertDialog.Builder(getActivity());
				bld
					.setMessage(list)
					.setTitle(apid)
					.setPositiveButton("Share APID", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							shareString(apid);
						}
					});
				AlertDialog ad = bld.create();
				ad.show();
		} else {
				handled = super.onContextItemSelected(item);
		}
    	return handled;
    }
    
    /**
     * Sends the text through the system share chooser; any exception, such as having no handler
     * for the intent, is swallowed.
     */
    public void shareString(String message) {
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_TEXT,  message);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(Intent.createChooser(i, null));
 		} catch (Exception ex) { }
	}
}
