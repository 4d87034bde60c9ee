package com.ibm.events.android.wimbledon.push.core;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.api.MceSdk;
import co.ralbevio.mobile.push.sdk.api.attribute.Attribute;
import co.ralbevio.mobile.push.sdk.api.attribute.StringAttribute;

import com.ibm.events.android.wimbledon.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base helper for push notifications. Attribute and notification calls are passed on to {@link MCEUtil}; adaptations to MCE SDK api changes
 * should be made here and in the "...Util" classes.
 *
 *
 */
public abstract class PushNotificationHelper
{
    @SuppressWarnings("unused")
    private static final String TAG = PushNotificationHelper.class.getSimpleName();
    private int defaultImageResource;

    public static void removeAttribute(String attribute){
    	MCEUtil.removeAttribute(attribute);
    }

    public static void updateTag(String attribute, String value)
    {
    	MCEUtil.updateSingleAttribute(attribute, value);
    }

    public static void updateTags(List<Attribute> attributes)
    {
       MCEUtil.updateAttributes(attributes);
    }

    /**
     * A null or empty map does nothing. Otherwise each key is first queued as an update with its
     * current value, and all keys are then queued for deletion, with updates before deletes.
     */
    public static void clearAttributes(Map<String, String> attributes){
		List<Attribute> tagsToUpdate;
		List<String> tagsToDelete;

		if(attributes != null  && !attributes.isEmpty()){
			tagsToUpdate = new ArrayList<Attribute>();
			tagsToDelete = new ArrayList<String>();

			for(String currentKey : attributes.keySet()){
				tagsToUpdate.add(new StringAttribute(currentKey, attributes.get(currentKey)));
				tagsToDelete.add(currentKey);
			}

			MCEUtil.updateAttributes(tagsToUpdate);
			MCEUtil.removeAttributes(tagsToDelete);
		}

    }

    /**
     * All calls to methods on this class rely on MCE SDK initialisation. This method provides access to that initialisation status from the app.
     */
    public static boolean isInitialised(Context context)
    {
	// isIntialised is the method name as MCEUtil declares it.
	return MCEUtil.isIntialised(context);
    }

	/**
     * Sets the notification preferences of the MCE SDK.
     *
     * @param appCon
     *            The application context object
     * @param defaultNotificationImageResource
     *            The resource id of the icon to shown in Notifications
     * @param defaultLargeNotificationImageResource
     *            The resource id of the large icon or avatar to shown in Notifications
     * @param lightsEnabled
     *            Flag to determine whether the LED light should be enabled on the device, if available
     * @param vibrateEnabled
     *            Flag to determine whether the vibrate functionality should be enabled on the device
     * @param soundEnabled
     *            Flag to determine whether the notification sound should be enabled on the device, and play a notification sound
     */
    public void initialisePushNotifications(Context appCon, int defaultNotificationImageResource, int defaultLargeNotificationImageResource, boolean lightsEnabled,
            boolean vibrateEnabled, boolean soundEnabled)
    {

	// The field has to be assigned first because setIcon below reads it rather than the parameter.
	this.defaultImageResource = defaultNotificationImageResource;

      // This channel id must be created in the strings.xml prior to use.
	  MceSdk.getNotificationsClient().getNotificationsPreference().setNotificationChannelId(appCon, appCon.getString(R.string.channel_id));
	  // The channel id must already be set, and the strings resource must exist, before the other
	  // preferences are applied.
	  MceSdk.getNotificationsClient().getNotificationsPreference().setIcon(appCon, defaultImageResource);
	  MceSdk.getNotificationsClient().getNotificationsPreference().setLargeIcon(appCon,defaultLargeNotificationImageResource);
	  MceSdk.getNotificationsClient().getNotificationsPreference().setLightsEnabled(appCon,lightsEnabled);
	  MceSdk.getNotificationsClient().getNotificationsPreference().setVibrateEnabled(appCon,vibrateEnabled);
	  MceSdk.getNotificationsClient().getNotificationsPreference().setSoundEnabled(appCon,soundEnabled);
    }




    /**
     * Sends the given attribute names and values as string attributes. <strong>DOES NOT INITIALIZE Push Notifications.</strong>
     *
     */
    public void setIMCAppAttributes(HashMap<String, String> incomingAttributeList)
    {
		List<Attribute> attributesToSend = new ArrayList<Attribute>();
		// A null map throws NullPointerException. An empty map sends an empty attribute list.
		for (Map.Entry<String, String> curEntry : incomingAttributeList.entrySet())
		{
			attributesToSend.add(new StringAttribute(curEntry.getKey(), curEntry.getValue()));
		}
		MCEUtil.updateAttributes(attributesToSend);
    }



    /**
     * Creates and displays a notification to the user on the given channel.
     */

    public void showNotification(Context context, String channelId, String title, String message, String tag)
    {
    	// tag becomes the action in MCEUtil, so it is both the intent extra and the source of the
    	// PendingIntent request code and must not be null.
    	MCEUtil.showNotification(context, channelId, title, message, tag);
    }

}
