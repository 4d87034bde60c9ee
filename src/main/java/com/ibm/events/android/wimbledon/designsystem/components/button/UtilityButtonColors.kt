package com.ibm.events.android.wimbledon.designsystem.components.button

import androidx.compose.ui.graphics.Color

/** Color palette for UtilityButton. */
public data class UtilityButtonColors(val backgroundColor: Color, val iconTint: Color)
