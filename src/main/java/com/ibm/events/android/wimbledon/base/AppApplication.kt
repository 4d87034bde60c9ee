/*
 * Sets up the app process: it builds the dependency graph, injects its managers, then starts
 * Instana monitoring (when enabled), Firebase crash reporting, core helpers, fonts, the radio
 * notification channel and Adobe analytics. Injection also calls the two setter methods, which
 * start registration and publish the favorites manager through its static instance. coreComponent
 * is derived lazily from appComponent, so it can only be read after onCreate has assigned
 * appComponent. A companion helper picks an image URL to match the screen density.
 */
package com.ibm.events.android.wimbledon.base

import android.annotation.TargetApi
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.FirebaseApp
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.ibm.events.android.core.CoreApplicationHelper
import com.ibm.events.android.core.di.CoreComponent
import com.ibm.events.android.core.di.CoreComponentProvider
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.manager.FeedsDownloadManager
import com.ibm.events.android.core.ui.FontManager
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.tennis.shared.manager.ScoresDownloadManager
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository
import com.ibm.events.android.wimbledon.managers.AcousticManager
import com.ibm.events.android.wimbledon.managers.AmexVerifyManager
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.NewTagsManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.managers.StorytellerManager
import com.ibm.events.android.wimbledon.managers.SyncUserPrefencesManager
import com.ibm.events.android.wimbledon.repositories.AppRatingsManager
import com.ibm.events.android.wimbledon.di.AppComponent
import com.ibm.events.android.wimbledon.di.DaggerAppComponent
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import com.instana.android.Instana
import com.instana.android.core.InstanaConfig
import javax.inject.Inject
import kotlin.io.deleteRecursively

class AppApplication : Application(), CoreComponentProvider {

	private val TAG = AppApplication::class.java.simpleName

	lateinit var appComponent: AppComponent

	/**
	 * Built on first access from appComponent's factory and reused afterwards; reading it before
	 * onCreate assigns the lateinit appComponent throws UninitializedPropertyAccessException.
	 */
	override val coreComponent: CoreComponent by lazy { appComponent.coreComponentFactory().create() }

	/**
	 * News feeds manager.
	 */
	@Inject
	lateinit var feedsDownloadManager: FeedsDownloadManager

	/**
	 * Scores manager.
	 */
	@Inject
	lateinit var scoresDownloadManager: ScoresDownloadManager

	@Inject
	lateinit var geoblockRepository: GeoblockRepository

	@Inject
	lateinit var acousticManager: AcousticManager

	@Inject
	lateinit var amexVerifyManager: AmexVerifyManager

	@Inject
	lateinit var appRatingsManager: AppRatingsManager

	@Inject
	lateinit var wimDataStoreManager: WimDataStoreManager

	@Inject
	lateinit var newTagsManager: NewTagsManager

	@Inject
	lateinit var coreSettings: CoreSettings

	@Inject
	lateinit var syncUserPrefencesManager: SyncUserPrefencesManager

	@Inject
	lateinit var storytellerManager: StorytellerManager

	/** Starts the sign-in SDK with the app's key once the manager is injected. */
	@Inject
	fun setRegistrationManager(registrationManager: RegistrationManager) {
		registrationManager.initialize(this)
	}

	@Inject
	fun setFavoritesManager(favoritesManager: FavoritesManager) {
		// The injected object is stored in the static FavoritesManager.instance, so it can be
		// reached there without injection.
		FavoritesManager.instance = favoritesManager
	}

	companion object {
		/** Store package name  */
		const val STORE_PACKAGE_NAME = "com.ibm.events.android.wimbledon"

		/** File content provider authority */
		const val FILE_CONTENT_PROVIDER_AUTHORITY = "com.ibm.events.android.wimbledon.provider"

		@JvmStatic
		fun getImageForDensity(
			c: Context?,
			image: ImageItemPhoto?
		): String? {
			// The values are the standard Android density buckets: 120 low, 160 medium, 240 high,
			// and 320, 480 and 640 for the extra-high buckets. Each branch tries the size that
			// matches its bucket first and then falls back in a fixed order. For example, at 240
			// dpi with no large image, small is returned before medium. A null context gives a
			// null density, which no branch matches, so the default below applies. A null image
			// always yields null.
			when (c?.resources?.displayMetrics?.densityDpi) {
				120 -> return image?.run { small ?: medium ?: large ?: xlarge }
				160 -> return image?.run { medium ?: small ?: large ?: xlarge }
				240 -> return image?.run { large ?: small ?: medium ?: xlarge }
				320, 480, 640 -> return image?.run { xlarge ?: small ?: medium ?: large }
			}
			// Any other density falls back to the smallest available image
			return image?.run { small ?: medium ?: large ?: xlarge }
		}
	}

	private fun deleteCache() {
		val deletedCache = cacheDir?.deleteRecursively()
		val deletedCodeCache = codeCacheDir?.deleteRecursively()
		Toast.makeText(this, "Cache deleted: $deletedCache\nCode Cache deleted: $deletedCodeCache", Toast.LENGTH_LONG).show()
	}

	/**
	 * TargetApi only silences lint; onCreate calls this only on Android O or newer, where
	 * NotificationChannel exists.
	 */
	@TargetApi(Build.VERSION_CODES.O)
	fun createRadioChannel() {
		// Returns without creating anything if the system service is not a NotificationManager.
		val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

		val channelId = getString(R.string.radio_channel_id)
		val channelName = getString(R.string.radio_channel_name)
		val channelDescription = getString(R.string.radio_channel_description)

		// An existing channel is left as it is
		if (notificationManager.getNotificationChannel(channelId) == null) {
			NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
				description = channelDescription
				notificationManager.createNotificationChannel(this)
			}
		}
		// Logs every channel the app has registered, not just the radio channel.
		Utils.log(TAG, notificationManager.notificationChannels.toString())
	}

	/* ON CREATE */

	override fun onCreate() {
		// The graph is built and injected first, so coreSettings and the setter side effects are
		// in place before any step below uses them.
		appComponent = DaggerAppComponent.builder().application(this).build()
		appComponent.inject(this)
		super.onCreate()
		// If enabled in config then initialize Instana
		if (coreSettings.getSetting("instanaEnabled", "false") == "true") {
			val key = getString(R.string.instana_key)
			val url = getString(R.string.instana_reporting_url)
			Instana.setup(this@AppApplication, InstanaConfig(key, url))
		}

		FirebaseApp.initializeApp(this@AppApplication)

		// Check if something previously failed
		Firebase.crashlytics.didCrashOnPreviousExecution().run {
			Utils.log(TAG, "[firebase] crashlytics.didCrashOnPreviousExecution=$this")
			// After a crash, pending reports are sent at once; then an asynchronous check runs,
			// and its success listener sends again whatever the result is.
			if (this) {
				Firebase.crashlytics.sendUnsentReports()
				Firebase.crashlytics.checkForUnsentReports().addOnSuccessListener { unsentReports ->
					if (unsentReports) {
						Utils.log(TAG, "[firebase] found unsent crashlytics reports")
						Firebase.crashlytics.sendUnsentReports()
					} else {
						Utils.log(TAG, "[firebase] found NO unsent crashlytics reports")
						Firebase.crashlytics.sendUnsentReports()
					}
				}
			}
		}
		// Runs after Firebase is initialized and before fonts and the notification channel are set
		// up.
		CoreApplicationHelper.getInstance().onCreate(applicationContext)
		FontManager.init(assets)
		// Create notification channel
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			// The radio channel is created only on Android O or newer, where channels exist.
			createRadioChannel()

		/**
		 * ADOBE ANALYTICS
		 */
		MobileCore.setApplication(this)
// initialize the SDK
		try {
			// Both extensions are registered before MobileCore.start, and the configuration inside
			// its callback uses the app id held in the core settings.
			Analytics.registerExtension()
			Identity.registerExtension()
			MobileCore.start { MobileCore.configureWithAppID(CoreSettings.getInstance().getSetting("adobe_metrics_app_id")) }
		} catch (e: InvalidInitException) {
			// Only InvalidInitException is caught here; it is logged and onCreate then returns
			// normally, with startup otherwise complete.
			e.printStackTrace()
			Utils.log("AppApplication", e)
		}

	}

}
