package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.graphics.Color

/**
 * Each value is a 32-bit ARGB literal: alpha byte first, then red, green and blue. The leading FF
 * makes every palette entry fully opaque. These literals exceed Int range, so the Long overload of
 * Color is used.
 */
object BaseColorTokens {
    val White = Color(0xFFFFFFFF)
    val Black = Color(0xFF000000)
    /**
     * Each scale runs from light to dark as its number rises, e.g. Grey05 near white to Grey95
     * near black.
     */
    val Grey05 = Color(0xFFF2F4F8)
    val Grey10 = Color(0xFFE4E9F1)
    val Grey15 = Color(0xFFDDE1E6)
    val Grey20 = Color(0xFFCDD3DA)
    val Grey25 = Color(0xFFC1C7CD)
    val Grey30 = Color(0xFFADB5BD)
    val Grey35 = Color(0xFFA2A9B0)
    val Grey40 = Color(0xFF9199A1)
    val Grey45 = Color(0xFF878D96)
    val Grey50 = Color(0xFF757B85)
    val Grey55 = Color(0xFF697077)
    val Grey60 = Color(0xFF5D646A)
    val Grey65 = Color(0xFF4D5358)
    val Grey70 = Color(0xFF434A51)
    val Grey75 = Color(0xFF343A3F)
    val Grey80 = Color(0xFF2B3236)
    val Grey85 = Color(0xFF222A2F)
    val Grey90 = Color(0xFF212121)
    val Grey95 = Color(0xFF121619)

    val Blue10 = Color(0xFFEDF5FF)
    val Blue20 = Color(0xFFD0E2FF)
    val Blue30 = Color(0xFFA6C8FF)
    val Blue40 = Color(0xFF78A9FF)
    val Blue50 = Color(0xFF4589FF)
    val Blue60 = Color(0xFF0F62FE)
    val Blue70 = Color(0xFF0043CE)
    val Blue80 = Color(0xFF002D9C)
    val Blue90 = Color(0xFF001D6C)
    val Blue100 = Color(0xFF001141)
    /**
     * Each Hover entry is the hover shade for the base token with the same number, e.g.
     * Blue10Hover for Blue10.
     */
    val Blue10Hover = Color(0xFFDBEBFF)
    val Blue20Hover = Color(0xFFB8D3FF)
    val Blue30Hover = Color(0xFF8AB6FF)
    val Blue40Hover = Color(0xFF5C97FF)
    val Blue50Hover = Color(0xFF1F70FF)
    val Blue60Hover = Color(0xFF0050E6)
    val Blue70Hover = Color(0xFF0053FF)
    val Blue80Hover = Color(0xFF0039C7)
    val Blue90Hover = Color(0xFF00258A)
    val Blue100Hover = Color(0xFF001F75)

    val Green10 = Color(0xFFDEFBE6)
    val Green20 = Color(0xFFA7F0BA)
    val Green30 = Color(0xFF6FDC8C)
    val Green40 = Color(0xFF42BE65)
    val Green50 = Color(0xFF24A148)
    val Green60 = Color(0xFF198038)
    val Green70 = Color(0xFF0E6027)
    val Green80 = Color(0xFF044317)
    val Green90 = Color(0xFF022D0D)
    val Green100 = Color(0xFF071908)
    val Green10Hover = Color(0xFFB6F6C8)
    val Green20Hover = Color(0xFF74E792)
    val Green30Hover = Color(0xFF36CE5E)
    val Green40Hover = Color(0xFF3BAB5A)
    val Green50Hover = Color(0xFF208E3F)
    val Green60Hover = Color(0xFF166F31)
    val Green70Hover = Color(0xFF11742F)
    val Green80Hover = Color(0xFF05521C)
    val Green90Hover = Color(0xFF033B11)
    val Green100Hover = Color(0xFF208E3F)

    val Red10 = Color(0xFFFFF1F1)
    val Red20 = Color(0xFFFFD7D9)
    val Red30 = Color(0xFFFFB3B8)
    val Red40 = Color(0xFFFF8389)
    val Red50 = Color(0xFFFA4D56)
    val Red60 = Color(0xFFDA1E28)
    val Red70 = Color(0xFFA2191F)
    val Red80 = Color(0xFF750E13)
    val Red90 = Color(0xFF520408)
    val Red100 = Color(0xFF2D0709)
    val Red10Hover = Color(0xFFFFE0E0)
    val Red20Hover = Color(0xFFFFC2C5)
    val Red30Hover = Color(0xFFFF99A0)
    val Red40Hover = Color(0xFFFF6168)
    val Red50Hover = Color(0xFFEE0713)
    val Red60Hover = Color(0xFFB81922)
    val Red70Hover = Color(0xFFC21E25)
    val Red80Hover = Color(0xFF921118)
    val Red90Hover = Color(0xFF66050A)
    val Red100Hover = Color(0xFF540D11)

    val Yellow10 = Color(0xFFFCF4D6)
    val Yellow20 = Color(0xFFFDDC69)
    val Yellow30 = Color(0xFFF1C21B)
    val Yellow40 = Color(0xFFD2A106)
    val Yellow50 = Color(0xFFB28600)
    val Yellow60 = Color(0xFF8E6A00)
    val Yellow70 = Color(0xFF684E00)
    val Yellow80 = Color(0xFF483700)
    val Yellow90 = Color(0xFF302400)
    val Yellow100 = Color(0xFF302400)
    val Yellow10Hover = Color(0xFFF8E6A0)
    val Yellow20Hover = Color(0xFFFCCD27)
    val Yellow30Hover = Color(0xFFDDB00E)
    val Yellow40Hover = Color(0xFFBC9005)
    val Yellow50Hover = Color(0xFF9E7700)
    val Yellow60Hover = Color(0xFF755800)
    val Yellow70Hover = Color(0xFF806000)
    val Yellow80Hover = Color(0xFF5C4600)
    val Yellow90Hover = Color(0xFF3D2E00)
    val Yellow100Hover = Color(0xFF332600)

    /**
     * Only six hex digits, so this is an Int literal with alpha 00. The result is fully
     * transparent with white RGB channels, so fades toward it keep a white tint rather than a
     * black one.
     */
    val Transparent = Color(0xFFFFFF)
}
