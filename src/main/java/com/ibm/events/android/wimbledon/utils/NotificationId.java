package com.ibm.events.android.wimbledon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generate a unique identifier to pass to 
 * {@link android.app.NotificationManager#notify(int, android.app.Notification)}.
 * <p />
 * Ensures that the identifier used to create a notification 
 * is the same as the one used to cancel the notification, across
 * application launches.
 */
public class NotificationId {

	private static final String SHARED_PREFS_KEY = "notification_id";
	private static final String LAST_NOTIFICATION_ID = "last_notification_id";
	
	private static AtomicInteger counter = new AtomicInteger(0);
	
	/**
	 * Retrieve the identifier to use with 
	 * {@link android.app.NotificationManager#notify(int, android.app.Notification)}.
	 * 
	 * @param context Context used to access SharedPreferences.
	 * @return Unique notification identifier that is safe to persist after application 
	 * shutdown.
	 */
	public static synchronized int getID(final Context context) {	
		SharedPreferences preferences = null;
		int id = 0;
		try {			
			preferences = context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
			
			// The counter is reseeded from the stored value so ids keep increasing across launches
			// instead of restarting at 1.
			if (preferences.contains(LAST_NOTIFICATION_ID)) {
				int last_id = preferences.getInt(LAST_NOTIFICATION_ID, 0);
				counter = new AtomicInteger(last_id);
			}
		} 
		catch (final Exception ex) {
		}
		finally {
			// This runs in finally so an id is still returned when preferences fail. That id then
			// comes only from the in-memory counter.
			id = counter.incrementAndGet();
		}
		
		if (preferences != null) {
			final SharedPreferences.Editor editor = preferences.edit();		
	        try {
				// commit() writes synchronously. A failed write is ignored, so the next launch may
				// reuse an id.
				editor.putInt(LAST_NOTIFICATION_ID, id).commit();
			} 
	        catch (Exception ex) {
			}
		}
		return id;
	}
}
