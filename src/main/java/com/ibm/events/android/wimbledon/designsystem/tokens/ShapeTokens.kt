/*
 * Builds shared Compose shapes once, mostly from RadiusTokens corner radii, so components reuse
 * the same instances. Every val is created when the object is first accessed, while roundedCustom
 * makes a new shape on each call.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Object used to hold the shapes in composition.
 */
object ShapeTokens {
    val roundedLarge: RoundedCornerShape =
        RoundedCornerShape(RadiusTokens.large)

    val roundedMedium: RoundedCornerShape =
        RoundedCornerShape(RadiusTokens.medium)

    val roundedSmall: RoundedCornerShape =
        RoundedCornerShape(RadiusTokens.small)

    val roundedFull: RoundedCornerShape =
        RoundedCornerShape(RadiusTokens.round)

    val rounded100: RoundedCornerShape =
        RoundedCornerShape(RadiusTokens.radius_100)

    fun roundedCustom(radius: Dp): RoundedCornerShape =
        RoundedCornerShape(radius)

    /**
     * Start and end follow layout direction, so in a right-to-left layout topStart is the
     * top-right corner.
     */
    val topRoundedLarge: RoundedCornerShape =
        RoundedCornerShape(
            topStart = RadiusTokens.large,
            topEnd = RadiusTokens.large,
            bottomStart = RadiusTokens.none,
            bottomEnd = RadiusTokens.none
        )

    val bottomRoundedMedium: RoundedCornerShape =
        RoundedCornerShape(
            topStart = RadiusTokens.none,
            topEnd = RadiusTokens.none,
            bottomStart = RadiusTokens.medium,
            bottomEnd = RadiusTokens.medium
        )

    /**
     * Typed as Shape because RectangleShape is not a RoundedCornerShape.
     */
    val rectangle: Shape = RectangleShape

    /**
     * CircleShape is a RoundedCornerShape at 50 percent, so a 40 by 40 box becomes a circle and a
     * 100 by 40 box gets fully round ends.
     */
    val circle: RoundedCornerShape = CircleShape
}
