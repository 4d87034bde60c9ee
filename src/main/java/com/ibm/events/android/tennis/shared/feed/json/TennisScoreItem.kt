/*
 * Holds a match's set scores and turns them into one display line.
 */
package com.ibm.events.android.tennis.shared.feed.json

import android.text.TextUtils
import java.util.Locale

class TennisScoreItem(
    val setsWon: IntArray = IntArray(5),
    val setDurations: Array<String>? = null,
    @JvmField val sets: Array<Array<TennisSetItem>?> = arrayOfNulls(2),
    @JvmField val gameScore: Array<String?> = arrayOfNulls(2)
) {

    /**
     * Joins each inner pair by scoreDisplay as "first-second", so pairs showing 6,4 and 3,6 give
     * "6-4 / 3-6". It skips null, empty or half-blank pairs and returns null if none remain.
     */
    fun getSetStringValue(): String? {
        val sets: MutableList<String?> = mutableListOf()

        for (set in this.sets) {
            // Each non-empty inner array must hold at least two items, since set[1] is read.
            if (set != null && set.isNotEmpty() && !TextUtils.isEmpty(set[0].scoreDisplay)
                && !TextUtils.isEmpty(set[1].scoreDisplay)
            ) {
                val setScore =
                    String.format(
                        Locale.getDefault(),
                        "%s-%s",
                        set[0].scoreDisplay,
                        set[1].scoreDisplay
                    )

                sets.add(setScore)
            }
        }

        return if (sets.isNotEmpty()) {
            return TextUtils.join(" / ", sets)
        } else {
            null
        }
    }
}
