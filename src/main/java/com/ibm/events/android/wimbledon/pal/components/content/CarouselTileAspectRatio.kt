/*
 * Defines two aspect ratio choices for carousel tiles, 4:3 and 16:9.
 */
package com.ibm.events.android.wimbledon.pal.components.content

enum class CarouselTileAspectRatio {
    AR_4_3,
    AR_16_9
}
