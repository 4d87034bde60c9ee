/*
 * Decides when to show the Google Play in-app review prompt and shows it, keeping its counters and
 * timestamps in RatingsPreferences. The init block counts launches by watching app lifecycle
 * states. A call to tryInAppReview runs shouldDisplayRating first. That method checks device
 * support, sets up or resets stored values on first install, app update or a passed year, and then
 * requires all four thresholds to hold. The review flow runs only if that check passes, and only a
 * flow that completes records the rating and uses up one annual attempt.
 */
package com.ibm.events.android.wimbledon.ratings

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.model.ReviewErrorCode
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.wimbledon.ratings.data.RatingsPreferences
import com.ibm.events.android.wimbledon.update.UpdateManager
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * A class that prompts ask Google Play ratings of the application when some conditions
 * are satisfied. We allow three annual attempts to display an App Rate dialog.
 * The dialog is shown depending on:
 * 1) the number of the application's launches, and
 * 2) if three days have passed since the app was updated on the user side
 * 3) If the user has already rated this app version.
 */
@Singleton
class RatingsManager @Inject constructor(
        private val applicationScope: CoroutineScope,
        private val lifecycleManager: ApplicationLifecycleManager,
        private val configManager: ConfigManager,
        private val preferences: RatingsPreferences,
        private val updateManager: UpdateManager
) {

  /**
   * This is about 365.24 days. It is added to the current time to set the next annual reset point.
   */
  private val yearInSeconds: Long = 31556926L
  /**
   * Equals 86400. It turns the prompt delay in days into seconds.
   */
  private val dayInSeconds: Long = TimeUnit.DAYS.toSeconds(1)

  /**
   * Fallback values used when the ratings config leaves a value unset
   */
  private val DEFAULT_RATINGS_PER_YEAR = 3
  private val DEFAULT_TIME_PASSED_BEFORE_PROMPT = 3 //days
  private val DEFAULT_APP_LAUNCH_COUNT_BEFORE_PROMPT = 15

  /**
   * The three getters below read this config. Any property left null falls back to the matching
   * DEFAULT constant.
   */
  private val appRatingConfig = AppRatingsConfig(3, 0, 3)

  /**
   * Allow the user to rate the app also annually measuring the time in year-period days
   * from the last rate. The AnnualRateAttempts counter counts the successful annual
   * rates of the application.
   */
  private fun getAllowedRatingsPerYear(): Int {
    return appRatingConfig.ratingsPerYear ?: DEFAULT_RATINGS_PER_YEAR
  }

  /**
   * The number of application launches that must pass before instantiating the update dialog.
   */
  private fun getAppLaunchCountBeforePrompt(): Int {
    return appRatingConfig.appLaunchCountBeforePrompt ?: DEFAULT_APP_LAUNCH_COUNT_BEFORE_PROMPT
  }

  /**
   * Only resetThresholdStoredValues reads this, to set how far the three-day timestamp lies past
   * now.
   */
  private fun getTimePassedBeforePrompt(): Int {
    return appRatingConfig.timePassedDaysBeforePrompt ?: DEFAULT_TIME_PASSED_BEFORE_PROMPT
  }

  /**
   * Epoch milliseconds divided by 1000. Every stored timestamp is compared in this unit.
   */
  private val currentTimeInSecs: Long
    get() = Calendar.getInstance().time.time / 1000


  init {
    // Collects lifecycle states for the life of the singleton. collectLatest cancels an unfinished
    // body when a newer state arrives.
    applicationScope.launch(Dispatchers.Default) {
      Timber.d("excelsior [init] launch")
      lifecycleManager.state
        .collectLatest {
          when (it) {
            // increase APP launch count only when app is coming to background
            ApplicationLifecycleManager.LifecycleState.ON_BACKGROUND -> {
              // Each move to the background counts as one launch. resetThresholdStoredValues sets
              // the counter back to 1 after an update.
              increaseAppLaunchCount()
              Timber.d("excelsior [init] On Foreground times: ${preferences.getAppLaunchCount()}")
            }
            ApplicationLifecycleManager.LifecycleState.ON_FOREGROUND -> Timber.d("excelsior [init] On Background")
          }
        }
    }
  }

  private suspend fun allowedRatingsPerYearThresholdPassed(): Boolean {
    // True once the attempts reach the cap, for example 3 >= 3. shouldDisplayRating negates it, so
    // reaching the cap blocks the prompt.
    val result = preferences.getAnnualRateAttempts() >= getAllowedRatingsPerYear()
    Timber.d("excelsior [allowedRatingsPerYearThresholdPassed] attempts: ${preferences.getAnnualRateAttempts()} >= perYear: ${getAllowedRatingsPerYear()} result: $result")
    return result
  }

  private suspend fun appLaunchCountThresholdPassed(): Boolean {
    val result = preferences.getAppLaunchCount() >= getAppLaunchCountBeforePrompt()
    Timber.d("excelsior [appLaunchCountThresholdPassed] launches: ${preferences.getAppLaunchCount()} >= launchCountThreshold: ${getAppLaunchCountBeforePrompt()} result: $result")
    return result
  }

  private suspend fun hasAppUpdated(): Boolean {
    // Compares against the version saved by storeNewAppVersionNumber. Once that version is stored
    // again, later calls see no update.
    return updateManager.hasAppUpdated(preferences.getCurrentAppVersionNumber())
  }

  private suspend fun hasYearPassed(): Boolean {
    val result = preferences.getYearThresholdTimestamp() < currentTimeInSecs
    Timber.d("excelsior [hasYearPassed] timestamp: ${preferences.getYearThresholdTimestamp()} < ${currentTimeInSecs} result: $result")
    return result
  }

  suspend fun increaseAppLaunchCount() {
    val count = preferences.getAppLaunchCount()
    val increased = count + 1
    preferences.setAppLaunchCount(increased)
    Timber.d("excelsior [increaseAppLaunchCount] count: $count < increased: $increased")
  }

  private fun isFirstInstall(context: Context): Boolean {
    return try {
      // Equal install and update times, at one-second resolution, mean no update has been
      // installed since the first install.
      val result = (context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime / 1000
          == context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime / 1000)
      Timber.d("excelsior [isFirstInstall] $result")
      result
    } catch (e: PackageManager.NameNotFoundException) {
      Timber.e(e)
      // A failed lookup of the app's own package is treated as a first install.
      true
    }
  }

  private fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val result = googleApiAvailability.isGooglePlayServicesAvailable(activity.applicationContext) == ConnectionResult.SUCCESS
    Timber.d("excelsior [isGooglePlayServicesAvailable] $result")
    return result
  }


  private fun isPlayStoreInstalled(context: Context): Boolean {
    try {
      // This is the Play Store package. If it is present but disabled, the method still returns
      // false.
      val info = context.packageManager.getPackageInfo("com.android.vending", 0)
      val applicationInfo = info.applicationInfo
      val result = applicationInfo != null && applicationInfo.enabled
      Timber.d("excelsior [isPlayStoreInstalled] $result")
      return result
    } catch (e: PackageManager.NameNotFoundException) {
    }
    // Reached only when the package lookup throws.
    return false
  }

  private suspend fun resetAnnualAppRateAttempts() {
    // Setting attempts to zero restores the full annual budget.
    preferences.setAnnualRateAttempts(0)
    Timber.d("excelsior [resetAnnualAppRateAttempts] ${preferences.getAnnualRateAttempts()}")
  }

  private suspend fun resetThresholdStoredValues() {
    // Reset the stored threshold values.
    preferences.setHasUserRatedApp(false)
    // The count restarts at 1, not 0.
    preferences.setAppLaunchCount(1)
    // With a delay of 3 days this is now + 3 * 86400, that is now + 259200 seconds.
    val timestamp = currentTimeInSecs + getTimePassedBeforePrompt() * dayInSeconds
    preferences.setThreeDayThresholdTimestamp(timestamp)
    Timber.d("excelsior [resetThresholdStoredValues] rated?: ${preferences.hasUserRatedApp()} launches: ${preferences.getAppLaunchCount()} timestamp: $timestamp")
  }

  private suspend fun setYearThresholdTimestamp() {
    // For example, now = 1,000,000 gives 32,556,926.
    val timestamp = currentTimeInSecs + yearInSeconds
    preferences.setYearThresholdTimestamp(timestamp)
    Timber.d("excelsior [setYearThresholdTimestamp] $timestamp")
  }

  private suspend fun shouldDisplayRating(activity: Activity): Boolean {
    Timber.d("excelsior [shouldDisplayRating]")
    // Both checks must pass. Otherwise the method returns before any preference is read or
    // written.
    if (!isGooglePlayServicesAvailable(activity) || !isPlayStoreInstalled(activity.applicationContext)) {
      return false
    }
    // On a fresh install, isFirstRun makes this setup run once. It stores the version and starts
    // the annual window.
    if (isFirstInstall(activity.applicationContext)) {
      if (preferences.isFirstRun()) {
        preferences.setIsFirstRun(false)
        storeNewAppVersionNumber()
        setYearThresholdTimestamp()
      }
    }
    // After an update, the annual window is started only if first-run setup has not yet happened.
    // The rated flag, launch count and three-day timestamp are reset, and the new version is
    // stored last.
    if (hasAppUpdated()) {
      if (preferences.isFirstRun()) {
        preferences.setIsFirstRun(false)
        setYearThresholdTimestamp()
      }
      resetThresholdStoredValues()
      storeNewAppVersionNumber()
    }
    // When the annual window has expired, the attempt budget is cleared and a new window starts
    // from now.
    if (hasYearPassed()) {
      resetAnnualAppRateAttempts()
      setYearThresholdTimestamp()
    }
    val hasUserRatedPassed = !preferences.hasUserRatedApp()
    val allowedRatingsPassed = !allowedRatingsPerYearThresholdPassed()
    val launchCountPassed = appLaunchCountThresholdPassed()
    val timeThresholdPassed = timeThresholdPassed()

    // All four must hold. For example: not rated, 1 of 3 attempts used, 15 launches against a
    // threshold of 15 and the timestamp in the past gives true.
    val shouldDisplay = hasUserRatedPassed
        && allowedRatingsPassed
        && launchCountPassed
        && timeThresholdPassed
    Timber.d("excelsior [shouldDisplayRating] hasUserRatedPassed: ${hasUserRatedPassed} allowedRatingsPassed: $allowedRatingsPassed launchCountPassed: $launchCountPassed timeThresholdPassed: $timeThresholdPassed shouldDisplay: $shouldDisplay")
    return shouldDisplay
  }

  private suspend fun storeNewAppVersionNumber() {
    Timber.d("excelsior [storeNewAppVersionNumber] ${updateManager.appVersion}")
    preferences.setCurrentAppVersionNumber(updateManager.appVersion)
  }

  private suspend fun timeThresholdPassed(): Boolean {
    // Passes once the current time is later than the stamp that resetThresholdStoredValues set.
    val result = preferences.getThreeDayThresholdTimestamp() < currentTimeInSecs
    Timber.d("excelsior [timeThresholdPassed] timestamp: ${preferences.getThreeDayThresholdTimestamp()} < threshold: $currentTimeInSecs result: $result")
    return result
  }

  /**
   * Show In-App review if needed
   */
  suspend fun tryInAppReview(activity: Activity) {
    // A new ReviewManager is created from the application context on each call.
    val reviewManager = ReviewManagerFactory.create(activity.applicationContext)
    tryInAppReview(activity, reviewManager, preferences)
  }

  private suspend fun tryInAppReview(activity: Activity, reviewManager: ReviewManager, preferences: RatingsPreferences) {
    Timber.d("excelsior [tryInAppReview]")
    // shouldDisplayRating can write preferences even when it returns false.
    if (!shouldDisplayRating(activity)) {
      return
    }
    try {
      // The request must complete first, because launchReviewFlow needs the ReviewInfo it returns.
      val request = reviewManager.requestReviewFlow().await()
      Timber.d("excelsior [tryInAppReview] $request came back")
      reviewManager.launchReviewFlow(activity, request).await()
      Timber.d("excelsior [tryInAppReview] reviewFlow came back")
      // Reached only when both tasks complete without an exception. It marks the app as rated and
      // uses one annual attempt, so no prompt shows again until an update resets the flag.
      preferences.setHasUserRatedApp(true)
      val rateAttempts = preferences.getAnnualRateAttempts() + 1
      preferences.setAnnualRateAttempts(rateAttempts)
    } catch (e: ReviewException) {
      // Only these three error codes are logged. Any other ReviewException code ends here with no
      // log.
      if (e.errorCode == ReviewErrorCode.INTERNAL_ERROR) {
        Timber.d("code: ${e.errorCode} Message: ReviewErrorCode.INTERNAL_ERROR")
      } else if (e.errorCode == ReviewErrorCode.INVALID_REQUEST) {
        Timber.d("code: ${e.errorCode} Message: ReviewErrorCode.INVALID_REQUEST")
      } else if (e.errorCode == ReviewErrorCode.PLAY_STORE_NOT_FOUND) {
        Timber.d("code: ${e.errorCode} Message: ReviewErrorCode.PLAY_STORE_NOT_FOUND")
      }
    } catch (e: Exception) {
      // Any other failure is logged, and no preference is changed.
      Timber.e(e)
    }
  }
}
