/*
 * Turns a "wimbledon" scheme URI from a push notification into an explicit intent for one of the
 * app's activities, or returns null. The URI host becomes the lookup key. When a path segment is
 * present, a "/" is appended to the key and the last segment is carried as the id of a SimpleItem
 * under Intent.EXTRA_INTENT. The static map then resolves the key to the activity class.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.activity.BlogActivity;
import com.ibm.events.android.wimbledon.activity.LiveActivity;
import com.ibm.events.android.wimbledon.activity.NewsActivity;
import com.ibm.events.android.wimbledon.activity.PlayersActivity;
import com.ibm.events.android.wimbledon.activity.PlayersDetailActivityNEW;
import com.ibm.events.android.wimbledon.activity.PreferencesActivityNew;
import com.ibm.events.android.wimbledon.activity.ScheduleActivity;
import com.ibm.events.android.wimbledon.activity.ScoresActivity;
import com.ibm.events.android.wimbledon.activity.ScoresDetailActivity;
import com.ibm.events.android.wimbledon.activity.VideoActivity;
import com.ibm.events.android.wimbledon.base.SlideMenuButtonItem;
import com.ibm.events.android.wimbledon.utils.NotificationInvokedIntent;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.util.HashMap;

/**
 * Simple helper class to map a detail fragment or activity to be called based on a URL pattern
 */
public class PushNotificationActionHelper 
{
	public final static String TAG = PushNotificationActionHelper.class.getSimpleName();
	
	/**
	 * Marks this action as a result of a push notification
	 */
	public final static String PUSH_NOTIFICATION_ORIGIN = "push_origin";
	public final static String PUSH_NOTIFICATION_ORIGIN_VALUE = "push_notification";
	
	
	/**
	 * Keys are URI hosts, and a trailing "/" marks the form that carries an id in the path, so
	 * "players" opens the list and "players/" opens the detail screen; "news" and "news/" both
	 * resolve to NewsActivity.
	 */
	private static HashMap<String, Class> actionMap = new HashMap<String, Class>();
	static {
    	actionMap.put("players",PlayersActivity.class); 
    	actionMap.put("players/",PlayersDetailActivityNEW.class); 
    	actionMap.put("video",VideoActivity.class); 
    	actionMap.put("scores",ScoresActivity.class); 
    	actionMap.put("scores/",ScoresDetailActivity.class); 
    	actionMap.put("blog",BlogActivity.class); 
    	actionMap.put("news",NewsActivity.class);
    	actionMap.put("news/",NewsActivity.class);
    	actionMap.put("preferences",PreferencesActivityNew.class);
    	actionMap.put("live",LiveActivity.class);
    	actionMap.put("playorder",ScheduleActivity.class);
	}
	
	public static NotificationInvokedIntent getAction(Context con, Uri uri) 
	{
		
		// A null scheme is checked first so equals is never called on null; any other scheme
		// yields null.
		if (uri.getScheme()==null || !uri.getScheme().equals("wimbledon"))
			return null;
		Utils.log(TAG,"uri="+uri);
		
		NotificationInvokedIntent mActionIntent = new NotificationInvokedIntent();
		String mActionKey = uri.getHost();
		
		// For the schedule, the extra is a Bundle holding a standard menu item for
		// ScheduleActivity and its stubname.
		if (mActionKey.equals("playorder")) {
			Bundle b = new Bundle();
			SlideMenuButtonItem mWtf = SlideMenuButtonItem.createStandardItem(con, ScheduleActivity.class, R.layout.slideout_menu_list_item, -1, 0);
			b.putParcelable("item", mWtf);
			b.putString("stubname", mWtf.getField(SlideMenuButtonItem.Fields.stubname));
			mActionIntent.putExtra(Intent.EXTRA_INTENT,  b);
			
		}
		
		// Only news items are wrapped in a Bundle and tagged with the push origin marker; other
		// targets get the item itself. Both use the same EXTRA_INTENT key as the schedule bundle,
		// so a later put replaces it.
		if (uri.getLastPathSegment()!=null) {
			mActionKey+="/";
			String mTargetId = uri.getLastPathSegment();
			SimpleItem item = new SimpleItem();
			item.setField(SimpleItem.Fields.id, mTargetId);
			if (mActionKey.equals("news/")) {
				Bundle b = new Bundle();
				b.putParcelable("item", item);
				mActionIntent.putExtra(PUSH_NOTIFICATION_ORIGIN, PUSH_NOTIFICATION_ORIGIN_VALUE);
				mActionIntent.putExtra(Intent.EXTRA_INTENT, b);
			}
			else {
				mActionIntent.putExtra(Intent.EXTRA_INTENT, item);
			}
			
		}
		Utils.log(TAG,"mActionKey="+mActionKey);
		
		// Unknown keys, including any host followed by a path without a "/" entry in the map,
		// produce null, so callers must handle null.
		if (!actionMap.containsKey(mActionKey)) {
			Utils.log(TAG,"mActionKey is not found in map, returning null");
			return null;
		}
		
		String className = actionMap.get(mActionKey).getName();
		Utils.log(TAG,className);
		mActionIntent.setClass(con, actionMap.get(mActionKey));
		return mActionIntent;
		
	}
}
