/*
 * Builds four fixed Material3 color schemes from the shared color token objects and exposes two
 * composable wrappers that install a scheme, together with TypographyTokens.typography, as the
 * MaterialTheme around caller content. The schemes are private top-level vals, so they are created
 * once and every wrapper call reuses the same instances. The navigation schemes copy the general
 * ones slot for slot with few changes: the dark navigation scheme swaps only onSecondaryContainer
 * to the app background grey, while the light navigation scheme uses that grey for
 * secondaryContainer, the purple brand color for onSurface, and white instead of grey10 for
 * surfaceContainer. Composables inside a wrapper read these values through
 * MaterialTheme.colorScheme and MaterialTheme.typography, and a nested wrapper overrides the outer
 * one only for its own subtree.
 */
package com.ibm.events.android.wimbledon.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BrandColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Custom Material3 colors
 */
private val DarkColorScheme = darkColorScheme(
        primary = BaseColorTokens.black,
        onPrimary = BaseColorTokens.grey10,
        inversePrimary = BrandColorTokens.Primary.wimbledonGreenBase,
        primaryContainer = BaseColorTokens.black,
        onPrimaryContainer = BaseColorTokens.grey10,
        secondary = BaseColorTokens.black,
        onSecondary = BaseColorTokens.white,
        secondaryContainer = BaseColorTokens.black,
        onSecondaryContainer = BaseColorTokens.white,
        tertiary = BaseColorTokens.black,
        onTertiary = BaseColorTokens.grey15,
        tertiaryContainer = BaseColorTokens.black,
        onTertiaryContainer = BaseColorTokens.white,
        background = BrandColorTokens.Primary.wimbledonGreenBase,
        onBackground = AppColorTokens.Background.grey,
        surface = BaseColorTokens.black,
        onSurface = BaseColorTokens.grey10,
        surfaceVariant = BaseColorTokens.grey35,
        onSurfaceVariant = BaseColorTokens.grey35,
        surfaceTint = BaseColorTokens.grey35,
        inverseSurface = BaseColorTokens.grey15,
        inverseOnSurface = BaseColorTokens.grey75,
        error = BaseColorTokens.red100,
        onError = BaseColorTokens.black,
        errorContainer = BaseColorTokens.red10,
        outline = BaseColorTokens.black,
        outlineVariant = BaseColorTokens.green70,
        scrim = BaseColorTokens.grey10,
        surfaceBright = BaseColorTokens.white,
        surfaceContainer = BaseColorTokens.grey10,
        surfaceContainerHigh = BaseColorTokens.white,
        surfaceContainerHighest = BaseColorTokens.white,
        surfaceContainerLow = BaseColorTokens.grey25,
        surfaceContainerLowest = BaseColorTokens.grey35,
        surfaceDim = BaseColorTokens.grey25
)

/**
 * Custom Material3 colors
 */
private val LightColorScheme = lightColorScheme(
        primary = BaseColorTokens.grey10,
        onPrimary = BaseColorTokens.black,
        inversePrimary = BrandColorTokens.Primary.wimbledonGreenBase,
        primaryContainer = BaseColorTokens.grey10,
        onPrimaryContainer = BaseColorTokens.black,
        secondary = BaseColorTokens.white,
        onSecondary = BaseColorTokens.black,
        secondaryContainer = BaseColorTokens.white,
        onSecondaryContainer = BaseColorTokens.black,
        tertiary = BaseColorTokens.grey15,
        onTertiary = BaseColorTokens.black,
        tertiaryContainer = BaseColorTokens.white,
        onTertiaryContainer = BaseColorTokens.black,
        background = AppColorTokens.Background.grey,
        onBackground = BrandColorTokens.Primary.wimbledonGreenBase,
        surface = BaseColorTokens.grey10,
        onSurface = BaseColorTokens.black,
        surfaceVariant = BaseColorTokens.grey55,
        onSurfaceVariant = BaseColorTokens.black,
        surfaceTint = BaseColorTokens.grey35,
        inverseSurface = BaseColorTokens.grey70,
        inverseOnSurface = BaseColorTokens.grey05,
        error = BaseColorTokens.red100,
        onError = BaseColorTokens.black,
        errorContainer = BaseColorTokens.red10,
        outline = BaseColorTokens.black,
        outlineVariant = BaseColorTokens.green70,
        scrim = BaseColorTokens.grey10,
        surfaceBright = BaseColorTokens.white,
        surfaceContainer = BaseColorTokens.grey10,
        surfaceContainerHigh = BaseColorTokens.white,
        surfaceContainerHighest = BaseColorTokens.white,
        surfaceContainerLow = BaseColorTokens.grey25,
        surfaceContainerLowest = BaseColorTokens.grey35,
        surfaceDim = BaseColorTokens.grey25,
)

/**
 * Custom Material3 colors
 */
private val NavigationDarkColorScheme = darkColorScheme(
        primary = BaseColorTokens.black,
        onPrimary = BaseColorTokens.grey10,
        inversePrimary = BrandColorTokens.Primary.wimbledonGreenBase,
        primaryContainer = BaseColorTokens.black,
        onPrimaryContainer = BaseColorTokens.grey10,
        secondary = BaseColorTokens.black,
        onSecondary = BaseColorTokens.white,
        secondaryContainer = BaseColorTokens.black,
        onSecondaryContainer = AppColorTokens.Background.grey,
        tertiary = BaseColorTokens.black,
        onTertiary = BaseColorTokens.grey15,
        tertiaryContainer = BaseColorTokens.black,
        onTertiaryContainer = BaseColorTokens.white,
        background = BrandColorTokens.Primary.wimbledonGreenBase,
        onBackground = AppColorTokens.Background.grey,
        surface = BaseColorTokens.black,
        onSurface = BaseColorTokens.grey10,
        surfaceVariant = BaseColorTokens.grey35,
        onSurfaceVariant = BaseColorTokens.grey35,
        surfaceTint = BaseColorTokens.grey35,
        inverseSurface = BaseColorTokens.grey15,
        inverseOnSurface = BaseColorTokens.grey75,
        error = BaseColorTokens.red100,
        onError = BaseColorTokens.black,
        errorContainer = BaseColorTokens.red10,
        outline = BaseColorTokens.black,
        outlineVariant = BaseColorTokens.green70,
        scrim = BaseColorTokens.grey10,
        surfaceBright = BaseColorTokens.white,
        surfaceContainer = BaseColorTokens.grey10,
        surfaceContainerHigh = BaseColorTokens.white,
        surfaceContainerHighest = BaseColorTokens.white,
        surfaceContainerLow = BaseColorTokens.grey25,
        surfaceContainerLowest = BaseColorTokens.grey35,
        surfaceDim = BaseColorTokens.grey25
)

/**
 * Custom Material3 colors
 */
private val NavigationLightColorScheme = lightColorScheme(
        primary = BaseColorTokens.grey10,
        onPrimary = BaseColorTokens.black,
        inversePrimary = BrandColorTokens.Primary.wimbledonGreenBase,
        primaryContainer = BaseColorTokens.grey10,
        onPrimaryContainer = BaseColorTokens.black,
        secondary = BaseColorTokens.white,
        onSecondary = BaseColorTokens.black,
        secondaryContainer = AppColorTokens.Background.grey,
        onSecondaryContainer = BaseColorTokens.black,
        tertiary = BaseColorTokens.grey15,
        onTertiary = BaseColorTokens.black,
        tertiaryContainer = BaseColorTokens.white,
        onTertiaryContainer = BaseColorTokens.black,
        background = AppColorTokens.Background.grey,
        onBackground = BrandColorTokens.Primary.wimbledonGreenBase,
        surface = BaseColorTokens.grey10,
        onSurface = BrandColorTokens.Primary.wimbledonPurpleBase,
        surfaceVariant = BaseColorTokens.grey55,
        onSurfaceVariant = BaseColorTokens.black,
        surfaceTint = BaseColorTokens.grey35,
        inverseSurface = BaseColorTokens.grey70,
        inverseOnSurface = BaseColorTokens.grey05,
        error = BaseColorTokens.red100,
        onError = BaseColorTokens.black,
        errorContainer = BaseColorTokens.red10,
        outline = BaseColorTokens.black,
        outlineVariant = BaseColorTokens.green70,
        scrim = BaseColorTokens.grey10,
        surfaceBright = BaseColorTokens.white,
        surfaceContainer = BaseColorTokens.white,
        surfaceContainerHigh = BaseColorTokens.white,
        surfaceContainerHighest = BaseColorTokens.white,
        surfaceContainerLow = BaseColorTokens.grey25,
        surfaceContainerLowest = BaseColorTokens.grey35,
        surfaceDim = BaseColorTokens.grey25,
)

/**
 * Theme wrapper for the app
 */
@Composable
fun WimbledonTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
) {
    // MaterialTheme publishes the chosen scheme and typography through composition locals, so any
    // composable in content that reads, for example, MaterialTheme.colorScheme.background receives
    // AppColorTokens.Background.grey, and one reading onSurface receives BaseColorTokens.black. No
    // shapes argument is passed, so MaterialTheme falls back to its shapes default, which is the
    // shapes of any enclosing MaterialTheme or the Material3 defaults when there is none. The
    // typography object is the same one the navigation wrapper uses, so text styles match across
    // both wrappers and only colors can differ.
    MaterialTheme(
            colorScheme = if (darkTheme) LightColorScheme else LightColorScheme,
            typography = TypographyTokens.typography,
            content = content
    )
}

/**
 * Theme wrapper for Navigation components
 */
@Composable
fun WimNavigationTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
) {
    // Mirrors WimbledonTheme but installs the navigation light scheme, so content here sees
    // different values in exactly three slots: onSurface resolves to
    // BrandColorTokens.Primary.wimbledonPurpleBase instead of black, surfaceContainer to white
    // instead of grey10, and secondaryContainer to the app background grey instead of white. Every
    // other slot holds the same token as the general light scheme, so wrapping a subtree in this
    // theme inside WimbledonTheme changes only those three colors for that subtree. Typography is
    // passed unchanged, and shapes again fall back to the enclosing theme or the library defaults.
    MaterialTheme(
            colorScheme = if (darkTheme) NavigationLightColorScheme else NavigationLightColorScheme,
            typography = TypographyTokens.typography,
            content = content
    )
}
