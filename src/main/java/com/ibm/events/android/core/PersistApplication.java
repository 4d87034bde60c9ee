package com.ibm.events.android.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.feed.FeedHashItem;
import com.ibm.events.android.core.radio.RadioService;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 
 * abstract class that is the basis of all custom Application implementations
 *
 */
public abstract class PersistApplication extends Application {		

	public abstract Uri getContentUri();
	public abstract void purgeCacheAndDatabase(PersistActivity pa);
	public abstract AppSettings getAppSettings();
	public abstract MeasurementObject getMeasurementObject();
    
    protected Properties defaultproperties;
    
    private long lastUpdateFetched = 0;
    
    
    protected RadioService mRadio = null;
    
    public void setLastUpdateFetched(long value) {
    	// clear() wipes every other key in the "updates" preferences before the timestamp is
    	// written.
    	int permit = Context.MODE_MULTI_PROCESS;
		SharedPreferences spref = getApplicationContext().getSharedPreferences("updates",permit);
		SharedPreferences.Editor pedit = spref.edit();
		pedit.clear();
		pedit.putLong("id_last_updated_timestamp", value);
		pedit.commit();
    }
    
    @Override
    public void onCreate() {    	
    	// Defaults are loaded and stored before super.onCreate. A missing or unreadable asset
    	// leaves an empty Properties.
    	defaultproperties = loadDefaultProperties(null,getApplicationContext());
    	AppSettings.storeDefaultSettings(getApplicationContext(),defaultproperties);
    	super.onCreate();
    }
    
    public void purgeCache(boolean isForceBlastFeedHashes) {
		try {			
			// The last flag is the inverse of isForceBlastFeedHashes. If this line throws,
			// favorites are not cleared.
			AppSettings.CacheManager cm = new AppSettings.CacheManager(getApplicationContext(),1L,isForceBlastFeedHashes == false);
			cm.execute(new Void[] { (Void)null });
    		FavoritesController.clearFavorites(this);
		} catch(Exception e) {
		}
    	
    	
    }
    
    /**
     * clear out all feed hashes
     * @param context
     * @param feedname
     */
    public void clearFeedHashes(Context context,String feedname) {
    	// Both parameters are ignored; every row of the feed_hashes table is deleted.
    	GenericProviderContract mCp = GenericProviderContract.newInstance(this.getContentResolver(),getContentUri(),"feed_hashes",FeedHashItem.class,FeedHashItem.Fields.values());
    	mCp.deleteAll();
    }
    
    /**
     * load in the built in default settings which apply to all apps running this code
     * 
     * @param props
     * @param c
     * @return
     */
    private static Properties loadDefaultProperties(Properties props,Context c) {
    	if (props == null) {
    		props = new Properties();
    	}
    	try {
    		InputStream ins = c.getAssets().open("defaultproperties.xml");
    		props.loadFromXML(ins);
    		ins.close();
    	} catch(Exception e) {
    	}
    	return(props);
    }

    /**
     * potentially deprecated version of the customizeActionBar method... could be better to implement this in the
     * activity itself so that we don't need to muck around with the levels/styles
     * @param activity
     * @param title
     * @param themeresource
     * @param bgdrawable
     * @param displayoptions
     * @param displaymask
     * @param layout
     * @param customviewid
     * @return
     */
    @Deprecated
	public ActionBar customizeActionBar(ActionBarActivity activity,String title,int themeresource,Drawable bgdrawable,int displayoptions,int displaymask,int layout,int customviewid) {
    	ActionBar actionbar = null;    	
    	try {
    		if (themeresource != 0) {
    			// The theme must be set before setContentView for it to take effect.
    			activity.setTheme(themeresource);
    		}
    		activity.setContentView(layout);
	    	actionbar = activity.getSupportActionBar();
	    	if (bgdrawable != null) {
	    		actionbar.setBackgroundDrawable(bgdrawable);
	    	}
	    	if (displaymask != 0) {
	    		actionbar.setDisplayOptions(displayoptions, displaymask);
	    	}
	    	if (title != null && title.length() > 0) {
	    		actionbar.setTitle(title);
	    	}
	    	if (customviewid != 0) {
	    		// If the custom view is not a TextView, the cast throws and null is returned, even
	    		// though the action bar was already changed.
	    		actionbar.setCustomView(customviewid);
	    		((TextView)actionbar.getCustomView()).setText(title);
	    	}
    	} catch(Exception e) {    		
    		actionbar = null;
    	}    	
    	return(actionbar);    	
    }
	
    /**
     * version of the customizeActionBar method that derives the display options from the given title, logo,
     * custom view and home-as-up settings
     * @param activity
     * @param title
     * @param logoresource
     * @param bgdrawable
     * @param customviewid
     * @param slidingmenuid
     * @param homeAsUpIndicator
     * @return
     */
    @Deprecated
	public ActionBar customizeActionBar(ActionBarActivity activity,String title,int logoresource,Drawable bgdrawable,int customviewid,int slidingmenuid,boolean homeAsUpIndicator) {
    	ActionBar actionbar = null;    	
    	try {
    		int displayOptions = 0;
    		int displayMask = 0;
    		
    		// automatically sets if we use a custom view
    		if (customviewid != 0) {
    			displayOptions |= ActionBar.DISPLAY_SHOW_CUSTOM;
    			displayOptions &= (~ActionBar.DISPLAY_SHOW_TITLE);
     			// when we specify a custom view we must explicitly set title/logo/home options on, else
    			// they are not shown
    			displayMask |= ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE;
    			
    			// could also set DISPLAY_SHOW_HOME, but this should anyways be set because the custom view has a corresponding "home" button
    		} else if (title != null && title.length() > 0) {
    			displayOptions |= ActionBar.DISPLAY_SHOW_TITLE;
    			displayMask |= ActionBar.DISPLAY_SHOW_TITLE;
    		}
    		
    		if (logoresource != 0) {
    			displayOptions |= ActionBar.DISPLAY_USE_LOGO;
    			displayMask |= ActionBar.DISPLAY_USE_LOGO;
    		}
    		
    		if (homeAsUpIndicator == true) {
    			displayOptions |= ActionBar.DISPLAY_HOME_AS_UP;
    			displayMask |= ActionBar.DISPLAY_HOME_AS_UP;
    		}
    		
	    	actionbar = activity.getSupportActionBar();
	    	if (bgdrawable != null) {
	    		actionbar.setBackgroundDrawable(bgdrawable);
	    	}
	    	// With no title, logo, custom view or up indicator, the mask stays 0 and the existing
	    	// display options are left alone.
	    	if (displayMask != 0) {
	    		actionbar.setDisplayOptions(displayOptions,displayMask);
	    	}
	    	
	    	if (logoresource != 0) {
	    		actionbar.setLogo(logoresource);
	    	}
	    	
	    	if (customviewid != 0) {
	    		actionbar.setCustomView(customviewid);
	    		View v = actionbar.getCustomView();
	    		if (title != null && title.length() > 0) {
		    		if (v instanceof TextView) {
		    			((TextView)actionbar.getCustomView()).setText(title);
		    		}
	    		}
	    	} else {
	    		if (title != null && title.length() > 0) {
		    		actionbar.setTitle(title);
	    		}
	    	}
	    			    	
    	} catch(Exception e) {    		
    		actionbar = null;
    	}    	
    	return(actionbar);    	
    }
   
    /**
     * the most important part of this function call is the themeresource; ensure that this is set to a NoAction/NoTitle XML style
     * so that it will support all Action Bar configurations
     * @param activity
     * @param layoutresource
     * @param themeresource
     */
    @Deprecated
    public void inflateActivityLayout(ActionBarActivity activity,int layoutresource,int themeresource) {
    	try {
    		if (themeresource != 0) {
    			// the theme resource itself, typically of no title/no action bar, determines what actionbar will be shown (Means we don't appear to have any control over the Action Bar contents)
    			activity.setTheme(themeresource);
    		}
    		activity.setContentView(layoutresource);    		
    	} catch(Exception e) {
    		e.printStackTrace();
    	}    	
    }
    
    /**
     * get the device as a device size enumerator
     * @return
     */
    public DeviceSizeClass getDeviceSizeClass() {
    	return(getDeviceSizeClass(this.getApplicationContext()));
    }

    /**
     * static version of testing device small,normal,large, etc classes for devices - more accurate than using Config because
     * we can be far more specific about what value maps to what type of device
     * @param applicationcontext
     * @return
     */
    public static DeviceSizeClass getDeviceSizeClass(Context applicationcontext) {
    	// Pixels divided by density give dp, with the shorter side passed first. For example,
    	// 1080x1920 px at density 3.0 gives 360x640 dp, which is normal.
    	DisplayMetrics outMetrics = new DisplayMetrics ();

    	WindowManager wm = (WindowManager)applicationcontext.getSystemService(Context.WINDOW_SERVICE);
    	Display display = wm.getDefaultDisplay();     
    	display.getMetrics(outMetrics);

    	// convert dp units of the pixel densities into real density
    	if (outMetrics.widthPixels < outMetrics.heightPixels) {
    		return(getDeviceSizeClassFromDimen((int)(outMetrics.widthPixels/outMetrics.density),(int)(outMetrics.heightPixels/outMetrics.density)));
    	} else {
    		return(getDeviceSizeClassFromDimen((int)(outMetrics.heightPixels/outMetrics.density),(int)(outMetrics.widthPixels/outMetrics.density)));
    	}
    	
    }
    /**
     * Shorter screen side in dp, e.g. 1080 px at density 3.0 gives 360.
     */
    public static int getDeviceSmallestDimen(Context context) {
    	int smallest = 0;
    	DisplayMetrics outMetrics = new DisplayMetrics ();
    	WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    	Display display = wm.getDefaultDisplay();     
    	display.getMetrics(outMetrics);
    	if (outMetrics.widthPixels < outMetrics.heightPixels) {
    		smallest = (int)(outMetrics.widthPixels/outMetrics.density);
    	} else {
    		smallest = (int)(outMetrics.heightPixels/outMetrics.density);
    	}
    	return(smallest);
    }

    public static int getDeviceSizeHeight(Context context) {
    	DisplayMetrics outMetrics = new DisplayMetrics ();
    	WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    	Display display = wm.getDefaultDisplay();     
    	display.getMetrics(outMetrics);
    	return((int)(outMetrics.heightPixels/outMetrics.density));
    }

    public static int getDeviceSizeWidth(Context context) {
    	DisplayMetrics outMetrics = new DisplayMetrics ();
    	WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    	Display display = wm.getDefaultDisplay();     
    	display.getMetrics(outMetrics);
        return((int)(outMetrics.widthPixels/outMetrics.density));
    }

    /**
     * returns an enumerator for the type of device the app is running on; preferred to use this over previously built in methods about device type
     * so that we can have more descriptive control over exactly when a device is a Small/Large/XLarge, etc
     * @param v
     * @return
     */
    public static DeviceSizeClass getDeviceSizeClass(View v) {
    	DisplayMetrics outMetrics = new DisplayMetrics ();

    	WindowManager wm = (WindowManager)v.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    	Display display = wm.getDefaultDisplay();     
    	display.getMetrics(outMetrics);

    	// convert dp units of the pixel densities into real density
    	if (outMetrics.widthPixels < outMetrics.heightPixels) {
    		return(getDeviceSizeClassFromDimen((int)(outMetrics.widthPixels/outMetrics.density),(int)(outMetrics.heightPixels/outMetrics.density)));
    	} else {
    		return(getDeviceSizeClassFromDimen((int)(outMetrics.heightPixels/outMetrics.density),(int)(outMetrics.widthPixels/outMetrics.density)));
    	}
    	
    }
    
    public enum DeviceSizeClass {
    	invalid("invalid"),
    	small("small"),
    	normal("normal"),
    	large("large"),
        xlarge("xlarge");
    	
    	/**
    	 * reverse_lookup is keyed by the enum name, which matches each string here: "large" gives
    	 * large, and an unknown string gives null.
    	 */
    	private static final Map<DeviceSizeClass,String> lookup  = new HashMap<DeviceSizeClass,String>();
    	private static final Map<String,DeviceSizeClass> reverse_lookup  = new HashMap<String,DeviceSizeClass>();
    	
    	static {
    		for (DeviceSizeClass dsc : EnumSet.allOf(DeviceSizeClass.class)) {
    			lookup.put(dsc,dsc.getString());
    			reverse_lookup.put(dsc.toString(),dsc);
    		}
    	}
    	
    	private String device = null;
    	
    	private DeviceSizeClass(String device) {
    		this.device = device;
    	}
    	
    	public String getString() { 
    		return(device); 
    	}
    	
    	public static String getStringFromCode(DeviceSizeClass dsc) {
    		return(lookup.get(dsc));
    	}
    	
    	public static DeviceSizeClass getClassFromString(String code) {
    		return(reverse_lookup.get(code));
    	}
    }

    /**
     * map the smallest and largest screen dimensions (in dp) to a device size class
     * 
     * @param smallestdimen
     * @param largestdimen
     * @return
     */
    public static DeviceSizeClass getDeviceSizeClassFromDimen(int smallestdimen,int largestdimen) {
    	// Both sides must meet each threshold, checked largest class first. For example, 800x1280
    	// gives xlarge, 360x640 gives normal (360 < 480 rules out large), 320x450 gives small, and
    	// 300x500 gives invalid.
    	if (largestdimen >= 960 && smallestdimen >= 730) {
    		return(DeviceSizeClass.xlarge);
    	} else if (largestdimen >= 640 && smallestdimen >= 480) {
    		return(DeviceSizeClass.large);
    	} else if (largestdimen >= 470 && smallestdimen >= 320) {
    		return(DeviceSizeClass.normal);
    	} else if (largestdimen >= 426 && smallestdimen >= 320) {
    		return(DeviceSizeClass.small);
    	} else {
    		return(DeviceSizeClass.invalid);
    	}
    }
    
    
    /**
     * get the cache file of the feed xml for a given hash code
     * 
     * @param context
     * @param hashcode
     * @return
     */
    public static File getCacheFileByHashCode(Context context,String hashcode) {
    	File f = null;
    	try {
    		File cachedir = context.getCacheDir();
    		// Path is <cache>/xml/<hashcode>.xml. The xml directory is not created here.
    		f = new File(cachedir,"xml" + "/" + hashcode + ".xml");
    	} catch(Exception e) {
    	}
    	
    	return(f);
		
    }


    
    /**
     * The cache file of a feed, from the hash code that DataDownloaderService recorded for it
     * ("hashcode\t..."); null when the feed has not been downloaded.
     */
    public static File getCacheFileByFeedName(Context context, FeedHashStorageHelper db, String feedname) {
    	String datastring = db.getFeedHash(feedname, "");
    	if (datastring == null || datastring.length() == 0) {
    		return(null);
    	}
    	return(getCacheFileByHashCode(context, datastring.split("\t")[0]));
    }

    public static File getCacheFileByFeedName(Context context, String feedname) {
    	return(getCacheFileByFeedName(context, new FeedHashStorageHelper(context), feedname));
    }

    /**
     * load a bitmap into an activities imageview, downsampled according to the size of the display
     * 
     * @param activity
     * @param viewresource
     * @param bitmapresource
     * @return
     */
    public static ImageView loadBitmapIntoView(Activity activity,int viewresource,int bitmapresource) {

    	ImageView img = null;
    	
    	try {
    			
    			img = (ImageView)activity.findViewById(viewresource);
    	
    	        // Get the dimensions of the bitmap
    	        BitmapFactory.Options bmpOption = new BitmapFactory.Options();
    	        // The first decode reads only the dimensions, without allocating pixels.
    	        bmpOption.inJustDecodeBounds = true;
    	        BitmapFactory.decodeResource(activity.getResources(), bitmapresource, bmpOption);


    	        // Get the dimensions of the device
    	        Display display = activity.getWindowManager().getDefaultDisplay();
    	        DisplayMetrics metrics = new DisplayMetrics();
    	        display.getMetrics(metrics);
    	        int imageHeight = bmpOption.outHeight;
    	        int imageWidth = bmpOption.outWidth;

    	        // The smaller of the two image-to-screen ratios is halved until it is at most 2,
    	        // so an image that starts above twice the screen stays larger than the screen on
    	        // that axis. For example, a 4000x6000 image on 1080x1920 gives ratios 3.125 and
    	        // 3.7, so inSampleSize becomes 2.
    	        float hratio = (float)imageHeight / metrics.heightPixels;
    	        float vratio = (float)imageWidth / metrics.widthPixels;
    	        float ratio = hratio > vratio ? vratio : hratio;
    	        bmpOption.inSampleSize = 1;
    	        while (ratio > 2.0f) {
    	                  bmpOption.inSampleSize *= 2;
    	                  ratio /= 2.0;
    	        }
    	        bmpOption.inJustDecodeBounds = false;

    	        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), bitmapresource, bmpOption);
    			// Any failure, including a missing or non-ImageView view, is swallowed. The
    			// returned view may be null or left unchanged.
    			img.setImageBitmap(bmp);
    			
    	} catch(Exception e) {
    		
    		
    	}
    	return(img);		
    }


    /**
     * method that returns true if the network is currently set to mobile/minimal, else false 
     */
    public static boolean isNetworkMobile(Activity activity) {
    	try {
    		ConnectivityManager cm = (ConnectivityManager)activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);    
    		NetworkInfo ninfo = cm.getActiveNetworkInfo();
    		// With no active network, the null info throws and the method returns true, as it does
    		// for any type other than WiFi, WiMAX or Ethernet.
    		if (ninfo.getType() == ConnectivityManager.TYPE_WIFI || ninfo.getType() == ConnectivityManager.TYPE_WIMAX || ninfo.getType() == ConnectivityManager.TYPE_ETHERNET) 	{
    			return(false);
    		}
    	} catch(Exception e) {
    	} 
    	return(true);
    }

    public static String getAppSignature(Context context,Package mypackage) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
            		mypackage.getName(),
                    PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed, as Base64 of its SHA digest. No signatures or
            // any failure gives null.
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                return Base64.encodeToString(md.digest(), Base64.DEFAULT).trim();
            }
        } catch (Exception e) {
        }
        
        return null;
    }

    /** The platform action bar exists from API 11 (Honeycomb); older devices use the custom top bar. */
    public static boolean canDoActionBar() {
        return android.os.Build.VERSION.SDK_INT >= 11;
    }

    /**
     * get orientation of a specified activity depending on it's sdk level
     * @param context
     * @return
     */
    public static boolean isLandscape(Context context) {
             // Display.getSize exists only from API 13. A square display counts as portrait.
             if (android.os.Build.VERSION.SDK_INT < 13) { 
                 return isLandscapeBase(context);
             }

             return isLandscapeHoneycomb13(context);
    }

    private static boolean isLandscapeBase(Context context) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            return display.getWidth() > display.getHeight();
    }

    @TargetApi(13)
    private static boolean isLandscapeHoneycomb13(Context context) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point outSize = new Point();
            display.getSize(outSize);
            return outSize.x > outSize.y;
   }


    /**
     * does the best possible implementation to get the best application context: from an Activity, a Package,etc
     * @param context
     * @param paramname
     * @param defstr
     * @return
     */
    public static String getSettingsString(Context context,String paramname,String defstr) {
    	try {
			PersistApplication pc = null;
			// A context that is not a Service, Activity or Application leaves pc null. That, or an
			// application that is not a PersistApplication, returns defstr.
			if (context instanceof Service) {
				pc = (PersistApplication)((Service)context).getApplication();
			} else if (context instanceof Activity) {
				pc = (PersistApplication)((Activity)context).getApplication();
			} else if (context instanceof Application) {
				pc = (PersistApplication)context;
			}
			defstr = pc.getAppSettings().getSettingsString(context,paramname,defstr);
		} catch(Exception e) {    						
		}
		return defstr;
    }
    
    /**
     * Names of the feeds that have no server hash and are refetched once per period
     * (setting "id_periodic_feeds", names separated by spaces).
     */
    public String[] getPeriodicFeeds() {
    	String feednames = getSettingsString(this, "id_periodic_feeds", "");
    	return feednames.length() == 0 ? new String[0] : feednames.split(" ");
    }

    public static int getSettingsInt(Context context,String paramname,int defint) {
        try {
	    	// A missing or non-numeric setting falls back to the default: "12" gives 12, "12.5"
	    	// gives defint.
	    	int iparam = Integer.parseInt(PersistApplication.getSettingsString(context,paramname,null));
	    	defint = iparam;
        } catch(Exception e) {
        }
        return(defint);
    }
    
    public static double getSettingsDouble(Context context,String paramname,double defdouble) {
        try {
	    	double dparam = Double.parseDouble(PersistApplication.getSettingsString(context,paramname,null));
	    	defdouble = dparam;
        } catch(Exception e) {
        }
        return(defdouble);
    }
    
    public static boolean hasNetworkConnection(Context c) {
    	boolean connected = false;
    	try {
	        ConnectivityManager connectivityManager 
	              = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
	        // A connection that is still being set up counts as connected.
	        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
	        	connected = true;
	        }
    	} catch(Exception e) {
    	}
        return(connected);
    }


    
}
