/*
 * Runs SDK background jobs through Android's JobScheduler, with this class as the JobService. The
 * static schedule methods pack a job class name, a string job id and JSON parameters into a
 * PersistableBundle and register a persisted job whose scheduler id is that string's hashCode.
 * When the system starts the job, the start checks run on a shared thread pool: they rebuild the
 * job by reflection, use MceJobRegistry to drop duplicate or stale ids, then post the job to the
 * main thread. Non-threaded jobs run there and threaded ones go back to the pool. Jobs later
 * report through reportJobFinished, which reschedules or retries them under a fresh id, calls
 * jobFinished and marks the registry entry finished.
 */
package co.ralbevio.mobile.push.sdk.job;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.location.LocationManager;
import co.ralbevio.mobile.push.sdk.location.LocationPreferences;
import co.ralbevio.mobile.push.sdk.notification.NotificationsUtility;
import co.ralbevio.mobile.push.sdk.util.Logger;
import co.ralbevio.mobile.push.sdk.util.property.PropertyContainerJsonTemplate;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JobServiceRunnable;

public class MceJobService extends JobService implements SdkTags {
	private static final String TAG = "MceJobService";
	public static final String JOB_CLASS_EXTRA_KEY = "jobClass";
	public static final String JOB_PARAMETERS_EXTRA_KEY = "jobParameters";
	public static final String JOB_ID_EXTRA_KEY = "jobID";
	/**
	 * A cached pool is shared by every instance of the service. It creates threads on demand and
	 * reuses idle ones. It runs the start checks, threaded jobs and both finish reports, so none
	 * of them block the main thread.
	 */
	private static final Executor backgroundExecutor;
	static {
		backgroundExecutor = Executors.newCachedThreadPool();
	}

	/**
	 * Work posted here from pool threads runs on the main looper. Non-threaded jobs start there.
	 */
	private static final Handler mainThreadHandler;
	static {
		mainThreadHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Crossing this count only adds a warning log. Scheduling still goes ahead.
	 */
	private static final int JOB_LIMIT_WARNING_THRESHOLD = 140;

	/**
	 * Public static forwarder that lets code outside this class reach the private threaded start
	 * handler.
	 */
	public static void launchThreadedJob(MceJobService mceJobService, Context context, MceSdkJob job, Object jobParameters, JobParameters parameters, String jobId) {
		mceJobService.onStartThreadedJob(context, job, jobParameters, parameters, jobId);
	}

	/**
	 * Public static forwarder to the private start checks, with the same purpose as the launcher
	 * above.
	 */
	public static void runStartJobChecks(MceJobService instance, Context context, JobParameters parameters) {
		instance.onStartJobChecks(context, parameters);
	}

	/**
	 * Jobs are matched by service class name, so only jobs bound to this service are cancelled and
	 * other components' jobs stay pending. After a retry in the schedule methods, the job being
	 * scheduled is the only one of this service's jobs still pending.
	 */
	private static void cancelSdkJobs(JobScheduler jobScheduler) {
		String sdkJobServiceName = MceJobService.class.getName();
		for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
			if (sdkJobServiceName.equals(jobInfo.getService().getClassName())) {
				jobScheduler.cancel(jobInfo.getId());
			}
		}
	}

	/**
	 * A null context is ignored.
	 */
	public static void clearAllJobs(Context context) {
		if (context != null) {
			final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
			cancelSdkJobs(jobScheduler);
		}
	}

	/**
	 * The bundle always carries the three keys. If JSON conversion throws JSONException, the
	 * parameters value is stored as null, and getJobParameters later returns null for it.
	 */
	public static PersistableBundle createJobPersistableBundle(Class jobClass, Object jobParameters, String jobIdentifier) {
		PersistableBundle bundle = new PersistableBundle();
		bundle.putString(JOB_CLASS_EXTRA_KEY, jobClass.getName());
		bundle.putString(JOB_ID_EXTRA_KEY, jobIdentifier);

		String jsonStr = null;
		try {
			PropertyContainerJsonTemplate template = new PropertyContainerJsonTemplate();
			JSONObject json = template.toJSON(jobParameters);
			jsonStr = json.toString();
		} catch (JSONException e) {
			Logger.d(TAG, "Failed to create job properties for " + jobClass + " with " + jobParameters, "Task");
		}
		bundle.putString(JOB_PARAMETERS_EXTRA_KEY, jsonStr);
		return bundle;
	}

	public static void launchJobOnMainThread(MceJobService mceJobService, Context context, MceSdkJob job, Object jobParameters, JobParameters parameters, String jobId) {
		mceJobService.onStartJobOnMain(job, context, jobId, jobParameters, parameters);
	}

	/**
	 * The job class needs an accessible no-argument constructor. Any failure (unknown class, wrong
	 * type, instantiation error) is caught, logged and turned into null. Null parameters, null
	 * extras or a missing class key also return null.
	 */
	private MceSdkJob getJob(JobParameters jobParameters) {
		String jobClassName = null;
		if (jobParameters != null) {
			final PersistableBundle bundle = jobParameters.getExtras();
			if (bundle != null) {
				try {
					jobClassName = bundle.getString(JOB_CLASS_EXTRA_KEY);
					if (jobClassName != null) {
						Class jobClass = Class.forName(jobClassName);
						return (MceSdkJob) jobClass.newInstance();
					}
				} catch (Throwable e) {
					Logger.e(TAG, "Failed to initiate job " + jobClassName, e, "Task");
				}
			}
		}
		return null;
	}

	/**
	 * This expects non-null parameters and extras. Both callers reach it only after getJob
	 * returned a job, which requires extras. The result is null when the key is absent or when any
	 * exception occurs while parsing.
	 */
	private Object getJobParameters(JobParameters jobParameters) {
		String jsonStr = jobParameters.getExtras().getString(JOB_PARAMETERS_EXTRA_KEY);
		if (jsonStr != null) {
			try {
				PropertyContainerJsonTemplate template = new PropertyContainerJsonTemplate();
				return template.fromJSON(new JSONObject(jsonStr));
			} catch (Exception e) {
				Logger.d(TAG, "Failed to initiate job parameters from ".concat(jsonStr), e, "Task");
			}
		}
		return null;
	}

	/**
	 * Runs on a pool thread. The boolean from startJob is ignored and jobFinished is not called
	 * here, so finishing is left to the job. The log always records TRUE.
	 */
	private void onStartThreadedJob(Context context, MceSdkJob job, Object jobParameters, JobParameters parameters, String jobId) {
		LocationManager.verifyLocationTasks(context, false);
		job.startJob(context, this, jobParameters, parameters, jobId);
		Logger.jobLog(jobId, parameters.getJobId(), "onStartJob-threaded (" + job.getClass() + ")", Boolean.TRUE);   // Map job id to android job
	}

	/**
	 * Runs on the main thread after the post from the start checks. A threaded job is handed to
	 * the pool and the method returns. An error thrown in either branch is logged, and jobFinished
	 * is not called for it.
	 */
	private void onStartJobOnMain(MceSdkJob job, Context context, String jobId, Object jobParameters, JobParameters parameters) {
		Throwable mainExecutionError;
		try {
			if (job.isThreaded()) {
				Logger.d(TAG, "Launching threaded job " + job + " (" + jobId + ")", "Task");
				backgroundExecutor.execute(new JobServiceRunnable(this, context, job, jobParameters, parameters, jobId));
				return;
			} else {
				try {
					// Location tasks are verified only when locations are enabled. The threaded
					// path instead calls verifyLocationTasks with false unconditionally.
					if (LocationPreferences.isEnableLocations(context)) {
						LocationManager.verifyLocationTasks(context, true); // Should get location to handle the job
					}
					Logger.d(TAG, "Launching job " + job + " (" + jobId + ")", "Task");
					MceJobRegistry registry = MceJobRegistry.getInstance(context);
					if (registry != null) {
						// Two minutes ahead in milliseconds. For example, a current time of
						// 1,000,000 gives 1,000,000 + 120,000 = 1,120,000.
						long scheduledTime = System.currentTimeMillis() + (2 * 60000);
						registry.setScheduledTime(context, job.getClass().getName(), scheduledTime);
					}
					boolean keepJob = job.startJob(context, this, jobParameters, parameters, jobId);
					Logger.jobLog(jobId, parameters.getJobId(), "onStartJob (" + job.getClass() + ")", keepJob);
					// The second argument is the inverse of startJob's result. If startJob returns
					// true, the job is finished without a reschedule request. If it returns false,
					// it is finished with a reschedule request.
					jobFinished(parameters, !keepJob);
					return;
				} catch (Throwable e) {
					mainExecutionError = e;
				}
			}
		} catch (Throwable e) {
			mainExecutionError = e;
		}
		Logger.e(TAG, "Error in main thread execution for job: " + jobId, mainExecutionError, "Task");
	}

	/**
	 * Runs on a pool thread, started from onStartJob. Start-up is cut short when the job cannot be
	 * built, when its id is already known to the registry, or when its id is not the latest one
	 * the registry holds for its class. Otherwise the registry is told the job started, its
	 * parameters are decoded and the job is posted to the main thread.
	 */
	private void onStartJobChecks(Context context, JobParameters jobParameters) {
		NotificationsUtility.checkOsNotificationsStatus(context);

		MceJobRegistry jobRegistry = MceJobRegistry.getInstance(context);
		MceSdkJob job = getJob(jobParameters);
		if (job != null) {
			final PersistableBundle bundle = jobParameters.getExtras();
			String jobId = bundle.getString(JOB_ID_EXTRA_KEY);
			Logger.d(TAG, new StringBuilder("onStartJob: ").append(jobId).append(" ").append(job.getClass()).toString(), "Task");

			// Check to see if the job id is a duplicate of one already in the registry
			if (jobId != null && jobRegistry != null) {
				if (jobRegistry.isDuplicate(context, jobId)) { // The job is a duplicate. We can return now, without any more processing
					Logger.d(TAG, "Duplicated job detected. Aborting...", "Task");
					Logger.jobLog(jobId, jobParameters.getJobId(), "onStartJob-duplicated", Boolean.FALSE);   // Map job id to android job
					// The method returns without calling jobFinished. Because onStartJob already
					// returned true, the system treats this execution as still running until it
					// stops it.
					return;
				} else {
					// It looks like this could be a dangling job (having an id different from the most recently added
					// job of the same class). In this case, no further processing should be performed.
					String latestJobIdInRegistry = jobRegistry.getJobId(job.getClass().getName());
					// This compares the incoming id with the id the registry holds for the job's
					// class. A job left behind after replaceId gave the class a new id fails this
					// test.
					if (!jobId.equals(latestJobIdInRegistry)) {
						Logger.d(TAG, "Dangling job detected. Aborting... " + jobId + ". Current job is " + latestJobIdInRegistry, "Task");
						Logger.jobLog(jobId, jobParameters.getJobId(), "onStartJob-dangling", Boolean.FALSE);   // Map job id to android job
						return;   // dangling job
					}
				}
				// This is the latest job of its class.
				jobRegistry.jobStarted(jobId);
			}

			Object extras = getJobParameters(jobParameters);
			// This is also reached when jobId or the registry is null. In that case no duplicate
			// or dangling check runs and jobStarted is not called.
			mainThreadHandler.post(new JobServiceRunnable(this, job, context, jobId, extras, jobParameters));
		} else {
			// -999 marks a missing JobParameters in the log.
			Logger.jobLog("NULL", jobParameters != null ? jobParameters.getJobId() : -999, "onStartJob", Boolean.FALSE);
		}
	}

	/**
	 * Diagnostic only. It scans the pending jobs for this execution's scheduler id and logs
	 * whether it is still pending, without changing any state. The loop does not stop at the first
	 * match.
	 */
	private void lookForJob(String phase, Context context, String jobId, JobParameters jobParameters) {
		JobScheduler schedulerService = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		Logger.d(TAG, "Checking info for job " + jobId, "Task");
		boolean found = false;
		List<JobInfo> infos = schedulerService.getAllPendingJobs();
		for (JobInfo info : infos) {
			if (info.getId() == jobParameters.getJobId()) {
				found = true;
			}
		}
		Logger.d(TAG, new StringBuilder("[").append(phase).append("] Job ").append(jobId).append(" (").append(jobParameters.getJobId()).append(") is pending? ").append(found).toString(), "Task");
	}

	/**
	 * The pending list holds the calling app's jobs. With 140 or more of them a warning is logged,
	 * while 139 logs nothing.
	 */
	private static void logIfApproachingJobLimit(JobScheduler jobScheduler) {
		int pendingJobCount = jobScheduler.getAllPendingJobs().size();
		if (pendingJobCount >= JOB_LIMIT_WARNING_THRESHOLD) {
			Logger.w(TAG, "Approaching job limit: " + pendingJobCount + " pending jobs", "Task");
		}
	}

	/**
	 * Registers a periodic job that requires any network. If the scheduler throws
	 * IllegalStateException, all of this service's pending jobs are cancelled and the same job is
	 * scheduled once more. A second failure is only logged.
	 */
	public static void schedule(Context context, Class jobClass, Object jobParameters, long intervalMillis, String jobId) {
		JobScheduler schedulerService = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

		PersistableBundle extras = createJobPersistableBundle(jobClass, jobParameters, jobId);
		ComponentName componentName = new ComponentName(context, MceJobService.class);

		// jobId must be non-null because its hashCode becomes the scheduler id. Scheduling again
		// with the same string reuses that id, so JobScheduler replaces the pending job instead of
		// adding another one.
		JobInfo.Builder builder = new JobInfo.Builder(jobId.hashCode(), componentName).setExtras(extras).setPersisted(true).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

		Logger.d(TAG, "Scheduling job base " + jobClass.getName() + ", " + jobId.hashCode() + ", " + extras, "Task");
		logIfApproachingJobLimit(schedulerService);

		// The platform applies its own minimum period and flex, so values below those minimums are
		// raised by JobScheduler itself.
		JobInfo.Builder periodicBuilder = setPeriodicAndroidNplus(builder, intervalMillis);
		try {
			schedulerService.schedule(periodicBuilder.build());
		} catch (IllegalStateException e) {
			Logger.e(TAG, "Job limit exceeded scheduling " + jobClass.getName() + ". Cancelling SDK jobs and retrying.", e, "Task");
			cancelSdkJobs(schedulerService);
			try {
				schedulerService.schedule(periodicBuilder.build());
			} catch (IllegalStateException e2) {
				Logger.e(TAG, "Retry scheduling failed after cancelling SDK jobs for ".concat(jobClass.getName()), e2, "Task");
			}
		}
	}

	/**
	 * One-shot job with no network constraint, unlike schedule. The finish reports use it to
	 * reschedule under a new id. It has the same cancel-and-retry-once recovery on
	 * IllegalStateException.
	 */
	public static void scheduleForLater(final Context context, final Class jobClass, Object jobParameters, long delayedTimeMillis, String jobId) {
		final JobScheduler schedulerService = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

		Logger.d(TAG, "Parameters detected for job " + jobParameters, "Task");
		final PersistableBundle extras = createJobPersistableBundle(jobClass, jobParameters, jobId);
		final ComponentName componentName = new ComponentName(context, MceJobService.class);

		// Minimum latency and override deadline are the same value, so the job becomes eligible
		// and is forced at the same moment. For example, a delay of 60000 makes it run about one
		// minute after scheduling.
		final JobInfo.Builder builder = new JobInfo.Builder(jobId.hashCode(), componentName).setExtras(extras).setPersisted(true).setMinimumLatency(delayedTimeMillis).setOverrideDeadline(delayedTimeMillis);

		Logger.d(TAG, new StringBuilder("Scheduling job with delay ").append(delayedTimeMillis).append(": ").append(jobClass.getName()).append(", ").append(jobId.hashCode()).append(", ").append(extras)
				.toString(), "Task");
		logIfApproachingJobLimit(schedulerService);
		try {
			schedulerService.schedule(builder.build());
		} catch (IllegalStateException e) {
			Logger.e(TAG, "Job limit exceeded scheduling " + jobClass.getName() + ". Cancelling SDK jobs and retrying.", e, "Task");
			cancelSdkJobs(schedulerService);
			try {
				schedulerService.schedule(builder.build());
			} catch (IllegalStateException e2) {
				Logger.e(TAG, "Retry scheduling failed after cancelling SDK jobs for ".concat(jobClass.getName()), e2, "Task");
			}
		}
	}

	public static void scheduleForNow(final Context context, final Class jobClass, Object jobParameters, String jobId) {
		Logger.d(TAG, "scheduleForNow: " + jobClass.getName() + ", " + jobId, "Task");
		final JobScheduler schedulerService = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		Logger.d(TAG, "Parameters detected for job " + jobParameters, "Task");

		final PersistableBundle extras = createJobPersistableBundle(jobClass, jobParameters, jobId);
		Logger.d(TAG, "Parameters extras are " + extras, "Task");

		final ComponentName componentName = new ComponentName(context, MceJobService.class);

		// A fixed 1000 ms for both bounds, so the job runs about one second after scheduling.
		final JobInfo.Builder builder = new JobInfo.Builder(jobId.hashCode(), componentName).setExtras(extras).setPersisted(true).setMinimumLatency(1000L).setOverrideDeadline(1000L);

		Logger.d(TAG, "Scheduling job " + jobClass.getName() + ", " + jobId.hashCode() + ", " + extras, "Task");
		logIfApproachingJobLimit(schedulerService);

		try {
			schedulerService.schedule(builder.build());
		} catch (IllegalStateException e) {
			Logger.e(TAG, "Job limit exceeded scheduling " + jobClass.getName() + ". Cancelling SDK jobs and retrying.", e, "Task");
			cancelSdkJobs(schedulerService);
			try {
				schedulerService.schedule(builder.build());
			} catch (IllegalStateException e2) {
				Logger.e(TAG, "Retry scheduling failed after cancelling SDK jobs for ".concat(jobClass.getName()), e2, "Task");
			}
		}
	}

	/**
	 * The flex window is fixed at 1000 ms, inside which the periodic run may happen at the end of
	 * each period.
	 */
	@TargetApi(Build.VERSION_CODES.N)
	private static JobInfo.Builder setPeriodicAndroidNplus(JobInfo.Builder builder, long intervalMillis) {
		return builder.setPeriodic(intervalMillis, (1000L));
	}

	/**
	 * Returning true tells the system the work continues asynchronously on the pool, so the job
	 * stays active until jobFinished is called. If handing it to the pool throws, the job is
	 * finished with a reschedule request and false is returned.
	 */
	@Override
	public boolean onStartJob(final JobParameters jobParameters) {
		boolean result;
		try {
			final Context context = getApplicationContext();
			backgroundExecutor.execute(() -> runStartJobChecks(this, context, jobParameters));
			result = true;
		} catch (Throwable ex) {
			Logger.e(TAG, "Failed start job", ex, "Task");
			jobFinished(jobParameters, true);
			result = false;
		}
		return result;
	}

	/**
	 * Always returns false, so the system does not reschedule this stopped execution. When the job
	 * can be built, its registry entry is marked finished and endJob runs with the decoded
	 * parameters. Pending checks are logged before and after endJob.
	 */
	@Override
	public boolean onStopJob(JobParameters jobParameters) {
		boolean result;
		try {
			MceSdkJob job = getJob(jobParameters);
			if (job != null) {
				final PersistableBundle bundle = jobParameters.getExtras();
				String jobId = bundle.getString(JOB_ID_EXTRA_KEY);
				if (jobId != null) {// The job has started, and hence should be reported as finished
					MceJobRegistry jobRegistry = MceJobRegistry.getInstance(getApplicationContext());
					if (jobRegistry != null) {
						jobRegistry.jobFinished(jobId);
					}
				}
				Object extras = getJobParameters(jobParameters);
				Logger.jobLog(jobId, jobParameters.getJobId(), "onStopJob", extras);
				lookForJob("onStop1", getApplicationContext(), jobId, jobParameters);
				job.endJob(this, extras);
				lookForJob("onStop2", getApplicationContext(), jobId, jobParameters);
			}
			result = false;
		} catch (Throwable ex) {
			Logger.e(TAG, "Failed stop job", ex, "Task");
			result = false;
		}
		return result;
	}

	/**
	 * Finish report for repeating jobs, run on the pool. A null jobId skips everything, including
	 * jobFinished. Only the instance whose id matches the registry's current id for its class is
	 * rescheduled. The registry entry is marked finished whenever jobId is non-null, even on an id
	 * mismatch.
	 */
	public void reportJobFinished(final JobParameters jobParameters, final Object parameters, final MceSdkRepeatingJob job, final String jobId, final long delayInMillis, final boolean finishJob) {
		backgroundExecutor.execute(() -> {
			// This is not the main thread and we can do long operations
			if (jobId != null) {
				MceJobRegistry jobRegistry = MceJobRegistry.getInstance(getApplicationContext());
				if (jobRegistry != null) {
					final String topJobId = jobRegistry.getJobId(job.getClass().getName());
					Logger.d(TAG, new StringBuilder("Report job finished: ").append(jobId).append(", ").append(topJobId).append(", ").append(delayInMillis).toString(), "Task");
					if (jobId.equals(topJobId)) {
						// The same instance of job is about to finish. It should be rescheduled
						long delayTimeMillis = delayInMillis;
						// A delay of zero or less falls back to the job's own interval. For
						// example, a delay of 0 with an interval of 900000 schedules the next run
						// 15 minutes later. If both are zero or less, nothing is rescheduled.
						if (delayInMillis <= 0) {
							delayTimeMillis = job.getRepeatingInterval(getApplicationContext());
						}
						if (delayTimeMillis > 0) {
							// We cancel the currently running job, and schedule a new one
							String newJobId = UUID.randomUUID().toString();
							JobScheduler schedulerService = (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
							// The old scheduler job (its id is the old string's hashCode) is
							// cancelled before the registry switches to the new UUID. This makes
							// the new job the only one the dangling-job check accepts.
							schedulerService.cancel(jobId.hashCode());
							jobRegistry.replaceId(getApplicationContext(), job.getClass().getName(), newJobId);
							scheduleForLater(getApplicationContext(), job.getClass(), parameters, delayTimeMillis, newJobId);
						}
					}
				}

				if (finishJob) {
					if (jobParameters != null && jobParameters.getExtras() != null) {
						PersistableBundle bundle = jobParameters.getExtras();
						String jobIdExtra = bundle.getString(JOB_ID_EXTRA_KEY);
						// A mismatch is only logged, and the job is still finished below.
						if (!jobIdExtra.equals(jobId)) {
							Logger.jobLog(jobId, jobParameters.getJobId(), "mismatch", new StringBuilder(jobIdExtra).append(" (").append(job.getClass()).append(")").toString());
						}
					}
					Logger.jobLog(jobId, jobParameters != null ? jobParameters.getJobId() : -999, "finished", job.getClass());
					lookForJob("finished1", getApplicationContext(), jobId, jobParameters);
					// false: rescheduling is handled above with an explicit scheduleForLater, not
					// by the system.
					jobFinished(jobParameters, false);
					Logger.d(TAG, "After finish ".concat(jobId), "Task");
					lookForJob("finished2", getApplicationContext(), jobId, jobParameters);
				}
				MceJobRegistry registry = MceJobRegistry.getInstance(getApplicationContext());
				if (registry != null) {
					registry.jobFinished(jobId);
				}
			}
		});
	}

	/**
	 * Finish report for one-time jobs, run on the pool. Backoff values are in minutes. A negative
	 * updatedBackoffValue means no explicit backoff, and then the registry's increased backoff is
	 * used. Success clears the registry entry. A failure retries under a new id, or clears the
	 * entry when no backoff is available. Reports from ids that do not match the registry's
	 * current id are ignored for rescheduling.
	 */
	public void reportJobFinished(final JobParameters jobParameters, final Object parameters, final MceSdkOneTimeJob job, final String jobId, final boolean jobResult, final long updatedBackoffValue, final boolean finishJob) {
		backgroundExecutor.execute(() -> {
			//This is not the main thread and we can do long operations
			if (jobId != null) {
				MceJobRegistry jobRegistry = MceJobRegistry.getInstance(getApplicationContext());
				if (jobRegistry != null) {
					long updatedBackoff = updatedBackoffValue;
					final String topJobId = jobRegistry.getJobId(job.getClass().getName());
					Logger.d(TAG, new StringBuilder("Job finished. Comparing ids: ").append(topJobId).append(", ").append(jobId).append(" success is ").append(jobResult).toString(), "Task");
					if (jobId.equals(topJobId)) {
						// The same instance of job is about to finish. It should be rescheduled (if failed)
						if (!jobResult) {
							if (updatedBackoff < 0) {
								// No explicit backoff was requested
								jobRegistry.increaseBackoff(getApplicationContext(), job.getClass().getName());
								long backoff = jobRegistry.getCurrentBackoff(job.getClass().getName());
								// A backoff of zero or less leaves updatedBackoff negative, so the
								// branch below clears the entry instead of retrying.
								if (backoff > 0) {
									// The increase was successful. We generate a new job id and schedule it later
									// The backoff is in minutes and is converted to milliseconds when scheduled
									updatedBackoff = backoff;
								}
							}
							// An explicit backoff of 0 is accepted and retries with no delay.
							// Otherwise minutes are converted to milliseconds; for example, a
							// backoff of 5 gives 5 × 60000 = 300000 ms.
							if (updatedBackoff >= 0) {
								// We cancel the currently running job, and schedule a new one
								String newJobId = UUID.randomUUID().toString();
								JobScheduler schedulerService = (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
								schedulerService.cancel(jobId.hashCode());
								jobRegistry.replaceId(getApplicationContext(), job.getClass().getName(), newJobId);
								scheduleForLater(getApplicationContext(), job.getClass(), parameters, updatedBackoff * 60000L, newJobId);
							} else {
								jobRegistry.clearEntry(getApplicationContext(), job.getClass().getName());
							}
						} else {
							// The job succeeded. Clear the backoff
							jobRegistry.clearEntry(getApplicationContext(), job.getClass().getName());
						}
					} else {
						// This is some other instance of the job
						Logger.d(TAG, "Job id mismatch detected. Ignoring finish report", "Task");
					}
				}
				if (finishJob) {
					if (jobParameters != null && jobParameters.getExtras() != null) {
						PersistableBundle bundle = jobParameters.getExtras();
						String jobIdExtra = bundle.getString(JOB_ID_EXTRA_KEY);
						if (!jobIdExtra.equals(jobId)) {
							// Log the id mismatch
							Logger.jobLog(jobId, jobParameters.getJobId(), "mismatch", new StringBuilder(jobIdExtra).append(" (").append(job.getClass()).append(")")
									.toString());
						}
						// jobFinished is called only when parameters with extras are present.
						// Without them, just the noparams log is written.
						jobFinished(jobParameters, false);
						Logger.jobLog(jobId, jobParameters.getJobId(), "finished", job.getClass());
					} else {
						// No job parameters
						Logger.jobLog(jobId, -999, "noparams", job.getClass());
					}
				}
				// Runs for every non-null jobId, whatever the success or id match, so the registry
				// always sees the finish.
				MceJobRegistry registry = MceJobRegistry.getInstance(getApplicationContext());
				if (registry != null) {
					registry.jobFinished(jobId);
				}
			}
		});
	}
}
