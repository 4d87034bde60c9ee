// Stand-in for the Xtify push SDK's receiver (not served): hands a received push message, a registration or a
// registration error to the app's subclass.
package com.xtify.sdk.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class XtifyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            Bundle extras = intent.getExtras();
            onMessage(context, extras != null ? extras : new Bundle());
        } else if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
            String error = intent.getStringExtra("error");
            if (error != null) onC2dmError(context, error);
            else onRegistered(context);
        }
    }

    protected abstract void onMessage(Context context, Bundle extras);

    protected abstract void onRegistered(Context context);

    protected abstract void onC2dmError(Context context, String errorId);
}
