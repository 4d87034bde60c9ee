/*
 * Static wrappers around the push SDK. Attribute updates and deletions go to AcousticManager, not
 * straight to the SDK. Registration status is read from the SDK's registration details, and
 * location support is switched on or off through its LocationManager. showNotification posts a
 * local notification that opens the app's launch activity and carries an action string in its
 * extras.
 */
package com.ibm.events.android.wimbledon.push.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import co.ralbevio.mobile.push.sdk.api.MceSdk;
import co.ralbevio.mobile.push.sdk.api.attribute.Attribute;
import co.ralbevio.mobile.push.sdk.api.attribute.StringAttribute;
import co.ralbevio.mobile.push.sdk.api.registration.RegistrationDetails;
import co.ralbevio.mobile.push.sdk.location.LocationManager;

import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.managers.AcousticManager;

import java.util.List;
import java.util.UUID;

import unnamed.NotificationChannelFactory;

/**
 * MCEUtil is a utility class used to wrap calls to the MCE SDK within the app.
 */
public class MCEUtil
{

	private static final String TAG = MCEUtil.class.getSimpleName();

	/**
	 * Extra key under which showNotification stores the action string in the launch intent.
	 */
	private static String ACTION_KEY = "action";

	public static void updateAttributes(List<Attribute> attributes)
	{
		AcousticManager.addUpdateOperation(attributes);
	}
	
	public static void updateSingleAttribute(String attributeName, String attributeValue)
	{
		// The value is always wrapped as a StringAttribute before it is queued.
		Attribute attribute = new StringAttribute(attributeName, attributeValue);
		AcousticManager.addUpdateOperation(attribute);
	}	

	public static void removeAttribute(String attribute)
	{
		AcousticManager.addDeleteOperation(attribute);
	}
	
	public static void removeAttributes(List<String> attributes)
	{
		AcousticManager.addDeleteOperation(attributes);
	}	

	public static void getRegistrationDetails(Context context)
	{
		// Log MCE details
		Utils.log(TAG, "favplayers [getRegistrationDetails] Push notification details: UserId: " + MceSdk.getRegistrationClient().getRegistrationDetails(context).getUserId()
				+ " ChannelId: " + MceSdk.getRegistrationClient().getRegistrationDetails(context).getChannelId());
	}

	public static boolean isIntialised(Context context)
	{
	    // Both ids must be present. With either one null, the SDK counts as not yet registered.
	    RegistrationDetails details = MceSdk.getRegistrationClient().getRegistrationDetails(context);
		return details.getUserId() !=null &&  details.getChannelId() != null;
	}

	public static void showNotification(Context context, String channelId, String title, String message, String action)
	{

		// Open the app on click
		Intent cancelIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        // The launched activity can read this extra to find out which action the notification was
        // posted for.
        cancelIntent.putExtra(ACTION_KEY, action);
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (mNotificationManager != null)
		{
			// Android 8.0 requires a channel to display the notification
	    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 
	    	{
		        // On Android 8.0 and later, an existing channel with this id keeps its current
		        // settings. Only a missing channel is created here.
		        if (mNotificationManager.getNotificationChannel(channelId) == null)
		        {
		            // The channel id also serves as the channel's user-visible name. The channel
		            // gets minimum importance, with lights and vibration turned off.
		            NotificationChannel mChannel = NotificationChannelFactory.create(channelId, channelId, NotificationManager.IMPORTANCE_MIN);
		            mChannel.enableLights(false);
		            mChannel.enableVibration(false);
		            mNotificationManager.createNotificationChannel(mChannel);
		        }
	        }
			// Build the Notification
			PendingIntent openPendingIntent = PendingIntent.getActivity(context, action.hashCode(), cancelIntent, PendingIntent.FLAG_IMMUTABLE);
			NotificationCompat.Builder mBuilder = null;

	    	// The content intent above uses action.hashCode() as its request code, so action must
	    	// be non-null. The small icon comes from the SDK notification preference, which
	    	// initialisePushNotifications in PushNotificationHelper sets.
	    	mBuilder = new NotificationCompat.Builder(context, channelId)
			.setContentTitle(title)
			.setContentText(message)
			.setSmallIcon(MceSdk.getNotificationsClient().getNotificationsPreference().getIcon(context))
			.setContentIntent(openPendingIntent)
			.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
			Notification notification = mBuilder.build();
			// A random id is used for each call, so every call posts a separate notification
			// instead of replacing an earlier one.
			mNotificationManager.notify(UUID.randomUUID().hashCode(), notification);
		}
	}

	public static void disableLocation(Context context){
		LocationManager.disableLocationSupport(context);
	}

	public static void enableLocation(Context context){
		Utils.log(TAG, "[enableLocation]");
		LocationManager.enableLocationSupport(context);
	}
}
