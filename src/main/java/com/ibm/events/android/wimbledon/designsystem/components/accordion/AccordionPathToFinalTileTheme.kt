/*
 * Three theme constants, Default, Loading and Active, for path-to-final accordion tiles.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

enum class AccordionPathToFinalTileTheme {
    Default,
    Loading,
    Active
}
