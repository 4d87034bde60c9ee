/*
 * Holds the app's base colour palette as fixed Compose Color values, one property per shade, so
 * other code can read each colour by name. Each hex literal is 0xAARRGGBB, and every entry except
 * transparent starts with FF, which makes it fully opaque. Within each hue, a higher number means
 * a darker shade: grey05 0xF2F4F8 is near white and grey95 0x121619 is near black. The values are
 * created once, on first access to the object, and never change.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.graphics.Color

object BaseColorTokens {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    /**
     * The grey ramp steps by five, while the other hues step by ten. Its steps are not evenly
     * spaced in lightness, so pick a shade by checking its hex value rather than working it out
     * from its name.
     */
    val grey05 = Color(0xFFF2F4F8)
    val grey10 = Color(0xFFE4E9F1)
    val grey15 = Color(0xFFDDE1E6)
    val grey20 = Color(0xFFCDD3DA)
    val grey25 = Color(0xFFC1C7CD)
    val grey30 = Color(0xFFADB5BD)
    val grey35 = Color(0xFFA2A9B0)
    val grey40 = Color(0xFF9199A1)
    val grey45 = Color(0xFF878D96)
    val grey50 = Color(0xFF757B85)
    val grey55 = Color(0xFF697077)
    val grey60 = Color(0xFF5D646A)
    val grey65 = Color(0xFF4D5358)
    val grey70 = Color(0xFF434A51)
    val grey75 = Color(0xFF343A3F)
    val grey80 = Color(0xFF2B3236)
    val grey85 = Color(0xFF222A2F)
    val grey90 = Color(0xFF212121)
    val grey95 = Color(0xFF121619)

    /**
     * Blue runs from blue10 0xEDF5FF, the lightest, to blue100 0x001141, the darkest.
     */
    val blue10 = Color(0xFFEDF5FF)
    val blue20 = Color(0xFFD0E2FF)
    val blue30 = Color(0xFFA6C8FF)
    val blue40 = Color(0xFF78A9FF)
    val blue50 = Color(0xFF4589FF)
    val blue60 = Color(0xFF0F62FE)
    val blue70 = Color(0xFF0043CE)
    val blue80 = Color(0xFF002D9C)
    val blue90 = Color(0xFF001D6C)
    val blue100 = Color(0xFF001141)
    /**
     * Each Hover token shares its number with a base shade of the same hue, for example
     * blue60Hover 0x0050E6 beside blue60 0x0F62FE. The pair is linked by name only, so changing a
     * base shade leaves its hover value unchanged.
     */
    val blue10Hover = Color(0xFFDBEBFF)
    val blue20Hover = Color(0xFFB8D3FF)
    val blue30Hover = Color(0xFF8AB6FF)
    val blue40Hover = Color(0xFF5C97FF)
    val blue50Hover = Color(0xFF1F70FF)
    val blue60Hover = Color(0xFF0050E6)
    val blue70Hover = Color(0xFF0053FF)
    val blue80Hover = Color(0xFF0039C7)
    val blue90Hover = Color(0xFF00258A)
    val blue100Hover = Color(0xFF001F75)

    /**
     * Green follows the same ten-step layout as blue, with a matching set of Hover entries after
     * it.
     */
    val green10 = Color(0xFFDEFBE6)
    val green20 = Color(0xFFA7F0BA)
    val green30 = Color(0xFF6FDC8C)
    val green40 = Color(0xFF42BE65)
    val green50 = Color(0xFF24A148)
    val green60 = Color(0xFF198038)
    val green70 = Color(0xFF0E6027)
    val green80 = Color(0xFF044317)
    val green90 = Color(0xFF022D0D)
    val green100 = Color(0xFF071908)
    val green10Hover = Color(0xFFB6F6C8)
    val green20Hover = Color(0xFF74E792)
    val green30Hover = Color(0xFF36CE5E)
    val green40Hover = Color(0xFF3BAB5A)
    val green50Hover = Color(0xFF208E3F)
    val green60Hover = Color(0xFF166F31)
    val green70Hover = Color(0xFF11742F)
    val green80Hover = Color(0xFF05521C)
    val green90Hover = Color(0xFF033B11)
    val green100Hover = Color(0xFF208E3F)

    /**
     * Red uses the same layout, from red10 0xFFF1F1 to red100 0x2D0709.
     */
    val red10 = Color(0xFFFFF1F1)
    val red20 = Color(0xFFFFD7D9)
    val red30 = Color(0xFFFFB3B8)
    val red40 = Color(0xFFFF8389)
    val red50 = Color(0xFFFA4D56)
    val red60 = Color(0xFFDA1E28)
    val red70 = Color(0xFFA2191F)
    val red80 = Color(0xFF750E13)
    val red90 = Color(0xFF520408)
    val red100 = Color(0xFF2D0709)
    val red10Hover = Color(0xFFFFE0E0)
    val red20Hover = Color(0xFFFFC2C5)
    val red30Hover = Color(0xFFFF99A0)
    val red40Hover = Color(0xFFFF6168)
    val red50Hover = Color(0xFFEE0713)
    val red60Hover = Color(0xFFB81922)
    val red70Hover = Color(0xFFC21E25)
    val red80Hover = Color(0xFF921118)
    val red90Hover = Color(0xFF66050A)
    val red100Hover = Color(0xFF540D11)

    /**
     * Yellow uses the same layout, with matching Hover entries.
     */
    val yellow10 = Color(0xFFFCF4D6)
    val yellow20 = Color(0xFFFDDC69)
    val yellow30 = Color(0xFFF1C21B)
    val yellow40 = Color(0xFFD2A106)
    val yellow50 = Color(0xFFB28600)
    val yellow60 = Color(0xFF8E6A00)
    val yellow70 = Color(0xFF684E00)
    val yellow80 = Color(0xFF483700)
    val yellow90 = Color(0xFF302400)
    val yellow100 = Color(0xFF302400)
    val yellow10Hover = Color(0xFFF8E6A0)
    val yellow20Hover = Color(0xFFFCCD27)
    val yellow30Hover = Color(0xFFDDB00E)
    val yellow40Hover = Color(0xFFBC9005)
    val yellow50Hover = Color(0xFF9E7700)
    val yellow60Hover = Color(0xFF755800)
    val yellow70Hover = Color(0xFF806000)
    val yellow80Hover = Color(0xFF5C4600)
    val yellow90Hover = Color(0xFF3D2E00)
    val yellow100Hover = Color(0xFF332600)

    /**
     * The literal has no FF prefix, so its alpha byte is 00 and it reads as 0x00FFFFFF. The result
     * is fully transparent white, not white.
     */
    val transparent = Color(0xFFFFFF)
}
