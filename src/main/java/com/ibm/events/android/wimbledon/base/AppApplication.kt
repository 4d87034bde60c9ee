package com.ibm.events.android.wimbledon.base

import android.annotation.TargetApi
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
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ibm.events.android.core.CoreApplicationHelper
import com.ibm.events.android.core.di.CoreComponent
import com.ibm.events.android.core.di.CoreComponentProvider
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.manager.FeedsDownloadManager
import com.ibm.events.android.core.ui.FontManager
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.di.SharedComponent
import com.ibm.events.android.tennis.shared.manager.ScoresDownloadManager
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.di.AppComponent
import com.ibm.events.android.wimbledon.di.DaggerAppComponent
import com.ibm.events.android.wimbledon.managers.AcousticManager
import com.ibm.events.android.wimbledon.managers.AmexVerifyManager
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.NewTagsManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.managers.StorytellerManager
import com.ibm.events.android.wimbledon.managers.SyncUserPrefencesManager
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper
import com.ibm.events.android.wimbledon.push.core.PushApplication
import com.ibm.events.android.wimbledon.repositories.AppRatingsManager
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import com.instana.android.Instana
import com.instana.android.core.InstanaConfig
import javax.inject.Inject
import kotlin.io.deleteRecursively

class AppApplication : PushApplication(), CoreComponentProvider {

	private val TAG = AppApplication::class.java.simpleName

	private var _appComponent: AppComponent? = null

	private var _coreComponent: CoreComponent? = null

	private var _sharedComponent: SharedComponent? = null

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
	/**
	 * Favorites manager.
	 */
	@set:Inject
	var favoritesManager: FavoritesManager? = null

	@set:Inject
	var registrationManager: RegistrationManager? = null

	@Inject
	lateinit var acousticManager: AcousticManager

	@Inject
	lateinit var amexVerifyManager: AmexVerifyManager

	@Inject
	lateinit var appRatingsManager: AppRatingsManager

	@Inject
	lateinit var syncUserPrefencesManager: SyncUserPrefencesManager

	@Inject
	lateinit var storytellerManager: StorytellerManager

	@Inject
	lateinit var wimDataStoreManager: WimDataStoreManager

	@Inject
	lateinit var newTagsManager: NewTagsManager

	@Inject
	lateinit var coreSettings: CoreSettings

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
			// Each density prefers its own size, then falls back through the rest: 120 prefers
			// small, 160 medium, 240 large, and 320, 480 and 640 xlarge. At 240 with no large
			// image, small wins over medium. A null context or image gives null.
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
		// Each result is null when the directory is null and false when some files could not be
		// removed.
		val deletedCache = cacheDir?.deleteRecursively()
		val deletedCodeCache = codeCacheDir?.deleteRecursively()
		Toast.makeText(this, "Cache deleted: $deletedCache\nCode Cache deleted: $deletedCodeCache", Toast.LENGTH_LONG).show()
	}

	/**
	 * Called only on API 26 or later, where NotificationChannel exists; returns silently if the
	 * notification service is unavailable.
	 */
	@TargetApi(Build.VERSION_CODES.O)
	fun createRadioChannel() {
		val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

		val channelId = getString(R.string.radio_channel_id)
		val channelName = getString(R.string.radio_channel_name)
		val channelDescription = getString(R.string.radio_channel_description)

		// An existing channel is left as it is
		if (notificationManager.getNotificationChannel(channelId) == null) {
			// Because an existing channel is skipped, changes to its name, importance or
			// description apply only where the channel does not exist yet.
			NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
				description = channelDescription
				notificationManager.createNotificationChannel(this)
			}
		}
		Utils.log(TAG, notificationManager.notificationChannels.toString())
	}

	/* DAGGER */

	val appComponent: AppComponent
		get() {
			// Built once and injected on first access, whichever of the three getters is called
			// first.
			if (_appComponent == null) {
				_appComponent = DaggerAppComponent.builder().application(this).build()
				_appComponent?.inject(this)
			}
			return _appComponent!!
		}

	override fun getCoreComponent(): CoreComponent {
		if (_coreComponent == null) {
			// Goes through appComponent, so asking for the core component first still injects this
			// instance.
			_coreComponent = appComponent.coreComponentFactory().create()
		}
		return _coreComponent!!
	}

	val sharedComponent: SharedComponent
		get() {
			if (_sharedComponent == null) {
				// Goes through appComponent, so this also triggers injection on first use.
				_sharedComponent = appComponent.sharedComponentFactory().create()
			}
			return _sharedComponent!!
		}

	/* ON CREATE */

	override fun onCreate() {
		super.onCreate()
		// Reading appComponent builds the graph and injects this instance, so every @Inject field
		// is set only after this line; wimDataStoreManager and coreSettings are used next and
		// would throw if read earlier.
		appComponent // Inject
		AppPushNotificationHelper.getInstance().setDataStoreManager(wimDataStoreManager, applicationContext);
		// If enabled in config then initialize Instana
		if (coreSettings.getSetting("instanaEnabled", "false") == "true") {
			val key = getString(R.string.instana_key)
			val url = getString(R.string.instana_reporting_url)
			Instana.setup(this@AppApplication, InstanaConfig(key, url))
		}
		// The property is nullable and setter-injected, so the call is skipped when nothing was
		// set.
		registrationManager?.initialize(this)

		FirebaseApp.initializeApp(this@AppApplication)

		// Check if something previously failed
		Firebase.crashlytics.didCrashOnPreviousExecution().run {
			Utils.log(TAG, "[firebase] crashlytics.didCrashOnPreviousExecution=$this")
			// Reports are pushed here only when the previous run crashed.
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
		CoreApplicationHelper.getInstance().onCreate(applicationContext)
		FontManager.init(assets)
		// As above, only an exact "true" enables the debug notification.
		setShowLocationDebugNotification((CoreSettings.getInstance().getSetting("enable_imc_location_debug_notifications", "false") == "true"))
		// Create notification channel
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			createRadioChannel()

		/**
		 * ADOBE ANALYTICS
		 */
		MobileCore.setApplication(this)
// initialize the SDK
		try {
			Analytics.registerExtension()
			Identity.registerExtension()
			// The app ID is applied from settings once the core has started, after both extensions
			// are registered.
			MobileCore.start { MobileCore.configureWithAppID(CoreSettings.getInstance().getSetting("adobe_metrics_app_id")) }
		} catch (e: InvalidInitException) {
			e.printStackTrace()
			Utils.log("AppApplication", e)
		}

	}

}
