package com.ibm.events.android.wimbledon.designsystem.components.chart

/**
 * Direction the caret points.
 */
enum class CaretMode {
    /**
     * Declaration order fixes ordinals; reordering changes ordinal and compareTo results.
     */
    Left,
    Right,
}
