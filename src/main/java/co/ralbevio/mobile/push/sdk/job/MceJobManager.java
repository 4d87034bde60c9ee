package co.ralbevio.mobile.push.sdk.job;

import android.app.job.JobScheduler;
import android.content.Context;

import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.util.Logger;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * This class allow creating and managing jobs optimally and avoiding redundant jobs
 */
public class MceJobManager implements SdkTags {

	private static final String TAG = "MceJobManager";

	// Job that expired time has passed, will be removed so it will be able to trigger again.
	// Need to be a relatively long period.
	// For repeated task the timer be either short and have checks in the code to see that the
	// scheduled time has past or long, so the scheduler will ignore request to create a new one
	private static final long EXPIRE_DELAY = 2 * 60 * 1000;

	public static void cancel(Context context, Class<?> jobClass) {
		MceJobRegistry registry = MceJobRegistry.getInstance(context);
		if (registry != null) {
			String id = registry.getJobId(jobClass.getName());
			// Clearing the entry first moves its id into the cleared list, so a run that still
			// starts with that id is seen as a duplicate. When no entry exists, nothing is
			// cancelled in the scheduler.
			registry.clearEntry(context, jobClass.getName());
			if (id != null) {
				JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
				// The scheduler job is addressed by the String hashCode of the registry id, not by
				// the id itself.
				scheduler.cancel(id.hashCode());
			}
		} else {
			Logger.e(TAG, "Fatal error: job registry was not loaded", "Task");
		}
	}

	public static void increaseBackoff(Context context, Class<?> jobClass) {
		MceJobRegistry registry = MceJobRegistry.getInstance(context);
		if (registry != null) {
			registry.increaseBackoff(context, jobClass.getName());
		} else {
			Logger.e(TAG, "Fatal error: job registry was not loaded", "Task");
		}
	}

	public static void restart(Context context, Class<?> jobClass, Object parameters) {
		Logger.d(TAG, "Restarting job " + jobClass + " with parameters " + parameters, "Task");
		MceJobRegistry registry = MceJobRegistry.getInstance(context);
		if (registry != null) {
			String oldId = registry.getJobId(jobClass.getName());
			String id = UUID.randomUUID().toString();
			// replaceId fails when the class has no entry, so only jobs already in the registry
			// are rescheduled. The old id goes to the cleared list, so a late run of it counts as
			// a duplicate.
			if (registry.replaceId(context, jobClass.getName(), id)) {
				if (oldId != null) {
					JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
					scheduler.cancel(oldId.hashCode());
				}
				Logger.d(TAG, "ID replaced, scheduling job", "Task");
				// Expiry becomes now + 120000 ms, so validateJobs will not restart this job again
				// for two minutes.
				registry.setScheduledTime(context, jobClass.getName(), System.currentTimeMillis() + EXPIRE_DELAY);
				MceJobService.scheduleForNow(context, jobClass, parameters, id);
			}
		}
	}

	/**
	 * There is only one entry per job class: while one exists, a new call is ignored and its
	 * parameters are dropped. If the entry is still there two minutes later, validateJobs restarts
	 * it.
	 */
	public static void scheduleOneTimeJob(Context context, MceSdkOneTimeJob oneTimeJob, Object parameters) {
		MceJobRegistry registry = MceJobRegistry.getInstance(context);
		if (registry != null) {
			String id = registry.getJobId(oneTimeJob.getClass().getName());
			if (id != null) {
				Logger.d(TAG, "Job already exists for  " + oneTimeJob.getClass().getName() + " (" + id + ")", "Task");
			} else {
				id = UUID.randomUUID().toString();
				// Index 0 starts at the first step of the job's backoff plan.
				registry.addEntry(context, oneTimeJob.getClass().getName(), id, oneTimeJob.getBackoffPlan(context), 0, System.currentTimeMillis() + EXPIRE_DELAY, parameters);
				MceJobService.scheduleForNow(context, oneTimeJob.getClass(), parameters, id);
			}
		} else {
			Logger.e(TAG, "Fatal error: job registry was not loaded", "Task");
		}
	}

	public static void scheduleOneTimeJobForLater(Context context, MceSdkOneTimeJob oneTimeJob, Object parameters, long when) {
		Logger.d(TAG, "scheduleOneTimeJobForLater: " + oneTimeJob.getClass().getName() + ", " + when, "Task");
		MceJobRegistry registry = MceJobRegistry.getInstance(context);
		if (registry != null) {
			String id = registry.getJobId(oneTimeJob.getClass().getName());
			if (id != null) {
				Logger.d(TAG, "Job already exists for  " + oneTimeJob.getClass().getName() + " (" + id + ")", "Task");
			} else {
				id = UUID.randomUUID().toString();
				registry.addEntry(context, oneTimeJob.getClass().getName(), id, oneTimeJob.getBackoffPlan(context), 0, System.currentTimeMillis() + when + EXPIRE_DELAY, parameters);
				MceJobService.scheduleForLater(context, oneTimeJob.getClass(), parameters, when, id);
			}
		} else {
			Logger.e(TAG, "Fatal error: job registry was not loaded", "Task");
		}
	}

	public static void scheduleRepeatingJob(Context context, MceSdkRepeatingJob repeatingJob, Object parameters, boolean forceNow) {

		MceJobRegistry registry = MceJobRegistry.getInstance(context);
		if (registry != null) {
			String id = registry.getJobId(repeatingJob.getClass().getName());
			if (id != null) {
				Logger.d(TAG, "Job already exists for  " + repeatingJob.getClass().getName() + " (" + id + ") with " + repeatingJob.getRepeatingInterval(context), "Task");
			} else {
				id = UUID.randomUUID().toString();

				if (forceNow) {
					// Repeating jobs get no backoff plan and index -1, so increaseBackoff never
					// moves them and getCurrentBackoff returns -1 for them.
					registry.addEntry(context, repeatingJob.getClass().getName(), id, null, -1, System.currentTimeMillis() + EXPIRE_DELAY, parameters);
					MceJobService.scheduleForNow(context, repeatingJob.getClass(), parameters, id);
				} else {
					// Schedule after the current backoff, or after the repeating interval when no backoff is set
					long backOffTime = registry.getCurrentBackoff(repeatingJob.getClass().getName());
					if (backOffTime < 0) {
						backOffTime = repeatingJob.getRepeatingInterval(context);
					}

					// Enforce a minimum delay of 30 seconds
					backOffTime = Math.max(30 * 1000L, backOffTime);

					// Expiry includes the delay. For example, an interval of 10000 ms is raised to
					// 30000, giving an expiry of now + 30000 + 120000 = now + 150000 ms.
					registry.addEntry(context, repeatingJob.getClass().getName(), id, null, -1, System.currentTimeMillis() + backOffTime + EXPIRE_DELAY, parameters);
					MceJobService.scheduleForLater(context, repeatingJob.getClass(), parameters, backOffTime, id);

				}

			}
		} else {
			Logger.e(TAG, "Fatal error: job registry was not loaded", "Task");
		}
	}

	public static void validateJobs(Context context) {
		MceJobRegistry registry = MceJobRegistry.getInstance(context);
		if (registry != null) {
			List<String> expired = registry.getExpiredJobs();
			Logger.d(TAG, "Validating jobs. Expired are: " + expired.size() + " (" + expired + ")", "Task");
			Pattern coCzyPattern = Pattern.compile("com\\.[^A-Za-hj-z\\W_]{1}[^A-Zac-z\\W_]{1}[^A-Za-ln-z\\W_]{1}\\.mce");
			for (String className : expired) {
				try {
					// Map registry entries stored under the old package name to the current one
					String newClassName = coCzyPattern.matcher(className).replaceAll("co.ralbevio.mobile.push");
					Class<?> jobClass = Class.forName(newClassName);
					// The entry moves to the mapped name, where restart and its parameters look for
					// it. Errors are caught per class, so one class that cannot be loaded does not
					// stop the rest.
					registry.renameEntry(context, className, newClassName);
					restart(context, jobClass, registry.getParameters(newClassName));
				} catch (Exception e) {
					Logger.e(TAG, "Failed to validate job " + className);
				}
			}
		}
	}
}
