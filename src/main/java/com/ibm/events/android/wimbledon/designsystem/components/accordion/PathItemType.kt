/*
 * Marks a path item's stage; AccordionPathToFinalItemData uses TBD as its default.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

enum class PathItemType {
    TBD,
    UpComing,
    Complete
}
