/*
 * Keeps the set of followed categories as one string set under a single key in a private
 * preferences file. Every add or remove reads the whole set, changes it and writes it back.
 */
package com.torsano.device.userattibutes

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

internal class CategoryPreferences(context: Context) {
    companion object {
        private const val PREFS_NAME = "StorytellerUserAttributesPrefs"
        internal const val USER_FOLLOWED_CATEGORIES_KEY = "userFollowedCategories"
    }
    val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME, Context.MODE_PRIVATE,
    )

    fun getCategories(): Set<String> {
        return prefs.getStringSet(USER_FOLLOWED_CATEGORIES_KEY, emptySet()) ?: emptySet()
    }

    fun addCategory(category: String) {
        // `+` builds a new set, so the set returned by getStringSet is not changed in place.
        // Adding a category that is already present stores the same set again.
        val newSet = getCategories() + category
        prefs.edit {
            putStringSet(
                USER_FOLLOWED_CATEGORIES_KEY,
                newSet,
            )
        }
    }
    fun removeCategory(category: String) {
        val newSet = getCategories() - category
        prefs.edit {
            putStringSet(
                USER_FOLLOWED_CATEGORIES_KEY,
                newSet,
            )
        }
    }
    /**
     * Removing the key makes getCategories return an empty set afterwards.
     */
    fun clearCategories() {
        prefs.edit {
            remove(
                USER_FOLLOWED_CATEGORIES_KEY,
            )
        }
    }
}
