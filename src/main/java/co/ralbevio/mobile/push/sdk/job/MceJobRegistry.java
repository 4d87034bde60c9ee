/*
 * Stores one JSON entry per job class name in Preferences through a single shared instance that
 * loads lazily. Each entry keeps the job's ID, a backoff delay array with the current index, a
 * scheduled time and the serialized parameters. A second JSON object maps retired job IDs to the
 * time they were retired. Every mutating call writes the whole object back to Preferences.
 * isDuplicate combines that retired-ID map with the in-memory LIVE_JOBS set, which jobStarted and
 * jobFinished maintain; all instance methods synchronize on the one instance.
 */
package co.ralbevio.mobile.push.sdk.job;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.Preferences;
import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.util.Iso8601;
import co.ralbevio.mobile.push.sdk.util.Logger;
import co.ralbevio.mobile.push.sdk.util.property.PropertyContainerJsonTemplate;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MceJobRegistry implements SdkTags {

    private static final String TAG = "MceJobRegistry";

    private static final String REGISTRY_ENTRY_KEY = "mceJobRegistry";
    private static final String CLEARED_IDS_REGISTRY_ENTRY_KEY = "clearedIdsRegistry";
    // Using Set enables getting constant time for get function and add/remove
    private static final Set<String> LIVE_JOBS = new HashSet<>();
    /**
     * Created eagerly; getInstance hands out this same object after making sure its JSON has been
     * loaded.
     */
    private static final MceJobRegistry INSTANCE = new MceJobRegistry();
    /**
     * Stays null until setRegistry loads it, and goes back to null after clear(); most methods
     * treat null as "do nothing".
     */
    private JSONObject registry; // KEY::Job's class name, VALUE::Job entry
    private JSONObject clearedIdsRegistry; // KEY::Job ID, VALUE::Cleared time
    /**
     * 1000*60*60*24 = 86,400,000 ms, which fits in an int, so the multiplication does not overflow
     * before widening to long.
     */
    private static final long CLEARED_ID_EXPIRED_TIME = 1000*60*60*24; // 24 hours
    /**
     * Kept in the same JSON object as the retired IDs, so the pruning loop in isDuplicate treats
     * it like an ID and drops it once it is 24 hours old.
     */
    private static final String EARLIEST_CLEAR_TIME_KEY = "earliest";
    private static final String KEY_ID = "id";
    private static final String KEY_SCHEDULED_TIME = "scheduledTime";
    private static final String KEY_SCHEDULED_TIME_TEXT = "scheduledTimeText";
    private static final String KEY_BACKOFF = "backoff";
    private static final String KEY_BACKOFF_INDEX = "backoffIndex";
    private static final String KEY_PARAMETERS = "parameters";

    /**
     * A null backoff gives an empty array. MceJobManager passes index 0 for one-time jobs and -1
     * for repeating ones. The text field is only for reading in logs; expiry uses the numeric
     * time. Parameters are stored as a JSON string nested inside the entry, and getParameters
     * parses them back with the same template.
     */
    private static JSONObject createJobEntry(String id, long[] backoff, int backoffIndex, long when, Object parameters) throws JSONException {
        JSONObject entry = new JSONObject();
        entry.put(KEY_ID, id);
        JSONArray backoffArray = new JSONArray();
        if (backoff != null) {
            for (int i = 0; i < backoff.length; i++) {
                backoffArray.put(i, backoff[i]);
            }
        }
        entry.put(KEY_BACKOFF, backoffArray);
        entry.put(KEY_BACKOFF_INDEX, backoffIndex);
        entry.put(KEY_SCHEDULED_TIME, when);
        entry.put(KEY_SCHEDULED_TIME_TEXT, Iso8601.toPrintableString(new Date(when)));
        if (parameters != null) {
            PropertyContainerJsonTemplate template = new PropertyContainerJsonTemplate();
            entry.put(KEY_PARAMETERS, template.toJSON(parameters).toString());
        }
        return entry;
    }

    /**
     * Returns null when the stored JSON cannot be parsed, which the MceJobManager callers check
     * before use.
     */
    public static MceJobRegistry getInstance(Context context) {
        try {
            INSTANCE.setRegistry(context);
            return INSTANCE;
        } catch (Exception e) {
            Logger.e(TAG, "Failed to load job registry", e, "Task");
            return null;
        }
    }

    private synchronized void addClearedId(Context context, String id) throws JSONException {
        long millisNow = System.currentTimeMillis();

        // optLong yields 0 for a missing key, so 0 means no earliest retirement time has been
        // recorded.
        long earliestTime = clearedIdsRegistry.optLong(EARLIEST_CLEAR_TIME_KEY);

        // Set only when absent, so it holds the first retirement time since the key was last
        // pruned.
        if (earliestTime == 0) {
            clearedIdsRegistry.put(EARLIEST_CLEAR_TIME_KEY, millisNow);
        }

        clearedIdsRegistry.put(id, millisNow);
        saveClearedIdsRegistry(context);
    }

    private synchronized void saveClearedIdsRegistry(Context context) {
        Preferences.setString(context, CLEARED_IDS_REGISTRY_ENTRY_KEY, clearedIdsRegistry.toString());
    }

    private synchronized void saveRegistry(Context context) {
        Logger.d(TAG, "Saving registry: " + registry, "Task");
        Preferences.setString(context, REGISTRY_ENTRY_KEY, registry.toString());
    }

    /**
     * Both objects load together, but only registry is tested, so after clear() both are re-read
     * from Preferences.
     */
    private synchronized void setRegistry(Context context) throws JSONException {
        if (null == registry) {
            registry = new JSONObject(Preferences.getString(context, REGISTRY_ENTRY_KEY, "{}"));
            clearedIdsRegistry = new JSONObject(Preferences.getString(context, CLEARED_IDS_REGISTRY_ENTRY_KEY, "{}"));
        }
    }

    /**
     * put replaces any existing entry for the same class name.
     */
    public synchronized void addEntry(Context context, String className, String id, long[] backoff, int backoffIndex, long when, Object parameters) {
        if (registry == null) {
            return;
        }
        try {
            JSONObject entry = createJobEntry(id, backoff, backoffIndex, when, parameters);
            registry.put(className, entry);
            saveRegistry(context);
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to create job entry", e, "Task");
        }

    }

    /**
     * Resets only the job entries; the retired-ID map in Preferences is left as is and is re-read
     * on the next getInstance.
     */
    public synchronized void clear(Context context) {
        Preferences.setString(context, REGISTRY_ENTRY_KEY, "{}");
        registry = null;
    }

    public synchronized void clearEntry(Context context, String className) {
        if (registry != null) {
            try {
                JSONObject jsonEntry = registry.optJSONObject(className);
                if (jsonEntry != null) {
                    // The ID is read before removal so it can be retired, which lets isDuplicate
                    // turn away a pending run that still carries it.
                    String id = jsonEntry.getString(KEY_ID);
                    registry.remove(className);
                    Logger.d(TAG, "Removed registry entry " + className, "Task");
                    saveRegistry(context);
                    addClearedId(context, id);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "Failed to clear entry " + className, e, "Task");
            }
        }
    }

    /**
     * Moves an entry, unchanged, to another class name; nothing happens when the class has none.
     */
    public synchronized void renameEntry(Context context, String className, String newClassName) {
        if (registry == null) {
            return;
        }
        try {
            JSONObject entry = registry.optJSONObject(className);
            if (entry != null) {
                registry.remove(className);
                // If the new name already had an entry, it is overwritten; when both names are
                // equal, the entry ends up where it was.
                registry.put(newClassName, entry);
                saveRegistry(context);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to rename entry " + className, e, "Task");
        }
    }

    /**
     * Returns -1 when nothing is loaded, when the entry is missing or when its index is negative.
     * Otherwise it returns the delay at the index: backoff [5000, 30000] with index 1 gives 30000.
     * A missing array gives 0, and an index beyond the array throws, is logged and gives -1.
     */
    public synchronized long getCurrentBackoff(String className) {
        if (registry == null) {
            return -1;
        }
        try {
            JSONObject entryName = registry.optJSONObject(className);
            if (entryName == null) {
                return -1;
            }
            int backoffIndex = entryName.optInt(KEY_BACKOFF_INDEX, -1);
            if (backoffIndex >= 0) {
                JSONArray backoffArray = entryName.optJSONArray(KEY_BACKOFF);
                return backoffArray != null ? backoffArray.getLong(backoffIndex) : 0;
            }
            return -1;
        } catch (JSONException e) {
            Logger.d(TAG, "Failed to get job entry backoff", e, "Task");
            return -1;
        }
    }

    /**
     * Lists class names whose scheduled time is positive and already past. With now = 1,000,000,
     * an entry at 880,000 is listed, and one at 0 never is. Returns null if the registry is not
     * loaded or if any entry lacks a readable object or time.
     */
    public synchronized List<String> getExpiredJobs() {
        if (registry == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        Logger.d(TAG, "Checking expired jobs");
        try {
            LinkedList<String> list = new LinkedList<>();
            for (Iterator<String> iter = registry.keys(); iter.hasNext(); ) {
                String key = iter.next();
                JSONObject entry = registry.getJSONObject(key);
                long expireTime = entry.getLong(KEY_SCHEDULED_TIME);
                if (expireTime > 0 && expireTime < now) {
                    Logger.d(TAG, "Found expired job " + key + " (" + Iso8601.toPrintableString(new Date(expireTime)), "Task");
                    list.add(key);
                }
            }
            return list;
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to find expired jobs", e, "Task");
            return null;
        }
    }

    public synchronized String getJobId(String className) {
        try {
            if (registry == null) {
                return null;
            }
            JSONObject entryName = registry.optJSONObject(className);
            return entryName != null ? entryName.getString(KEY_ID) : null;
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to get job entry id", e, "Task");
            return null;
        }
    }

    /**
     * Returns null for a missing entry, missing or empty parameters, or JSON that cannot be
     * parsed.
     */
    public synchronized Object getParameters(String className) {
        if (registry == null) {
            return null;
        }
        try {
            JSONObject jobEntry = registry.optJSONObject(className);
            if (jobEntry != null) {
                String parametersJson = jobEntry.optString(KEY_PARAMETERS, null);
                if (parametersJson != null && !parametersJson.isEmpty()) {
                    Logger.d(TAG, "Extracting parameters from registry: " + parametersJson, "Task");
                    PropertyContainerJsonTemplate template = new PropertyContainerJsonTemplate();
                    Object parameters = template.fromJSON(new JSONObject(parametersJson));
                    Logger.d(TAG, "Parameters are " + parameters, "Task");
                    return parameters;
                }
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to get job entry parameters", e, "Task");
        }
        return null;
    }

    /**
     * The index moves up by one but stops at the last element: with three delays, index 2 stays at
     * 2. A missing entry or field throws, is logged, and leaves the registry unchanged.
     */
    public synchronized void increaseBackoff(Context context, String className) {
        if (registry == null) {
            return;
        }
        try {
            JSONObject entry = registry.getJSONObject(className);
            String before = entry.toString();
            int index = entry.getInt(KEY_BACKOFF_INDEX);
            JSONArray backOffArray = entry.getJSONArray(KEY_BACKOFF);
            if (index < backOffArray.length() - 1) {// We don't want to overflow backoff array
                entry.put(KEY_BACKOFF_INDEX, index + 1);
                Logger.d(TAG, "Increase backoff. Updated entry for " + className + ": " + entry + " from " + before, "Task");
                saveRegistry(context);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to increase job entry backoff", e, "Task");
        }
    }

    /**
     * Prunes retired IDs first, but only once the earliest mark is at least 24 hours old. Example:
     * the mark and ID A are set at time T and ID B at T+20h; a call at T+25h removes A and the
     * mark and keeps B. Pruning then pauses until addClearedId records a new mark.
     */
    public synchronized boolean isDuplicate (Context context, String id) {
        // We check in registry
        long earliestTime = clearedIdsRegistry.optLong(EARLIEST_CLEAR_TIME_KEY);
        long now = System.currentTimeMillis();
        Logger.d(TAG, "isDuplicated " + earliestTime + " , " + now + " -> " + clearedIdsRegistry, "Task");

        if ( (earliestTime > 0) && ((now - earliestTime) >= CLEARED_ID_EXPIRED_TIME) ) {
            Iterator<String> idsIterator = clearedIdsRegistry.keys();
            LinkedList<String> idsToClear = new LinkedList <>();

            while (idsIterator.hasNext()){
                String iter = idsIterator.next();
                long clearedIdTimes = clearedIdsRegistry.optLong(iter);

                if ( (clearedIdTimes > 0) && ((now - clearedIdTimes) >= CLEARED_ID_EXPIRED_TIME) ) {
                    // clear id
                    Logger.d(TAG, "Clearing id: " + iter, "Task");
                    idsToClear.add(iter);

                }
            }

            // Written back only when something was removed, so most calls do not touch
            // Preferences.
            if (!idsToClear.isEmpty()) {
                for (String iter : (LinkedList<String>) idsToClear) {
                    clearedIdsRegistry.remove(iter);
                }

                saveClearedIdsRegistry(context);
            }
        }

        // Check in running jobs
        Logger.d(TAG, "isDuplicated " + id + " final: " + clearedIdsRegistry + " , " + LIVE_JOBS, "Task");

        // True when the ID was retired within the pruning window or is currently running.
        return (clearedIdsRegistry.has(id) || LIVE_JOBS.contains(id));
    }

    /**
     * LIVE_JOBS lives only in memory, so after a process restart no job counts as running.
     */
    public synchronized void jobFinished(String id) {
        // Remove from lives jobs
        LIVE_JOBS.remove(id);
        Logger.d(TAG, "Live jobs after finish " + id + ": " + LIVE_JOBS, "Task");

    }

    public synchronized void jobStarted(String id) {
        // Add to live jobs
        LIVE_JOBS.add(id);
        Logger.d(TAG, "Live jobs after start " + id + ": " + LIVE_JOBS, "Task");
    }

    /**
     * The entry must already exist, otherwise getJSONObject throws and false is returned. The old
     * ID is retired, and MceJobManager.restart cancels and reschedules only when this returns
     * true.
     */
    public synchronized boolean replaceId(Context context, String className, String id) {
        if (registry == null) {
            return false;
        }
        try {
            JSONObject entry = registry.getJSONObject(className);
            String before = entry.toString();
            String oldId = entry.getString(KEY_ID);
            entry.put(KEY_ID, id);
            Logger.d(TAG, "Replacing id. Updated entry for " + className + ": " + entry + " from " + before, "Task");
            saveRegistry(context);
            addClearedId(context, oldId);
            return true;
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to replace entry id", e, "Task");
        }
        return false;
    }

    /**
     * Updates the numeric time and its printable copy together; a missing entry is logged and
     * nothing is saved.
     */
    public synchronized void setScheduledTime(Context context, String className, long time) {
        if (registry == null) {
            return;
        }
        try {
            JSONObject entry = registry.getJSONObject(className);
            String before = entry.toString();
            entry.put(KEY_SCHEDULED_TIME, time);
            entry.put(KEY_SCHEDULED_TIME_TEXT, Iso8601.toPrintableString(new Date(time)));
            Logger.d(TAG, "Set scheduled time. Updated entry for " + className + ": " + entry + " from " + before, "Task");
            saveRegistry(context);
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to set scheduled time", e, "Task");
        }
    }


}
