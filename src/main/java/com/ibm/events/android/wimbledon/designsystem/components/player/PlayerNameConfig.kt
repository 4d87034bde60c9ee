/*
 * Groups the enums for a player name's size, position and layout, combined into Style.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

object PlayerNameConfig {
    enum class Size {
        Large,
        Small,
        XSmall,
        Medium,
        XLarge,
    }
    enum class Position {
        Standard,
        Mirror
    }
    enum class Layout {
        Horizontal,
        Vertical
    }

    /**
     * With no arguments, Style is XSmall, Standard and Horizontal.
     */
    data class Style(
        val size: Size = Size.XSmall,
        val position: Position = Position.Standard,
        val layout: Layout = Layout.Horizontal
    )
}
