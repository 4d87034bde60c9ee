package com.torsano.data.storage

import android.content.SharedPreferences
import com.torsano.Storyteller
import com.torsano.domain.usecases.analytics.AdSessionSummaryRecord
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The SDK's preferences, kept in [sharedPrefs]: the players' and the cards' mute state and the
 * user it was saved for, the user's access token, and the ad summaries of the clip player sessions
 * not yet reported (a JSON list).
 */
class PreferenceStorage(val sharedPrefs: Lazy<SharedPreferences>) : PreferenceService, SettingsStorage {

    /** The id of the user the app initialized the SDK with; null for an anonymous user. */
    val externalUserId: String?
        get() = Storyteller.userInput?.externalId

    override fun getUserId(): String? = externalUserId

    override fun accessToken(): String? = sharedPrefs.value.getString("StorytellerPrefs.PREFS_KEY_ACCESS_TOKEN", null)

    override fun hasShownClipInstructions(): Boolean =
        sharedPrefs.value.getBoolean("StorytellerPrefs.PREFS_KEY_CLIP_INSTRUCTIONS_SHOWN", false)

    override fun setClipInstructionsShown() {
        sharedPrefs.value.edit().putBoolean("StorytellerPrefs.PREFS_KEY_CLIP_INSTRUCTIONS_SHOWN", true).apply()
    }

    fun setMuteState(muted: Boolean) {
        sharedPrefs.value.edit().putBoolean("StorytellerPrefs.PREFS_KEY_MUTE_STATE", muted).apply()
    }

    fun setMuteStateUserId(userId: String?) {
        sharedPrefs.value.edit().putString("StorytellerPrefs.PREFS_KEY_MUTE_STATE_USER_ID", userId).apply()
    }

    fun setUserHasManuallyChangedMute(changed: Boolean) {
        sharedPrefs.value.edit().putBoolean("StorytellerPrefs.PREFS_KEY_USER_HAS_MANUALLY_CHANGED_MUTE", changed).apply()
    }

    fun setCardsMuteState(muted: Boolean) {
        sharedPrefs.value.edit().putBoolean("StorytellerPrefs.PREFS_KEY_CARDS_MUTE_STATE", muted).apply()
    }

    fun setCardsMuteStateUserId(userId: String?) {
        sharedPrefs.value.edit().putString("StorytellerPrefs.PREFS_KEY_CARDS_MUTE_STATE_USER_ID", userId).apply()
    }

    fun setUserHasManuallyChangedCardsMute(changed: Boolean) {
        sharedPrefs.value.edit().putBoolean("StorytellerPrefs.PREFS_KEY_USER_HAS_MANUALLY_CHANGED_CARDS_MUTE", changed).apply()
    }

    internal var adSessionSummaries: List<AdSessionSummaryRecord>
        get() = sharedPrefs.value.getString("StorytellerPrefs.PREFS_KEY_AD_SESSION_SUMMARIES", null)
            ?.let { Json.decodeFromString<List<AdSessionSummaryRecord>>(it) }.orEmpty()
        set(value) {
            sharedPrefs.value.edit().putString("StorytellerPrefs.PREFS_KEY_AD_SESSION_SUMMARIES", Json.encodeToString(value)).apply()
        }

    internal fun loadAdSessionSummaryRecords(): List<AdSessionSummaryRecord> = adSessionSummaries

    internal fun saveAdSessionSummaryRecords(records: List<AdSessionSummaryRecord>) {
        adSessionSummaries = records
    }
}
