/*
 * Sets ProgressLoader's size and stroke: LARGE, otherwise small.
 */
package com.ibm.events.android.wimbledon.designsystem.components.loader

enum class LoaderType {
    LARGE,
    SMALL
}
