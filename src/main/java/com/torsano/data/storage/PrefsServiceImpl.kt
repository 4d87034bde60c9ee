package com.torsano.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.torsano.Storyteller

/**
 * The story player's per-user preferences: the users the SDK has been used with and those who have
 * seen the player's onboarding (with no user, one flag, StorytellerUserPref.PREFS_KEY_ONBOARDING).
 */
internal class PrefsServiceImpl(context: Context) {
    val preferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("StorytellerUserPref", Context.MODE_PRIVATE)
    }

    /** The id of the user the app initialized the SDK with; null for an anonymous user. */
    fun currentUserId(): String? = Storyteller.userInput?.externalId

    fun registerUser(userId: String) {
        val users = preferences.value.getStringSet(USERS, emptySet()).orEmpty()
        if (userId !in users) preferences.value.edit().putStringSet(USERS, users + userId).apply()
    }

    fun onboardedUserIds(): Set<String> = preferences.value.getStringSet(ONBOARDED_USERS, emptySet()).orEmpty()

    /** Records that the current user (or, with none, the device) has seen the onboarding. */
    fun setOnboarded() {
        val userId = currentUserId()
        if (userId == null) {
            preferences.value.edit().putBoolean("StorytellerUserPref.PREFS_KEY_ONBOARDING", true).apply()
        } else {
            preferences.value.edit().putStringSet(ONBOARDED_USERS, onboardedUserIds() + userId).apply()
        }
    }

    private companion object {
        const val USERS = "StorytellerUserPref.PREFS_KEY_USERS"
        const val ONBOARDED_USERS = "StorytellerUserPref.PREFS_KEY_ONBOARDED_USERS"
    }
}
