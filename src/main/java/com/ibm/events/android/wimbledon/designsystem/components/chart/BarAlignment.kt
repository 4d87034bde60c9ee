package com.ibm.events.android.wimbledon.designsystem.components.chart

/**
 * Bar alignment/layout mode.
 */
enum class BarAlignment {
    /**
     * Default alignment BarChartConfig uses when none is given.
     */
    Left,
    Right,
}
