/*
 * The same three theme constants again, here for text accordion tiles.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

enum class TextAccordionTileTheme {
    Default,
    Loading,
    Active
}
