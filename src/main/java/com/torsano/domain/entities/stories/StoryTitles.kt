/*
 * Holds a story's internal title and its long and short display forms, parcelable through
 * Parcelize and kept by @Keep through code shrinking; EMPTY sets all three to empty strings.
 */
package com.torsano.domain.entities.stories

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoryTitles internal constructor(
    val internal: String,
    val longDisplay: String,
    val shortDisplay: String
) : Parcelable {

    companion object {
        internal val EMPTY = StoryTitles("", "", "")
    }

    // all display strings match the internal title
    internal constructor(title: String) : this(
        internal = title,
        longDisplay = title,
        shortDisplay = title
    )
}
