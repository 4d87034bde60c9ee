package co.ralbevio.mobile.push.sdk.wi;

import android.content.Context;

/** Schedules the SDK's periodic work; made when an activity comes back after its activation time. */
public class AlarmScheduler {
    private final Context context;

    public AlarmScheduler(Context context) {
        this.context = context.getApplicationContext();
    }
}
