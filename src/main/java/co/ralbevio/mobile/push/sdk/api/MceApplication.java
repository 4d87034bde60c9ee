/*
 * Boots the push SDK inside an Android application process. Configuration comes from a
 * caller-supplied object, else from the MceConfig.json asset, else from manifest meta-data, and is
 * then persisted and turned into preferences and service settings. A first init registers activity
 * lifecycle callbacks, clears scheduled jobs and calls reinit, which sets a static guard,
 * registers built-in processors and actions, prepares logging and a chaining crash handler, and
 * asks Google Play services to install its security provider. Whatever the outcome of that
 * install, the follow-up callback resolves the SDK state, loads plugin JSON from assets, starts
 * location support, stores database settings and, when the database is available, starts the SDK
 * unless a stopped SDK is held back. All state lives in static fields shared by every entry point,
 * and the nested lifecycle class records the foreground activity class and switches foreground
 * beacon scanning and session pause/resume.
 */
package co.ralbevio.mobile.push.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import co.ralbevio.mobile.push.sdk.Preferences;
import co.ralbevio.mobile.push.sdk.SdkPreferences;
import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.api.message.MessageProcessor;
import co.ralbevio.mobile.push.sdk.api.message.MessageProcessorRegistry;
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationAction;
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationActionRegistry;
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationType;
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationTypeRegistry;
import co.ralbevio.mobile.push.sdk.beacons.IBeaconsPreferences;
import co.ralbevio.mobile.push.sdk.beacons.MceBluetoothScanner;
import co.ralbevio.mobile.push.sdk.db.DbAdapter;
import co.ralbevio.mobile.push.sdk.encryption.EncryptionPreferences;
import co.ralbevio.mobile.push.sdk.job.MceJobService;
import co.ralbevio.mobile.push.sdk.location.GeofenceStateManager;
import co.ralbevio.mobile.push.sdk.location.LocationBroadcastReceiver;
import co.ralbevio.mobile.push.sdk.location.LocationManager;
import co.ralbevio.mobile.push.sdk.location.LocationPreferences;
import co.ralbevio.mobile.push.sdk.messaging.MessagingManager;
import co.ralbevio.mobile.push.sdk.notification.AlertActionRegistry;
import co.ralbevio.mobile.push.sdk.notification.CertificationAlertAction;
import co.ralbevio.mobile.push.sdk.notification.CertificationMessageProcessor;
import co.ralbevio.mobile.push.sdk.notification.ReportAlertAction;
import co.ralbevio.mobile.push.sdk.registration.PhoneHomeManager;
import co.ralbevio.mobile.push.sdk.registration.RegistrationClientImpl;
import co.ralbevio.mobile.push.sdk.util.AssetsUtil;
import co.ralbevio.mobile.push.sdk.util.Logger;
import co.ralbevio.mobile.push.sdk.wi.AlarmScheduler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Implements SdkInitLifecycleCallbacks with empty bodies, so onCreate can pass this instance to
 * init as the callbacks. A subclass overrides only the hooks it needs, and each hook call in this
 * class is wrapped so that a throwing hook does not stop initialization.
 */
public class MceApplication extends Application implements SdkInitLifecycleCallbacks, SdkTags {

  private static final String TAG = "MceApplication";
  /**
   * Asset folder listed by loadPlugins; every file in it is read by loadPlugin as one plugin JSON
   * object.
   */
  private static final String PLUGINS_PATH = "mce/plugins";

  /**
   * Set by onCreate, by the static init overload, by setApplication and by initVerification. The
   * loaders and the start sequence read it, so it must be set before any init path runs.
   */
  private static Application application;
  /**
   * Stays null until one of the init paths assigns it; getAppContext returns null before then.
   */
  private static Context appContext;
  /**
   * Guard against running reinit twice. reinit sets it, restart and sdkStopped clear it, and
   * initSdk and initVerification also read it.
   */
  private static boolean initWasCalled;
  /**
   * True only inside restart(). While it is true, restartSdk lets a start go ahead even if the
   * stopped flag is still set.
   */
  private static boolean restart;
  /**
   * Once this is non-null, loadMceSdkConfiguration skips both the asset file and the meta-data, so
   * a configuration handed to the static init wins over both.
   */
  private static MceSdkConfiguration mceSdkConfiguration;
  /**
   * Holds the class of the last resumed activity, not the instance. The pause, stop and destroy
   * callbacks clear it only when the activity's class matches.
   */
  private static Class currentForegroundActivity;
  /**
   * Created and registered by initSdk. restart does not register a second one because it goes to
   * reinit directly.
   */
  private static MceActivityLifecycleCallbacks activityLifecycleCallbacks;
  /**
   * Remembered by initDefaultsIfNeeded so that restart can hand the same callbacks to reinit. A
   * reinit(null) call replaces them with null.
   */
  private static SdkInitLifecycleCallbacks sdkInitLifecycleCallbacks;

  /**
   * Each branch of installProviderIfNeeded ends in onAfterInstall, so the rest of initialization
   * runs whether the provider installs, fails, or Play services are missing.
   */
  public interface ProviderInstallerCallback {
    void onAfterInstall();
  }

  /**
   * Returns null until an init path has stored the context.
   */
  public static Context getAppContext() {
    return appContext;
  }

  // Applies the loaded configuration to preferences and services
  private static void applyMceSdkConfiguration() {
    // Needs a non-null configuration. startMceSdk calls this only after restartSdk has let the
    // start proceed.
    MceSdk.getNotificationsClient().getNotificationsPreference().setGroupByAttribution(appContext, mceSdkConfiguration.isGroupNotificationsByAttribution());
    MediaManager.initCache(appContext, mceSdkConfiguration);
    Preferences.setLong(appContext, "MCE_SDK_MAX_WAKELOCK_COUNT_PER_HOUR", mceSdkConfiguration.getMaxWakeLocksPerHour());
    // Location sync settings
    final MceSdkConfiguration.LocationConfiguration.SyncConfiguration syncConfiguration = mceSdkConfiguration.getLocationConfiguration().getSyncConfiguration();
    // When no init path has stored a context yet, the application's context is taken so that the
    // location and beacon settings below have one.
    if (appContext == null) {
      appContext = application.getApplicationContext();
    }
    LocationPreferences.setLocationsSearchRadius(appContext, syncConfiguration.getLocationSearchRadius());
    LocationPreferences.setMinLocationsPerSearch(appContext, syncConfiguration.getMinLocationsForSearch());
    LocationPreferences.setMaxLocationsPerSearch(appContext, syncConfiguration.getMaxLocationsForSearch());
    LocationPreferences.setRefAreaRadius(appContext, syncConfiguration.getSyncRadius());
    LocationPreferences.setSyncInterval(appContext, syncConfiguration.getSyncIntervalInMillis());
    LocationPreferences.setLocationResponsiveness(appContext, syncConfiguration.getLocationResponsivenessInMillis());

    // iBeacon scan settings, given in seconds and stored in milliseconds
    final MceSdkConfiguration.LocationConfiguration.IBeaconConfiguration iBeaconConfiguration = mceSdkConfiguration.getLocationConfiguration().getiBeaconConfiguration();
    // Scan values are configured in seconds and stored in milliseconds, so a foreground duration
    // of 10 becomes 10000.
    IBeaconsPreferences.setBluetoothForegroundScanDuration(appContext, iBeaconConfiguration.getBeaconForegroundScanDuration() * 1000);
    IBeaconsPreferences.setBluetoothForegroundScanInterval(appContext, iBeaconConfiguration.getBeaconForegroundScanInterval() * 1000);
    IBeaconsPreferences.setBluetoothBackgroundScanDuration(appContext, iBeaconConfiguration.getBeaconBackgroundScanDuration() * 1000);
    IBeaconsPreferences.setBluetoothBackgroundScanInterval(appContext, iBeaconConfiguration.getBeaconBackgroundScanInterval() * 1000);
    // A null UUID is only logged, and no UUID is written for it.
    if(iBeaconConfiguration.getUuid() != null) {
      IBeaconsPreferences.setBeaconsUUID(appContext, iBeaconConfiguration.getUuid());
    } else {
      Logger.w(TAG, "Beacon UUID is null", SdLfck, SdInit, Loc, Bcn);
    }
    // Beacon scanning and location support start here only when locations are enabled in
    // preferences. The scanner additionally needs at least one tracked beacon id in the stored
    // locations state.
    if (LocationPreferences.isEnableLocations(appContext)) {
      LocationPreferences.LocationsState currentLocationsState = LocationPreferences.getCurrentLocationsState(appContext);
      Logger.d(TAG, "@Location tracked beacons on start are: " + currentLocationsState.getTrackedBeaconsIds(), SdLfck, SdInit, Loc, Bcn);
      if (!currentLocationsState.getTrackedBeaconsIds().isEmpty()) {
        Logger.v(TAG, "iBeacons found. Initializing bluetooth scanner", SdLfck, SdInit, Loc, Bcn);
        MceBluetoothScanner.startBluetoothScanner(appContext);
      } else {
        Logger.v(TAG, "iBeacons not found.", SdLfck, SdInit, Loc, Bcn);
      }
      LocationManager.enableLocationSupport(appContext);
    }
    // getMceConfiguration fills baseUrl with optString, which yields an empty string when the key
    // is absent. The empty check keeps that from replacing the default endpoint.
    if (mceSdkConfiguration.getBaseUrl() != null && !mceSdkConfiguration.getBaseUrl().isEmpty()) {
      Endpoint.getInstance().setCustomEndpoint(mceSdkConfiguration.getBaseUrl());
    }
    // A metric interval of zero or below leaves the stored events interval as it was.
    if (mceSdkConfiguration.getMetricTimeInterval() > 0) {
      SdkPreferences.setEventsInterval(appContext, mceSdkConfiguration.getMetricTimeIntervalInMillis());
    }

    // Uses the application's context directly rather than appContext.
    RegistrationClientImpl.setInvalidateExistingUser(application.getApplicationContext(), mceSdkConfiguration.isInvalidateExistingUser());
    RegistrationClientImpl.setAutoReinitialize(application.getApplicationContext(), mceSdkConfiguration.isAutoReinitialize());

    // Selects the messaging service named in the configuration. A plugin may register a custom
    // service separately in loadPlugin.
    MessagingManager.setMessagingServiceImpl(application, mceSdkConfiguration.getMessagingService());
  }

  /**
   * Reads the same field as getCurrentForegroundActivity; it is null when no activity of the
   * recorded class is in front.
   */
  public static Class getForegroundActivityClass() {
    return currentForegroundActivity;
  }

  /**
   * The lifecycle callbacks call this with the resumed activity's class, and with null when that
   * class leaves the foreground.
   */
  public static void setCurrentForegroundActivity(Class clazz) {
    currentForegroundActivity = clazz;
  }

  /**
   * Copies database settings into preferences. mceSdkConfiguration must be non-null, as it is in
   * the reinit follow-up, where this runs before the database check.
   */
  public static void initDatabaseForContext(Context context) {
    initDatabase(context);
  }

  /**
   * Starts location updates when locations are enabled, then marks all tracked geofences as not on
   * device.
   */
  public static void initLocationsForContext(Context context) {
    initLocations(context);
  }

  /**
   * Loads every plugin file under mce/plugins and passes each loaded entry to the given callbacks.
   */
  public static void loadPluginsWithCallbacks(SdkInitLifecycleCallbacks callbacks) {
    loadPlugins(callbacks);
  }

  /**
   * Works like the instance init but without the autoInitialize check, so it starts even when
   * automatic initialization is switched off. Any throwable is logged and swallowed.
   */
  public static void firstInit(SdkInitLifecycleCallbacks callbacks) {
    try {
      if (mceSdkConfiguration == null) {
        loadMceSdkConfiguration(callbacks);
      }
      // Runs before the null check, so a missing configuration is also handed to SdkPreferences.
      SdkPreferences.setMceConfiguration(application, mceSdkConfiguration);

      if (mceSdkConfiguration == null) {
        Logger.e(TAG, "No sdk configuration found. Aborting init");
        return;
      }

      SdkState state = MceSdk.getRegistrationClient().getSdkState(application);
      // A stored STOPPED state is turned into UNREGISTERED before initSdk, so the start sequence
      // begins from the unregistered state.
      if (SdkState.STOPPED.equals(state)) {
        RegistrationClientImpl.setSdkState(application, SdkState.UNREGISTERED);
      }

      initSdk(application, callbacks);
    } catch (Throwable t) {
      Logger.e(TAG, "Failed to first init sdk", t);
    }
  }

  /**
   * Starts the SDK unless it is stopped, no restart is running, and the configuration is not set
   * to reinitialize on its own.
   */
  public static void restartSdkWithCallbacks(Context applicationContext, SdkInitLifecycleCallbacks callbacks) {
    restartSdk(applicationContext, callbacks);
  }

  /**
   * Returns null until onCreate, setApplication or an init path has stored it.
   */
  public static Application getApplication() {
    return application;
  }

  public static Class getCurrentForegroundActivity() {
    return currentForegroundActivity;
  }

  /**
   * Builds a new instance on each call; initSdk registers the one it gets.
   */
  private static MceActivityLifecycleCallbacks getLifecycleCallbacks() {
    return new MceActivityLifecycleCallbacks();
  }

  /**
   * Parses the JSON text into a new configuration and stores it in the static field before any
   * other key is read, so a later parse failure leaves a partly filled object there. The key
   * appKey.prod is required: getJSONObject and getString throw JSONException when it is missing.
   * Every other key is optional and falls back to the value the new configuration already holds.
   */
  public static MceSdkConfiguration getMceConfiguration(String json) throws JSONException {
    JSONObject jsonObject = new JSONObject(json);

    String appKey = jsonObject.getJSONObject("appKey").getString("prod");

    mceSdkConfiguration = new MceSdkConfiguration(appKey);

    mceSdkConfiguration.setInvalidateExistingUser(jsonObject.optBoolean("invalidateExistingUser", mceSdkConfiguration.isInvalidateExistingUser()));
    mceSdkConfiguration.setAutoReinitialize(jsonObject.optBoolean("autoReinitialize", mceSdkConfiguration.isAutoReinitialize()));
    // optString without a fallback returns an empty string when baseUrl is absent.
    // applyMceSdkConfiguration treats an empty string as no custom endpoint.
    mceSdkConfiguration.setBaseUrl(jsonObject.optString("baseUrl"));
    // valueOf throws IllegalArgumentException for a name that is not a MessagingService constant.
    // When this runs from loadConfigurationFromConfigFile, that failure resets the configuration
    // to null and the meta-data is used instead.
    mceSdkConfiguration.setMessagingService(MceSdkConfiguration.MessagingService.valueOf(jsonObject.optString("messagingService", mceSdkConfiguration.getMessagingService().name())));
    mceSdkConfiguration.setSessionsEnabled(jsonObject.optBoolean("sessionsEnabled", mceSdkConfiguration.isSessionsEnabled()));
    mceSdkConfiguration.setSessionTimeout(jsonObject.optInt("sessionTimeout", mceSdkConfiguration.getSessionTimeout()));
    mceSdkConfiguration.setMetricTimeInterval(jsonObject.optInt("metricTimeInterval", mceSdkConfiguration.getMetricTimeInterval()));

    // The fallback is the default level's name, so toLogLevel receives a string in either case.
    String logLevelAsString = jsonObject.optString("loglevel", mceSdkConfiguration.getLogLevel().name());
    mceSdkConfiguration.setLogLevel(Logger.LogLevel.toLogLevel(logLevelAsString));


    mceSdkConfiguration.setLogFile(jsonObject.optBoolean("logfile", mceSdkConfiguration.isLogFile()));
    mceSdkConfiguration.setLogIterations(jsonObject.optInt("logIterations", mceSdkConfiguration.getLogIterations()));
    mceSdkConfiguration.setLogIterationDurationInHours(jsonObject.optInt("logIterationDurationInHours", mceSdkConfiguration.getLogIterationDurationInHours()));
    mceSdkConfiguration.setLogBufferSize(jsonObject.optInt("logBufferSize", mceSdkConfiguration.getLogBufferSize()));
    mceSdkConfiguration.setUseInMemoryImageCache(jsonObject.optBoolean("useInMemoryImageCache", mceSdkConfiguration.isUseInMemoryImageCache()));
    mceSdkConfiguration.setUseFileImageCache(jsonObject.optBoolean("useFileImageCache", mceSdkConfiguration.isUseFileImageCache()));
    mceSdkConfiguration.setUsePreferencesEncryption(jsonObject.optBoolean("usePreferencesEncryption", mceSdkConfiguration.getUsePreferencesEncryption()));
    mceSdkConfiguration.setInMemoryImageCacheCapacityInMB(jsonObject.optInt("inMemoryImageCacheCapacityInMB", mceSdkConfiguration.getInMemoryImageCacheCapacityInMB()));
    mceSdkConfiguration.setFileImageCacheCapacityInMB(jsonObject.optInt("fileImageCacheCapacityInMB", mceSdkConfiguration.getFileImageCacheCapacityInMB()));
    mceSdkConfiguration.setGroupNotificationsByAttribution(jsonObject.optBoolean("groupNotificationsByAttribution", mceSdkConfiguration.isGroupNotificationsByAttribution()));
    mceSdkConfiguration.setMaxWakeLocksPerHour(jsonObject.optLong("maxWakeLocksPerHour", mceSdkConfiguration.getMaxWakeLocksPerHour()));
    mceSdkConfiguration.setAutoInitialize(jsonObject.optBoolean("autoInitialize", mceSdkConfiguration.isAutoInitialize()));

    JSONObject location = jsonObject.optJSONObject("location");
    if (location != null) {
      JSONObject sync = location.optJSONObject("sync");
      if (sync != null) {
        final MceSdkConfiguration.LocationConfiguration.SyncConfiguration syncConfiguration = mceSdkConfiguration.getLocationConfiguration().getSyncConfiguration();
        syncConfiguration.setLocationSearchRadius(sync.optInt("locationSearchRadius", syncConfiguration.getLocationSearchRadius()));
        syncConfiguration.setSyncRadius(sync.optInt("syncRadius", syncConfiguration.getSyncRadius()));
        syncConfiguration.setSyncInterval(sync.optInt("syncInterval", syncConfiguration.getSyncInterval()));
        syncConfiguration.setLocationResponsiveness(sync.optInt("locationResponsiveness", syncConfiguration.getLocationResponsiveness()));
        // Unlike its neighbours, a missing minLocationsForSearch falls back to the literal 1
        // rather than to the current value.
        syncConfiguration.setMinLocationsForSearch(sync.optInt("minLocationsForSearch", 1));
        syncConfiguration.setMaxLocationsForSearch(sync.optInt("maxLocationsForSearch", syncConfiguration.getMaxLocationsForSearch()));
      }

      JSONObject request = location.optJSONObject("request");
      if (request != null) {
        final MceSdkConfiguration.LocationConfiguration.RequestConfiguration requestConfiguration = mceSdkConfiguration.getLocationConfiguration().getRequestConfiguration();
        // JSON values are in seconds and are stored in milliseconds with a floor of one second;
        // the fallback turns the current milliseconds back into seconds first. For example,
        // "interval": 30 gives 30000, "interval": 0 gives max(1000, 0) = 1000, and no key with a
        // current 60000 gives 60 * 1000 = 60000.
        long intervalLong = Math.max(1000L, request.optLong("interval", requestConfiguration.getInterval() / 1000L) * 1000L);
        requestConfiguration.setInterval(intervalLong);
        long fastestIntervalLong = Math.max(1000L, request.optLong("fastestInterval", requestConfiguration.getFastestInterval() / 1000L) * 1000L);
        requestConfiguration.setFastestInterval(fastestIntervalLong);
        requestConfiguration.setSmallestDisplacement(request.optInt("smallestDisplacement", requestConfiguration.getSmallestDisplacement()));
        // A missing priority passes an empty string, so getLocationPriority decides what the empty
        // string maps to.
        String accuracyAsString = request.optString("priority", "");
        requestConfiguration.setPriority(LocationBroadcastReceiver.getLocationPriority(accuracyAsString));
      }

      JSONObject iBeacon = location.optJSONObject("ibeacon");
      if (iBeacon != null) {
        final MceSdkConfiguration.LocationConfiguration.IBeaconConfiguration iBeaconConfiguration = mceSdkConfiguration.getLocationConfiguration().getiBeaconConfiguration();
        // The current UUID is the fallback, so an absent key keeps it.
        iBeaconConfiguration.setUuid(iBeacon.optString("uuid", iBeaconConfiguration.getUuid()));
        iBeaconConfiguration.setBeaconForegroundScanDuration(iBeacon.optInt("beaconForegroundScanDuration", iBeaconConfiguration.getBeaconForegroundScanDuration()));
        iBeaconConfiguration.setBeaconForegroundScanInterval(iBeacon.optInt("beaconForegroundScanInterval", iBeaconConfiguration.getBeaconForegroundScanInterval()));
        iBeaconConfiguration.setBeaconBackgroundScanDuration(iBeacon.optInt("beaconBackgroundScanDuration", iBeaconConfiguration.getBeaconBackgroundScanDuration()));
        iBeaconConfiguration.setBeaconBackgroundScanInterval(iBeacon.optInt("beaconBackgroundScanInterval", iBeaconConfiguration.getBeaconBackgroundScanInterval()));
      }
    }

    // Database settings are read only when a database object is present, and each field falls back
    // to its current value.
    JSONObject databaseJson = jsonObject.optJSONObject("database");
    if (databaseJson != null) {
      MceSdkConfiguration.DatabaseConfiguration databaseConfiguration = mceSdkConfiguration
          .getDatabaseConfiguration();
      databaseConfiguration.setDatabaseImplClassName(databaseJson
          .optString("impl", databaseConfiguration.getDatabaseImplClassName()));
      databaseConfiguration
          .setEncryptionProviderClassName(
              databaseJson.optString("encryptionProvider",
                  databaseConfiguration.getEncryptionProviderClassName()));
      databaseConfiguration.setKeyGeneratorClassName(
          databaseJson.optString("keyGenerator", databaseConfiguration.getKeyGeneratorClassName()));
      databaseConfiguration.setKeyRotationIntervalInDays(
          databaseJson.optInt("keyRotationIntervalInDays",
              databaseConfiguration.getKeyRotationIntervalInDays()));
      databaseConfiguration.setEncrypted(
          databaseJson.optBoolean("encrypted", databaseConfiguration.isEncrypted()));
    }
    // Returns the same object that was stored in the static field.
    return mceSdkConfiguration;
  }

  public static void ensureSdkState() {
    verifySdkState();
  }

  /**
   * Needs mceSdkConfiguration to be non-null. The rotation interval goes from days to milliseconds
   * with a floor of one day: 0 or a negative value gives 1 * 86400000 = 86400000, and 30 gives
   * 2592000000. The long factor widens the int from Math.max, so the product does not overflow.
   */
  private static void initDatabase(Context context) {
    SdkPreferences.setDatabaseImpl(context,
        mceSdkConfiguration.getDatabaseConfiguration().getDatabaseImplClassName());
    EncryptionPreferences.setEncryptionImpl(context,
        mceSdkConfiguration.getDatabaseConfiguration().getEncryptionProviderClassName());
    EncryptionPreferences.setKeyGeneratorImpl(context,
        mceSdkConfiguration.getDatabaseConfiguration().getKeyGeneratorClassName());
    EncryptionPreferences.setDatabaseEncrypted(context,
        mceSdkConfiguration.getDatabaseConfiguration().isEncrypted());
    EncryptionPreferences.setKeyRotationInterval(context,
        Math.max(1,
            mceSdkConfiguration.getDatabaseConfiguration().getKeyRotationIntervalInDays()) * 86400000L);
  }

  /**
   * Installs a default handler that logs and flushes the crash, then passes it to whatever default
   * handler was in place, so the platform's own crash handling still runs. Each call wraps the
   * handler that is current at that moment, including one installed by an earlier call.
   */
  private static void initDefaultExceptionHandler() {
    final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.UncaughtExceptionHandler mceHandler = new Thread.UncaughtExceptionHandler() {
      @Override
      public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        // A failure while logging is caught so that the previous handler is still reached.
        try {
          Logger.d(TAG, "Unexpected error", throwable);
          Logger.flush();
        } catch (final Throwable t) {
          Logger.e(TAG, "Failed to log unexpected error " + throwable.getMessage(), t);
        }
        if (defaultHandler != null) {
          defaultHandler.uncaughtException(thread, throwable);
        }
      }
    };
    Thread.setDefaultUncaughtExceptionHandler(mceHandler);
  }

  /**
   * Registers the built-in certification processor and the certify and report actions only when
   * nothing is registered under those names yet, so an existing registration is kept. The
   * callbacks are stored for restart, and the configuration is loaded here if no init path has
   * supplied it.
   */
  private static void initDefaultsIfNeeded(SdkInitLifecycleCallbacks callbacks) {
    sdkInitLifecycleCallbacks = callbacks;

    if (mceSdkConfiguration == null) {
      loadMceSdkConfiguration(callbacks);
    }

    if (MessageProcessorRegistry
        .getMessageProcessor("certifiedPushMessages") == null) {
      MessageProcessorRegistry.registerMessageProcessor(
          "certifiedPushMessages",
          new CertificationMessageProcessor());
    }
    if (AlertActionRegistry.getAlertAction("certify") == null) {
      AlertActionRegistry.registerAlertAction("certify",
          new CertificationAlertAction());
    }
    if (AlertActionRegistry.getAlertAction("report") == null) {
      AlertActionRegistry
          .registerAlertAction("report", new ReportAlertAction());
    }
    mceSdkConfiguration = mceSdkConfiguration;
  }

  /**
   * Location updates start only when locations are enabled, but the geofence marking below runs in
   * both cases.
   */
  private static void initLocations(Context context) {
    if (LocationPreferences.isEnableLocations(context)) {
      LocationBroadcastReceiver.startLocationUpdates(context);
    }

    // mark all tracked geofences as not on device
    GeofenceStateManager.getInstance(context).setAllNotOnDevice();
  }

  /**
   * The guard is checked here as well as in reinit, so a duplicate init also skips registering a
   * second lifecycle callback and clearing jobs.
   */
  private static void initSdk(Application application, SdkInitLifecycleCallbacks callbacks) {
    if (initWasCalled) {
      Logger.d(TAG, "Duplicate init request detected. Aborting init");
      return;
    }
    activityLifecycleCallbacks = getLifecycleCallbacks();
    application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

    // Clears all jobs held by MceJobService on each first init, before reinit runs.
    MceJobService.clearAllJobs(application);

    reinit(callbacks);
  }

  /**
   * Reads mceSdkConfiguration and appContext, so it runs after initDefaultsIfNeeded in reinit. The
   * log location is reported only when file logging is on and an external cache directory exists.
   */
  private static void initSdkLog() {
    if (mceSdkConfiguration.isLogFile() && appContext != null
        && appContext.getExternalCacheDir() != null) {
      Logger.e(TAG,
          "Log location: " + appContext.getExternalCacheDir() + "/acoustic-mce-android-sdk/logs");
    } else {
      Logger.e(TAG, "No log to file");
    }

    // Any exception from setting up log persistence is swallowed, so initialization goes on
    // without the profile entries.
    try {
      if (Logger.initLogPersistence(appContext,
          mceSdkConfiguration)) { // profile is written only when log persistence was initialized
        Logger.writeToProfile("appKey", mceSdkConfiguration.getAppKey());
        Logger.writeToProfile("sessionEnabled",
            String.valueOf(mceSdkConfiguration.isSessionsEnabled()));
        Logger.writeToProfile("sessionDurationInMinutes",
            String.valueOf(mceSdkConfiguration.getSessionTimeout()));
        Logger.writeToProfile("metricsTimeInterval",
            String.valueOf(mceSdkConfiguration.getMetricTimeInterval()));
        Logger.writeToProfile("logLevel", String.valueOf(mceSdkConfiguration.getLogLevel()));
      }
    } catch (Exception e) {
      e.toString();
    }
  }

  /**
   * Stores the application. When no init has run yet, it restores the configuration persisted by
   * an earlier init and reinitializes without callbacks; with nothing persisted it stops there.
   */
  private static void initVerification(Application application) {
    appContext = application;
    MceApplication.application = application;

    if (initWasCalled) {
      Logger.d(TAG, "Init was already called. Init is verified");
      return;
    }

    // Reads back what init, firstInit or the static init wrote through setMceConfiguration.
    mceSdkConfiguration = SdkPreferences.getMceConfiguration(application);

    if (mceSdkConfiguration == null) {
      Logger.d(TAG, "No configuration was detected. Aborting init verification");
      return;
    }

    // Passing null also clears the remembered callbacks, since initDefaultsIfNeeded stores
    // whatever reinit receives.
    reinit(null);
  }

  /**
   * The two early exits call the callback synchronously, before this method returns. Otherwise the
   * install is posted to the main looper, so the callback runs later, after the init call that
   * started it has returned.
   */
  private static void installProviderIfNeeded(final Context context,
      final ProviderInstallerCallback callback) {
    final GoogleApiAvailability gApiAvailability = GoogleApiAvailability.getInstance();
    if (gApiAvailability == null) {
      Logger.w(TAG, "GoogleApiAvailability is null, skipping ProviderInstaller");
      callback.onAfterInstall();
      return;
    }
    final int result = gApiAvailability.isGooglePlayServicesAvailable(context);

    if (result != ConnectionResult.SUCCESS) {
      Logger.w(TAG, "Google Play Services not available, skipping ProviderInstaller: " + gApiAvailability.getErrorString(result));
      callback.onAfterInstall();
      return;
    }
    Logger.v(TAG, "installProviderIfNeeded: Creating handler.", SdLfck, SdInit);
    // A Handler on the main looper puts the installer call on the main thread, whichever thread
    // called init.
    final Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        Logger.v(TAG, "installProviderIfNeeded: Calling Installer.", SdLfck, SdInit);
        ProviderInstaller
            .installIfNeededAsync(context, new ProviderInstaller.ProviderInstallListener() {
              @Override
              public void onProviderInstallFailed(int errorCode, Intent intent) {
                final GoogleApiAvailability gApiAvailability = GoogleApiAvailability.getInstance();
                // Only builds a reason for the log; failure and success both continue with
                // onAfterInstall.
                String availStatus = gApiAvailability == null
                    ? "GoogleApiAvailability instance Not Available"
                    : gApiAvailability.isUserResolvableError(errorCode)
                        ? "Provider Installer error is fixable, use dialog. Error: " + gApiAvailability.getErrorString(errorCode)
                        : "Provider Installer not available. Error: " + gApiAvailability.getErrorString(errorCode);
                Logger.e(TAG, "installProviderIfNeeded: Failed to install provider. Reason: " + availStatus, SdLfck, SdInit);
                callback.onAfterInstall();
              }

              @Override
              public void onProviderInstalled() {
                Logger.v(TAG, "installProviderIfNeeded: Provider is installed.", SdLfck, SdInit);
                callback.onAfterInstall();
              }
            });
      }
    });
  }

  /**
   * Handles one notification-actions entry. Without a class key it returns FALSE and registers
   * nothing, and loadPlugin does not look at the result. The class needs a public no-argument
   * constructor for newInstance, and the entry must have a type key or getString throws.
   */
  private static Boolean loadAction(JSONObject jsonObject)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException, JSONException {
    if (jsonObject.has("class")) {
      Class clazz = Class.forName(jsonObject.getString("class"));
      MceNotificationAction action = (MceNotificationAction) clazz.newInstance();
      String initOptions = jsonObject.optString("initOptions");
      // init is called only with non-blank options, unlike loadType and loadMessageProcessor,
      // which call init with null options.
      if (initOptions != null && initOptions.trim().length() > 0) {
        JSONObject initOptionsJson = new JSONObject(initOptions.trim());
        action.init(appContext, initOptionsJson);
      }
      String type = jsonObject.getString("type");
      MceNotificationActionRegistry.registerNotificationAction(appContext, type, action);
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }

  /**
   * A missing MceConfig.json leaves the configuration as it was, so the meta-data is tried next.
   * Any other failure resets it to null, because getMceConfiguration may already have stored a
   * partly filled object, for example after an unknown messagingService name.
   */
  private static void loadConfigurationFromConfigFile() {
    try {
      String json = AssetsUtil.getAssetAsString(appContext, "MceConfig.json");
      getMceConfiguration(json);
    } catch (FileNotFoundException e) {
    } catch (Exception e) {
      mceSdkConfiguration = null;
    }
  }

  /**
   * With no meta-data or a failed lookup, bundle stays null and the configuration is left
   * untouched.
   */
  private static void loadConfigurationFromMetadata(SdkInitLifecycleCallbacks callbacks) {
    Bundle bundle = null;
    try {
      bundle = application.getPackageManager().getApplicationInfo(application.getPackageName(),
          PackageManager.GET_META_DATA).metaData;
    } catch (Exception e) {
    }
    if (bundle != null) {

      String appKey = null;
      if (bundle.containsKey("mceAppKey")) {
        // toString accepts a number as well as a string as the app key. Without the key, the
        // configuration is built with a null app key.
        appKey = bundle.get("mceAppKey").toString().trim();
      }
      mceSdkConfiguration = new MceSdkConfiguration(appKey);

      if (bundle.containsKey("loglevel")) {
        String logLevelAsString = bundle.getString("loglevel");
        Logger.LogLevel logLevel = Logger.LogLevel.toLogLevel(logLevelAsString);
        Objects.toString(logLevel);
        mceSdkConfiguration.setLogLevel(logLevel);
      }
      if (bundle.containsKey("invalidateExistingUser")) {
        // The value is matched as text, case-insensitively, so "YES" or "true" give true and "No"
        // gives false. Any other value reaches getBoolean, which returns false for a value that is
        // not a Boolean.
        String invalidateUserAsString = bundle.get("invalidateExistingUser").toString().toLowerCase();

        if (invalidateUserAsString.equals("true") || invalidateUserAsString.equals("yes")) {
          mceSdkConfiguration.setInvalidateExistingUser(true);
        } else if (invalidateUserAsString.equals("false") || invalidateUserAsString.equals("no")) {
          mceSdkConfiguration.setInvalidateExistingUser(false);
        } else {
          boolean invalidateUser = bundle.getBoolean("invalidateExistingUser");
          mceSdkConfiguration.setInvalidateExistingUser(invalidateUser);
        }
      }
      if (bundle.containsKey("autoReinitialize")) {
        boolean reinitialize = bundle.getBoolean("autoReinitialize");
        mceSdkConfiguration.setAutoReinitialize(reinitialize);
      }
      if (bundle.containsKey("mceSessionEnabled")) {
        boolean sessionEnabled = bundle.getBoolean("mceSessionEnabled");
        mceSdkConfiguration.setSessionsEnabled(sessionEnabled);
      }
      if (bundle.containsKey("mceSessionDuration")) {
        int sessionDuration = bundle.getInt("mceSessionDuration");
        mceSdkConfiguration.setSessionTimeout(sessionDuration);
      }
      if (bundle.containsKey("loglevel")) {
        String logLevelAsString = bundle.getString("loglevel");
        Logger.LogLevel logLevel = Logger.LogLevel.toLogLevel(logLevelAsString);
        Objects.toString(logLevel);
        mceSdkConfiguration.setLogLevel(logLevel);
      }
      if (bundle.containsKey("logfile")) {
        boolean logFileEnabled = bundle.getBoolean("logfile");
        mceSdkConfiguration.setLogFile(logFileEnabled);
      }
      if (bundle.containsKey("logIterations")) {
        int logIterations = bundle.getInt("logIterations");
        mceSdkConfiguration.setLogIterations(logIterations);
      }
      if (bundle.containsKey("logIterationDurationInHours")) {
        int logIterationDurationInHours = bundle.getInt("logIterationDurationInHours");
        mceSdkConfiguration.setLogIterationDurationInHours(logIterationDurationInHours);
      }
      if (bundle.containsKey("logBufferSize")) {
        int logBufferSize = bundle.getInt("logBufferSize");
        mceSdkConfiguration.setLogBufferSize(logBufferSize);
      }
      if (bundle.containsKey("mceServer")) {
        mceSdkConfiguration.setBaseUrl(bundle.get("mceServer").toString());
      }
      if (bundle.containsKey("eventsInterval")) {
        int eventsInterval = bundle.getInt("eventsInterval");
        mceSdkConfiguration.setMetricTimeInterval(eventsInterval);
      }
      if (bundle.containsKey("useInMemoryImageCache")) {
        boolean useInMemoryImageCache = bundle.getBoolean("useInMemoryImageCache");
        mceSdkConfiguration.setUseInMemoryImageCache(useInMemoryImageCache);
      }
      if (bundle.containsKey("useFileImageCache")) {
        boolean useFileImageCache = bundle.getBoolean("useFileImageCache");
        mceSdkConfiguration.setUseFileImageCache(useFileImageCache);
      }
      if (bundle.containsKey("inMemoryImageCacheCapacityInMB")) {
        int inMemoryImageCacheCapacityInMB = bundle.getInt("inMemoryImageCacheCapacityInMB");
        mceSdkConfiguration.setInMemoryImageCacheCapacityInMB(inMemoryImageCacheCapacityInMB);
      }
      if (bundle.containsKey("fileImageCacheCapacityInMB")) {
        int fileImageCacheCapacityInMB = bundle.getInt("fileImageCacheCapacityInMB");
        mceSdkConfiguration.setFileImageCacheCapacityInMB(fileImageCacheCapacityInMB);
      }
      if (bundle.containsKey("groupNotificationsByAttribution")) {
        boolean groupNotificationsByAttribution = bundle.getBoolean("groupNotificationsByAttribution");
        mceSdkConfiguration.setGroupNotificationsByAttribution(groupNotificationsByAttribution);
      }
      if (bundle.containsKey("maxWakeLocksPerHour")) {
        long maxWakeLocksPerHour = bundle.getLong("maxWakeLocksPerHour");
        mceSdkConfiguration.setMaxWakeLocksPerHour(maxWakeLocksPerHour);
      }
      final MceSdkConfiguration.LocationConfiguration.SyncConfiguration syncConfiguration = mceSdkConfiguration.getLocationConfiguration().getSyncConfiguration();
      if (bundle.containsKey("locationsSearchRadius")) {
        int locationsSearchRadius = bundle.getInt("locationsSearchRadius");
        syncConfiguration.setLocationSearchRadius(locationsSearchRadius);
      }
      if (bundle.containsKey("minLocationsForSearch")) {
        int minLocationsForSearch = bundle.getInt("minLocationsForSearch");
        syncConfiguration.setMinLocationsForSearch(minLocationsForSearch);
      }
      if (bundle.containsKey("maxLocationsForSearch")) {
        int maxLocationsForSearch = bundle.getInt("maxLocationsForSearch");
        // A value below 1 is raised to 1.
        syncConfiguration.setMaxLocationsForSearch(Math.max(1, maxLocationsForSearch));
      }
      if (bundle.containsKey("syncRadius")) {
        int syncRadius = bundle.getInt("syncRadius");
        syncConfiguration.setSyncRadius(syncRadius);
      }
      if (bundle.containsKey("syncInterval")) {
        int syncInterval = bundle.getInt("syncInterval");
        syncConfiguration.setSyncInterval(syncInterval);
      }
      if (bundle.containsKey("locationResponsiveness")) {
        int responsiveness = bundle.getInt("locationResponsiveness");
        syncConfiguration.setLocationResponsiveness(responsiveness);
      }
      final MceSdkConfiguration.LocationConfiguration.RequestConfiguration requestConfiguration = mceSdkConfiguration.getLocationConfiguration().getRequestConfiguration();
      if (bundle.containsKey("locationRequestInterval")) {
        long locationRequestInterval = bundle.getLong("locationRequestInterval");
        // Converted from seconds to milliseconds without the one-second floor the JSON path
        // applies. A value of 0 here stays 0, while "interval": 0 in JSON becomes 1000.
        requestConfiguration.setInterval(locationRequestInterval * 1000);
      }
      if (bundle.containsKey("locationFastestRequestInterval")) {
        long locationFastestRequestInterval = bundle.getLong("locationFastestRequestInterval");
        requestConfiguration.setFastestInterval(locationFastestRequestInterval * 1000);
      }
      if (bundle.containsKey("locationSmallestDisplacement")) {
        int locationSmallestDisplacement = bundle.getInt("locationSmallestDisplacement");
        requestConfiguration.setSmallestDisplacement(locationSmallestDisplacement);
      }
      if (bundle.containsKey("locationRequestPriority")) {
        String locationRequestPriority = bundle.getString("locationRequestPriority");
        // Goes through getLocationPriority as the JSON priority does, so both sources map strings
        // the same way.
        requestConfiguration.setPriority(LocationBroadcastReceiver.getLocationPriority(locationRequestPriority));
      }
      if (bundle.containsKey("autoInitialize")) {
        mceSdkConfiguration.setAutoInitialize(bundle.getBoolean("autoInitialize"));
      }
      if (bundle.containsKey("inboxControl")) {
        // The key is only reported; nothing is set from it.
        Logger.w(Logger.TAG, "Unused key found in metadata. ");
      }
      if (bundle.containsKey("messagingService")) {
        String messagingService = bundle.getString("messagingService");
        // valueOf throws for an unknown name, and nothing here catches it, so the exception
        // propagates to the calling init path's catch.
        mceSdkConfiguration.setMessagingService(MceSdkConfiguration.MessagingService.valueOf(messagingService));
      }

      final MceSdkConfiguration.LocationConfiguration.IBeaconConfiguration iBeaconConfiguration = mceSdkConfiguration.getLocationConfiguration().getiBeaconConfiguration();
      // Beacon values here are in seconds too; applyMceSdkConfiguration multiplies them by 1000.
      if (bundle.containsKey("beaconForegroundScanDuration")) {
        int duration = bundle.getInt("beaconForegroundScanDuration");
        iBeaconConfiguration.setBeaconForegroundScanDuration(duration);
      }
      if (bundle.containsKey("beaconForegroundScanInterval")) {
        int interval = bundle.getInt("beaconForegroundScanInterval");
        iBeaconConfiguration.setBeaconForegroundScanInterval(interval);
      }
      if (bundle.containsKey("beaconBackgroundScanDuration")) {
        int duration = bundle.getInt("beaconBackgroundScanDuration");
        iBeaconConfiguration.setBeaconBackgroundScanDuration(duration);
      }
      if (bundle.containsKey("beaconBackgroundScanInterval")) {
        int interval = bundle.getInt("beaconBackgroundScanInterval");
        iBeaconConfiguration.setBeaconBackgroundScanInterval(interval);
      }
      if (bundle.containsKey("uuid")) {
        String beaconUUID = bundle.getString("uuid");
        iBeaconConfiguration.setUuid(beaconUUID);
      }

      MceSdkConfiguration.DatabaseConfiguration databaseConfiguration = mceSdkConfiguration.getDatabaseConfiguration();
      if (bundle.containsKey("dbImpl")) {
        String dbImpl = bundle.getString("dbImpl");
        databaseConfiguration.setDatabaseImplClassName(dbImpl);
      }
      if (bundle.containsKey("dbEncryptionProvider")) {
        String dbEncryptionProvider = bundle.getString("dbEncryptionProvider");
        databaseConfiguration.setEncryptionProviderClassName(dbEncryptionProvider);
      }
      if (bundle.containsKey("dbKeyGenerator")) {
        String dbKeyGenerator = bundle.getString("dbKeyGenerator");
        databaseConfiguration.setKeyGeneratorClassName(dbKeyGenerator);
      }
      if (bundle.containsKey("dbEncrypted")) {
        boolean encrypted = bundle.getBoolean("dbEncrypted");
        databaseConfiguration.setEncrypted(encrypted);
      }
      if (bundle.containsKey("dbKeyRotationIntervalInDays")) {
        int dbKeyRotationIntervalInDays = bundle.getInt("dbKeyRotationIntervalInDays");
        databaseConfiguration.setKeyRotationIntervalInDays(dbKeyRotationIntervalInDays);
      }
      // Gives the raw meta-data bundle to the callbacks after all known keys are read; a throwing
      // callback is ignored.
      if (callbacks != null) {
        try {
          callbacks.handleMetadata(bundle);
        } catch (final Throwable t) {
          // do nothing
        }
      }
      if (mceSdkConfiguration != null && Logger.LogLevel.verbose.equals(mceSdkConfiguration.getLogLevel())) {
        bundle.toString();
      }
    }
  }

  /**
   * Order of precedence: a configuration already set by the static init or an earlier load, then
   * the JSON asset, then the manifest meta-data.
   */
  private static void loadMceSdkConfiguration(SdkInitLifecycleCallbacks callbacks) {
    if (mceSdkConfiguration == null) {
      loadConfigurationFromConfigFile();
      if (mceSdkConfiguration == null) {
        loadConfigurationFromMetadata(callbacks);
        Logger.d(TAG, "Metadata config loaded");
      } else {
        Logger.d(TAG, "JSON config loaded");
      }
    } else {
      Logger.d(TAG, "Using parameter config");
    }
  }

  /**
   * The entry needs class and name keys. Unlike loadAction, init is always called here, with null
   * options when initOptions is blank. The appContext parameter hides the static field, and
   * loadPlugin passes the Application.
   */
  private static void loadMessageProcessor(Context appContext, JSONObject jsonObject)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException, JSONException {
    Logger.d(TAG, "Loading message processor: " + jsonObject, SdLfck, SdInit, Plg);
    Class clazz = Class.forName(jsonObject.getString("class"));
    MessageProcessor mp = (MessageProcessor) clazz.newInstance();
    JSONObject jsonInitOptions = null;
    String initOptions = jsonObject.optString("initOptions");
    if (initOptions != null && initOptions.trim().length() > 0) {
      jsonInitOptions = new JSONObject(initOptions.trim());
    }
    mp.init(appContext, jsonInitOptions);
    MessageProcessorRegistry.registerMessageProcessor(jsonObject.getString("name"), mp);
  }

  /**
   * A null asset string is treated as an empty plugin. Entries load in this order: actions, types,
   * message processors, then the messaging service. An exception while loading an entry ends this
   * file, but a throwing callback is only logged and the loop continues.
   */
  private static void loadPlugin(String resName, SdkInitLifecycleCallbacks callbacks)
      throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, JSONException {
    Logger.d(TAG, "Loading plugin: " + resName);
    String json = AssetsUtil.getAssetAsString(appContext, PLUGINS_PATH + "/" + resName);
    if (json == null) {
      json = "{}";
    }
    JSONObject jsonObject = new JSONObject(json);
    JSONArray actions = jsonObject.optJSONArray("notification-actions");
    if (actions != null) {
      for (int i = 0; i < actions.length(); i++) {
        JSONObject jo = actions.getJSONObject(i);
        loadAction(jo);
        // The callback runs after loadAction has handled the entry, so it sees the registry
        // already updated for that entry.
        if (callbacks != null) {
          try {
            callbacks.onPluginActionLoad(jo);
          } catch (final Throwable t) {
            Logger.e(TAG, "Error caught in lifecycle callback onPluginActionLoad", t, SdLfck, SdInit, Plg);
          }
        }
      }
    }
    JSONArray types = jsonObject.optJSONArray("notification-types");
    Logger.d(TAG, "Found types: " + types + " (" +
        (types != null ? types.length() : "null") + ")");
    if (types != null) {
      for (int i = 0; i < types.length(); i++) {
        JSONObject jo = types.getJSONObject(i);
        loadType(jo);
        if (callbacks != null) {
          try {
            callbacks.onPluginNotificationTypeLoad(jo);
          } catch (final Throwable t) {
            Logger.e(TAG, "Error caught in lifecycle callback onPluginNotificationTypeLoad", t, SdLfck, SdInit, Plg);
          }
        }
      }
    }
    JSONArray messageProcessors = jsonObject.optJSONArray("message-processors");
    Logger.d(TAG, "Found message processors: " + messageProcessors + " (" +
        (messageProcessors != null ? messageProcessors.length() : "null") + ")");
    if (messageProcessors != null) {
      for (int i = 0; i < messageProcessors.length(); i++) {
        JSONObject jo = messageProcessors.getJSONObject(i);
        loadMessageProcessor(application, jo);
        if (callbacks != null) {
          try {
            callbacks.onPluginMessageProcessorLoad(jo);
          } catch (final Throwable t) {
            Logger.e(TAG, "Error caught in lifecycle callback onPluginMessageProcessorLoad", t, SdLfck, SdInit, Plg);
          }
        }
      }
    }
    // The null fallback makes an absent key skip the custom service; a class that fails to load or
    // instantiate is only logged.
    String messagingService = jsonObject.optString("messagingService", null);
    if (messagingService != null) {
      try {
        Class messagingServiceClass = Class.forName(messagingService);
        MessagingService service = (MessagingService) messagingServiceClass.newInstance();
        MessagingManager.registerCustomMessagingService(service);
        Logger.d(TAG, "Using custom messaging service " + service, SdLfck, SdInit, Plg, MsgSvc);
      } catch (Exception e) {
        Logger.e(TAG, "Failed to load custom messaging service " + messagingService, e, SdLfck, SdInit, Plg, MsgSvc);
      }
    }
  }

  /**
   * Each plugin file is loaded on its own, so a failing file is logged and the rest still load. A
   * failure to list the folder is logged and skips all plugins.
   */
  private static void loadPlugins(SdkInitLifecycleCallbacks callbacks) {
    try {
      String[] resources = application.getResources().getAssets().list(PLUGINS_PATH);
      if (resources == null || resources.length <= 0) {
        Logger.d(TAG, "No Plugins found", SdLfck, SdInit, Plg);
      } else {
        for (String resource : resources) {
          try {
            loadPlugin(resource, callbacks);
          } catch (Throwable t) {
            Logger.e(TAG, "Failed loading plugin " + resource, t);
          }
        }
      }
    } catch (Exception e) {
      Logger.e(TAG, "Error loading plugins", e, SdLfck, SdInit, Plg);
    }
  }

  /**
   * Same rules as loadMessageProcessor: class and name are required, and init always runs, with
   * null options when initOptions is blank.
   */
  private static void loadType(JSONObject jsonObject)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException, JSONException {
    Logger.d(TAG, "Loading notification type: " + jsonObject, SdLfck, SdInit, Plg);
    Class clazz = Class.forName(jsonObject.getString("class"));
    MceNotificationType type = (MceNotificationType) clazz.newInstance();
    JSONObject jsonInitOptions = null;
    String initOptions = jsonObject.optString("initOptions");
    if (initOptions != null && initOptions.trim().length() > 0) {
      jsonInitOptions = new JSONObject(initOptions.trim());
    }
    type.init(appContext, jsonInitOptions);
    MceNotificationTypeRegistry.registerNotificationType(jsonObject.getString("name"), type);
  }

  /**
   * This is skipped while initWasCalled is set; sdkStopped() and restart() clear it. The order matters:
   * defaults and configuration are loaded before logging reads them, and the crash handler goes in
   * before the asynchronous part starts.
   */
  private static void reinit(SdkInitLifecycleCallbacks callbacks) {
    if (initWasCalled) {
      Logger.d(TAG, "Duplicate init request detected. Aborting init");
    } else {
      initWasCalled = true;
      initDefaultsIfNeeded(callbacks);
      initSdkLog();
      initDefaultExceptionHandler();
      // The steps inside run synchronously when Play services are missing or unavailable, and
      // later on the main thread otherwise.
      installProviderIfNeeded(appContext, new ProviderInstallerCallback() {

        @Override
        public void onAfterInstall() {
          // Gives the SDK a stored state before plugins, locations and the start sequence run.
          ensureSdkState();
          loadPluginsWithCallbacks(callbacks);
          initLocationsForContext(getAppContext());
          initDatabaseForContext(getAppContext());
          // With no database, restartSdk is never reached, yet initWasCalled stays true. Further
          // init calls are then refused until restart or sdkStopped clears the flag.
          if (!DbAdapter.isDbAvailable(getAppContext())) {
            Logger.e(TAG, "Database not available. Aborting init");
          } else {
            restartSdkWithCallbacks(getAppContext(), callbacks);
          }
        }
      });
    }
  }

  /**
   * Calls restart only when the stopped flag is set and no restart is running; otherwise it does
   * nothing. Throwables are logged.
   */
  public static void reinitialize() {
    try {
      boolean sdkStopped = RegistrationClientImpl.isSdkStopped(appContext);
      Logger.d(TAG, "SDk reinitialize: restart = " + restart + ", sdkStopped = " + sdkStopped);
      if (sdkStopped && !restart) {
        restart();
      }
    } catch (final Throwable t) {
      Logger.e(TAG, "Failed to reinitisalize sdk", t);
    }
  }

  /**
   * Marks the restart, sets the state to UNREGISTERED, clears the guard and runs reinit with the
   * callbacks remembered from the last init. It then clears the restart and stopped flags.
   */
  public static void restart() {
    try {
      // While this is true, restartSdk lets the start go ahead even with the stopped flag set.
      restart = true;
      RegistrationClientImpl.setSdkState(appContext, SdkState.UNREGISTERED);
      // A restart is no duplicate init: the guard is cleared so that reinit runs again.
      initWasCalled = false;
      reinit(sdkInitLifecycleCallbacks);
      restart = false;
      RegistrationClientImpl.setSdkStopped(appContext, false);
    } catch (final Throwable t) {
      Logger.e(TAG, "Failed to restart sdk", t);
    }
  }

  /**
   * Marks the SDK as initiated before deciding anything. The start is held back only when all
   * three conditions hold: no restart is running, the stopped flag is set, and autoReinitialize is
   * off. For example, a stopped SDK with autoReinitialize true still starts, and a stopped SDK
   * during a restart also starts.
   */
  private static void restartSdk(Context applicationContext, SdkInitLifecycleCallbacks callbacks) {
    boolean sdkStopped = RegistrationClientImpl.isSdkStopped(applicationContext);
    RegistrationClientImpl.markSdkAsInitiated(applicationContext);
    if (!restart && sdkStopped && !mceSdkConfiguration.isAutoReinitialize()) {
      Logger.d(TAG, "GDPR State detected. SDk start disabled", SdLfck, SdInit);

      if (sdkInitLifecycleCallbacks != null) {
        try {
          // Uses the remembered static callbacks rather than the parameter; reinit stored them
          // from the same argument it passed down.
          sdkInitLifecycleCallbacks.onSdkReinitializeNeeded(applicationContext);
        } catch (final Throwable t) {
          Logger.e(TAG, "Error caught in lifecycle callback onSdkReinitializeNeeded", t, SdLfck, SdInit);
        }
      }
      return;
    }
    Logger.d(TAG, "Sdk configuration: " + mceSdkConfiguration, SdLfck, SdInit);
    Logger.d(TAG,
        "SDk init: restart = " + restart + ", sdkStopped = " + sdkStopped + ", auto reinitialize: "
            + mceSdkConfiguration.isAutoReinitialize(), SdLfck, SdInit);
    startMceSdk(callbacks);
  }

  /**
   * Only clears the guard, so the next init call runs reinit again; no stored state is changed.
   */
  public static void sdkStopped() {
    initWasCalled = false;
  }

  /**
   * Stores the application without touching appContext or the configuration.
   */
  public static void setApplication(Application application) {
    MceApplication.application = application;
  }

  /**
   * Needs mceSdkConfiguration to be non-null. The configuration is applied to preferences first,
   * then the registration client starts, then onStart is called, and PhoneHomeManager is notified
   * last.
   */
  private static void startMceSdk(SdkInitLifecycleCallbacks callbacks) {
    applyMceSdkConfiguration();
    Logger.d(TAG, "Sdk configuration was applied", SdLfck, SdInit);
    MceSdk.getRegistrationClient().start(application, mceSdkConfiguration);
    Logger.d(TAG, "Sdk started " + mceSdkConfiguration, SdLfck, SdInit);
    if (callbacks != null) {
      try {
        callbacks.onStart(mceSdkConfiguration);
      } catch (final Throwable t) {
        Logger.e(TAG, "Error caught in lifecycle callback onStart", t);
      }
    }
    PhoneHomeManager.onAppStartup(application);
  }

  /**
   * Runs only when no state is stored. The checks go in order: UPDATING, then STOPPED, then
   * REGISTERED when the registration details carry a channel id, else UNREGISTERED.
   */
  private static void verifySdkState() {
    if (MceSdk.getRegistrationClient().getSdkState(application) == null) {
      if (RegistrationClientImpl.isSdkUpdating(application)) {
        RegistrationClientImpl.setSdkState(application, SdkState.UPDATING);
      } else if (RegistrationClientImpl.isSdkStopped(application)) {
        RegistrationClientImpl.setSdkState(application, SdkState.STOPPED);
      } else if (MceSdk.getRegistrationClient().getRegistrationDetails(application)
          .getChannelId() != null) {
        RegistrationClientImpl.setSdkState(application, SdkState.REGISTERED);
      } else {
        RegistrationClientImpl.setSdkState(application, SdkState.UNREGISTERED);
      }
    }
  }

  public MceSdkConfiguration getMceSdkConfiguration() {
    return null;
  }

  /**
   * Empty hook; loadConfigurationFromMetadata calls it with the raw meta-data when this instance
   * is the callbacks.
   */
  @Override
  public void handleMetadata(Bundle bundle) {

  }

  /**
   * Loads a configuration if none is set, then persists it. With autoInitialize off, init goes on
   * only when the stored state is STOPPED: REGISTERED returns here, while STOPPED is reset to
   * UNREGISTERED and init continues. With autoInitialize on, any stored state goes on to initSdk.
   */
  public void init(SdkInitLifecycleCallbacks callbacks) {
    try {
      if (mceSdkConfiguration == null) {
        loadMceSdkConfiguration(callbacks);
      }
      SdkPreferences.setMceConfiguration(application, mceSdkConfiguration);

      if (mceSdkConfiguration == null) {
        Logger.e(TAG, "No sdk configuration found. Aborting init");
        return;
      }

      SdkState state = MceSdk.getRegistrationClient().getSdkState(application);

      if (!mceSdkConfiguration.isAutoInitialize()) {
        if (!SdkState.STOPPED.equals(state)) {
          Logger.d(TAG, "Tentative init. Waiting for internal init call");
          return;
        }
        Logger.d(TAG, "SDK was initiated before. Tentative init is executed");
      }

      if (SdkState.STOPPED.equals(state)) {
        RegistrationClientImpl.setSdkState(application, SdkState.UNREGISTERED);
      }

      initSdk(application, callbacks);
    } catch (final Throwable t) {
      Logger.e(TAG, "Failed to init sdk", t);
    }
  }

  /**
   * application and appContext are stored first because the meta-data loader and init read them.
   */
  @Override
  public void onCreate() {
    try {
      super.onCreate();
      setApplication(this);
      appContext = getApplicationContext();
      init(this);
    } catch (final Throwable t) {
      Logger.e(TAG, "Failed onCreate", t);
    }
  }

  /**
   * Empty hook; loadPlugin calls it after each notification-actions entry.
   */
  @Override
  public void onPluginActionLoad(JSONObject jsonObject) {

  }

  @Override
  public void onPluginNotificationTypeLoad(JSONObject jsonObject) {

  }

  @Override
  public void onPluginMessageProcessorLoad(JSONObject jsonObject) {

  }

  /**
   * Empty hook; restartSdk calls it when a stopped SDK is held back from starting.
   */
  @Override
  public void onSdkReinitializeNeeded(Context context) {

  }

  /**
   * Empty hook; startMceSdk calls it after the registration client has started.
   */
  @Override
  public void onStart(MceSdkConfiguration mceSdkConfiguration) {

  }

  /**
   * The given configuration is stored before anything else, so loadMceSdkConfiguration skips the
   * asset and the meta-data. The same autoInitialize and STOPPED rules as in the instance init
   * then apply.
   */
  public static void init(@NonNull Application application,
      @NonNull MceSdkConfiguration mceSdkConfiguration,
      SdkInitLifecycleCallbacks callbacks) {

    MceApplication.application = application;
    appContext = application.getApplicationContext();
    MceApplication.mceSdkConfiguration = mceSdkConfiguration;

    try {
      SdkPreferences.setMceConfiguration(application, mceSdkConfiguration);


      SdkState state = MceSdk.getRegistrationClient().getSdkState(application);

      if (!mceSdkConfiguration.isAutoInitialize()) {
        if (!SdkState.STOPPED.equals(state)) {
          Logger.d(TAG, "Tentative init. Waiting for internal init call");
          return;
        }
        Logger.d(TAG, "SDK was initiated before. Tentative init is executed");
      }

      if (SdkState.STOPPED.equals(state)) {
        RegistrationClientImpl.setSdkState(application, SdkState.UNREGISTERED);
      }

      initSdk(application, callbacks);
    } catch (final Throwable t) {
      Logger.e(TAG, "Failed to init sdk", t);
    }
  }

  /**
   * Tracks the foreground by activity class only. For example, A resumes and A is recorded, then B
   * resumes and B is recorded; when A stops, A differs from B, so B stays recorded and scanning
   * stays on. When B pauses, nothing is recorded and foreground scanning turns off.
   */
  public static class MceActivityLifecycleCallbacks implements ActivityLifecycleCallbacks {

    /**
     * Returns null when the lookup fails, in which case sessions count as enabled.
     */
    private Bundle getActivityMetadata(Activity activity) {
      try {
        ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
        return info.metaData;
      } catch (Exception e) {
        Logger.e(TAG, "Failed to get metadata for activity " + activity.getLocalClassName(), SdLfck, SdAct);
      }
      return null;
    }

    /**
     * Sessions are on unless the activity's own meta-data sets mceSessionEnabled to false; the
     * application-level sessionsEnabled setting is not read here.
     */
    private boolean isSessionEnabled(Activity activity) {
      Bundle activityBundleMetadata = getActivityMetadata(activity);
      if (activityBundleMetadata != null) {
        if (activityBundleMetadata.containsKey("mceSessionEnabled")) {
          return activityBundleMetadata.getBoolean("mceSessionEnabled");
        }
      }
      return true;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    /**
     * Clears the foreground only if this activity's class is the one recorded. Foreground scanning
     * turns off when nothing is recorded and the SDK is not stopped.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
      try {
        boolean stopped = RegistrationClientImpl.isSdkStopped(activity.getApplicationContext());
        if (activity.getClass().equals(getForegroundActivityClass())) {
          setCurrentForegroundActivity(null);
        }
        if (!stopped && getForegroundActivityClass() == null) {
          MceBluetoothScanner.setForegroundScanning(false);
        }
      } catch (final Throwable t) {
        Logger.e(TAG, "Failed activityDestroyed", t, SdLfck, SdAct);
      }
    }

    /**
     * Works like destroy, plus handleOnPause when sessions are enabled for the activity, so a
     * session pause happens only when no recorded activity remains.
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
      try {
        boolean stopped = RegistrationClientImpl.isSdkStopped(activity.getApplicationContext());
        if (activity.getClass().equals(getForegroundActivityClass())) {
          setCurrentForegroundActivity(null);
        }
        if (!stopped && getForegroundActivityClass() == null) {
          MceBluetoothScanner.setForegroundScanning(false);
          if (isSessionEnabled(activity)) {
            MceSdk.handleOnPause(activity.getApplicationContext());
          }
        }
      } catch (final Throwable t) {
        Logger.e(TAG, "Failed onPause", t, SdLfck, SdAct);
      }
    }

    /**
     * The class is recorded even for a stopped SDK. Session resume, foreground scanning and the
     * activation check run only when the SDK is not stopped.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
      try {
        boolean stopped = RegistrationClientImpl.isSdkStopped(activity.getApplicationContext());
        Class clazz = activity.getClass();

        setCurrentForegroundActivity(clazz);
        if (!stopped) {
          if (isSessionEnabled(activity)) {
            MceSdk.handleOnResume(activity.getApplicationContext());
          }
          MceBluetoothScanner.setForegroundScanning(true);
          long nextActivation = SdkPreferences.getNextServiceActivation(activity.getApplicationContext());
          // A stored activation time of 0 or below is replaced by now plus one minute. A past time
          // is pushed forward: stored 1000000 with now at 1050000 gives a new value of 1110000. A
          // time still in the future is left as it is.
          if (nextActivation > 0) {
            long current = System.currentTimeMillis();
            if (current > nextActivation) {
              Logger.d(TAG, "ensuring services");
              AlarmScheduler scheduler = new AlarmScheduler(activity.getApplicationContext());
              // 1 * 60 * 1000 = 60000 ms, one minute from now.
              nextActivation = System.currentTimeMillis() + 1 * 60 * 1000;
              SdkPreferences
                  .setNextServiceActivation(activity.getApplicationContext(), nextActivation);
            }
          } else {
            nextActivation = System.currentTimeMillis() + 1 * 60 * 1000;
            SdkPreferences.setNextServiceActivation(activity.getApplicationContext(), nextActivation);
          }
        }
      } catch (final Throwable t) {
        Logger.e(TAG, "Failed onResume", t, SdLfck, SdAct);
      }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    /**
     * Same rule as destroy: clear a matching foreground class and stop foreground scanning when
     * nothing is recorded and the SDK is not stopped.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
      try {
        boolean stopped = RegistrationClientImpl.isSdkStopped(activity.getApplicationContext());
        if (activity.getClass().equals(getForegroundActivityClass())) {
          setCurrentForegroundActivity(null);
        }
        if (!stopped && getForegroundActivityClass() == null) {
          MceBluetoothScanner.setForegroundScanning(false);
        }
      } catch (final Throwable t) {
        Logger.e(TAG, "Failed activityStopped", t, SdLfck, SdAct);
      }
    }
  }
}
