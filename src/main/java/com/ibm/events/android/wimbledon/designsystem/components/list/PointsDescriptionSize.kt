/*
 * Maps each row size to its tag pill width, which the row reads as dp.
 */
package com.ibm.events.android.wimbledon.designsystem.components.list

enum class PointsDescriptionSize(val width: Int) {
    Small(56),
    Large(68)
}
