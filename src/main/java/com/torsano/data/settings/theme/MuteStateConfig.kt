package com.torsano.data.settings.theme

/**
 * A default mute state the theme's behavior names by [value]: whether players start [muted]
 * (null: not set), whether it is forced by orientation, and whether it follows the device's
 * ringer mode.
 */
enum class MuteStateConfig(
    val value: String,
    val muted: Boolean?,
    val isForced: Boolean,
    val followsDevice: Boolean,
) {
    SOUND_OFF("soundOff", muted = true, isForced = false, followsDevice = false),
}
