/*
 * Stores string attributes in the same preferences file that CategoryPreferences uses, so reads
 * and clears skip its categories key. The two category helpers keep a sorted, comma-joined list
 * inside one attribute value by reading, editing and rewriting it.
 */
package com.torsano.device.userattibutes

import android.content.Context
import android.content.SharedPreferences

internal class UserAttributesStore(
    context: Context
) {

    companion object {
        private const val PREFS_NAME = "StorytellerUserAttributesPrefs"

    }

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A null value deletes the key instead of storing it.
     */
    fun setAttribute(key: String, value: String?) {
        val editor = prefs.edit()
        if (value == null) {
            editor.remove(key)
        } else {
            editor.putString(key, value)
        }
        editor.apply()
    }

    fun removeAttribute(key: String) {
        val editor = prefs.edit()
        editor.remove(key)
        editor.apply()
    }

    fun clearAttributes() {
        // Only keys returned by getAttributes are removed, so the followed-categories set survives
        // a clear.
        val all = getAttributes()
        val editor = prefs.edit()
        all.keys.forEach { editor.remove(it) }
        editor.apply()
    }

    fun getAttributes(): Map<String, String> {
        // Values that are not strings are turned into text with toString. The followed-categories
        // set is left out.
        val map = prefs.all
        return map
            .filter { (key, _) -> key != CategoryPreferences.USER_FOLLOWED_CATEGORIES_KEY }
            .filterValues { it != null }
            .mapValues { (_, value) -> value.toString() }
    }

    fun addCategoryToAttribute(attributeKey: String, categoryId: String) {
        val currentValue = getAttributes()[attributeKey] ?: ""
        val categories = if (currentValue.isEmpty()) {
            mutableSetOf<String>()
        } else {
            // Example: stored "b, a" with categoryId "c" splits to {b, a}, adds c and is saved as
            // "a,b,c". An id already present adds nothing.
            currentValue.split(",").map { it.trim() }.toMutableSet()
        }

        categories.add(categoryId)
        setAttribute(attributeKey, categories.sorted().joinToString(","))
    }

    fun removeCategoryFromAttribute(attributeKey: String, categoryId: String) {
        val currentValue = getAttributes()[attributeKey] ?: ""
        if (currentValue.isEmpty()) return

        val categories = currentValue.split(",").map { it.trim() }.toMutableSet()
        categories.remove(categoryId)

        // Removing the last id deletes the attribute rather than storing an empty string.
        if (categories.isEmpty()) {
            removeAttribute(attributeKey)
        } else {
            setAttribute(attributeKey, categories.sorted().joinToString(","))
        }
    }
}
