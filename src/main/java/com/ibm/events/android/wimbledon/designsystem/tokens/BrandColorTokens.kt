/*
 * Holds a fixed palette as Compose Color constants, grouped into three nested objects, each
 * containing colour families made of a base value plus ten numbered steps. Nothing is computed at
 * runtime or mutated, and callers read the vals directly, so renaming or removing one breaks its
 * references at compile time. In the families checked below, the lower numbers are lighter tints
 * of the base and the higher numbers are darker shades.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.graphics.Color

/**
 * Acts only as a namespace: a caller reaches a token as
 * BrandColorTokens.Primary.wimbledonGreenBase, and the object holds nothing but immutable values.
 */
object BrandColorTokens {
    object Primary {
        /**
         * The literal is too large for Int, so Kotlin types it as Long, and Color(Long) reads it
         * as alpha, red, green, blue bytes. The leading FF makes every colour here fully opaque.
         */
        val wimbledonGreenBase = Color(0xFF006633)
        /**
         * Steps 10 to 50 mix the base toward white. Step 10 moves each channel four fifths of the
         * way, 20 two thirds, 30 half, 40 one third and 50 one sixth. Red here is 0 + 255 * 0.8 ≈
         * 204 = 0xCC.
         */
        val wimbledonGreen10 = Color(0xFFCCE0D6)
        val wimbledonGreen20 = Color(0xFFAACCBB)
        val wimbledonGreen30 = Color(0xFF80B399)
        val wimbledonGreen40 = Color(0xFF559977)
        val wimbledonGreen50 = Color(0xFF2A8055)
        /**
         * Steps 60 to 100 scale the base toward black. Step 60 keeps five sixths of each channel,
         * 70 two thirds, 80 half, 90 one third and 100 one fifth. Green here is 0x66 (102) * 5/6 =
         * 85 = 0x55.
         */
        val wimbledonGreen60 = Color(0xFF00552B)
        val wimbledonGreen70 = Color(0xFF004422)
        val wimbledonGreen80 = Color(0xFF00331A)
        val wimbledonGreen90 = Color(0xFF002211)
        val wimbledonGreen100 = Color(0xFF00140A)

        /**
         * Uses the same step fractions: step 60 red is 0x54 (84) * 5/6 = 70 = 0x46, and step 10
         * red is 84 + 171 * 0.8 ≈ 221 = 0xDD.
         */
        val wimbledonPurpleBase = Color(0xFF540082)
        val wimbledonPurple10 = Color(0xFFDDCCE6)
        val wimbledonPurple20 = Color(0xFFC6AAD5)
        val wimbledonPurple30 = Color(0xFFAA80C1)
        val wimbledonPurple40 = Color(0xFF8D55AC)
        val wimbledonPurple50 = Color(0xFF712A97)
        val wimbledonPurple60 = Color(0xFF46006C)
        val wimbledonPurple70 = Color(0xFF380057)
        val wimbledonPurple80 = Color(0xFF2A0041)
        val wimbledonPurple90 = Color(0xFF1C002B)
        val wimbledonPurple100 = Color(0xFF11001A)
    }

    /**
     * A step added here keeps the tints and shades consistent with the other families only if it
     * uses the same fractions.
     */
    object Secondary {
        /**
         * This base is already near black, so the darker steps change little and step 100
         * (0x020805) is close to pure black.
         */
        val wimbledonScoreGreenBase = Color(0xFF0B2917)
        val wimbledonScoreGreen10 = Color(0xFFCED4D1)
        val wimbledonScoreGreen20 = Color(0xFFAEB8B2)
        val wimbledonScoreGreen30 = Color(0xFF85948B)
        val wimbledonScoreGreen40 = Color(0xFF5C7064)
        val wimbledonScoreGreen50 = Color(0xFF344D3E)
        val wimbledonScoreGreen60 = Color(0xFF092213)
        val wimbledonScoreGreen70 = Color(0xFF071B0F)
        val wimbledonScoreGreen80 = Color(0xFF06150C)
        val wimbledonScoreGreen90 = Color(0xFF040E08)
        val wimbledonScoreGreen100 = Color(0xFF020805)

        val wimbledonLawnGreenBase = Color(0xFF22B263)
        val wimbledonLawnGreen10 = Color(0xFFD3F0E0)
        val wimbledonLawnGreen20 = Color(0xFFB5E5CB)
        val wimbledonLawnGreen30 = Color(0xFF91D9B1)
        val wimbledonLawnGreen40 = Color(0xFF6CCC97)
        val wimbledonLawnGreen50 = Color(0xFF47BF7D)
        val wimbledonLawnGreen60 = Color(0xFF1C9453)
        val wimbledonLawnGreen70 = Color(0xFF177742)
        val wimbledonLawnGreen80 = Color(0xFF115932)
        val wimbledonLawnGreen90 = Color(0xFF0B3B21)
        val wimbledonLawnGreen100 = Color(0xFF072414)

        val wimbledonPetuniaPurpleBase = Color(0xFF240330)
        val wimbledonPetuniaPurple10 = Color(0xFFD3CDD6)
        val wimbledonPetuniaPurple20 = Color(0xFFB6ABBA)
        val wimbledonPetuniaPurple30 = Color(0xFF928198)
        val wimbledonPetuniaPurple40 = Color(0xFF6D5775)
        val wimbledonPetuniaPurple50 = Color(0xFF492D53)
        val wimbledonPetuniaPurple60 = Color(0xFF1E0328)
        val wimbledonPetuniaPurple70 = Color(0xFF180220)
        val wimbledonPetuniaPurple80 = Color(0xFF120218)
        val wimbledonPetuniaPurple90 = Color(0xFF0C0110)
        val wimbledonPetuniaPurple100 = Color(0xFF07010A)

        val wimbledonVioletPurpleBase = Color(0xFF8800E0)
        val wimbledonVioletPurple10 = Color(0xFFE7CCF9)
        val wimbledonVioletPurple20 = Color(0xFFD7AAF5)
        val wimbledonVioletPurple30 = Color(0xFFC480F0)
        val wimbledonVioletPurple40 = Color(0xFFB055EA)
        val wimbledonVioletPurple50 = Color(0xFF9C2AE5)
        val wimbledonVioletPurple60 = Color(0xFF7100BB)
        val wimbledonVioletPurple70 = Color(0xFF5B0095)
        val wimbledonVioletPurple80 = Color(0xFF440070)
        val wimbledonVioletPurple90 = Color(0xFF2D004B)
        val wimbledonVioletPurple100 = Color(0xFF1B002D)

        /**
         * This base has no zero channels, so it checks both rules: step 30 red is 155 + (255 -
         * 155) / 2 = 205 = 0xCD, and step 100 red is 155 / 5 = 31 = 0x1F.
         */
        val wimbledonGoldBase = Color(0xFF9B8148)
        val wimbledonGold10 = Color(0xFFEBE6DA)
        val wimbledonGold20 = Color(0xFFDED5C2)
        val wimbledonGold30 = Color(0xFFCDC0A4)
        val wimbledonGold40 = Color(0xFFBCAB85)
        val wimbledonGold50 = Color(0xFFAC9667)
        val wimbledonGold60 = Color(0xFF816C3C)
        val wimbledonGold70 = Color(0xFF675630)
        val wimbledonGold80 = Color(0xFF4E4124)
        val wimbledonGold90 = Color(0xFF342B18)
        val wimbledonGold100 = Color(0xFF1F1A0E)

        /**
         * This base is very light, so steps 10 to 50 sit close to white with little contrast
         * between them. Step 60 red is 226 * 5/6 ≈ 188 = 0xBC.
         */
        val wimbledonChampagneBase = Color(0xFFE2D9B5)
        val wimbledonChampagne10 = Color(0xFFF9F7F0)
        val wimbledonChampagne20 = Color(0xFFF5F2E6)
        val wimbledonChampagne30 = Color(0xFFF1ECDA)
        val wimbledonChampagne40 = Color(0xFFECE6CE)
        val wimbledonChampagne50 = Color(0xFFE7DFC1)
        val wimbledonChampagne60 = Color(0xFFBCB597)
        val wimbledonChampagne70 = Color(0xFF979179)
        val wimbledonChampagne80 = Color(0xFF716D5B)
        val wimbledonChampagne90 = Color(0xFF4B483C)
        val wimbledonChampagne100 = Color(0xFF2D2B24)
    }

    /**
     * Uses the same base-plus-steps numbering as the groups above.
     */
    object Highlights {
        /**
         * The green channel is already 0xFF, and mixing toward white cannot raise it further, so
         * every tint step keeps it at 0xFF.
         */
        val wimbledonBallYellowBase = Color(0xFFF3FF00)
        val wimbledonBallYellow10 = Color(0xFFFDFFCC)
        val wimbledonBallYellow20 = Color(0xFFFBFFAA)
        val wimbledonBallYellow30 = Color(0xFFF9FF80)
        val wimbledonBallYellow40 = Color(0xFFF7FF55)
        val wimbledonBallYellow50 = Color(0xFFF5FF2A)
        val wimbledonBallYellow60 = Color(0xFFCBD500)
        val wimbledonBallYellow70 = Color(0xFFA2AA00)
        val wimbledonBallYellow80 = Color(0xFF7A8000)
        val wimbledonBallYellow90 = Color(0xFF515500)
        val wimbledonBallYellow100 = Color(0xFF313300)

        val wimbledonFreshGreenBase = Color(0xFFCAE86B)
        val wimbledonFreshGreen10 = Color(0xFFF4FAE1)
        val wimbledonFreshGreen20 = Color(0xFFEDF7CE)
        val wimbledonFreshGreen30 = Color(0xFFE5F4B5)
        val wimbledonFreshGreen40 = Color(0xFFDCF09C)
        val wimbledonFreshGreen50 = Color(0xFFD3EC84)
        val wimbledonFreshGreen60 = Color(0xFFA8C159)
        val wimbledonFreshGreen70 = Color(0xFF879B47)
        val wimbledonFreshGreen80 = Color(0xFF657436)
        val wimbledonFreshGreen90 = Color(0xFF434D24)
        val wimbledonFreshGreen100 = Color(0xFF282E15)

        val wimbledonFloralPinkBase = Color(0xFFF57AF9)
        val wimbledonFloralPink10 = Color(0xFFFDE4FE)
        val wimbledonFloralPink20 = Color(0xFFFCD3FD)
        val wimbledonFloralPink30 = Color(0xFFFABDFC)
        val wimbledonFloralPink40 = Color(0xFFF8A6FB)
        val wimbledonFloralPink50 = Color(0xFFF790FA)
        val wimbledonFloralPink60 = Color(0xFFCC66D0)
        val wimbledonFloralPink70 = Color(0xFFA351A6)
        val wimbledonFloralPink80 = Color(0xFF7B3D7D)
        val wimbledonFloralPink90 = Color(0xFF522953)
        val wimbledonFloralPink100 = Color(0xFF311832)

        val wimbledonLavenderBase = Color(0xFFC8B6FF)
        val wimbledonLavender10 = Color(0xFFF4F0FF)
        val wimbledonLavender20 = Color(0xFFEDE7FF)
        val wimbledonLavender30 = Color(0xFFE4DBFF)
        val wimbledonLavender40 = Color(0xFFDACEFF)
        val wimbledonLavender50 = Color(0xFFD1C2FF)
        val wimbledonLavender60 = Color(0xFFA798D5)
        val wimbledonLavender70 = Color(0xFF8579AA)
        val wimbledonLavender80 = Color(0xFF645B80)
        val wimbledonLavender90 = Color(0xFF433D55)
        val wimbledonLavender100 = Color(0xFF282433)

        /**
         * This base has low saturation, so its steps form a near-grey ramp. Step 100 red is 0xB5
         * (181) / 5 ≈ 36 = 0x24.
         */
        val wimbledonSilverBase = Color(0xFFB5B1A7)
        val wimbledonSilver10 = Color(0xFFF0EFED)
        val wimbledonSilver20 = Color(0xFFE6E5E2)
        val wimbledonSilver30 = Color(0xFFDAD8D3)
        val wimbledonSilver40 = Color(0xFFCECBC4)
        val wimbledonSilver50 = Color(0xFFC1BEB6)
        val wimbledonSilver60 = Color(0xFF97948B)
        val wimbledonSilver70 = Color(0xFF79766F)
        val wimbledonSilver80 = Color(0xFF5B5954)
        val wimbledonSilver90 = Color(0xFF3C3B38)
        val wimbledonSilver100 = Color(0xFF242321)
    }
}
