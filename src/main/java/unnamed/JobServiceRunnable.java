/*
 * Defers the launch of an MceSdkJob from MceJobService, with its context, data, job parameters and
 * name. The constructor used fixes the action. The overload whose second parameter is a Context
 * sets code 0 and later calls launchThreadedJob. The overload taking the job second sets code 1
 * and calls launchJobOnMainThread.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;

import co.ralbevio.mobile.push.sdk.job.MceJobService;
import co.ralbevio.mobile.push.sdk.job.MceSdkJob;

public final class JobServiceRunnable implements Runnable {
    // Selects which job service action is run.
    public final int type;
    public final MceJobService service;
    public final Context context;
    public final MceSdkJob job;
    public final Object data;
    public final JobParameters params;
    public final String name;

    public JobServiceRunnable(MceJobService service, Context context, MceSdkJob job, Object data, JobParameters params, String name) {
        this.type = 0;
        this.service = service;
        this.context = context;
        this.job = job;
        this.data = data;
        this.params = params;
        this.name = name;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches pass the six fields in the same order. The constructors' different
        // parameter orders matter only for picking the code, so a caller that swaps context and
        // job gets the other overload.
        switch (this.type) {
            case 0:
                MceJobService.launchThreadedJob(this.service, this.context, this.job, this.data, this.params, this.name);
                return;
            default:
                MceJobService.launchJobOnMainThread(this.service, this.context, this.job, this.data, this.params, this.name);
                return;
        }
    }

    public JobServiceRunnable(MceJobService service, MceSdkJob job, Context context, String name, Object data, JobParameters params) {
        this.type = 1;
        this.service = service;
        this.job = job;
        this.context = context;
        this.name = name;
        this.data = data;
        this.params = params;
    }
}
