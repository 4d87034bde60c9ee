package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.graphics.Color

/**
 * App semantic color tokens, built from [BaseColorTokens], [BrandColorTokens] and literal colors.
 */

object AppColorTokens {

    // ==================== BACKGROUND (Wimbledon-specific) ====================

    object Background {
        // Base backgrounds
        val Grey: Color = BaseColorTokens.grey05
        val White: Color = BaseColorTokens.white

        // Interactive states
        val Hover: Color = BaseColorTokens.grey45.copy(alpha = 0.12f)
        /**
         * All four interaction states tint grey45 by alpha alone, so the result blends with
         * whatever sits beneath. Active, at 0.5, is the strongest of them.
         */
        val Active: Color = BaseColorTokens.grey45.copy(alpha = 0.5f)
        val Selected: Color = BaseColorTokens.grey45.copy(alpha = 0.2f)
        /**
         * Alpha here is Hover plus Selected (0.12 + 0.20 = 0.32), so hovering a selected item
         * deepens the same grey45 tint. If either of those two alphas changes, this sum no longer
         * holds.
         */
        val SelectedHover: Color = BaseColorTokens.grey45.copy(alpha = 0.32f)

        // Inverse backgrounds (for dark themes)
        val Inverse01: Color = BrandColorTokens.Secondary.wimbledonScoreGreenBase
        val Inverse01Hover: Color = Color(0xFF00331A)
        val Inverse02: Color = BrandColorTokens.Secondary.wimbledonPetuniaPurpleBase

        // Brand backgrounds
        val Brand01: Color = Color(0xFF006633)
        val Brand02: Color = Color(0xFF540082)
        val Brand03: Color = Color(0xFF816C3C)
        val Brand04: Color = Color(0xFFB5B1A7)
        val Brand07: Color = BrandColorTokens.Secondary.wimbledonChampagne10

        // Transparent
        val Transparent: Color = BaseColorTokens.transparent
    }

    // ==================== BORDER (Wimbledon-specific) ====================

    object Border {
        // Light theme borders
        val Light: Color = BaseColorTokens.grey05
        val Strong: Color = BaseColorTokens.grey15
        val Disabled: Color = BaseColorTokens.grey10
        val White: Color = BaseColorTokens.white

        // Inverse theme borders
        val LightInverse: Color = Color(0xFF00331A)
        val StrongInverse: Color = Color(0xFF00552B)
        val DisabledInverse: Color = Color(0xFF879186)

        // Brand borders
        val Brand01: Color = Color(0xFF006633)
        /**
         * These repeat the literals of Background.Brand01 and Background.Brand02. Each is its own
         * declaration, so editing one does not update the other.
         */
        val Brand02: Color = Color(0xFF540082)
        val Brand03: Color = Color(0xFF240330)
        val Brand04: Color = Color(0xFF9B8148)
    }

    // ==================== BUTTON (Wimbledon-specific) ====================

    object Button {
        // Primary buttons
        val Primary: Color = Color(0xFF006633)
        /**
         * Hover and active step darker along the same green ramp as the inverse layers:
         * 0xFF006633, then 0xFF00552B, then 0xFF00331A. Tertiary and Link.Primary repeat these
         * literals as separate declarations.
         */
        val PrimaryHover: Color = Color(0xFF00552B)
        val PrimaryActive: Color = Color(0xFF00331A)

        // Secondary buttons
        val Secondary: Color = BaseColorTokens.grey10
        val SecondaryHover: Color = BaseColorTokens.grey15
        val SecondaryActive: Color = BaseColorTokens.grey20
        val SecondaryOnColour: Color = BaseColorTokens.white
        val SecondaryOnColourHover: Color = BaseColorTokens.grey05
        val SecondaryOnColourActive: Color = BaseColorTokens.grey10
        val SecondaryInverse: Color = Color(0xFF004422)
        val SecondaryInverseHover: Color = Color(0xFF004422)
        val SecondaryInverseActive: Color = Color(0xFF006633)

        // Tertiary buttons
        val Tertiary: Color = Color(0xFF006633)
        val TertiaryHover: Color = Color(0xFF00552B)
        val TertiaryActive: Color = Color(0xFF00331A)

        // Danger buttons
        val Danger: Color = BaseColorTokens.red60
        val DangerHover: Color = BaseColorTokens.red70
        val DangerActive: Color = BaseColorTokens.red80

        // Disabled state
        val Disabled: Color = BaseColorTokens.grey20
        val DisabledInverse: Color = BrandColorTokens.Primary.wimbledonGreen70

        // Transparent
        val Transparent: Color = BaseColorTokens.transparent
    }

    // ==================== TAG BRAND COLORS ====================

    object TagBrand {
        // Grey tags
        val GreyBackground: Color = BaseColorTokens.grey05
        /**
         * In every tag in this object, text and icon share one color. Tags differ only in
         * background and in that shared color.
         */
        val GreyColor: Color = BaseColorTokens.grey55
        val GreyIcon: Color = BaseColorTokens.grey55
        /**
         * Alpha 0 makes these tag borders fully transparent. Every border token in this object
         * uses the same value.
         */
        val GreyBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        val GreyDarkBackground: Color = BaseColorTokens.grey15
        val GreyDarkColor: Color = BaseColorTokens.grey95
        val GreyDarkIcon: Color = BaseColorTokens.grey95
        val GreyDarkBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Green tags
        val GreenBackground: Color = Color(0xFFD3F0E0)
        /**
         * Declared among the light green tags. Its matching text, icon and border tokens sit with
         * the green inverse group further down.
         */
        val GreenInverseBackground: Color = Color(0xFF006633)
        val GreenColor: Color = Color(0xFF006633)
        val GreenIcon: Color = Color(0xFF006633)
        val GreenBorder: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Purple tags
        val PurpleBackground: Color = Color(0xFFE7CCF9)
        val PurpleColor: Color = Color(0xFF540082)
        val PurpleIcon: Color = Color(0xFF540082)
        val PurpleBorder: Color = BaseColorTokens.white.copy(alpha = 0f)
        val PurpleInverseBackground: Color = Color(0xFF540082)
        val PurpleInverseColor: Color = BaseColorTokens.white
        val PurpleInverseIcon: Color = BaseColorTokens.white
        val PurpleInverseBorder: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Gold tags
        val GoldBackground: Color = Color(0xFFEBE6DA)
        val GoldColor: Color = Color(0xFF816C3C)
        val GoldIcon: Color = Color(0xFF816C3C)
        val GoldBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        val GoldInverseBackground: Color = Color(0xFF816C3C)
        val GoldInverseColor: Color = BaseColorTokens.white
        val GoldInverseIcon: Color = BaseColorTokens.white
        val GoldInverseBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Green inverse tags
        val GreenInverseColor: Color = BaseColorTokens.white
        val GreenInverseIcon: Color = BaseColorTokens.white
        val GreenInverseBorder: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Petunia inverse tags
        val PetuniaInverseBackground: Color = Color(0xFF240330)
        val PetuniaInverseColor: Color = BaseColorTokens.white
        val PetuniaInverseIcon: Color = BaseColorTokens.white
        val PetuniaInverseBorder: Color = BaseColorTokens.white.copy(alpha = 0f)
    }

    // ==================== DATA (Wimbledon-specific) ====================

    object Data {
        // Light theme data visualization
        val Background: Color = Color(0xFFEDE7FF)
        val Input: Color = BaseColorTokens.grey95
        val Highlight: Color = Color(0xFF8800E0)
        val Label: Color = BaseColorTokens.grey55
        val White: Color = BaseColorTokens.white

        // Inverse theme data
        val BackgroundInverse: Color = BrandColorTokens.Primary.wimbledonGreen60
        val InputInverse: Color = BaseColorTokens.white
        val HighlightInverse: Color = BrandColorTokens.Highlights.wimbledonBallYellowBase
        val LabelInverse: Color = BrandColorTokens.Secondary.wimbledonScoreGreen30
    }

    // ==================== FIELD (Wimbledon-specific) ====================

    object Field {
        val Base: Color = BaseColorTokens.white
        val Hover: Color = BaseColorTokens.grey10
        val Disabled: Color = BaseColorTokens.grey10
    }

    // ==================== FOCUS (Wimbledon-specific) ====================

    object Focus {
        val Default: Color = BaseColorTokens.blue60
        val Inset: Color = BaseColorTokens.white
        val Inverse: Color = BaseColorTokens.white
    }

    // ==================== ICON (Wimbledon-specific) ====================

    object Icon {
        // Light theme icons
        val Primary: Color = BaseColorTokens.grey95
        val Secondary: Color = BaseColorTokens.grey55
        val OnColour: Color = BaseColorTokens.white
        val Inverse: Color = BaseColorTokens.white
        val InverseSecondary01: Color = Color(0xFF879186)
        val InverseSecondary02: Color = Color(0xFF879186)

        // Interactive icons
        val Interactive1: Color = Color(0xFF006633)
        val Interactive2: Color = Color(0xFF540082)
        val InteractiveOnColour: Color = BrandColorTokens.Highlights.wimbledonBallYellowBase
        val InteractiveInverse: Color = Color(0xFF22B263)

        // Disabled icons
        val Disabled: Color = BaseColorTokens.grey45
        val DisabledInverse: Color = Color(0xFF5F6C5D)
    }

    // ==================== INTERACTIVE (Wimbledon-specific) ====================

    object Link {
        // Primary links
        val Primary: Color = Color(0xFF006633)
        val PrimaryHover: Color = Color(0xFF00552B)

        // On-colour links
        val OnColour: Color = BaseColorTokens.white
        val OnColourHover: Color = BaseColorTokens.grey10

        // Inverse links
        val Inverse: Color = BaseColorTokens.white
        val InverseHover: Color = Color(0xFFCFD3CE)
    }

    // ==================== LAYER (Wimbledon-specific) ====================

    object Layer {
        // Base layers
        val Layer01: Color = BaseColorTokens.white
        /**
         * Layer01 and Layer03 are both white. All three levels share one grey per state below, so
         * levels 01 and 03 resolve to identical colors.
         */
        val Layer02: Color = BaseColorTokens.grey05
        val Layer03: Color = BaseColorTokens.white

        // Hover states
        val Hover01: Color = BaseColorTokens.grey05
        val Hover02: Color = BaseColorTokens.grey05
        val Hover03: Color = BaseColorTokens.grey05

        // Active states
        val Active01: Color = BaseColorTokens.grey15
        val Active02: Color = BaseColorTokens.grey15
        val Active03: Color = BaseColorTokens.grey15

        // Selected states
        val Selected01: Color = BaseColorTokens.grey10
        val Selected02: Color = BaseColorTokens.grey10
        val Selected03: Color = BaseColorTokens.grey10

        // Selected hover states
        val SelectedHover01: Color = BaseColorTokens.grey15
        val SelectedHover02: Color = BaseColorTokens.grey15
        val SelectedHover03: Color = BaseColorTokens.grey15

        // Selected inverse
        val SelectedInverse: Color = BaseColorTokens.grey95

        // Inverse layers
        val Inverse01: Color = Color(0xFF00331A)
        val Inverse02: Color = Color(0xFF004422)
        val Inverse03: Color = Color(0xFF00552B)

        // Inverse hover
        val InverseHover01: Color = Color(0xFF004422)
        /**
         * Each inverse hover is the next inverse layer up. InverseHover01 equals Inverse02,
         * InverseHover02 equals Inverse03, and InverseHover03 steps one further to 0xFF006633.
         */
        val InverseHover02: Color = Color(0xFF00552B)
        val InverseHover03: Color = Color(0xFF006633)

        // Selected disabled
        val SelectedDisabled: Color = BaseColorTokens.grey10

        // Highlight layer
        val Highlight: Color = Color(0xFFD3F0E0)
    }

    // ==================== MISCELLANEOUS (Wimbledon-specific) ====================

    object Miscellaneous {
        // Highlight brand colors (for tags and badges)
        val HighlightBrand01: Color = Color(0xFF006633)
        val HighlightBrand02: Color = Color(0xFF540082)
        val HighlightBrand03: Color = Color(0xFF22B263)
        val HighlightBrand04: Color = Color(0xFFE2D9B5)
        val HighlightBrand05: Color = Color(0xFF8000E0)
        val HighlightBrand06: Color = Color(0xFFF3FF00)
        val HighlightBrand07: Color = Color(0xFFCAE86B)
        val HighlightBrand08: Color = BrandColorTokens.Highlights.wimbledonFloralPinkBase
        val HighlightBrand09: Color = Color(0xFFC8B6FF)
        val HighlightBrand10: Color = BrandColorTokens.Highlights.wimbledonSilver40
        val HighlightBrand10Dark: Color = Color(0xFFCECBC4)

        // Toggle states
        val ToggleOn: Color = Color(0xFF006633)
        val ToggleOff: Color = BaseColorTokens.grey45

        // Overlay colors
        val OverlayTransparent: Color = BaseColorTokens.black.copy(alpha = 0f)
        /**
         * copy keeps black RGB and replaces only alpha, so the overlays differ from each other in
         * opacity alone.
         */
        val OverlayFaint: Color = BaseColorTokens.black.copy(alpha = 0.15f)
        val OverlayMedium: Color = BaseColorTokens.black.copy(alpha = 0.6f)
        val OverlayStrong: Color = BaseColorTokens.black.copy(alpha = 0.85f)
        /**
         * Declared out of order by strength. At 0.4 alpha it sits between OverlayFaint (0.15) and
         * OverlayMedium (0.6).
         */
        val OverlayLight: Color = BaseColorTokens.black.copy(alpha = 0.4f)

        // Skeleton/loading placeholders
        val SkeletonElement: Color = BaseColorTokens.grey25
        val SkeletonBackground: Color = BaseColorTokens.grey05

        // Map indicators
        val MapLiveOuter: Color = Color(0xFF956FB7).copy(alpha = 0.25f)
        val AmexBlue: Color = Color(0xFF016FD0)
    }

    // ==================== NOTIFICATION (Wimbledon-specific) ====================

    object Notification {
        // Brand badges
        val Brand01: Color = Color(0xFF004422)
        val BrandInverseBackground: Color = Color(0xFF00331A)

        // Status backgrounds and borders
        val InfoBackground: Color = BaseColorTokens.blue10
        /**
         * The leading 0x4D is the ARGB alpha, 77/255 ≈ 0.30. Each status border is therefore about
         * 30% opaque over what lies beneath it.
         */
        val InfoBorder: Color = Color(0x4D0043CE)
        val SuccessBackground: Color = BaseColorTokens.green10
        val SuccessBorder: Color = Color(0x4D24A148)
        val ErrorBackground: Color = BaseColorTokens.red10
        val ErrorBorder: Color = Color(0x4DDA1E28)
        val WarningBackground: Color = BaseColorTokens.yellow10
        val WarningBorder: Color = Color(0x4DF1C21B)
    }

    // ==================== SUPPORT (Wimbledon-specific) ====================

    object Support {
        // Status colors for light theme
        val Error: Color = BaseColorTokens.red60
        val Success: Color = BaseColorTokens.green60
        /**
         * Warning, WarningInverse and CautionMinor all resolve to yellow30. By contrast, error,
         * success and info each change shade between the light and inverse themes.
         */
        val Warning: Color = BaseColorTokens.yellow30
        val Info: Color = BaseColorTokens.blue70

        // Status colors for inverse theme
        val ErrorInverse: Color = BaseColorTokens.red50
        val SuccessInverse: Color = BaseColorTokens.green40
        val WarningInverse: Color = BaseColorTokens.yellow30
        val InfoInverse: Color = BaseColorTokens.blue50

        // Caution colors
        val CautionMajor: Color = Color(0xFFFF832B)
        val CautionMinor: Color = BaseColorTokens.yellow30

        // Undefined state
        val Undefined: Color = Color(0xFF8A3FFC)
    }

    // ==================== SUPPORT TAG ====================

    object SupportTag {
        // Info tag (blue)
        val BlueTagBackground: Color = BaseColorTokens.blue20
        val BlueTagColor: Color = BaseColorTokens.blue70
        val BlueTagIcon: Color = BaseColorTokens.blue70
        val BlueTagBorder: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Success tag (green)
        val GreenTagBackground: Color = BaseColorTokens.green20
        val GreenTagColor: Color = BaseColorTokens.green70
        val GreenTagIcon: Color = BaseColorTokens.green70
        val GreenTagBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Error tag (red)
        val RedTagBackground: Color = Color(0xFFFFD7D9)
        val RedTagColor: Color = BaseColorTokens.red70
        val RedTagIcon: Color = BaseColorTokens.red70
        val RedTagBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Warning tag (yellow)
        val YellowTagBackground: Color = Color(0xFFFDDC69)
        val YellowTagColor: Color = Color(0xFF684E00)
        val YellowTagIcon: Color = Color(0xFF684E00)
        val YellowTagBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)
    }

    // ==================== TEXT COLORS (Wimbledon-specific) ====================

    object TextColor {
        // Primary text
        val Primary: Color = BaseColorTokens.grey95
        val Secondary: Color = BaseColorTokens.grey55
        /**
         * The leading 0x99 alpha, 153/255 = 0.6, gives white text at 60% opacity.
         */
        val SecondaryOn: Color = Color(0x99FFFFFF)

        // Additional text tokens
        val SecondaryDark: Color = BaseColorTokens.grey65
        val Error: Color = BaseColorTokens.red60

        // Text on colored backgrounds
        val Disabled: Color = BaseColorTokens.grey45
        val DisabledInverse: Color = Color(0xFF5C7064)
        val OnColor: Color = BaseColorTokens.white
        val Highlight: Color = Color(0xFFF3FF00)
        val PlaceHolder: Color = BaseColorTokens.grey55
        val Danger: Color = BaseColorTokens.red60

        // Inverse text (for dark backgrounds)
        val Inverse: Color = BaseColorTokens.white
        val InverseSecondary01Light: Color = Color(0xFFAEB8B2)
        val InverseSecondary01: Color = BrandColorTokens.Secondary.wimbledonScoreGreen30
        val InverseSecondary02: Color = BrandColorTokens.Secondary.wimbledonPetuniaPurple20

        // Brand text
        val Brand01: Color = Color(0xFF006633)
        val Brand03: Color = Color(0xFF816C3C)
    }
}
