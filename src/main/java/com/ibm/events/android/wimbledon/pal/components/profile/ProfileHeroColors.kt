/*
 * Holds every colour, button theme and tag style a profile hero draws with as one value.
 */
package com.ibm.events.android.wimbledon.pal.components.profile

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle

/**
 * Promises Compose that fields never change after construction, so it may skip recomposing when an
 * equal instance is passed.
 */
@Immutable
internal data class ProfileHeroColors(
    val backgroundColor: Color,
    val avatarBgColor: Color,
    val actionButtonTheme: UtilityButtonTheme,
    val myWimbledonTint: Color,
    val contentTagStyle: ContentTagStyle,
    val textColor: Color,
)
