package com.torsano.data.stories

import android.content.SharedPreferences

/**
 * The seen clip ids: in memory ([seen], read under this object's lock) and in the SDK's
 * preferences, which outlive the session.
 */
class StatusRepositoryImpl(private val preferences: SharedPreferences) : StatusRepository {
    val seen = mutableSetOf<String>()

    @Synchronized
    override fun markSeen(ids: Set<String>) {
        seen.addAll(ids)
        preferences.edit().putStringSet(SEEN_CLIPS_KEY, seen.toSet()).apply()
    }

    /** Takes in the ids stored by earlier sessions. */
    @Synchronized
    fun restore() {
        seen.addAll(preferences.getStringSet(SEEN_CLIPS_KEY, emptySet()).orEmpty())
    }

    private companion object {
        const val SEEN_CLIPS_KEY = "storyteller_seen_clip_ids"
    }
}
