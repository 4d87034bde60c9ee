/*
 * Named colours that the light and dark palettes in Theme.kt and the text styles in Type.kt read.
 */
package com.ibm.events.android.wimbledon.theme

import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BrandColorTokens

// The older screens' palette, taken from the design system's tokens.
val white = BaseColorTokens.white
val black = BaseColorTokens.black
/**
 * Black at alpha 0.7, so 70 percent opaque. It is the only value here that alters a token rather
 * than aliasing it.
 */
val blackTrans70 = BaseColorTokens.black.copy(alpha = 0.7f)
val transparent = BaseColorTokens.transparent
val green = BrandColorTokens.Primary.wimbledonGreenBase
val purple = BrandColorTokens.Primary.wimbledonPurpleBase
val limeGreen = BrandColorTokens.Highlights.wimbledonFreshGreenBase
val greyVeryLight = BaseColorTokens.grey05
val greyMid1 = BaseColorTokens.grey30
val greyMid = BaseColorTokens.grey40
val greyMid2 = BaseColorTokens.grey50
val greyMid3 = BaseColorTokens.grey60
val greyVeryDark = BaseColorTokens.grey90
