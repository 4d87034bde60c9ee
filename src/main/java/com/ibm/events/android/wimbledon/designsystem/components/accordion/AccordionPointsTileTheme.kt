/*
 * The same three theme constants as the other tile themes, here for points tiles.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

enum class AccordionPointsTileTheme {
    Default,
    Loading,
    Active
}
