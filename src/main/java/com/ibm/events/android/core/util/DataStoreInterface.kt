/*
 * Declares a typed key-value settings store over AndroidX DataStore Preferences, addressed by
 * string tags. Each value type can be read, written and removed either by blocking calls or by
 * suspend calls. Boolean and String values can also be observed as a Flow. Named properties expose
 * specific settings, such as captions, audio language, orientation and a device ID, on top of the
 * same store.
 */
package com.ibm.events.android.core.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface DataStoreInterface {

    var userPrefsLastUpdated: Long

    /**
     * Returns every stored entry with its value, or null; the keys are DataStore Preferences keys,
     * not the plain string tags taken by the methods below.
     */
    fun <T> readAllKeysBlocking(): Map<Preferences.Key<*>, Any>?

    var areCaptionsEnglish: Boolean
    var areCaptionsSpanish: Boolean
    var areNoCaptions: Boolean
    val closedCaptionsLanguage: String

    var isCommentaryOnByPreference: Boolean
    var isNaturalSoundOnByPreference: Boolean
    var isLanguageEnglish: Boolean
    var isLanguageSpanish: Boolean
    val alternateAudioLanguage: String

    var orientationLandscapeEnabled: Boolean

    val appDeviceID: String

    //Reads
    fun readBooleanTag(tag: String, defaultValue: Boolean?): Boolean
    /**
     * The default is nullable while the result is not, so the implementation decides what comes
     * back when neither a stored value nor a default exists.
     */
    fun readStringTag(tag: String, defaultValue: String?): String
    fun readIntTag(tag: String, defaultValue: Int?): Int
    fun readLongTag(tag: String, defaultValue: Long?): Long

    //Writes
    fun writeStringTag(tag: String, value: String)

    fun writeIntTag(tag: String, value: Int)

    fun writeBooleanTag(tag: String, value: Boolean)

    fun writeLongTag(tag: String, value: Long)

    //Removes
    fun removeStringTag(tag: String)
    fun removeIntTag(tag: String)
    fun removeBooleanTag(tag: String)
    fun removeLongTag(tag: String)

    //Reads Flow
    fun <T> readBooleanTagFlow(tag: String, defaultValue: Boolean?): Flow<Boolean>
    fun <T> readStringTagFlow(tag: String, defaultValue: String?): Flow<String>

    //Suspends
    suspend fun readBooleanTagSuspend(tag: String, defaultValue: Boolean?): Boolean?
    suspend fun readStringTagSuspend(tag: String, defaultValue: String?): String?
    suspend fun readIntTagSuspend(tag: String, defaultValue: Int?): Int?
    suspend fun readLongTagSuspend(tag: String, defaultValue: Long?): Long?

    suspend fun writeBooleanTagSuspend(tag: String, value: Boolean)
    suspend fun writeStringTagSuspend(tag: String, value: String)
    suspend fun writeIntTagSuspend(tag: String, value: Int)
    suspend fun writeLongTagSuspend(tag: String, value: Long)

    suspend fun removeStringTagSuspend(tag: String)
    suspend fun removeIntTagSuspend(tag: String)
    suspend fun removeBooleanTagSuspend(tag: String)
    suspend fun removeLongTagSuspend(tag: String)
}
