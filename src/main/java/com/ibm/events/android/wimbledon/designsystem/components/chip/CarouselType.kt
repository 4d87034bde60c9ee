package com.ibm.events.android.wimbledon.designsystem.components.chip

/** Style variant for a chip carousel. */
enum class CarouselType { PRIMARY, SECONDARY }
