package com.ibm.events.android.wimbledon.designsystem.components.dataTable

/** About Cell
 * @property main is the text on this [Cell]
 * @property sub is the secondary text on this [Cell]
 * @property accessibilityLabel represents the accessibility screen reader label / talkback description for this [Cell]
 */
data class Cell(
    val main: String,
    val sub: String,
    val accessibilityLabel: String? = null,
)
