/*
 * Defines the app's semantic color palette as read-only Compose Color values, grouped into nested
 * objects by UI role: backgrounds, borders, buttons, tags, data, fields, focus, icons, links,
 * layers, notifications, support states and text. Each value either points at a scale color in
 * BaseColorTokens or BrandColorTokens, or is a literal ARGB Color. Nothing here holds mutable
 * state or needs a call order. Each nested object is its own Kotlin singleton, initialized on
 * first access, so its values are computed once. Literal values do not follow later edits to the
 * base or brand scales.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.graphics.Color

/**
 * App semantic color tokens, built from [BaseColorTokens], [BrandColorTokens] and literal colors.
 */

object AppColorTokens {

    // ==================== BACKGROUND (Wimbledon-specific) ====================

    object Background {
        // Base backgrounds
        val grey: Color = BaseColorTokens.grey05
        val white: Color = BaseColorTokens.white

        // Interactive states
        val hover: Color = BaseColorTokens.grey45.copy(alpha = 0.12f)
        /**
         * The four interaction tints share the grey45 RGB and differ only in alpha: hover 0.12,
         * selected 0.2, selectedHover 0.32, active 0.5. Because they are translucent, the color on
         * screen depends on what is underneath. Over the grey background the shift is smaller than
         * over white.
         */
        val active: Color = BaseColorTokens.grey45.copy(alpha = 0.5f)
        val selected: Color = BaseColorTokens.grey45.copy(alpha = 0.2f)
        val selectedHover: Color = BaseColorTokens.grey45.copy(alpha = 0.32f)

        // Inverse backgrounds (for dark themes)
        val inverse01: Color = BrandColorTokens.Secondary.wimbledonScoreGreenBase
        /**
         * The same literal 0xFF00331A is also used by Border.lightInverse, Button.primaryActive,
         * Layer.inverse01 and Notification.brandInverseBackground. Each is a separate literal, so
         * changing one leaves the others unchanged.
         */
        val inverse01Hover: Color = Color(0xFF00331A)
        val inverse02: Color = BrandColorTokens.Secondary.wimbledonPetuniaPurpleBase

        // Brand backgrounds
        val brand01: Color = Color(0xFF006633)
        /**
         * Background.brand01 and brand02 repeat the literals used by Border.brand01/brand02,
         * Button.primary, TagBrand and Icon.interactive1/2. Any palette change has to be applied
         * to every copy by hand.
         */
        val brand02: Color = Color(0xFF540082)
        val brand03: Color = Color(0xFF816C3C)
        val brand04: Color = Color(0xFFB5B1A7)
        val brand07: Color = BrandColorTokens.Secondary.wimbledonChampagne10

        // Transparent
        val transparent: Color = BaseColorTokens.transparent
    }

    // ==================== BORDER (Wimbledon-specific) ====================

    object Border {
        // Light theme borders
        val light: Color = BaseColorTokens.grey05
        /**
         * Light borders step through the grey scale: light uses grey05, disabled grey10, strong
         * grey15. Disabled therefore sits between the other two, not below light.
         */
        val strong: Color = BaseColorTokens.grey15
        val disabled: Color = BaseColorTokens.grey10
        val white: Color = BaseColorTokens.white

        // Inverse theme borders
        val lightInverse: Color = Color(0xFF00331A)
        /**
         * These inverse borders reuse the dark green literals from the Layer.inverse series. They
         * sit against those inverse layers rather than against the light greys above.
         */
        val strongInverse: Color = Color(0xFF00552B)
        val disabledInverse: Color = Color(0xFF879186)

        // Brand borders
        val brand01: Color = Color(0xFF006633)
        val brand02: Color = Color(0xFF540082)
        val brand03: Color = Color(0xFF240330)
        val brand04: Color = Color(0xFF9B8148)
    }

    // ==================== BUTTON (Wimbledon-specific) ====================

    object Button {
        // Primary buttons
        val primary: Color = Color(0xFF006633)
        /**
         * Primary states keep red at 0 while the green byte drops from 0x66 to 0x55 to 0x33 and
         * blue drops with it. Each state is therefore a darker shade of the same hue.
         */
        val primaryHover: Color = Color(0xFF00552B)
        val primaryActive: Color = Color(0xFF00331A)

        // Secondary buttons
        val secondary: Color = BaseColorTokens.grey10
        val secondaryHover: Color = BaseColorTokens.grey15
        /**
         * Secondary and danger buttons move one step up their base scale per state: grey10,
         * grey15, grey20 and red60, red70, red80.
         */
        val secondaryActive: Color = BaseColorTokens.grey20
        val secondaryOnColour: Color = BaseColorTokens.white
        val secondaryOnColourHover: Color = BaseColorTokens.grey05
        val secondaryOnColourActive: Color = BaseColorTokens.grey10
        val secondaryInverse: Color = Color(0xFF004422)
        val secondaryInverseHover: Color = Color(0xFF004422)
        /**
         * The inverse secondary button goes active with the same literal as primary. Its rest and
         * hover values are both 0xFF004422.
         */
        val secondaryInverseActive: Color = Color(0xFF006633)

        // Tertiary buttons
        val tertiary: Color = Color(0xFF006633)
        val tertiaryHover: Color = Color(0xFF00552B)
        /**
         * Tertiary states use exactly the same three literals as primary. Buttons of the two kinds
         * therefore differ only in properties set outside this object.
         */
        val tertiaryActive: Color = Color(0xFF00331A)

        // Danger buttons
        val danger: Color = BaseColorTokens.red60
        val dangerHover: Color = BaseColorTokens.red70
        val dangerActive: Color = BaseColorTokens.red80

        // Disabled state
        val disabled: Color = BaseColorTokens.grey20
        /**
         * Disabled inverse is the only button value read from BrandColorTokens.Primary. The rest
         * of the object uses base scales or literals.
         */
        val disabledInverse: Color = BrandColorTokens.Primary.wimbledonGreen70

        // Transparent
        val transparent: Color = BaseColorTokens.transparent
    }

    // ==================== TAG BRAND COLORS ====================

    object TagBrand {
        // Grey tags
        val greyBackground: Color = BaseColorTokens.grey05
        val greyColor: Color = BaseColorTokens.grey55
        val greyIcon: Color = BaseColorTokens.grey55
        /**
         * White with alpha 0f draws nothing. It still lets a component that always expects a
         * border Color receive one instead of needing a null or a separate code path. The same
         * pattern repeats for every transparent tag border below.
         */
        val greyBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        val greyDarkBackground: Color = BaseColorTokens.grey15
        val greyDarkColor: Color = BaseColorTokens.grey95
        val greyDarkIcon: Color = BaseColorTokens.grey95
        val greyDarkBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Green tags
        val greenBackground: Color = Color(0xFFD3F0E0)
        /**
         * Each inverse tag swaps roles: the light tag's text color becomes the inverse background,
         * and white is used for text and icon. Worked through for green: greenColor 0xFF006633
         * becomes greenInverseBackground, and greenInverseColor is white. Purple and gold follow
         * the same swap.
         */
        val greenInverseBackground: Color = Color(0xFF006633)
        val greenColor: Color = Color(0xFF006633)
        val greenIcon: Color = Color(0xFF006633)
        val greenBorder: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Purple tags
        val purpleBackground: Color = Color(0xFFE7CCF9)
        val purpleColor: Color = Color(0xFF540082)
        val purpleIcon: Color = Color(0xFF540082)
        val purpleBorder: Color = BaseColorTokens.white.copy(alpha = 0f)
        val purpleInverseBackground: Color = Color(0xFF540082)
        val purpleInverseColor: Color = BaseColorTokens.white
        val purpleInverseIcon: Color = BaseColorTokens.white
        val purpleInverseBorder: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Gold tags
        val goldBackground: Color = Color(0xFFEBE6DA)
        val goldColor: Color = Color(0xFF816C3C)
        val goldIcon: Color = Color(0xFF816C3C)
        val goldBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        /**
         * Gold inverse background equals goldColor (0xFF816C3C). Gold inverse text and icon switch
         * to white.
         */
        val goldInverseBackground: Color = Color(0xFF816C3C)
        val goldInverseColor: Color = BaseColorTokens.white
        val goldInverseIcon: Color = BaseColorTokens.white
        val goldInverseBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Green inverse tags
        val greenInverseColor: Color = BaseColorTokens.white
        val greenInverseIcon: Color = BaseColorTokens.white
        val greenInverseBorder: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Petunia inverse tags
        val petuniaInverseBackground: Color = Color(0xFF240330)
        val petuniaInverseColor: Color = BaseColorTokens.white
        val petuniaInverseIcon: Color = BaseColorTokens.white
        val petuniaInverseBorder: Color = BaseColorTokens.white.copy(alpha = 0f)
    }

    // ==================== DATA (Wimbledon-specific) ====================

    object Data {
        // Light theme data visualization
        val background: Color = Color(0xFFEDE7FF)
        val input: Color = BaseColorTokens.grey95
        /**
         * Light data tokens are light-theme values. The inverse set below takes its background,
         * highlight and label from BrandColorTokens instead.
         */
        val highlight: Color = Color(0xFF8800E0)
        val label: Color = BaseColorTokens.grey55
        val white: Color = BaseColorTokens.white

        // Inverse theme data
        val backgroundInverse: Color = BrandColorTokens.Primary.wimbledonGreen60
        val inputInverse: Color = BaseColorTokens.white
        /**
         * The inverse highlight is the same brand color as Icon.interactiveOnColour. Both read
         * BrandColorTokens.Highlights.wimbledonBallYellowBase, so changing that brand value moves
         * both.
         */
        val highlightInverse: Color = BrandColorTokens.Highlights.wimbledonBallYellowBase
        val labelInverse: Color = BrandColorTokens.Secondary.wimbledonScoreGreen30
    }

    // ==================== FIELD (Wimbledon-specific) ====================

    object Field {
        val base: Color = BaseColorTokens.white
        /**
         * Hover and disabled fields both resolve to grey10. Color alone cannot separate those two
         * states.
         */
        val hover: Color = BaseColorTokens.grey10
        val disabled: Color = BaseColorTokens.grey10
    }

    // ==================== FOCUS (Wimbledon-specific) ====================

    object Focus {
        val default: Color = BaseColorTokens.blue60
        /**
         * Inset and inverse focus both resolve to white. Only the default focus color uses the
         * blue scale.
         */
        val inset: Color = BaseColorTokens.white
        val inverse: Color = BaseColorTokens.white
    }

    // ==================== ICON (Wimbledon-specific) ====================

    object Icon {
        // Light theme icons
        val primary: Color = BaseColorTokens.grey95
        val secondary: Color = BaseColorTokens.grey55
        val onColour: Color = BaseColorTokens.white
        val inverse: Color = BaseColorTokens.white
        val inverseSecondary01: Color = Color(0xFF879186)
        val inverseSecondary02: Color = Color(0xFF879186)

        // Interactive icons
        val interactive1: Color = Color(0xFF006633)
        val interactive2: Color = Color(0xFF540082)
        val interactiveOnColour: Color = BrandColorTokens.Highlights.wimbledonBallYellowBase
        val interactiveInverse: Color = Color(0xFF22B263)

        // Disabled icons
        val disabled: Color = BaseColorTokens.grey45
        /**
         * Disabled inverse icons use a literal grey-green. It is not taken from the base grey
         * scale used by the light disabled icon.
         */
        val disabledInverse: Color = Color(0xFF5F6C5D)
    }

    // ==================== INTERACTIVE (Wimbledon-specific) ====================

    object Link {
        // Primary links
        val primary: Color = Color(0xFF006633)
        /**
         * Link hover reuses the primary button hover literal 0xFF00552B.
         */
        val primaryHover: Color = Color(0xFF00552B)

        // On-colour links
        val onColour: Color = BaseColorTokens.white
        val onColourHover: Color = BaseColorTokens.grey10

        // Inverse links
        val inverse: Color = BaseColorTokens.white
        /**
         * The inverse link hover is a literal, while its rest color is base white.
         */
        val inverseHover: Color = Color(0xFFCFD3CE)
    }

    // ==================== LAYER (Wimbledon-specific) ====================

    object Layer {
        // Base layers
        val layer01: Color = BaseColorTokens.white
        /**
         * Layers 01 and 03 are both white and layer 02 is grey05. Across the three levels, the
         * hover, active, selected and selectedHover values are the same for each level.
         */
        val layer02: Color = BaseColorTokens.grey05
        val layer03: Color = BaseColorTokens.white

        // Hover states
        val hover01: Color = BaseColorTokens.grey05
        val hover02: Color = BaseColorTokens.grey05
        val hover03: Color = BaseColorTokens.grey05

        // Active states
        val active01: Color = BaseColorTokens.grey15
        val active02: Color = BaseColorTokens.grey15
        val active03: Color = BaseColorTokens.grey15

        // Selected states
        val selected01: Color = BaseColorTokens.grey10
        val selected02: Color = BaseColorTokens.grey10
        val selected03: Color = BaseColorTokens.grey10

        // Selected hover states
        val selectedHover01: Color = BaseColorTokens.grey15
        val selectedHover02: Color = BaseColorTokens.grey15
        val selectedHover03: Color = BaseColorTokens.grey15

        // Selected inverse
        val selectedInverse: Color = BaseColorTokens.grey95

        // Inverse layers
        val inverse01: Color = Color(0xFF00331A)
        val inverse02: Color = Color(0xFF004422)
        val inverse03: Color = Color(0xFF00552B)

        // Inverse hover
        val inverseHover01: Color = Color(0xFF004422)
        val inverseHover02: Color = Color(0xFF00552B)
        val inverseHover03: Color = Color(0xFF006633)

        // Selected disabled
        val selectedDisabled: Color = BaseColorTokens.grey10

        // Highlight layer
        val highlight: Color = Color(0xFFD3F0E0)
    }

    // ==================== MISCELLANEOUS (Wimbledon-specific) ====================

    object Miscellaneous {
        // Highlight brand colors (for tags and badges)
        val highlightBrand01: Color = Color(0xFF006633)
        /**
         * Highlight brand colors mix literals with brand scale references. highlightBrand10Dark is
         * a literal paired with the brand-derived highlightBrand10.
         */
        val highlightBrand02: Color = Color(0xFF540082)
        val highlightBrand03: Color = Color(0xFF22B263)
        val highlightBrand04: Color = Color(0xFFE2D9B5)
        val highlightBrand05: Color = Color(0xFF8000E0)
        val highlightBrand06: Color = Color(0xFFF3FF00)
        val highlightBrand07: Color = Color(0xFFCAE86B)
        val highlightBrand08: Color = BrandColorTokens.Highlights.wimbledonFloralPinkBase
        val highlightBrand09: Color = Color(0xFFC8B6FF)
        val highlightBrand10: Color = BrandColorTokens.Highlights.wimbledonSilver40
        val highlightBrand10Dark: Color = Color(0xFFCECBC4)

        // Toggle states
        val toggleOn: Color = Color(0xFF006633)
        val toggleOff: Color = BaseColorTokens.grey45

        // Overlay colors
        val overlayTransparent: Color = BaseColorTokens.black.copy(alpha = 0f)
        /**
         * All overlays are black with alpha 0f, 0.15, 0.6, 0.85 and 0.4. They are not declared in
         * alpha order: overlayLight (0.4) falls between faint and medium.
         */
        val overlayFaint: Color = BaseColorTokens.black.copy(alpha = 0.15f)
        val overlayMedium: Color = BaseColorTokens.black.copy(alpha = 0.6f)
        val overlayStrong: Color = BaseColorTokens.black.copy(alpha = 0.85f)
        val overlayLight: Color = BaseColorTokens.black.copy(alpha = 0.4f)

        // Skeleton/loading placeholders
        val skeletonElement: Color = BaseColorTokens.grey25
        val skeletonBackground: Color = BaseColorTokens.grey05

        // Map indicators
        val mapLiveOuter: Color = Color(0xFF956FB7).copy(alpha = 0.25f)
        val amexBlue: Color = Color(0xFF016FD0)
    }

    // ==================== NOTIFICATION (Wimbledon-specific) ====================

    object Notification {
        // Brand badges
        val brand01: Color = Color(0xFF004422)
        val brandInverseBackground: Color = Color(0xFF00331A)

        // Status backgrounds and borders
        val infoBackground: Color = BaseColorTokens.blue10
        /**
         * Status borders use the ARGB literal form with alpha byte 0x4D. That is 77 of 255, about
         * 0.30 opacity, so each border is a translucent tint rather than a solid line.
         */
        val infoBorder: Color = Color(0x4D0043CE)
        val successBackground: Color = BaseColorTokens.green10
        val successBorder: Color = Color(0x4D24A148)
        val errorBackground: Color = BaseColorTokens.red10
        val errorBorder: Color = Color(0x4DDA1E28)
        val warningBackground: Color = BaseColorTokens.yellow10
        val warningBorder: Color = Color(0x4DF1C21B)
    }

    // ==================== SUPPORT (Wimbledon-specific) ====================

    object Support {
        // Status colors for light theme
        val error: Color = BaseColorTokens.red60
        /**
         * Light status colors mix scale steps: error red60, success green60, info blue70, warning
         * yellow30. Warning stays at yellow30 in the inverse set too.
         */
        val success: Color = BaseColorTokens.green60
        val warning: Color = BaseColorTokens.yellow30
        val info: Color = BaseColorTokens.blue70

        // Status colors for inverse theme
        val errorInverse: Color = BaseColorTokens.red50
        val successInverse: Color = BaseColorTokens.green40
        val warningInverse: Color = BaseColorTokens.yellow30
        val infoInverse: Color = BaseColorTokens.blue50

        // Caution colors
        val cautionMajor: Color = Color(0xFFFF832B)
        /**
         * The minor caution color is also yellow30, the same as both warning values. Major caution
         * is a separate literal.
         */
        val cautionMinor: Color = BaseColorTokens.yellow30

        // Undefined state
        val undefined: Color = Color(0xFF8A3FFC)
    }

    // ==================== SUPPORT TAG ====================

    object SupportTag {
        // Info tag (blue)
        val blueTagBackground: Color = BaseColorTokens.blue20
        /**
         * Each support tag puts a light background under a darker text and icon from the same hue.
         * Blue uses 20 under 70, and green does the same.
         */
        val blueTagColor: Color = BaseColorTokens.blue70
        val blueTagIcon: Color = BaseColorTokens.blue70
        val blueTagBorder: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Success tag (green)
        val greenTagBackground: Color = BaseColorTokens.green20
        val greenTagColor: Color = BaseColorTokens.green70
        val greenTagIcon: Color = BaseColorTokens.green70
        val greenTagBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Error tag (red)
        val redTagBackground: Color = Color(0xFFFFD7D9)
        val redTagColor: Color = BaseColorTokens.red70
        val redTagIcon: Color = BaseColorTokens.red70
        val redTagBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)

        // Warning tag (yellow)
        val yellowTagBackground: Color = Color(0xFFFDDC69)
        val yellowTagColor: Color = Color(0xFF684E00)
        val yellowTagIcon: Color = Color(0xFF684E00)
        val yellowTagBorderTransparent: Color = BaseColorTokens.white.copy(alpha = 0f)
    }

    // ==================== TEXT COLORS (Wimbledon-specific) ====================

    object TextColor {
        // Primary text
        val primary: Color = BaseColorTokens.grey95
        val secondary: Color = BaseColorTokens.grey55
        /**
         * 0x99 is 153 of 255, about 0.6 opacity white. It is meant for secondary text on colored
         * surfaces.
         */
        val secondaryOn: Color = Color(0x99FFFFFF)

        // Additional text tokens
        val secondaryDark: Color = BaseColorTokens.grey65
        val error: Color = BaseColorTokens.red60

        // Text on colored backgrounds
        val disabled: Color = BaseColorTokens.grey45
        /**
         * Disabled inverse text uses a literal. It differs from Icon.disabledInverse, so text and
         * icons in that state do not match exactly.
         */
        val disabledInverse: Color = Color(0xFF5C7064)
        val onColor: Color = BaseColorTokens.white
        val highlight: Color = Color(0xFFF3FF00)
        val placeHolder: Color = BaseColorTokens.grey55
        val danger: Color = BaseColorTokens.red60

        // Inverse text (for dark backgrounds)
        val inverse: Color = BaseColorTokens.white
        /**
         * inverseSecondary01Light is a literal lighter than or separate from inverseSecondary01,
         * which reads from BrandColorTokens.Secondary.
         */
        val inverseSecondary01Light: Color = Color(0xFFAEB8B2)
        val inverseSecondary01: Color = BrandColorTokens.Secondary.wimbledonScoreGreen30
        val inverseSecondary02: Color = BrandColorTokens.Secondary.wimbledonPetuniaPurple20

        // Brand text
        val brand01: Color = Color(0xFF006633)
        val brand03: Color = Color(0xFF816C3C)
    }
}
