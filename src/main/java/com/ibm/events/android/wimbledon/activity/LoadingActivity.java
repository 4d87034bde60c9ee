package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.wimbledon.MainSettingsStatusCheckContract;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.NavDrawerHelper;
import com.ibm.events.android.wimbledon.base.SlideMenuListCursor;
import com.ibm.events.android.wimbledon.utils.Utils;
import com.xtify.sdk.api.XtifySDK;
import com.xtify.sdk.ibeacon.IBeaconManager;

/**
 * Splash screen shown while startup settings are fetched. onCreate sets download options before
 * super.onCreate, records a launch, clears the settings-check hash, spins a progress image and
 * resets the saved card position. onStart registers with the Xtify push SDK and, on API 18 and up,
 * its iBeacon scanning. initiateCursorLoader runs a MainSettingsStatusCheckContract when the
 * network is up. changeCurrentView with 0 picks the first screen from settings and the first-run
 * flag, may swap it for a StubActivity, and on first run can ask about location tracking before
 * starting it.
 */
public class LoadingActivity extends PersistActivity 
{
	// SharedPreferences
	public static final String FIRST_TIME_PREFS = "first_time_pref";

	// SharedPreferences
	public static final String IS_FIRST_RUN = "is_first_run";
	
	/**
	 * Extra key put on the start intent with the value false.
	 */
	public static final String SHOULD_TRACK_HOME = "is_from_loading";

    // TAG
    private static final String TAG = LoadingActivity.class.getSimpleName();
	
	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	// Both fields are assigned before super.onCreate, so they are already in place while it
    	// runs. mindownloaddelay is 3000 ms and is also the first argument to the settings check
    	// in initiateCursorLoader.
    	verboseerrors = true;
    	mindownloaddelay = 3000L;
    	
    	super.onCreate(savedInstanceState);
    	
        // Log  	    	
    	Utils.log(TAG, "LoadingActivity fired");

        setContentView(MyApplication.overrideResourceSelection(R.layout.loading_act,this));
		
		((PersistApplication)getApplication()).getMeasurementObject().doTrackLaunch(this);
		
		// Clear the settings check hash
		MainSettingsStatusCheckContract.clearHash(this, null);
		
		// Start up the spinner
		ImageView image = (ImageView)findViewById(R.id.progress);
        Animation loadingrotator = AnimationUtils.loadAnimation(this, R.anim.rot);
        image.startAnimation(loadingrotator);
    
        // Reset the saved card position
        NavDrawerHelper.resetSavedCardPosition(this);
    }

    @Override
	public void onStart() {
		super.onStart();

		loadXtify();
	}

	/**
	 * Called from onStart, so each return to this screen starts the SDK and enables notifications
	 * again.
	 */
	private void loadXtify()
    {
    	IBeaconManager.setDebug(false); // Suppress IBeanconManager debug messages.
		XtifySDK.start(getApplicationContext(), "YOUR_XTIFY_APP_KEY", "YOUR_GOOGLE_PROJECT_NUMBER"); // Xtify App Key and Google project number
		
		Utils.log(TAG, "iBeacon / xtify xid = " + XtifySDK.getXidKey(getApplicationContext()));
		
		XtifySDK.enableNotification(getApplicationContext());
		
        // API 18 is the first Android level with Bluetooth Low Energy, which iBeacon detection
        // relies on.
        if (Build.VERSION.SDK_INT >= 18)
        {
        	loadIBeacons();
        }
    }
    
    private void loadIBeacons()
    {
    	XtifySDK.startIBeacon(getApplicationContext(), "YOUR_IBEACON_UUID"); // iBeacon UUID
    }

    // Get the activity that we start from based on this list
    private Class getStartActivity()
    {	
    	// Three class names come from settings: a first-run override, a tablet default, and the
    	// standard default, which falls back to NewsActivity when unset. A missing or unknown name
    	// leaves that class null, because Class.forName throws and the exception is swallowed.
    	SharedPreferences prefs = getSharedPreferences(FIRST_TIME_PREFS, Context.MODE_PRIVATE);
    	
    	Class c = null;
    	Class returnval = null;
    	
    	Class temporarydefault = null;
    	Class temporarytablet = null;
    	
    	// Temporary override, only used on first run

    	try
    	{
            String defaultactivity = PersistApplication.getSettingsString(this, "id_default_activity_temporary", null);
        	
       		temporarydefault = Class.forName(defaultactivity);
    	}
    	catch(Exception e)
    	{
    	}
    	try
    	{
            String defaultactivity = PersistApplication.getSettingsString(this, "id_default_activity_tablet", null);
        	
       		temporarytablet = Class.forName(defaultactivity);
    	}
    	catch(Exception e)
    	{
    	}
    	
		// Standard defaults
    	try
    	{
            String defaultactivity = PersistApplication.getSettingsString(this, "id_default_activity", com.ibm.events.android.wimbledon.activity.NewsActivity.class.getCanonicalName());
    	
    		c = Class.forName(defaultactivity);
       		returnval = c;
    	}
    	catch(Exception e)
    	{
    	}
    
    	// Not first run or no temporary override: use tablet or standard default
    	if (!prefs.getBoolean(IS_FIRST_RUN, true) || temporarydefault == null )
    	{    		
    		// On first run with a loadable override, the override wins even on tablets. Otherwise
    		// a tablet with a loadable tablet setting gets that class, and every other case gets
    		// the standard default c.
    		if (getResources().getBoolean(R.bool.istablet) && temporarytablet != null)
    		{
         		returnval = temporarytablet;
    		}
    		else
    		{
    			// Use the pre-parsed class object
        		returnval = c;
    		}
    	}
    	else
    	{
       		// Reached only while IS_FIRST_RUN is still true, which is the default when the
       		// preference is unset, and the override class loaded.
       		returnval = temporarydefault;
    	}

    	// And finally set return val
    	return returnval;
    }
    
    /**
     * Returns a StubActivity intent only when the target's stub setting holds a non-empty URL and
     * the stubs mode is not 2. In every other case, including any exception, it returns null and
     * the caller keeps its normal intent.
     */
    private Intent buildStubIntentIntent(Class<?> activityclass)
    {
    	Intent goIntent = null;
    	
       	try
    	{
            // Get title and stub name
            String title = MyNamingUtility.getActionTitleForClass(this, activityclass);
    		String stubname = MyNamingUtility.getStubName(activityclass) ;
    		
    		// See if it exists
    		String url = PersistApplication.getSettingsString(this, stubname, "");
    		
    		if(url.length() < 1)
    		{
    			// Do nothing, since no url
    		}
    		else if (getAppSettings().getStubsMode(this) == 2)
    		{
    			// Do nothing, since mode is never
    		}
    		else
    		{
	            Bundle b = new Bundle();   
	            b.putString("url", url);
	            
	            if (title != null)
	            {
	            	b.putString("title", title);
	            }
	            
	            b.putString("showprogress", "true");
	            b.putString("initialscale", "0");
	            b.putString("stubname", stubname);
	            b.putBoolean("exclusive", true) ;
	            // Class.class.getSimpleName() is "Class", so the target's canonical name travels
	            // in the bundle under that key.
	            b.putString(Class.class.getSimpleName(), activityclass.getCanonicalName());
	            
	            goIntent = new Intent(this, StubActivity.class);
        		goIntent.putExtra(Intent.EXTRA_INTENT, b);
    		}
    	}
    	catch(Exception e2)
    	{
    		goIntent = null;
    	}

       	return goIntent;
    }
    
    @Override
    @SuppressLint("NewApi")
	public void changeCurrentView(int viewid)
    {
 	    Intent goIntent = null;
 	    
    	// Only view 0 builds an intent; any other id leaves goIntent null, and nothing starts.
    	switch(viewid)
    	{
    	case 0:
    	{
    		// Get the start activity
    		Class c = getStartActivity();
    		
    		// Fall back to news if cards aren't allowed
    		if(!SlideMenuListCursor.isCardsAllowed(this))
    		{
    			// A CardActivity start is replaced with NewsActivity when cards are not allowed;
    			// every other class is kept.
    			if (c.equals(CardActivity.class))
    			{
    				c = NewsActivity.class;    			
    			}
    		}
    		
    		// Radio or video selection
    		boolean isRadioAllowed = MySettings.isRadioAllowed(this);
    		boolean isVideoAllowed = MySettings.isLiveVideoAllowed(this);

    		SlideMenuListCursor.getPositionForClass(c, isRadioAllowed|isVideoAllowed, this);
    		
    		// Build the normal intent
    		goIntent = new Intent(this, c);    		
    		goIntent.putExtra(SHOULD_TRACK_HOME, false) ;    	    

    		// Stub intent override ?
            Intent stubintent = buildStubIntentIntent(c);

    		// When a stub intent exists it replaces the normal one, so the SHOULD_TRACK_HOME extra
    		// set above does not reach the stub.
    		if (stubintent != null)
    		{
    			goIntent = stubintent;
    		}
    		
    		break;
    	}   
    	default:
    		break;
    	}
    	    
    	if (goIntent != null)
    	{
    		// Clear activities above the target
    		goIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	

            AlertDialog.Builder builder  = null;
            
            // Location awareness needs handling...
    		SharedPreferences prefs = getSharedPreferences(FIRST_TIME_PREFS, Context.MODE_PRIVATE);
    		
    		// The location dialog is built only when all three hold: the device does not report
    		// the "com.google.android.tv" feature, this is the first run, and location tracking is
    		// allowed.
    		if (!getPackageManager().hasSystemFeature("com.google.android.tv") && prefs.getBoolean(IS_FIRST_RUN, true)   && MyPushDelegateHelper.isLocationTrackingAllowed(this))
    		{
    	    	goIntent.putExtra(IS_FIRST_RUN, true) ;
    	    	
                final Context appContext = getApplicationContext();
                final Intent launchIntent = goIntent;
                // True on API 17 (JELLY_BEAN_MR1) and up, the first level where
                // AlertDialog.Builder.setOnDismissListener exists. There the dismiss listener
                // starts the activity after either button closes the dialog, so the button
                // handlers start it only on older levels and the activity is never started twice.
                final boolean newapi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
            		
                builder = new AlertDialog.Builder(this);

            	builder.setTitle(PersistApplication.getSettingsString(this, "msg_location_dlg_title", ""));                		
            	builder.setMessage(PersistApplication.getSettingsString(this, "msg_location_dlg_text", ""));
                
            	// Set up the buttons
            	builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() 
            	{
            		public void onClick(DialogInterface dialog, int which) 
            		{
            			MyPushDelegateHelper.setLocationTracking(appContext, true);
            			
            			// Force it
            			if (newapi == false)
            			{
                			startActivity(launchIntent);
            			}
            		}
            	});

            	builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() 
            	{
            		public void onClick(DialogInterface dialog, int id) 
            		{
            			MyPushDelegateHelper.setLocationTracking(appContext, false);
            			
            			// Force it
            			if (newapi == false)
            			{
                			startActivity(launchIntent);
            			}
            		}
            	});
            	
            	// On newer APIs start the activity once the dialog is dismissed
            	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            	{
	                builder.setOnDismissListener(new DialogInterface.OnDismissListener() 
	                {
						@Override
						public void onDismiss(DialogInterface dialog) 
						{
							// Force it
            				startActivity(launchIntent);
						}
	                });
            	}
    		}
    		else if (prefs.getBoolean(IS_FIRST_RUN, true))
    		{
    			// A first run without the dialog still marks the start intent with IS_FIRST_RUN.
    			goIntent.putExtra(IS_FIRST_RUN, true) ;
    		}
    		
    		// Save pref
    		SharedPreferences.Editor editor = prefs.edit();
    		// The flag is cleared before the dialog shows or the activity starts. Later launches
    		// therefore skip the first-run override and the location dialog even if the user
    		// leaves now; commit writes it synchronously.
    		editor.putBoolean(IS_FIRST_RUN, false);
    		editor.commit();

    		if (builder != null) 
    		{
    			AlertDialog dialog = builder.create();    		 
    			dialog 	.show();    				

    		}    		    		
    		else 
    		{
    			startActivity(goIntent) ;
    		}
    	}
    }
    
    @Override
    protected String[] getContextualFeeds()
    {
    	// The only contextual feed requested while loading is "feed_periodic_scores".
    	return new String[]{ "feed_periodic_scores" };
    }
    
    @Override
    protected void onStop()
    {
    	// Kill the image drawable
    	try
    	{
        	// Clearing the background drawable on stop lets its bitmap be freed while the screen
        	// is not visible. A failed lookup is ignored.
        	ImageView imageview = (ImageView)findViewById(R.id.loadingbackground);
        	
        	imageview.setImageDrawable(null);        		
    	}
    	catch(Exception e)
    	{
    	}
    	
    	super.onStop();
    }

	@Override
	public void onButtonClick(int buttonid)
	{
	}

	@Override
    public void initiateCursorLoader(String url)
    {  	    	
    	// Without a connection a warning is shown and no settings check runs.
    	if(!PersistApplication.hasNetworkConnection(this))
    	{
    		MyApplication.showNoInternetWarning(this, "msg_loading_no_connect");
    	}
    	else
    	{	
		    // A new check object is created on each call, with the mindownloaddelay set in
		    // onCreate as its first argument.
		    MainSettingsStatusCheckContract t = new MainSettingsStatusCheckContract(mindownloaddelay, 10000l, 10000l, this);
		    t.performCheck();
	    }
    }

	@Override
	public String getTitleText() 
	{
		return null;
	}
}
