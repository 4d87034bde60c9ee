/*
 * Checks whether the ratings manager launches the in-app review, given a stored launch count.
 * Robolectric shadows make Play services report available and hand out a FakeReviewManager that
 * records each activity it launches on. Each call to attemptsAfterPrompt builds its own activity,
 * stores, update manager and ratings manager, and sets the launch count with a waiting time
 * already past. It then asks for a review and returns the year's attempt count.
 */
package com.ibm.events.android.wimbledon.ratings

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.wimbledon.ratings.data.RatingsPreferences
import com.ibm.events.android.wimbledon.update.UpdateManager
import com.ibm.events.android.wimbledon.update.UpdatePreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The ratings prompt: after enough launches and past the waiting time the in-app review flow runs
 * (and counts as one of the year's attempts); before that it does not. The device's Play services
 * and the Play Store's review service are stand-ins here (the review library's own fake).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [RatingsPromptTest.PlayServicesPresent::class, RatingsPromptTest.PlayStoreReview::class],
    instrumentedPackages = ["com.google.android.gms.common", "com.google.android.play.core.review"]
)
class RatingsPromptTest {

    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        /**
         * Every availability check in the test answers SUCCESS.
         */
        @Implementation fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    /** The review library's own fake, which tells the activities its flow was launched on. */
    @Implements(ReviewManagerFactory::class)
    class PlayStoreReview {
        companion object {
            /**
             * Kept in the companion, so it holds every activity the flow launched on across calls.
             */
            val prompts = mutableListOf<Activity>()

            /**
             * The shadowed factory returns this fake, so the ratings manager gets it in place of
             * the Play Store's service.
             */
            @JvmStatic @Implementation fun create(context: Context): ReviewManager = object : FakeReviewManager(context) {
                override fun launchReviewFlow(activity: Activity, info: ReviewInfo) =
                    super.launchReviewFlow(activity, info).also { prompts += activity }
            }
        }
    }

    private fun attemptsAfterPrompt(launches: Int): Int = runBlocking {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Registers an enabled package record under the Play Store's package name on the shadow
        // package manager.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
        })
        // File names carry the launch count, e.g. ratings1 and ratings3, so the two calls never
        // open the same file. DataStore refuses two active stores on one file in a process.
        fun store(name: String) = PreferencesHandlerImpl(PreferenceDataStoreFactory.create { File(activity.filesDir, "$name$launches.preferences_pb") })
        val config = ConfigManager(activity)
        val ledger = OperationLedger(activity, config, PreferenceDataStoreFactory.create { File(activity.filesDir, "l$launches.preferences_pb") })
        // SupervisorJob keeps one failing child from cancelling the rest of the scope's work.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val updates = UpdateManager(activity, scope, ConfigRepository(ApolloGraphQLClient(activity, config, LoggedOut), config, ledger),
            UpdatePreferences(store("update")))
        val preferences = RatingsPreferences(store("ratings"))
        preferences.setAppLaunchCount(launches)
        // The threshold is in seconds, set one minute in the past, so the waiting time has already
        // run out.
        preferences.setThreeDayThresholdTimestamp(System.currentTimeMillis() / 1000 - 60)
        RatingsManager(scope, ApplicationLifecycleManager(), config, preferences, updates).tryInAppReview(activity)
        // Read after tryInAppReview returns; this count is the call's result.
        preferences.getAnnualRateAttempts()
    }

    @Test
    fun theReviewFlowRunsOnlyOnceEnoughLaunchesHavePassed() {
        // The manager's start counts one more launch (the process starts in the background).
        assertEquals(0, attemptsAfterPrompt(launches = 1))
        // With three stored launches the flow runs, and the attempt is counted once.
        assertEquals(1, attemptsAfterPrompt(launches = 3))
    }

    /**
     * A signed-out user: token calls fail, there is no UID and isUserLoggedIn is false.
     */
    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
