package co.ralbevio.mobile.push.sdk.job;

import android.content.Context;

/** A job that runs again after its interval. */
public interface MceSdkRepeatingJob extends MceSdkJob {
    long getRepeatingInterval(Context context);
}
