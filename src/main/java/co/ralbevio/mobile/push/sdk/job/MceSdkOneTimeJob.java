package co.ralbevio.mobile.push.sdk.job;

import android.content.Context;

/** A job that runs until it succeeds, waiting the steps of its backoff plan between tries. */
public interface MceSdkOneTimeJob extends MceSdkJob {
    long[] getBackoffPlan(Context context);
}
