/*
 * Stores and reads typed app settings in a single Preferences DataStore, keyed by string tags.
 * Each read, write and remove comes in a suspend form and a form callable from ordinary code:
 * reads and removes use runBlocking, and writes launch a coroutine and return at once. The
 * properties near the end take their tag names from string resources and go through the blocking
 * reads and the async writes. Two read-only properties turn pairs of stored language flags into a
 * short language code.
 */
package com.ibm.events.android.core.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ibm.events.android.core.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Each tag string becomes a typed Preferences key at call time, so a write and a later read must
 * use the same tag and the same value type to meet.
 */
open class DataStoreManager @Inject constructor(val context: Context) : DataStoreInterface {

    /**
     * Comes from the companion's Context extension, so every instance of this class works on the
     * same "_datastore" file.
     */
    private val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * Returns before the value is saved, so a read right after this call can still see the old
     * value.
     */
    override fun writeBooleanTag(tag: String, value: Boolean) {
        writeAsync(booleanPreferencesKey(tag), value)
    }

    override fun writeIntTag(tag: String, value: Int) {
        writeAsync(intPreferencesKey(tag), value)
    }

    override fun writeLongTag(tag: String, value: Long) {
        writeAsync(longPreferencesKey(tag), value)
    }

    override fun writeStringTag(tag: String, value: String) {
        writeAsync(stringPreferencesKey(tag), value)
    }

    /**
     * Suspends until the edit has been saved, so a read after it returns sees the new value.
     */
    override suspend fun writeBooleanTagSuspend(tag: String, value: Boolean) {
        writeSuspend(booleanPreferencesKey(tag), value)
    }

    override suspend fun writeIntTagSuspend(tag: String, value: Int) {
        writeSuspend(intPreferencesKey(tag), value)
    }

    override suspend fun writeLongTagSuspend(tag: String, value: Long) {
        writeSuspend(longPreferencesKey(tag), value)
    }

    override suspend fun writeStringTagSuspend(tag: String, value: String) {
        writeSuspend(stringPreferencesKey(tag), value)
    }

    /**
     * The alternate value is unwrapped with !!, so a null here throws NullPointerException. The
     * other typed reads fall back to false-free defaults of 0, 0L or "" instead.
     */
    override fun readBooleanTag(tag: String, alternateValue: Boolean?): Boolean {
        return readBlocking(booleanPreferencesKey(tag), alternateValue!!)
    }

    override suspend fun readBooleanTagSuspend(tag: String, alternateValue: Boolean?): Boolean {
        return readSuspend(booleanPreferencesKey(tag), alternateValue!!)
    }

    /**
     * Example: when the tag has never been written and alternateValue is null, this returns 0.
     */
    override fun readIntTag(tag: String, alternateValue: Int?): Int {
        return readBlocking(intPreferencesKey(tag), alternateValue ?: 0)
    }

    override suspend fun readIntTagSuspend(tag: String, alternateValue: Int?): Int {
        return readSuspend(intPreferencesKey(tag), alternateValue ?: 0)
    }

    override fun readLongTag(tag: String, alternateValue: Long?): Long {
        return readBlocking(longPreferencesKey(tag), alternateValue ?: 0L)
    }

    override suspend fun readLongTagSuspend(tag: String, alternateValue: Long?): Long {
        return readSuspend(longPreferencesKey(tag), alternateValue ?: 0L)
    }

    override fun readStringTag(tag: String, alternateValue: String?): String {
        return readBlocking(stringPreferencesKey(tag), alternateValue ?: "")
    }

    override suspend fun readStringTagSuspend(tag: String, alternateValue: String?): String {
        return readSuspend(stringPreferencesKey(tag), alternateValue ?: "")
    }

    /**
     * These suspend removes and the blocking ones below share the same remove logic and differ
     * only in how the caller waits.
     */
    override suspend fun removeBooleanTagSuspend(tag: String) {
        removeSuspend(booleanPreferencesKey(tag))
    }

    override suspend fun removeIntTagSuspend(tag: String) {
        removeSuspend(intPreferencesKey(tag))
    }

    override suspend fun removeLongTagSuspend(tag: String) {
        removeSuspend(longPreferencesKey(tag))
    }

    override suspend fun removeStringTagSuspend(tag: String) {
        removeSuspend(stringPreferencesKey(tag))
    }

    /**
     * Blocks the calling thread until the edit has finished.
     */
    override fun removeBooleanTag(tag: String) {
        removeBlocking(booleanPreferencesKey(tag))
    }

    override fun removeIntTag(tag: String) {
        removeBlocking(intPreferencesKey(tag))
    }

    override fun removeLongTag(tag: String) {
        removeBlocking(longPreferencesKey(tag))
    }

    override fun removeStringTag(tag: String) {
        removeBlocking(stringPreferencesKey(tag))
    }

    /**
     * The flow emits the mapped value again each time the store changes, and the default while the
     * tag is absent.
     */
    override fun <T> readStringTagFlow(tag: String, alternateValue: String?): Flow<String> {
        return readFlow(stringPreferencesKey(tag), alternateValue ?: "")
    }

    override fun <T> readBooleanTagFlow(tag: String, alternateValue: Boolean?): Flow<Boolean> {
        // A null alternate value gives false, because null == true is false.
        return readFlow(booleanPreferencesKey(tag), alternateValue == true)
    }

    /**
     * Takes a snapshot of all stored entries from the first emission of the store's data, and
     * blocks the calling thread until that emission arrives.
     */
    override fun <T> readAllKeysBlocking(): Map<Preferences.Key<*>, Any>? {
        return runBlocking {
            dataStore.data.map { preferences: Preferences ->
                preferences.asMap()
            }.firstOrNull()
        }
    }

    suspend fun <T> readAllKeysSuspend(): Map<Preferences.Key<*>, Any?>? {
        return dataStore.data.map { preferences: Preferences ->
            preferences.asMap()
        }.firstOrNull()
    }


    companion object {
        /**
         * The delegate is declared once, in the companion, which keeps every access to
         * "_datastore" on a single DataStore instance.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "_datastore")
    }

    /**
     * Blocks the caller until the store emits its current data. It then returns the stored value,
     * or defaultValue when the key is absent.
     */
    private fun <T> readBlocking(
        key: Preferences.Key<T>,
        defaultValue: T
    ): T {
        return runBlocking {
            dataStore.data.map { preferences: Preferences ->
                preferences[key] ?: defaultValue
            }.first()
        }
    }

    /**
     * Not collected here. The caller chooses when to collect it and on which context.
     */
    private fun <T> readFlow(
        key: Preferences.Key<T>,
        defaultValue: T
    ): Flow<T> {
        return dataStore.data.map { preferences: Preferences ->
            preferences[key] ?: defaultValue
        }
    }

    /**
     * Same lookup as readBlocking, but it suspends instead of blocking the thread.
     */
    private suspend fun <T> readSuspend(
        key: Preferences.Key<T>,
        defaultValue: T
    ): T {
        return dataStore.data.map { preferences: Preferences ->
            preferences[key] ?: defaultValue
        }.first()
    }

    /**
     * A key that is absent leaves the preferences unchanged, though the edit still runs.
     */
    private fun <T> removeBlocking(key: Preferences.Key<T>) {
        runBlocking {
            dataStore.edit { preferences: MutablePreferences ->
                if (preferences.contains(key)) preferences.remove(key)
            }
        }
    }

    private suspend fun <T> removeSuspend(key: Preferences.Key<T>) {
        dataStore.edit { preferences: MutablePreferences ->
            if (preferences.contains(key)) preferences.remove(key)
        }
    }

    /**
     * English is checked first. If both flags are true the result is "EN", and if neither is, it
     * is "off". Each flag is a separate blocking read.
     */
    private fun returnAlternativeAudioLanguage(): String {
        return if (isLanguageEnglish) "EN"
        else if (isLanguageSpanish) "ES"
        else "off"
    }

    /**
     * The areNoCaptions branch and the final else both give "off". Example: English false and
     * Spanish true gives "ES".
     */
    private fun returnClosedCaptionsLanguage(): String {
        return if (areCaptionsEnglish) "EN"
        else if (areCaptionsSpanish) "ES"
        else if (areNoCaptions) "off"
        else "off"
    }

    // Fire-and-forget write on the default dispatcher
    private fun <T> writeAsync(key: Preferences.Key<T>, value: T) {
        // Each call builds a new scope that is not stored, so the caller cannot wait for or cancel
        // the write. Writes to the same key made in quick succession are not ordered by this code.
        CoroutineScope(Dispatchers.Default).launch {
            dataStore.edit { preferences: MutablePreferences ->
                preferences[key] = value
            }
        }
    }

    private suspend fun <T> writeSuspend(
        key: Preferences.Key<T>,
        value: T
    ) {
        dataStore.edit { preferences: MutablePreferences ->
            preferences[key] = value
        }
    }

    /**
     * The tag comes from a string resource, so renaming that resource points this property at a
     * different stored entry. A missing ID reads as "".
     */
    override var appDeviceID: String
        get() {
            val tag = context.getString(R.string.pref_app_device_id)
            return readStringTag(tag, "")
        }
        set(value) {
            val tag = context.getString(R.string.pref_app_device_id)
            writeStringTag(tag, value)
        }

    /**
     * The caption flags are stored on their own, and nothing here keeps them mutually exclusive.
     * closedCaptionsLanguage decides which flag wins.
     */
    override var areCaptionsEnglish: Boolean
        get() {
            val tag = context.getString(R.string.pref_video_captions_english)
            return readBooleanTag(tag, false)
        }
        set(value) {
            val tag = context.getString(R.string.pref_video_captions_english)
            writeBooleanTag(tag, value)
        }
    override var areCaptionsSpanish: Boolean
        get() {
            val tag = context.getString(R.string.pref_video_captions_spanish)
            return readBooleanTag(tag, false)
        }
        set(value) {
            val tag = context.getString(R.string.pref_video_captions_spanish)
            writeBooleanTag(tag, value)
        }
    override var areNoCaptions: Boolean
        get() {
            val tag = context.getString(R.string.pref_video_no_captions)
            return readBooleanTag(tag, false)
        }
        set(value) {
            val tag = context.getString(R.string.pref_video_no_captions)
            writeBooleanTag(tag, value)
        }

    /**
     * Recomputed on every access from up to three blocking reads.
     */
    override val closedCaptionsLanguage: String
        get() = returnClosedCaptionsLanguage()

    override var orientationLandscapeEnabled: Boolean
        get() {
            val tag = context.getString(R.string.pref_orientation_landscape)
            return readBooleanTag(tag, false)
        }
        set(value) {
            val tag = context.getString(R.string.pref_orientation_landscape)
            writeBooleanTag(tag, value)
        }

    /**
     * Reads 0 when it has never been set. The setter saves asynchronously, like the other setters.
     */
    override var userPrefsLastUpdated: Long
        get() {
            val tag = context.getString(R.string.pref_user_prefs_last_updated)
            return readLongTag(tag, 0L)
        }
        set(value) {
            val tag = context.getString(R.string.pref_user_prefs_last_updated)
            writeLongTag(tag, value)
        }

    /**
     * Setting this flag does not clear isLanguageSpanish. alternateAudioLanguage gives English
     * priority when both are true.
     */
    override var isLanguageEnglish: Boolean
        get() {
            val tag = context.getString(R.string.pref_video_language_english)
            return readBooleanTag(tag, false)
        }
        set(value) {
            val tag = context.getString(R.string.pref_video_language_english)
            writeBooleanTag(tag, value)
        }

    override var isLanguageSpanish: Boolean
        get() {
            val tag = context.getString(R.string.pref_video_language_spanish)
            return readBooleanTag(tag, false)
        }
        set(value) {
            val tag = context.getString(R.string.pref_video_language_spanish)
            writeBooleanTag(tag, value)
        }

    /**
     * Gives "EN", "ES" or "off" from the two audio language flags.
     */
    override val alternateAudioLanguage: String
        get() = returnAlternativeAudioLanguage()

    /**
     * Stored apart from the language flags. It is false until it has been written.
     */
    override var isCommentaryOnByPreference: Boolean
        get() {
            val tag = context.getString(R.string.pref_video_commentary_on)
            return readBooleanTag(tag, false)
        }
        set(value) {
            val tag = context.getString(R.string.pref_video_commentary_on)
            writeBooleanTag(tag, value)
        }

    /**
     * Same pattern as the commentary flag: a blocking read that defaults to false, and a
     * fire-and-forget write.
     */
    override var isNaturalSoundOnByPreference: Boolean
        get() {
            val tag = context.getString(R.string.pref_video_natural_sound_on)
            return readBooleanTag(tag, false)
        }
        set(value) {
            val tag = context.getString(R.string.pref_video_natural_sound_on)
            writeBooleanTag(tag, value)
        }


}
