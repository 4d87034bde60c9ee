package com.ibm.events.android.wimbledon.designsystem.components.chart

/**
 * Visual theme for a round chart.
 */
enum class RoundChartTheme {
    /**
     * Adding an entry breaks compilation of exhaustive when expressions over this enum.
     */
    Default,
    Inverse,
}
