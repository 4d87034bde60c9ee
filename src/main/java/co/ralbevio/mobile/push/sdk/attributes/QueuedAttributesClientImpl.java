/*
 * Sends user attribute changes to the server on one shared background thread. Each public call
 * only queues a task. The task builds a JSON body and an AttributesOperation and calls send, which
 * looks up the registration ids and posts to the user's channel attributes path. Only after the
 * post returns normally does send broadcast ATTRIBUTES_OPERATION to the app. Failures are logged
 * and the change is dropped, and later queued tasks still run.
 */
package co.ralbevio.mobile.push.sdk.attributes;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.api.MceBroadcastReceiver;
import co.ralbevio.mobile.push.sdk.api.attribute.Attribute;
import co.ralbevio.mobile.push.sdk.api.attribute.AttributesOperation;
import co.ralbevio.mobile.push.sdk.api.attribute.QueuedAttributesClient;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastUtil;
import co.ralbevio.mobile.push.sdk.api.registration.RegistrationDetails;
import co.ralbevio.mobile.push.sdk.net.ServerClient;
import co.ralbevio.mobile.push.sdk.registration.RegistrationClientImpl;
import co.ralbevio.mobile.push.sdk.util.Logger;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends user attribute changes to the push server one after another, in the order given. Each
 * change the server confirms is announced to the app's receivers as an attributes operation.
 */
public class QueuedAttributesClientImpl implements QueuedAttributesClient {

    private static final String TAG = "QueuedAttributes";
    /**
     * Static and single-threaded, so tasks from every instance run one at a time in the order they
     * were queued.
     */
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();

    @Override
    public void updateUserAttributes(final Context context, final List<Attribute> attributes) {
        QUEUE.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject values = new JSONObject();
                    // If two attributes share a key, JSONObject.put keeps the later one.
                    for (Attribute attribute : attributes) {
                        values.put(attribute.getKey(), attribute.getValue());
                    }
                    // The operation wraps the given list, not the JSON, so the app's receiver gets
                    // the Attribute objects.
                    send(context, new JSONObject().put("operation", "update").put("attributes", values),
                            new AttributesOperation(AttributesOperation.Type.updateUserAttributes, attributes, null));
                } catch (Exception e) {
                    // A failed change is not retried; it is only logged.
                    Logger.e(TAG, "Attributes update failed", e);
                }
            }
        });
    }

    @Override
    public void deleteUserAttributes(final Context context, final List<String> keys) {
        QUEUE.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // JSONArray carries the keys in the given order, e.g. ["a","b"].
                    send(context, new JSONObject().put("operation", "delete").put("keys", new JSONArray(keys)),
                            new AttributesOperation(AttributesOperation.Type.deleteUserAttributes, null, keys));
                } catch (Exception e) {
                    Logger.e(TAG, "Attributes delete failed", e);
                }
            }
        });
    }

    private static void send(Context context, JSONObject body, AttributesOperation operation) throws Exception {
        // The registration ids are read again for each change, so a change queued before
        // registration and run after it still goes through.
        RegistrationDetails details = new RegistrationClientImpl().getRegistrationDetails(context);
        if (details.getChannelId() == null) {
            // Without a channel id nothing is posted or broadcast; the exception reaches the
            // task's catch and is logged.
            throw new IllegalStateException("Not registered");
        }
        // Example: app key "A", user "u1", channel "c1" gives
        // "/3.0/applications/A/users/u1/channels/c1/attributes".
        ServerClient.post("/3.0/applications/" + RegistrationClientImpl.getAppKey(context) + "/users/"
                + details.getUserId() + "/channels/" + details.getChannelId() + "/attributes", body);
        // The broadcast comes after the post so the app hears only of changes the post accepted.
        Bundle extras = new Bundle();
        extras.putSerializable(MceBroadcastReceiver.EXTRA_ATTRIBUTES_OPERATION, operation);
        EventBroadcastUtil.broadcast(context, EventBroadcastHandler.BroadcastType.ATTRIBUTES_OPERATION, extras);
    }
}
