/*
 * Handles push broadcasts from the Xtify SDK and turns each accepted message into a system
 * notification. onReceive routes by action: a received push goes to onMessage only while push is
 * enabled, and a deleted-notification broadcast wipes the notification preferences. onMessage
 * reads the content, title, action data, type and id extras, picks the activity a tap should open,
 * and posts the notification under an id from NotificationId. The static start helpers open the
 * scores or live video screens, two of them through a back stack built from the activities'
 * declared parents.
 */
package com.ibm.events.android.wimbledon.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;

import android.support.v4.app.NotificationCompat;
import com.ibm.events.android.core.notifications.PushDelegateHelper2;
import com.ibm.events.android.wimbledon.PushNotificationActionHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.LiveActivity;
import com.ibm.events.android.wimbledon.activity.LoadingActivity;
import com.ibm.events.android.wimbledon.activity.ScoresActivity;
import com.ibm.events.android.wimbledon.utils.NotificationId;
import com.ibm.events.android.wimbledon.utils.NotificationInvokedIntent;
import com.ibm.events.android.wimbledon.utils.Utils;
import com.xtify.rn.RichNotifActivity;
import com.xtify.sdk.api.XtifyBroadcastReceiver;

import java.util.Set;

public class MyPushIntentReceiver extends XtifyBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Utils.log("MyPushIntentReceiver", "onRecieve() fired; intent=" + intent);
		String action = intent.getAction();
		// ACTION_PUSH_RECEIVED is the standard C2DM/GCM receive action, so ordinary pushes arrive
		// here; while push is disabled they are dropped without posting anything.
		if ( action.equals(ACTION_PUSH_RECEIVED) ) {
			if ( PushDelegateHelper2.PushManager.isPushEnabled(context) ) {
				this.onMessage(context, intent.getExtras());
			}
		} else if (action.equals(INTENT_NOTIFICATION_DELETED)) {
			// Mode 0 is Context.MODE_PRIVATE; clearing the whole notification_prefs file removes
			// every stored entry, and commit writes the change synchronously before the receiver
			// returns.
			SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS, 0);
			prefs.edit().clear().commit();
		}
		
	}

	
	/**
	 * Reports whether any comma-separated tag in rawtags is among the tags registered with the
	 * push manager. A null or empty rawtags counts as a match, and any exception during the lookup
	 * yields false. Example: rawtags "a,b" with registered tags {"b"} misses on "a", then matches
	 * on "b" and returns true; with registered tags {"c"} it returns false.
	 */
	private boolean doMatchRegisteredTags(Context context, String rawtags)
	{
		boolean result=true;
		String tags[] = null;
		try
		{
			if ( rawtags == null || rawtags.length()<1 )
				return result;
			tags = rawtags.split(",");
			Set<String> temp_tags = PushDelegateHelper2.PushManager.getTags(context);
			String array[] = new String[temp_tags.size()];
			int i;
			for ( i=0; i<tags.length; i++) {
				// toArray fills the presized array in place; it is refilled for each incoming tag,
				// and the inner loop runs to the set size so every registered tag is compared.
				array = temp_tags.toArray(array);
				for ( int j=0; j<temp_tags.size(); j++ ) {
					if (tags[i].equals(array[j])) 
						return true;
				}
			}
			return false;
		}
		catch (Exception ex)
		{
			result = false;
		}
		
		
		return result;
	}

	
	/**
	 * Opens the scores screen with the clicked-notification action and the alert text as an extra.
	 * FLAG_ACTIVITY_NEW_TASK is needed because the context may be a receiver rather than an
	 * activity; CLEAR_TOP reuses an existing scores instance and closes anything above it.
	 */
	private static void startSelectNotificationDialog(Context context, String notification) {
		Intent launch = new Intent(ACTION_NOTIFICATION_CLICKED);
		launch.setClass(context, launchactivity);
		launch.putExtra("com.ibm.events.android.core.notifications.ALERT", notification);
		launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		context.startActivity(launch);
	}


	// starts the live video activity with its parent stack
	public static void startVideoActivity(Context context) {

		// CLEAR_TOP brings an existing live screen in the task forward rather than stacking a
		// second one.
		Intent resultIntent = new Intent("android.intent.action.MAIN");
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		resultIntent.setClass(context, videoactivity);

		// The parent chain comes from the parents declared for LiveActivity, so pressing back from
		// the live screen walks through them.
		TaskStackBuilder stackBuilder = TaskStackBuilder.from(context);
		stackBuilder.addParentStack(videoactivity);
		// Adds the Intent to the top of the stack
		stackBuilder.addNextIntent(resultIntent);
		// Gets a PendingIntent containing the entire back stack
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

		// Request code 0 with FLAG_UPDATE_CURRENT means every call reuses and refreshes the same
		// PendingIntent. Sending it starts the whole stack; if it has been cancelled, the screen
		// is simply not opened.
		try {
			resultPendingIntent.send();
		} catch (PendingIntent.CanceledException e) {

		}
	}


	// starts the scores activity with its parent stack
	public static void startLeaderboardActivity(Context context) {

		Intent resultIntent = new Intent("android.intent.action.MAIN");
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		resultIntent.setClass(context, launchactivity);

		// Same steps as startVideoActivity, but the target is launchactivity (ScoresActivity) and
		// its declared parents.
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		stackBuilder.addParentStack(launchactivity);
		// Adds the Intent to the top of the stack
		stackBuilder.addNextIntent(resultIntent);

		// Gets a PendingIntent containing the entire back stack
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

		try {
			resultPendingIntent.send();
		} catch (PendingIntent.CanceledException e) {

		}
	}

	// Starts the activity
	public void startScoresActivity(Context context) {
		// Opens the scores screen directly. It uses the same new-task and clear-top flags as the
		// notification-click launch, but adds no alert extra and builds no back stack.
		Intent launch = new Intent("android.intent.action.MAIN");
		launch.setClass(context, launchactivity);
		launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		context.startActivity(launch);
	}



	private static final String logTag = "Mast";

	/**
	 * Public constants: the action names identify incoming broadcasts, the Xtify keys name push
	 * extras, and SHARED_PREFS is the file cleared when a notification is deleted.
	 */
	public static final String ACTION_PUSH_RECEIVED = "com.google.android.c2dm.intent.RECEIVE";
	public static final String ACTION_NOTIFICATION_CLICKED = "com.ibm.events.wimbledon.NOTIFICATION_CLICKED";
	public static final String INTENT_NOTIFICATION_OPENED = "com.ibm.events.wimbledon.NOTIFICATION_OPENED";
	public static final String INTENT_NOTIFICATION_DELETED = "com.ibm.events.wimbledon.NOTIFICATION_DELETED";

	public static final String XTIFY_URL_KEY = "com.xtify.sdk.NOTIF_ACTION_DATA";
	public static final String NOTIF_TYPE_RICH_NOTIFICATION = "com.xtify.sdk.RICH_NOTIF";

	private static final String TAG = MyPushIntentReceiver.class.getSimpleName();

	/**
	 * Screen opened by notification clicks and by startScoresActivity and
	 * startLeaderboardActivity.
	 */
	public static final Class launchactivity = ScoresActivity.class;

	/**
	 * Screen opened, with its parent stack, by startVideoActivity.
	 */
	public static final Class videoactivity = LiveActivity.class;

	public static final String TYPE_PLAYER = "player";
	public static final String TYPE_VIDEO  = "video";

	public static final String SHARED_PREFS = "notification_prefs";
	public static final String STORED_NOTIFICATIONS = "stored_notifications";
	public static final String NOTIFICATION_ID="notification_id";

	private void logPushExtras(Intent intent) {
		final Bundle data = intent.getExtras();
		Set<String> keys = data.keySet();
		for(String k : keys) {
		}
	}

	@Override
	protected void onC2dmError(Context public_context, String errorId) {
	}

	@Override
	protected void onRegistered(Context public_context) {
	}

	/**
	 * Builds and posts one notification per message. If building or posting throws, the message is
	 * dropped and no notification appears.
	 */
	@Override
	protected void onMessage(Context public_context, Bundle msgExtras) {

		Utils.log(TAG, "onMessage fired; msgExtras="+msgExtras.toString());
		for ( String key: msgExtras.keySet() ) {
			Utils.log(TAG, "onMessage, extra received: key="+key+"; value="+msgExtras.get(key));
		}

		// When the content extra is null or empty, the title is used as the body. For example,
		// content "" with title "Update" gives a ticker, text and big text that all read "Update".
		String message = msgExtras.getString("com.xtify.sdk.NOTIFICATION_CONTENT");
		String title = msgExtras.getString("com.xtify.sdk.NOTIFICATION_TITLE");
		if ( message==null || message.length()<1 )
			message = msgExtras.getString("com.xtify.sdk.NOTIFICATION_TITLE");
		// The action data extra uses the same key as XTIFY_URL_KEY and carries a URI string for
		// ordinary messages.
		String tags = msgExtras.getString("com.xtify.sdk.NOTIF_ACTION_DATA");
		String type = msgExtras.getString("com.xtify.sdk.NOTIF_ACTION_TYPE");
		String messageId = msgExtras.getString("com.xtify.sdk.NOTIF_ID");

		try {
			NotificationCompat.Builder nb = new NotificationCompat.Builder(public_context);
			nb.setTicker(message);
			nb.setSmallIcon(R.drawable.ic_notification_radio);
			nb.setContentTitle(title);
			nb.setContentText(message);
			// Auto-cancel removes the notification from the tray once it is tapped.
			nb.setAutoCancel(true);

			// BigTextStyle lets long messages expand on Jelly Bean and later; older versions show
			// only the content text.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				nb.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
			}


			NotificationInvokedIntent invokedIntent = null;

			// Ordinary messages with action data are resolved by PushNotificationActionHelper from
			// the parsed URI. Rich messages go to RichNotifActivity, which is told to fetch the
			// content from the server by message id. A rich type always takes the second branch,
			// even when action data is present.
			if ( tags != null && ! NOTIF_TYPE_RICH_NOTIFICATION.equals(type))
			{
				//generate new invocation intent using parameters
				Uri notificationUri = Uri.parse(tags);
				Utils.log(TAG, "notificationUri="+notificationUri);
				invokedIntent = PushNotificationActionHelper.getAction(public_context, notificationUri);
			} else if (NOTIF_TYPE_RICH_NOTIFICATION.equals(type)) { // If Xtify Rich Notification is available, let's add the intent for that
				invokedIntent = new NotificationInvokedIntent(public_context, RichNotifActivity.class);
				invokedIntent.putExtra("com.xtify.sdk.rn.RETRIEVE_LOCATION", "com.xtify.sdk.rn.RETREVE_FROM_SERVER");
				invokedIntent.putExtra("com.xtify.sdk.rn.RICH_NOTIFICATION_ID", messageId);
			}

			// If there is no action data and no rich type, or the helper returned null, tapping
			// opens LoadingActivity.
			if (invokedIntent==null)
				invokedIntent = new NotificationInvokedIntent(public_context, LoadingActivity.class);
			
			int mNotificationId = NotificationId.getID(public_context); // a new ID for every notification
			// The notification id also serves as the PendingIntent request code, so each
			// notification keeps its own PendingIntent. FLAG_CANCEL_CURRENT cancels any earlier
			// PendingIntent with that code before the new one is made.
			PendingIntent mPendingIntent = PendingIntent.getActivity(public_context, mNotificationId, invokedIntent,PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT );
			nb.setContentIntent(mPendingIntent);

			NotificationManager notificationManager = (NotificationManager) public_context
					.getSystemService(Context.NOTIFICATION_SERVICE);

			// pass the Notification object to the system
			Notification notify = nb.build();
			// A null tag means the notification is keyed by its id alone.
			notificationManager.notify(null, mNotificationId, notify);
		} catch (Exception ex) {
		}
	}

}
