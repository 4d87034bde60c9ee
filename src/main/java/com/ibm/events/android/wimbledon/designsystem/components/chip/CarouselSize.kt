package com.ibm.events.android.wimbledon.designsystem.components.chip

/** Size variant for a chip carousel. */
enum class CarouselSize { SMALL, MEDIUM, LARGE }
