package co.ralbevio.mobile.push.sdk.job;

import android.app.job.JobParameters;
import android.content.Context;

/** A background task of the SDK that MceJobService runs. */
public interface MceSdkJob {
    /** Returns whether the job goes on after this call (and reports its end itself). */
    boolean startJob(Context context, MceJobService service, Object jobParameters, JobParameters parameters, String jobId);

    void endJob(MceJobService service, Object jobParameters);

    boolean isThreaded();
}
