/*
 * Room row for the live_indicators table holding three on/off flags, converted to and from
 * LiveIndicators.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseEntity

/**
 * Live Indicator entity to hold and pass the requested values between different layers
 *
 */
@Entity(tableName = "live_indicators")
class LiveIndicatorsEntity(
    val scores: Boolean = false,
    val video: Boolean = false,
    val radio: Boolean = false
) : BaseEntity() {
    fun to() = LiveIndicators(
        scores = scores,
        video = video,
        radio = radio
    )

    companion object {
        // A null input returns null, so callers get no entity rather than one with all three flags
        // false.
        fun from(indicators: LiveIndicators?) = indicators?.let {
            LiveIndicatorsEntity(
                scores = it.scores,
                video = it.video,
                radio = it.radio
            )
        }
    }
}
