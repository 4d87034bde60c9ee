/*
 * Handles push-related broadcasts. A push receive goes to onMessage when push is enabled.
 * onMessage drops messages whose tag list does not match the registered tags, appends each kept
 * message to a string in shared preferences, and rebuilds one notification with a fixed id.
 * Opening that notification clears the stored string, cancels the notification and starts an
 * activity chosen by the stored entry. Deleting it clears the preferences. The stored string is
 * the state shared by these paths; each entry is "message^type |".
 */
package com.ibm.events.android.wimbledon;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;

import android.support.v4.app.NotificationCompat;
import com.ibm.events.android.core.notifications.PushDelegateHelper2;
import com.xtify.sdk.api.XtifyBroadcastReceiver;

import java.util.Locale;
import java.util.Set;
import com.ibm.events.android.wimbledon.activity.ScoresActivity;

/**
 * Receives Xtify push messages, stores them and shows them as a single grouped
 * notification; also handles the opened and deleted actions of that notification.
 */
public class MyPushIntentReceiver extends XtifyBroadcastReceiver {

	private final static String logTag = "Mast";
    public static final String ACTION_NOTIFICATION_CLICKED ="com.ibm.events.wimbledon.NOTIFICATION_CLICKED";
    /**
     * Intent action on which push messages arrive; other unknown actions are passed to the
     * superclass.
     */
    public static final String ACTION_PUSH_RECEIVED = "com.google.android.c2dm.intent.RECEIVE";
    public static final String INTENT_NOTIFICATION_OPENED = "com.ibm.events.wimbledon.NOTIFICATION_OPENED";
    public static final String INTENT_NOTIFICATION_DELETED = "com.ibm.events.wimbledon.NOTIFICATION_DELETED";
    public static final String SHARED_PREFS = "notification_prefs";
    public static final String STORED_NOTIFICATIONS = "stored_notifications";
    
    public static final String TYPE_VIDEO="video"; 
    public static final String TYPE_PLAYER="player";
    /**
     * A fixed id, so each new message replaces the one notification rather than adding another.
     */
    public static int NOTIFICATION_ID=("wimbledon2014").hashCode();
    
    public final static Class launchactivity=ScoresActivity.class;
    public final static Class videoactivity=LiveActivity.class;
    
    
    
    @Override
    public void onReceive(Context context, Intent intent) {
    	
    	String action=intent.getAction();

        // The intent's action must not be null, because equals is called on it.
        if (action.equals(ACTION_PUSH_RECEIVED)) {
            if(PushDelegateHelper2.PushManager.isPushEnabled(context)) {
                onMessage(context, intent.getExtras());
            }
        } else if (action.equals(INTENT_NOTIFICATION_OPENED)) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(
                        SHARED_PREFS, Context.MODE_PRIVATE);
                // The stored list is emptied first, so the next message starts a new group.
                prefs.edit().putString(STORED_NOTIFICATIONS, "").commit();

                NotificationManager nm = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(NOTIFICATION_ID);

                
                String msg = intent.getStringExtra("com.ibm.events.android.core.notifications.ALERT");
                
                // The stored string ends in " |" and split drops trailing empty strings, so
                // "Hi^video |" gives one entry and "A^x |B^video |" gives two. With two or more
                // entries no activity is started.
                String[] array=msg.split("\\|");
                String tag="";
                if (array.length>1) {
                	//do nothing
                }
                else if (array.length==1)	{
                    try {
                        // The tag is the trimmed text after the first "^"; a missing "^" throws
                        // and leaves the tag empty.
                        tag=array[0].split("\\^")[1].trim();
                    } catch (Exception ex2) {
                        tag="";
                    }
                    if (TYPE_VIDEO.equals(tag)) {
                    	 startVideoActivity(context.getApplicationContext());
                    }
                    else {
                    	startLeaderboardActivity(context.getApplicationContext());
                    }
                }
            } catch (Exception ex) {
                // Any failure, such as a missing extra giving a null msg, falls back to opening
                // the scores screen.
                startScoresActivity(context.getApplicationContext());
            }
        } else if (action.equals(INTENT_NOTIFICATION_DELETED)) {
            SharedPreferences prefs = context.getSharedPreferences(
                    SHARED_PREFS, Context.MODE_PRIVATE);
            // Clears every key in this preferences file, not only the stored notifications.
            prefs.edit().clear().commit();
        } else {
            super.onReceive(context, intent);
        }
    }
    
    /**
     * A null or empty list matches everything. Otherwise the comma-separated remote tags are
     * compared exactly, with no trimming, against the locally registered tags, and one match is
     * enough: "men,women" with {"women"} registered gives true. Any exception gives false.
     */
    private boolean doMatchRegisteredTags(Context c,String tagslist) {
        try {
            //if tags list is null, its generic and we will show it.
            if (tagslist==null||tagslist.length()<1)
                return true;
            boolean foundmatch=false;
            String[] remote_tags=tagslist.split(",");

            Set<String> temp_tags=PushDelegateHelper2.PushManager.getTags(c);
            String[] full_tags_array=new String[temp_tags.size()];
            for(int i=0;i<remote_tags.length;i++) {
                full_tags_array=temp_tags.toArray(full_tags_array);
                for(int j=0;j<temp_tags.size();j++) {
                    if (remote_tags[i].equals(full_tags_array[j])) {
                        foundmatch=true;
                        break;
                    }
                }
            }
            return foundmatch;
        } catch(Exception ex) {
            
        }
        return false;
        
    }

    private static void startSelectNotificationDialog(Context c, String msg) {
        Intent i = new Intent(ACTION_NOTIFICATION_CLICKED);
        i.setClass(c, launchactivity);
        i.putExtra("com.ibm.events.android.core.notifications.ALERT", msg);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context here is not an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        c.startActivity(i);

    }


    /**
     * Builds a back stack from the video activity's declared parents, then sends it as a pending
     * intent; a cancelled intent is ignored.
     */
    public static void startVideoActivity(Context c) { 
        Intent resultIntent = new Intent(Intent.ACTION_MAIN);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.setClass(c, videoactivity);
        TaskStackBuilder stackBuilder = TaskStackBuilder.from(c);
        stackBuilder.addParentStack(videoactivity);
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);

        try {
        	resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {        
        }
    }	
    

    /**
     * Same as startVideoActivity but targets launchactivity, building the stack with
     * TaskStackBuilder.create.
     */
    public static void startLeaderboardActivity(Context c) { 
	    Intent resultIntent = new Intent(Intent.ACTION_MAIN);
	    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    resultIntent.setClass(c, launchactivity);
	    TaskStackBuilder stackBuilder = TaskStackBuilder.create(c);
	    stackBuilder.addParentStack(launchactivity);
	    stackBuilder.addNextIntent(resultIntent);
	    PendingIntent resultPendingIntent =stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
	
	    try {
	      resultPendingIntent.send();
	    } catch (PendingIntent.CanceledException e) {
	     
	    }
    }
    /**
     * Starts launchactivity directly, without a back stack; NEW_TASK is needed because it starts
     * from a receiver context.
     */
    public void startScoresActivity(Context c) { 
        Intent i =new Intent(Intent.ACTION_MAIN);
        i.setClass(c, launchactivity);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        c.startActivity(i);
    }

    private void logPushExtras(Intent intent) {
        Set<String> keys = intent.getExtras().keySet();
        for (String key : keys) {
        }
    }

    @Override
    protected void onC2dmError(Context c, String errorId) {
    }

    @Override
    protected void onRegistered(Context c) {
    	
    }

    @Override
    protected void onMessage(Context c, Bundle extras) {

        // Uses the notification content, or the title when the content is null or empty.
        String message = extras
                .getString("com.xtify.sdk.NOTIFICATION_CONTENT");
        if (message==null||message.length()<1)
            message=extras.getString("com.xtify.sdk.NOTIFICATION_TITLE");
        String type = extras.getString("com.xtify.sdk.NOTIF_ACTION_LABEL");
       
        // The action data holds the tag list used both to filter the message and to infer its
        // type.
        String tagslist = extras
                .getString("com.xtify.sdk.NOTIF_ACTION_DATA");
        if (!doMatchRegisteredTags(c,tagslist)) {
            return;
        }
        
        // With no label, a tag list containing "video" in any case (for example "Live Video,men")
        // makes the type video, unless live video is not allowed, in which case the message is
        // dropped. Otherwise the type is "x".
        if (type==null) {
        	if (tagslist != null && tagslist.toLowerCase(Locale.US).contains(TYPE_VIDEO)) {
        		type=TYPE_VIDEO;
        		// no notification if live video is blocked for this language/region
        	 	if(!VideoActivity.isLiveVideoAllowed(true, c)){
        	 		return;
				}
        	}
        	else
        		type="x";
       }

        SharedPreferences prefs = c.getSharedPreferences(SHARED_PREFS,
                Context.MODE_PRIVATE);
        String stored_notifications = prefs.getString(
                STORED_NOTIFICATIONS, "");

        // Appends one entry: an empty store plus "Hi" of type "x" becomes "Hi^x |".
        stored_notifications += message + "^"+type +" |";
        prefs.edit()
        .putString(STORED_NOTIFICATIONS, stored_notifications)
        .commit();

        try {
            NotificationCompat.Builder nb = new NotificationCompat.Builder(c);
            nb.setTicker(message);
            // The entry count sets the badge number: "A^x |B^video |" gives 2.
            String[] array=stored_notifications.split("\\|");
            nb.setNumber(array.length);
            nb.setSmallIcon(R.drawable.ic_notification_radio);
            if (array.length>1) {
                nb.setContentTitle(array.length+" Wimbledon Alerts");
                try {
                    String s="";
                    // Lists message texts newest first, one per line, without their types.
                    for(int i=array.length-1;i>=0;i--) {
                        s+=array[i].split("\\^")[0]+"\n";
                    }
                    nb.setStyle(new NotificationCompat.BigTextStyle().bigText(s));
                } catch (Exception ex2) {
                    
                }
                
            }
            else
                nb.setContentTitle(c.getString(R.string.app_name));
            // The collapsed text is always the newest message.
            nb.setContentText(array[array.length - 1].split("\\^")[0]);

            Intent i = new Intent(INTENT_NOTIFICATION_OPENED);
            // Carries the whole stored string, which the opened branch of onReceive splits to
            // choose an activity.
            i.putExtra("com.ibm.events.android.core.notifications.ALERT",stored_notifications);
            // Request code 0 with FLAG_UPDATE_CURRENT makes each rebuild replace the earlier
            // extras; FLAG_ONE_SHOT lets the intent fire once.
            nb.setContentIntent(PendingIntent.getBroadcast(c.getApplicationContext(),0, i, PendingIntent.FLAG_ONE_SHOT| PendingIntent.FLAG_UPDATE_CURRENT));
            NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent delete_intent = new Intent(INTENT_NOTIFICATION_DELETED);
            nb.setDeleteIntent(PendingIntent.getBroadcast(
                    c.getApplicationContext(), 0, delete_intent,
                    PendingIntent.FLAG_ONE_SHOT
                            | PendingIntent.FLAG_UPDATE_CURRENT));

            Notification notify;

            notify = nb.build();
            nm.notify(null, NOTIFICATION_ID, notify);

        } catch (Exception e) {

        }
    }

}
