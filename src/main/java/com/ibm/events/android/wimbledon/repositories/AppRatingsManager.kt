/*
 * Decides whether to ask the Play in-app review API for a rating prompt, and then requests it.
 * When the class is built, it keeps the ratings config observed and adds one to a stored launch
 * count on each foreground event. showAppRating calls shouldDisplayRating. That method first
 * checks for Play services and the Play Store. It then updates the stored first-run, version and
 * yearly-window values. Finally it compares the stored counters and timestamps with the config
 * limits, or with the defaults of 3 ratings a year, 15 launches and 3 days. All of this state
 * lives in prefs, so the order of the steps matters.
 */
package com.ibm.events.android.wimbledon.repositories

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.map
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.ibm.events.android.core.manager.ApplicationLifecycleManager
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.util.SharedDataStoreInterface
import com.ibm.events.android.wimbledon.model.AppRatingsConfig
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * This is designed to determine when to prompt the api to show the native app ratings pop up
 * (only shows when the user hasn't rated the app already).
 */
@Singleton
class AppRatingsManager @Inject constructor(
    private val coreSettings: CoreSettings,
    private val appUpdateManager: AppUpdateManager,
    private val prefs: SharedDataStoreInterface,
    private val applicationScope: CoroutineScope,
    private val lifecycleManager: ApplicationLifecycleManager,
) {
    /**
     * Each timestamp here is in epoch seconds, so these constants are added directly to
     * getCurrentTimeInSecs(); 31556926 seconds is roughly 365.24 days.
     */
    private val yearInSeconds = 31556926L
    private val dayInSeconds = 86400L

    /**
     * The mapped config starts with a null value, and each getter below then falls back to its
     * default.
     */
    private val appRatingConfig = coreSettings.getSettings().map {
        return@map AppRatingsConfig.parse(it["appRatings"])
    }

    private val tag: String = AppRatingsManager::class.java.simpleName

    init {
        // This empty observer keeps the mapped LiveData active, so its value gets filled in. It
        // runs on Main because LiveData only allows observeForever on the main thread.
        applicationScope.launch(Dispatchers.Main) {
            appRatingConfig.observeForever { }
        }
        applicationScope.launch(Dispatchers.Default) {
            // Only ON_FOREGROUND changes any state: each foreground event adds one to the launch
            // count used by appLaunchCountThresholdPassed.
            lifecycleManager.lifecycleEvents.collectLatest {
                when (it) {
                    ApplicationLifecycleManager.ApplicationLifecycleState.ON_FOREGROUND -> {
                        increaseAppLaunchCount()
                        Utils.log(
                            tag,
                            "[init] On Foreground times: ${prefs.appLaunchedCount}"
                        )
                    }
                    ApplicationLifecycleManager.ApplicationLifecycleState.ON_BACKGROUND -> {
                        Utils.log(
                            tag,
                            "[init] On Background"
                        )
                    }
                    else -> {
                        // other lifecycle states are not handled in this class.
                    }
                }
            }
        }
    }

    /**
     * Once the attempts reach the limit, this blocks the prompt. For example, 3 attempts against
     * the default of 3 gives true, so no prompt.
     */
    private fun allowedRatingsPerYearThresholdPassed(): Boolean {
        return prefs.annualRateAttempts >= this.getAllowedRatingsPerYear()
    }

    /**
     * Passes once the count reaches the limit. For example, 15 launches against the default of 15
     * gives true.
     */
    private fun appLaunchCountThresholdPassed(): Boolean {
        return prefs.appLaunchedCount >= this.getAppLaunchCountBeforePrompt()
    }

    private fun getAllowedRatingsPerYear(): Int {
        return try {
            // If no config has been emitted yet, this uses 3 ratings per year.
            appRatingConfig.value?.ratingsPerYear ?: 3
        } catch (e: NumberFormatException) {
            Utils.log(tag, e.message)
            3
        }
    }

    private fun getAppLaunchCountBeforePrompt(): Int {
        return try {
            appRatingConfig.value?.appLaunchCountBeforePrompt ?: 15
        } catch (e: NumberFormatException) {
            Utils.log(tag, e.message)
            15
        }
    }

    private fun getCurrentTimeInSecs(): Long {
        // Divides the milliseconds by 1000 with integer division, so the timestamps compare at
        // whole-second precision.
        return Calendar.getInstance().time.time / 1000
    }

    private fun getTimePassedBeforePrompt(): Int {
        return try {
            appRatingConfig.value?.timePassedDaysBeforePrompt ?: 3
        } catch (e: NumberFormatException) {
            Utils.log(tag, e.message)
            3
        }
    }

    private fun hasAppUpdated(): Boolean {
        // Asks appUpdateManager whether the installed version is greater than the version stored
        // in prefs.
        return appUpdateManager.greaterThan(
            appUpdateManager.getAppVersionNumber(),
            prefs.currentAppVersionNumber
        )
    }

    private fun hasUserRatedTheApp(): Boolean {
        return prefs.hasUserRatedApp
    }

    private fun hasYearPassed(): Boolean {
        // yearThresholdTimestamp holds the end of the current yearly window, not its start.
        return prefs.yearThresholdTimestamp < getCurrentTimeInSecs()
    }

    private fun increaseAppLaunchCount() {
        val time = prefs.appLaunchedCount + 1
        prefs.appLaunchedCount = time
    }

    private fun isFirstInstall(context: Context): Boolean {
        var result = true
        try {
            // The first-install and last-update times are equal to the second only when the app
            // has not been updated since install. If the package lookup fails, the method returns
            // true.
            result =
                ((context.packageManager.getPackageInfo(
                    context.packageName, 0
                ).firstInstallTime
                        / 1000
                        ) == (context.packageManager.getPackageInfo(
                    context.packageName, 0
                ).lastUpdateTime / 1000))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return result
    }

    private fun isFirstRun(): Boolean {
        return prefs.isFirstRun
    }

    private fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        return googleApiAvailability
            .isGooglePlayServicesAvailable(activity.applicationContext) == ConnectionResult.SUCCESS
    }

    private fun isPlayStoreInstalled(context: Context): Boolean {
        return try {
            // The result depends only on whether the package lookup succeeds; a missing package
            // gives false.
            val packageInfo = context.packageManager.getPackageInfo("com.android.vending", 0)
            packageInfo.applicationInfo?.enabled
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // Error codes as reported by the Play review API
    private fun raiseErrorException(reviewErrorMessage: Int?) {
        // Only -1, -2 and -100 produce a log line; any other code, or null, logs nothing.
        when (reviewErrorMessage) {
            -1 -> {
                Utils.log(
                    tag,
                    "code: $reviewErrorMessage Message: ReviewErrorCode.PLAY_STORE_NOT_FOUND"
                )
            }
            -2 -> {
                Utils.log(
                    tag,
                    "code: $reviewErrorMessage Message: ReviewErrorCode.INVALID_REQUEST"
                )
            }
            -100 -> {
                Utils.log(
                    tag,
                    "code: $reviewErrorMessage Message: ReviewErrorCode.INTERNAL_ERROR"
                )
            }
        }
    }

    private fun resetAnnualAppRateAttempts() {
        prefs.annualRateAttempts = 0
    }

    /**
     * Runs after an app update. It clears the rated flag, sets the launch count to 1 and moves the
     * time threshold forward. For example, with the default of 3 days the threshold becomes now
     * plus 259200 seconds.
     */
    private fun resetThresholdStoredValues() {
        prefs.hasUserRatedApp = false
        prefs.appLaunchedCount = 1
        prefs.threeDayThresholdTimestamp =
            getCurrentTimeInSecs() + (getTimePassedBeforePrompt() * dayInSeconds)
    }

    private fun setIsFirstRun() {
        prefs.isFirstRun = false
    }

    private fun setYearThresholdTimestamp() {
        prefs.yearThresholdTimestamp = getCurrentTimeInSecs() + yearInSeconds
    }

    private fun shouldDisplayRating(activity: Activity): Boolean {
        // If either check fails, the method returns false and leaves every stored value untouched.
        var result: Boolean = isGooglePlayServicesAvailable(activity)
                && isPlayStoreInstalled(activity.applicationContext)

        if (result) {
            // On a fresh install's first run, this stores the current version so that
            // hasAppUpdated below returns false, and it starts the yearly window.
            if (isFirstInstall(activity.applicationContext) && isFirstRun()) {
                setIsFirstRun()
                storeNewAppVersionNumber()
                setYearThresholdTimestamp()
            }

            // After an update, the launch and time thresholds start over for the new version. This
            // also covers an update where the first-run flag was never cleared.
            if (hasAppUpdated()) {
                if (isFirstRun()) {
                    setIsFirstRun()
                    setYearThresholdTimestamp()
                }
                resetThresholdStoredValues()
                storeNewAppVersionNumber()
            }

            // When the yearly window has ended, the attempt count goes back to 0 and a new window
            // starts one year from now.
            if (hasYearPassed()) {
                resetAnnualAppRateAttempts()
                setYearThresholdTimestamp()
            }

            // All four checks must hold. For example, a user who has not rated, has 1 of 3
            // attempts, 20 launches against 15, and is past the time threshold gets the prompt.
            result = (!hasUserRatedTheApp()
                    && !allowedRatingsPerYearThresholdPassed()
                    && appLaunchCountThresholdPassed()
                    && timeThresholdPassed())
        }

        return result
    }

    private fun showAppRatingPopUp(activity: Activity) {
        // requestReviewFlow is asynchronous, so every outcome is handled inside its completion
        // listener.
        val manager = ReviewManagerFactory.create(activity.applicationContext)
        var reviewInfo: ReviewInfo? = null

        val task = manager.requestReviewFlow()

        task.addOnCompleteListener { t ->
            if (t.isSuccessful) {
                reviewInfo = t.result
                val result = manager.launchReviewFlow(activity, reviewInfo as ReviewInfo)
                // When the launched flow completes, the app is marked as rated and one attempt is
                // counted. This happens on completion and does not depend on the user's choice in
                // the flow.
                result.addOnCompleteListener {
                    prefs.hasUserRatedApp = true
                    prefs.annualRateAttempts = prefs.annualRateAttempts + 1
                }
            } else {
                // rating flow had some error
                try {
                    val exception = t.exception
                    // A safe cast gives null for any other exception type, and raiseErrorException
                    // logs nothing for null.
                    val reviewException = exception as? ReviewException

                    raiseErrorException(reviewException?.errorCode)
                } catch (e: ClassCastException) {
                    Utils.log(tag, e.message)
                }
            }
        }
    }

    private fun storeNewAppVersionNumber() {
        prefs.currentAppVersionNumber = appUpdateManager.getAppVersionNumber()
    }

    private fun timeThresholdPassed(): Boolean {
        // Only resetThresholdStoredValues sets this timestamp, so it changes only when the app is
        // updated.
        return prefs.threeDayThresholdTimestamp < getCurrentTimeInSecs()
    }

    internal fun showAppRating(activity: Activity) {
        // This is the entry point: every stored-state update happens inside the check, before any
        // prompt is requested.
        if (shouldDisplayRating(activity)) {
            showAppRatingPopUp(activity)
        }
    }
}
