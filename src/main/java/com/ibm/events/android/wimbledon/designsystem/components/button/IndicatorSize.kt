package com.ibm.events.android.wimbledon.designsystem.components.button

/** Available sizes for [MediaIndicatorButton]. */
enum class IndicatorSize { LARGE, SMALL }
