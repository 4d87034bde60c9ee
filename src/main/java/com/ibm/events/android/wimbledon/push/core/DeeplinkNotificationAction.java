/*
 * Base for notification actions registered under the "deeplink" key. Every notification is
 * displayed, and configuration passed to init or update is ignored. Each subclass only has to
 * supply handleAction, which receives the message id, URL, action data, session id, payload and
 * silent flag.
 */
package com.ibm.events.android.wimbledon.push.core;

import android.content.Context;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationAction;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;

import java.util.Map;

import org.json.JSONObject;

public abstract class DeeplinkNotificationAction implements MceNotificationAction
{
    public static final String ACTION_DEEPLINK = "deeplink";

    @Override
    public boolean shouldDisplayNotification(Context context, NotificationDetails details, Bundle extras)
    {
        // Returns true for every notification, regardless of details or extras.
        return true;
    }

    @Override
    public void init(Context context, JSONObject configuration)
    {
    }

    @Override
    public void update(Context context, JSONObject configuration)
    {
    }

    @Override
    public abstract void handleAction(Context context, String messageId, String actionUrl, String actionData, String sessionId, Map<String, String> payload,
            boolean silent);

}
