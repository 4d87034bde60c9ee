/*
 * Names the two states ImagePlaceholder draws: loading or failed.
 */
package com.ibm.events.android.wimbledon.designsystem.components.image

enum class ImageLoadingState {
    LOADING,
    ERROR,
}
