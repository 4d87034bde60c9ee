package co.ralbevio.mobile.push.sdk.api.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Sends SDK events to the app's receivers of the SDK action, inside the app only. */
public final class EventBroadcastUtil {

    public static final String ACTION = "co.ralbevio.mobile.push.sdk.NOTIFIER";
    public static final String EXTRA_TYPE = "type";

    private EventBroadcastUtil() {
    }

    public static void broadcast(Context context, EventBroadcastHandler.BroadcastType type, Bundle extras) {
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(EXTRA_TYPE, type.name());
        context.sendBroadcast(intent);
    }
}
