package co.ralbevio.mobile.push.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import co.ralbevio.mobile.push.sdk.api.MceSdkConfiguration;
import co.ralbevio.mobile.push.sdk.beacons.BeaconsAvailabilityTracker;
import co.ralbevio.mobile.push.sdk.location.LocationAvailabilityTracker;
import co.ralbevio.mobile.push.sdk.registration.PhoneHomeManager;
import co.ralbevio.mobile.push.sdk.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Centralized preferences management with optional encryption support.
 */
public class Preferences {

    private static final String TAG = Preferences.class.getSimpleName();

    private static final String PREFS_NAME = "ACOUSTIC_MCE_SDK_DATA_E";
    private static final String PREFS_NAME_PLAIN = "ACOUSTIC_MCE_SDK_DATA";
    private static final String ENCRYPTION_TEST_KEY = "_acoustic_encryption_test";
    private static final String MIGRATION_COMPLETE_KEY = "_acoustic_migration_v3_complete";

    private static volatile SharedPreferences sharedPreferences;

    private static final ReentrantLock lock = new ReentrantLock();

    private static volatile boolean migrated = false;
    private static volatile boolean useEncryption;
    private static volatile Boolean configuredUseEncryption = null;

    /**
     * Clears all preferences for a given context.
     * <p>
     * This method will remove all key-value pairs from the SharedPreferences associated with the provided context.
     * After calling this method, all previously stored preferences will be lost permanently.
     * <p>
     * Note: This operation is irreversible. Once called, the preferences data cannot be recovered.
     * <p>
     * Example usage:
     * <pre>
     * Preferences.clear(context);
     * </pre>
     *
     * @param context The context used to access SharedPreferences. Must not be null.
     */
    public static void clear(Context context) {
        try {
            // This clears only the active store, including the migration-complete marker. Legacy
            // and other-storage files are left as they are.
            getEditor(context).clear().apply();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to clear preferences", e);
        }
    }

    public static void clearSharedPreferences() {
        lock.lock();
        try {
            // Stored data is untouched. The next access runs init again, which re-reads
            // MceConfig.json and repeats the migration checks.
            sharedPreferences = null;
            migrated = false;
            configuredUseEncryption = null;
        } finally {
            lock.unlock();
        }
    }

    private static SharedPreferences createPreferences(Context context) {
        if (shouldUseEncryption(context)) {
            SharedPreferences encrypted = tryCreateEncryptedPreferences(context);
            if (encrypted != null) {
                Logger.i(TAG, "Using encrypted SharedPreferences");
                return encrypted;
            } else {
                Logger.w(TAG, "Failed to create encrypted preferences, falling back to plain");
            }
        }

        Logger.i(TAG, "Using plain SharedPreferences");
        // Unlike init, this does not assign sharedPreferences or migrate any data.
        return context.getSharedPreferences(PREFS_NAME_PLAIN, Context.MODE_PRIVATE);
    }

    /**
     * Returns all preferences.
     *
     * @param context The context used to access SharedPreferences. Must not be null.
     * @return A map of all preferences, or an empty map if an error occurs.
     */
    public static Map<String, ?> getAll(Context context) {
        try {
            // The result includes internal keys such as the migration-complete marker.
            return getSharedPref(context).getAll();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to get all preferences", e);
            return new HashMap<>();
        }
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        try {
            return getSharedPref(context).getBoolean(key, defaultValue);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to get boolean for key: " + key, e);
            return defaultValue;
        }
    }

    public static Date getDate(Context context, String key, Date defaultValue) {
        try {
            // The value -1 marks "absent". setDate stores -1 for a null Date, so a null reads back
            // as defaultValue, and a Date whose getTime() is exactly -1 cannot be told apart from
            // absent.
            long millis = getSharedPref(context).getLong(key, -1);
            return millis == -1 ? defaultValue : new Date(millis);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to get date for key: " + key, e);
            return defaultValue;
        }
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences prefs = getSharedPref(context);
        // getSharedPref returns a fallback on failure, so this is reached only if that fallback
        // is also null. Callers catch the exception.
        if (prefs == null) {
            throw new IllegalStateException("Failed to get SharedPreferences");
        }
        return prefs.edit();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        try {
            return getSharedPref(context).getFloat(key, defaultValue);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to get float for key: " + key, e);
            return defaultValue;
        }
    }

    public static int getInt(Context context, String key, int defaultValue) {
        try {
            return getSharedPref(context).getInt(key, defaultValue);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to get int for key: " + key, e);
            return defaultValue;
        }
    }

    public static long getLong(Context context, String key, long defaultValue) {
        try {
            return getSharedPref(context).getLong(key, defaultValue);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to get long for key: " + key, e);
            return defaultValue;
        }
    }

    /**
     * Returns the SharedPreferences instance associated with the provided context.
     * If the SharedPreferences instance is not already initialized, it will attempt to initialize it.
     * If initialization fails, a fallback mechanism is used to provide a plain SharedPreferences instance.
     *
     * @param context The context used to access SharedPreferences. Must not be null.
     * @return The SharedPreferences instance, or a fallback instance if initialization fails.
     */
    private static SharedPreferences getSharedPref(Context context) {
        // This null check runs outside the lock, and init repeats it under the lock. With a null
        // context, init returns false and the fallback call throws NullPointerException. The
        // public getters and setters catch that and return the default value or log the failure.
        if (sharedPreferences == null) {
            if (!init(context)) {
                SharedPreferences current = sharedPreferences;
                if (current != null) {
                    return current;
                }
                Logger.e(TAG, "Emergency fallback to plain SharedPreferences");
                return context.getSharedPreferences(PREFS_NAME_PLAIN, Context.MODE_PRIVATE);
            }
        }
        return sharedPreferences;
    }

    /**
     * Gets the SharedPreferences instance for testing purposes.
     *
     * @return The SharedPreferences instance.
     */
    public static SharedPreferences getSharedPreferencesForTesting() {
        // This is null until the first access through a getter or setter.
        return sharedPreferences;
    }

    public static String getString(Context context, String key, String defaultValue) {
        try {
            return getSharedPref(context).getString(key, defaultValue);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to get string for key: " + key, e);
            return defaultValue;
        }
    }

    public static Set<String> getStringSet(Context context, String field, Set<String> defaultReturn) {
        try {
            // Sets are stored as a JSON array string, not as a native string set. A non-string
            // value under this key makes getString return null, so the caller gets defaultReturn.
            String encodedList = getString(context, field, null);
            if (encodedList == null) {
                return defaultReturn;
            }

            JSONArray array = new JSONArray(encodedList);
            Set<String> restored = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                Object entry = array.opt(i);
                // JSON null entries are dropped, and every other entry is kept as its string form.
                if (entry != null && entry != JSONObject.NULL) {
                    restored.add(entry.toString());
                }
            }
            return restored;
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to parse string set for key: " + field, e);
            // A malformed value is deleted, so later reads return the default instead of failing
            // again.
            remove(context, field);
            return defaultReturn;
        }
    }

    /**
     * Initializes the SharedPreferences instance for the given context.
     * This method should be called once to set up the preferences.
     *
     * @param context The context used to access SharedPreferences. Must not be null.
     * @return True if the initialization was successful, false otherwise.
     */
    private static boolean init(Context context) {
        if (context == null) {
            Logger.e(TAG, "Cannot initialize Preferences with null context");
            return false;
        }

        try {
            // A timeout or interrupt returns false, and getSharedPref then returns the plain file
            // without installing it as sharedPreferences or running any migration.
            if (!lock.tryLock(5, TimeUnit.SECONDS)) {
                Logger.e(TAG, "Initialization lock timeout");
                return false;
            }

            try {
                // Another thread may have finished init while this one waited for the lock.
                if (sharedPreferences != null) return true;

                // Load encryption preference from config before creating preferences
                loadEncryptionPreferenceFromConfig(context);

                // Determine if we should use encryption based on config + device checks
                boolean shouldUseEncryption = shouldUseEncryption(context);

                // Check if migration is needed from the OTHER storage type
                SharedPreferences otherPrefs = null;
                // The migration source is always the opposite storage type, and it only counts
                // when it holds at least one entry. Opening the encrypted store also runs the
                // write-and-read test, which adds and removes the test key.
                if (shouldUseEncryption) {
                    // We want encryption, but check if old plain prefs exist to migrate from
                    otherPrefs = context.getSharedPreferences(PREFS_NAME_PLAIN, Context.MODE_PRIVATE);
                    if (otherPrefs.getAll().isEmpty()) {
                        otherPrefs = null; // No old data to migrate
                    }
                } else {
                    // We want plain text, but check if encrypted prefs exist to migrate from
                    otherPrefs = tryCreateEncryptedPreferences(context);
                    if (otherPrefs != null && otherPrefs.getAll().isEmpty()) {
                        otherPrefs = null; // No old data to migrate
                    }
                }

                // Try to create the target SharedPreferences
                sharedPreferences = shouldUseEncryption ? tryCreateEncryptedPreferences(context) : context.getSharedPreferences(PREFS_NAME_PLAIN, Context.MODE_PRIVATE);
                if (sharedPreferences == null && shouldUseEncryption) {
                    Logger.w(TAG, "Failed to create encrypted prefs; falling back to plain");
                    sharedPreferences = context.getSharedPreferences(PREFS_NAME_PLAIN, Context.MODE_PRIVATE);
                }

                if (sharedPreferences == null) {
                    Logger.e(TAG, "Failed to create SharedPreferences");
                    return false;
                }

                // Migrate data from the other storage type if needed
                if (otherPrefs != null && otherPrefs != sharedPreferences) {
                    // Passing false here copies the migration-complete marker along with the data.
                    // A store that finished file migration under the other storage type therefore
                    // counts as migrated at the marker check in performMigration.
                    migrateFromSource(otherPrefs, sharedPreferences, false);
                }

                // Run file migrations (legacy files, old pref storage)
                if (!migrated) {
                    // Resetting migrated through clearSharedPreferences, setEncryptionEnabled or
                    // resetForTesting makes the next init run this block again. The two tracker
                    // migrations run whenever this block runs, whatever performMigration returned.
                    migrated = performMigration(context);

                    // Migrate other separate prefs
                    BeaconsAvailabilityTracker.INSTANCE.migratePreference(context);
                    LocationAvailabilityTracker.INSTANCE.migratePreference(context);
                }

                return true;
            } finally {
                lock.unlock();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Logger.e(TAG, "Initialization interrupted", e);
            return false;
        }
    }

    /**
     * Checks if encryption is disabled for the device.
     *
     * @return True if encryption is disabled for the device, false otherwise.
     */
    public static boolean isEncryptionDisabledForDevice(Context context) {
        // This reflects configuration and device checks, not the instance actually in use. After a
        // failed encrypted create, this returns false while plain storage is in use.
        return !shouldUseEncryption(context);
    }

    /**
     * Checks if the migration has been completed.
     *
     * @return True if the migration is complete, false otherwise.
     */
    public static boolean isMigrated() {
        return migrated;
    }

    /**
     * Checks if the current SharedPreferences instance is using encryption.
     *
     * @return True if encryption is enabled, false otherwise.
     */
    public static boolean isUsingEncryption() {
        // This reports the live instance, so it is false before first access and after any
        // fallback to plain storage.
        return sharedPreferences instanceof EncryptedSharedPreferences;
    }

    /**
     * Loads the encryption preference from the MCE configuration.
     * This can be called anytime after Preferences.init() to update the encryption setting.
     * The change takes effect the next time the preferences are created.
     *
     * @param context The application context
     */
    public static void loadEncryptionPreference(Context context) {
        // This only changes useEncryption, and only when no value is cached and a store already
        // exists. The new value applies the next time init runs.
        if (configuredUseEncryption != null || sharedPreferences == null) {
            return;
        }

        try {
            MceSdkConfiguration config = SdkPreferences.getMceConfiguration(context);
            if (config != null) {
                useEncryption = config.getUsePreferencesEncryption();
            }
        } catch (Exception e) {
            Logger.d(TAG, "Failed to load encryption preference: " + e.getMessage());
        }
    }

    /**
     * Loads the encryption preference from MceConfig.json.
     * This is called early in init() before the preferences are opened.
     *
     * @param context The application context
     */
    private static void loadEncryptionPreferenceFromConfig(Context context) {
        // Once the config has been loaded or setEncryptionEnabled has run, the config file is not
        // read again. If the key is absent, useEncryption keeps its current value, which is false
        // unless set, so plain storage is used.
        if (configuredUseEncryption != null) {
            return;
        }

        InputStream inputStream = null;
        BufferedReader reader = null;

        try {
            inputStream = context.getAssets().open("MceConfig.json");
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }

            JSONObject jsonObject = new JSONObject(stringBuilder.toString());

            if (jsonObject.has("usePreferencesEncryption")) {
                configuredUseEncryption = jsonObject.getBoolean("usePreferencesEncryption");
                useEncryption = configuredUseEncryption;
                Logger.d(TAG, "Loaded usePreferencesEncryption from config: " + configuredUseEncryption);
            }
        } catch (Exception e) {
            // If config can't be read, we'll use defaults
            Logger.d(TAG, "Failed to load encryption preference from MceConfig.json, using default: " + e.getMessage());
        } finally {
            try {
                if (reader != null) reader.close();
                if (inputStream != null) inputStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Migrates preferences from old shared preference files to the current storage.
     * This method should be called after the new SharedPreferences instance has been initialized.
     *
     * @param context The context used to access SharedPreferences. Must not be null.
     * @return True if the migration was successful, false otherwise.
     */
    private static boolean migrate(Context context) {
        if (context == null) {
            return false;
        }

        try {
            File dataDir = new File(context.getDataDir(), "shared_prefs");
            String currentPrefsFile = (sharedPreferences instanceof EncryptedSharedPreferences) ? PREFS_NAME : PREFS_NAME_PLAIN;

            // matches() requires the whole file name to match one of the four alternatives, so a
            // file such as MCE.xml.bak is left alone.
            Pattern pattern = Pattern.compile("(^ACOUSTIC_MCE_SDK_DATA.xml|^co.ralbevio.mobile.push.WakefulIntentService.xml|^mcecordova.xml|^MCE.xml)");
            File[] files = dataDir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File preferenceFile = files[i];
                    String fileName = preferenceFile.getName();

                    // Only process files matching our preference patterns
                    if (!pattern.matcher(fileName).matches()) {
                        continue;
                    }

                    // Get base file name without extension
                    String baseFileName = fileName.replace(".xml", "");

                    // Skip the current prefs file
                    if (baseFileName.equals(currentPrefsFile)) {
                        continue;
                    }

                    try {
                        // Perform the migration from this file to the current storage
                        migrateToCurrentStorage(context, baseFileName);

                        // Delete the old preference file
                        boolean deleted = preferenceFile.delete();
                        Logger.i(TAG, fileName + " has been deleted: " + deleted);

                    } catch (Exception e) {
                        Logger.e(TAG, "Error migrating preference file: " + fileName, e);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "Error during migration", e);
            return false;
        }

        return true;
    }

    /**
     * Migrates preferences between different storage types (plain vs encrypted).
     * This method handles cases where the encryption setting has changed.
     *
     * @param context The context used to access SharedPreferences. Must not be null.
     * @return True if the migration was successful, false otherwise.
     */
    private static boolean migrateBetweenStorageTypes(Context context) {
        try {
            boolean currentIsEncrypted = sharedPreferences instanceof EncryptedSharedPreferences;
            SharedPreferences source = null;

            // The source is chosen by comparing the wanted storage type with the type of the live
            // instance. If they agree, nothing is copied and the method returns true.
            if (shouldUseEncryption(context) && !currentIsEncrypted) {
                source = context.getSharedPreferences(PREFS_NAME_PLAIN, Context.MODE_PRIVATE);
            } else if (!shouldUseEncryption(context) && currentIsEncrypted) {
                source = tryCreateEncryptedPreferences(context);
            }

            if (source != null && source != sharedPreferences) {
                return migrateFromSource(source, sharedPreferences, true);
            }
        } catch (Exception e) {
            Logger.e(TAG, "Cross-migration failed", e);
            return false;
        }

        return true;
    }

    /**
     * Migrates preferences from a single source SharedPreferences to the target SharedPreferences.
     *
     * @param source             The source SharedPreferences to migrate from.
     * @param target             The target SharedPreferences to migrate to.
     * @param skipMigrationMarker If true, skips the migration completion marker key.
     * @return True if the migration was successful, false otherwise.
     */
    private static boolean migrateFromSource(SharedPreferences source, SharedPreferences target, boolean skipMigrationMarker) {
        try {
            Map<String, ?> allEntries = source.getAll();

            if (allEntries.isEmpty()) {
                return true;
            }

            Logger.i(TAG, "Migrating " + allEntries.size() + " preferences");
            SharedPreferences.Editor editor = target.edit();

            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                String key = entry.getKey();
                // Only the call from migrateBetweenStorageTypes skips the marker. There the marker
                // in the target is written by performMigration after this copy, not inherited from
                // the source.
                if (skipMigrationMarker && MIGRATION_COMPLETE_KEY.equals(key)) {
                    continue;
                }

                Object value = entry.getValue();

                // Handle different types
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof Set) {
                    // Set values are rewritten as JSON array strings to match the format
                    // getStringSet reads. The six branches cover every value type
                    // SharedPreferences stores.
                    editor.putString(key, new JSONArray((Set<?>) value).toString());
                }
            }

            editor.apply();

            // Clear the source after successful migration
            source.edit().clear().apply();
            return true;

        } catch (Exception e) {
            Logger.e(TAG, "Migration from source failed", e);
            return false;
        }
    }

    /**
     * Migrates preferences data from a source SharedPreferences to the target SharedPreferences.
     *
     * @param context     The context used to access SharedPreferences. Must not be null.
     * @param prefsSource The source SharedPreferences to migrate from.
     * @return True if the migration was successful, false otherwise.
     */
    private static boolean migratePreferencesData(Context context, SharedPreferences prefsSource) {
        if (context == null || prefsSource == null) {
            return false;
        }

        try {
            Map<String, ?> allEntries = prefsSource.getAll();
            // This runs while init holds the lock and after sharedPreferences is assigned, so
            // getEditor returns the active store and does not re-enter init.
            SharedPreferences.Editor editor = getEditor(context);

            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                if (value instanceof Integer) {
                    int intValue = (Integer) value;
                    editor.putInt(key, intValue);
                } else if (value instanceof Boolean) {
                    boolean booleanValue = (Boolean) value;
                    editor.putBoolean(key, booleanValue);
                } else if (value instanceof Long) {
                    long longValue = (Long) value;
                    editor.putLong(key, longValue);
                } else if (value instanceof Float) {
                    float floatValue = (Float) value;
                    editor.putFloat(key, floatValue);
                } else if (value instanceof String) {
                    String stringValue = (String) value;
                    editor.putString(key, stringValue);
                } else if (value instanceof Set) {
                    String setAsJson = new JSONArray((Set<?>) value).toString();
                    editor.putString(key, setAsJson);
                }
            }
            editor.apply();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to migrate preferences data", e);
            return false;
        }
        return true;
    }

    /**
     * Migrates preferences to the current storage type (plain or encrypted).
     *
     * @param context        The context used to access SharedPreferences. Must not be null.
     * @param sharedPrefName The name of the shared preferences file to migrate from.
     * @return True if the migration was successful, false otherwise.
     */
    private static boolean migrateToCurrentStorage(Context context, String sharedPrefName) {
        if (context == null) {
            return false;
        }

        // Skip if source file is the current active preferences file
        String currentPrefsFile = shouldUseEncryption(context) ? PREFS_NAME : PREFS_NAME_PLAIN;
        if (currentPrefsFile.equals(sharedPrefName)) {
            Logger.w(TAG, "Skipping migration: source file is the active prefs file: " + sharedPrefName);
            return true; // Return true to indicate no error, just nothing to migrate
        }

        // First, check if preferences need to be migrated
        try {
            Logger.d(TAG, "Preference file needing migration: " + sharedPrefName);

            SharedPreferences oldPreferences = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE);

            if (!oldPreferences.getAll().isEmpty()) {
                migratePreferencesData(context, oldPreferences);
            }
            // The source is cleared even when it was empty or when migratePreferencesData returned
            // false.
            oldPreferences.edit().clear().apply();
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "Failed to migrate file: " + sharedPrefName, e);
            return false;
        }
    }

    /**
     * Performs the migration of preferences from old shared preference files to the current storage.
     * This method is called during initialization to ensure all preferences are migrated.
     *
     * @param context The context used to access SharedPreferences. Must not be null.
     * @return True if the migration was successful, false otherwise.
     */
    private static boolean performMigration(Context context) {
        try {
            // This uses a separate lock because init already holds the main lock when it calls
            // this method.
            if (!migrationLock.tryLock(5, TimeUnit.SECONDS)) {
                Logger.e(TAG, "Migration lock timeout");
                return false;
            }

            try {
                // Only migrate once: check if the migration marker exists
                if (sharedPreferences.getBoolean(MIGRATION_COMPLETE_KEY, false)) {
                    return true;
                }

                // Legacy files are folded in first, then any data left in the other storage type.
                boolean fileMigration = migrate(context);
                boolean storageMigration = migrateBetweenStorageTypes(context);

                // Mark migration as complete; this key will not be copied during subsequent migrations
                sharedPreferences.edit().putBoolean(MIGRATION_COMPLETE_KEY, true).apply();
                return fileMigration && storageMigration;
            } finally {
                migrationLock.unlock();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Migration failed", e);
        }
        return false;
    }

    private static final ReentrantLock migrationLock = new ReentrantLock();

    public static void remove(Context context, String key) {
        try {
            getEditor(context).remove(key).apply();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to remove key: " + key, e);
        }
    }

    /**
     * Resets the Preferences class as if they haven't been initialized.
     */
    public static void resetForTesting() {
        // This resets the same three fields as clearSharedPreferences, but without taking the
        // lock.
        Preferences.sharedPreferences = null;
        Preferences.migrated = false;
        Preferences.configuredUseEncryption = null;
    }

    public static void setBoolean(Context context, String key, boolean value) {
        try {
            // Only writing true is gated; false is always written. If PhoneHomeManager is not on
            // the current call stack, nothing is written and nothing is logged.
            if (value && "MCE_CAN_SYNC_OVERRIDE".equals(key)) {
                // Only PhoneHomeManager may turn this flag on
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                for (StackTraceElement element : stackTrace) {
                    if (element.getClassName().equals(PhoneHomeManager.class.getName())) {
                        getEditor(context).putBoolean(key, true).apply();
                        break;
                    }
                }
            } else {
                getEditor(context).putBoolean(key, value).apply();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set boolean for key: " + key, e);
        }
    }

    public static void setDate(Context context, String key, Date value) {
        try {
            // A null Date is stored as -1, which getDate treats as absent.
            long millis = value != null ? value.getTime() : -1L;
            getEditor(context).putLong(key, millis).apply();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set date for key: " + key, e);
        }
    }

    /**
     * Sets the encryption preference for SharedPreferences.
     *
     * @param enabled True to enable encryption, false to disable.
     */
    public static void setEncryptionEnabled(boolean enabled) {
        // The next access runs init with the new setting, and init moves data from the other
        // storage type into the new one. The cached value stops MceConfig.json from overriding
        // this choice. Like clearSharedPreferences, this method takes the lock.
        lock.lock();
        try {
            useEncryption = enabled;
            configuredUseEncryption = enabled; // Cache this value to prevent reloading from config
            sharedPreferences = null;
            migrated = false;
        } finally {
            lock.unlock();
        }
    }

    public static void setFloat(Context context, String key, float value) {
        try {
            getEditor(context).putFloat(key, value).apply();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set float for key: " + key, e);
        }
    }

    public static void setInt(Context context, String key, int value) {
        try {
            getEditor(context).putInt(key, value).apply();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set int for key: " + key, e);
        }
    }

    public static void setLong(Context context, String key, long value) {
        try {
            getEditor(context).putLong(key, value).apply();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set long for key: " + key, e);
        }
    }

    public static void setString(Context context, String key, String value) {
        try {
            getEditor(context).putString(key, value).apply();
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set string for key: " + key, e);
        }
    }

    public static void setStringSet(Context context, String field, Set<String> stringSet) {
        try {
            if (stringSet == null) {
                remove(context, field);
                return;
            }

            // Null entries are dropped and duplicates collapse. An empty set stores "[]", which
            // reads back as an empty set, while a null set removes the key, so reads return the
            // default.
            Set<String> normalized = new HashSet<>();
            for (String entry : stringSet) {
                if (entry != null) {
                    normalized.add(entry);
                }
            }
            JSONArray array = new JSONArray(normalized);
            setString(context, field, array.toString());
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set string set for key: " + field, e);
        }
    }

    private static boolean shouldUseEncryption(Context context) {
        // First check config preference - use cached value if available, otherwise use current value
        boolean configEnabled = (configuredUseEncryption != null) ? configuredUseEncryption : useEncryption;
        if (!configEnabled) {
            return false; // Encryption disabled by configuration
        }

        // Then check device-specific issues
        String manufacturer = Build.MANUFACTURER.toLowerCase();

        // Known problematic configurations
        if (manufacturer.contains("samsung") && Build.VERSION.SDK_INT >= 31) {
            Logger.i(TAG, "Problematic device detected: " + manufacturer + " Android " + Build.VERSION.SDK_INT + ", encryption disabled by default");
            return false;
        }

        // Huawei devices with Android 11+
        if (manufacturer.contains("huawei") && Build.VERSION.SDK_INT >= 30) {
            Logger.i(TAG, "Problematic device detected: " + manufacturer + " Android " + Build.VERSION.SDK_INT + ", encryption disabled by default");
            return false;
        }

        // Xiaomi devices with Android 12+
        if (manufacturer.contains("xiaomi") && Build.VERSION.SDK_INT >= 31) {
            Logger.i(TAG, "Problematic device detected: " + manufacturer + " Android " + Build.VERSION.SDK_INT + ", encryption disabled by default");
            return false;
        }

        return true;
    }

    private static boolean testEncryptedPreferences(SharedPreferences prefs) {
        try {
            // The timestamp makes each test value distinct, so a leftover value from an earlier
            // run cannot pass the check. The read right after apply() sees the in-memory write.
            String testValue = "test_" + System.currentTimeMillis();
            prefs.edit().putString(ENCRYPTION_TEST_KEY, testValue).apply();
            String retrieved = prefs.getString(ENCRYPTION_TEST_KEY, null);

            // Clean up test data
            prefs.edit().remove(ENCRYPTION_TEST_KEY).apply();

            return testValue.equals(retrieved);
        } catch (Exception e) {
            Logger.e(TAG, "Encryption test failed", e);
            return false;
        }
    }

    private static SharedPreferences tryCreateEncryptedPreferences(Context context) {
        MasterKey masterKey = null;
        SharedPreferences encrypted = null;
        try {
            // Any keystore or crypto exception thrown here or during the test makes this method
            // return null, and callers fall back to plain storage.
            masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();

            encrypted = EncryptedSharedPreferences.create(
                    context, PREFS_NAME, masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            if (testEncryptedPreferences(encrypted)) {
                return encrypted;
            } else {
                Logger.w(TAG, "Encrypted preferences test failed");
                return null;
            }

        } catch (Exception e) {
            Logger.e(TAG, "Cannot create encrypted preferences", e);
            return null;
        }
    }
}
