package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.graphics.Color

/**
 * Every ramp below is eleven opaque literals per hue. Steps 10 to 50 run from lightest up toward
 * Base, and 60 to 100 run from Base down toward darkest, so Base sits between 50 and 60. Nothing
 * here derives a step from its Base. Changing a Base leaves its ten steps unchanged until they are
 * recomputed by hand.
 */
object BrandColorTokens {
    object Primary {
        /**
         * The literal is ARGB packed into a Long. The leading 0xFF alpha makes the colour fully
         * opaque, and every token in this file keeps it.
         */
        val WimbledonGreenBase = Color(0xFF006633)
        /**
         * Light steps are Base mixed toward white by a fixed share: 10 = 80%, 20 = 2/3, 30 = 1/2,
         * 40 = 1/3, 50 = 1/6. For example, green 0x66 + (255 - 0x66) * 0.8 = 224 = 0xE0, and red
         * 0x00 + 255 * 0.8 = 204 = 0xCC, which gives CCE0D6.
         */
        val WimbledonGreen10 = Color(0xFFCCE0D6)
        val WimbledonGreen20 = Color(0xFFAACCBB)
        val WimbledonGreen30 = Color(0xFF80B399)
        val WimbledonGreen40 = Color(0xFF559977)
        val WimbledonGreen50 = Color(0xFF2A8055)
        /**
         * Dark steps scale each Base channel toward black: 60 = 5/6, 70 = 2/3, 80 = 1/2, 90 = 1/3,
         * 100 = 1/5. For example, green 0x66 = 102, 102 * 5/6 = 85 = 0x55, and 102 / 5 = 20 = 0x14
         * at step 100.
         */
        val WimbledonGreen60 = Color(0xFF00552B)
        val WimbledonGreen70 = Color(0xFF004422)
        val WimbledonGreen80 = Color(0xFF00331A)
        val WimbledonGreen90 = Color(0xFF002211)
        val WimbledonGreen100 = Color(0xFF00140A)

        val WimbledonPurpleBase = Color(0xFF540082)
        val WimbledonPurple10 = Color(0xFFDDCCE6)
        val WimbledonPurple20 = Color(0xFFC6AAD5)
        val WimbledonPurple30 = Color(0xFFAA80C1)
        val WimbledonPurple40 = Color(0xFF8D55AC)
        val WimbledonPurple50 = Color(0xFF712A97)
        val WimbledonPurple60 = Color(0xFF46006C)
        val WimbledonPurple70 = Color(0xFF380057)
        val WimbledonPurple80 = Color(0xFF2A0041)
        val WimbledonPurple90 = Color(0xFF1C002B)
        val WimbledonPurple100 = Color(0xFF11001A)
    }

    /**
     * These ramps use the same mix shares as Primary. For instance, Gold 100 is 0x9B * 0.2 = 31 =
     * 0x1F in red, and Champagne 10 is 0xE2 + 29 * 0.8 = 249 = 0xF9.
     */
    object Secondary {
        val WimbledonScoreGreenBase = Color(0xFF0B2917)
        val WimbledonScoreGreen10 = Color(0xFFCED4D1)
        val WimbledonScoreGreen20 = Color(0xFFAEB8B2)
        val WimbledonScoreGreen30 = Color(0xFF85948B)
        val WimbledonScoreGreen40 = Color(0xFF5C7064)
        val WimbledonScoreGreen50 = Color(0xFF344D3E)
        val WimbledonScoreGreen60 = Color(0xFF092213)
        val WimbledonScoreGreen70 = Color(0xFF071B0F)
        val WimbledonScoreGreen80 = Color(0xFF06150C)
        val WimbledonScoreGreen90 = Color(0xFF040E08)
        val WimbledonScoreGreen100 = Color(0xFF020805)

        val WimbledonLawnGreenBase = Color(0xFF22B263)
        val WimbledonLawnGreen10 = Color(0xFFD3F0E0)
        val WimbledonLawnGreen20 = Color(0xFFB5E5CB)
        val WimbledonLawnGreen30 = Color(0xFF91D9B1)
        val WimbledonLawnGreen40 = Color(0xFF6CCC97)
        val WimbledonLawnGreen50 = Color(0xFF47BF7D)
        val WimbledonLawnGreen60 = Color(0xFF1C9453)
        val WimbledonLawnGreen70 = Color(0xFF177742)
        val WimbledonLawnGreen80 = Color(0xFF115932)
        val WimbledonLawnGreen90 = Color(0xFF0B3B21)
        val WimbledonLawnGreen100 = Color(0xFF072414)

        val WimbledonPetuniaPurpleBase = Color(0xFF240330)
        val WimbledonPetuniaPurple10 = Color(0xFFD3CDD6)
        val WimbledonPetuniaPurple20 = Color(0xFFB6ABBA)
        val WimbledonPetuniaPurple30 = Color(0xFF928198)
        val WimbledonPetuniaPurple40 = Color(0xFF6D5775)
        val WimbledonPetuniaPurple50 = Color(0xFF492D53)
        val WimbledonPetuniaPurple60 = Color(0xFF1E0328)
        val WimbledonPetuniaPurple70 = Color(0xFF180220)
        val WimbledonPetuniaPurple80 = Color(0xFF120218)
        val WimbledonPetuniaPurple90 = Color(0xFF0C0110)
        val WimbledonPetuniaPurple100 = Color(0xFF07010A)

        val WimbledonVioletPurpleBase = Color(0xFF8800E0)
        val WimbledonVioletPurple10 = Color(0xFFE7CCF9)
        val WimbledonVioletPurple20 = Color(0xFFD7AAF5)
        val WimbledonVioletPurple30 = Color(0xFFC480F0)
        val WimbledonVioletPurple40 = Color(0xFFB055EA)
        val WimbledonVioletPurple50 = Color(0xFF9C2AE5)
        val WimbledonVioletPurple60 = Color(0xFF7100BB)
        val WimbledonVioletPurple70 = Color(0xFF5B0095)
        val WimbledonVioletPurple80 = Color(0xFF440070)
        val WimbledonVioletPurple90 = Color(0xFF2D004B)
        val WimbledonVioletPurple100 = Color(0xFF1B002D)

        val WimbledonGoldBase = Color(0xFF9B8148)
        val WimbledonGold10 = Color(0xFFEBE6DA)
        val WimbledonGold20 = Color(0xFFDED5C2)
        val WimbledonGold30 = Color(0xFFCDC0A4)
        val WimbledonGold40 = Color(0xFFBCAB85)
        val WimbledonGold50 = Color(0xFFAC9667)
        val WimbledonGold60 = Color(0xFF816C3C)
        val WimbledonGold70 = Color(0xFF675630)
        val WimbledonGold80 = Color(0xFF4E4124)
        val WimbledonGold90 = Color(0xFF342B18)
        val WimbledonGold100 = Color(0xFF1F1A0E)

        val WimbledonChampagneBase = Color(0xFFE2D9B5)
        val WimbledonChampagne10 = Color(0xFFF9F7F0)
        val WimbledonChampagne20 = Color(0xFFF5F2E6)
        val WimbledonChampagne30 = Color(0xFFF1ECDA)
        val WimbledonChampagne40 = Color(0xFFECE6CE)
        val WimbledonChampagne50 = Color(0xFFE7DFC1)
        val WimbledonChampagne60 = Color(0xFFBCB597)
        val WimbledonChampagne70 = Color(0xFF979179)
        val WimbledonChampagne80 = Color(0xFF716D5B)
        val WimbledonChampagne90 = Color(0xFF4B483C)
        val WimbledonChampagne100 = Color(0xFF2D2B24)
    }

    /**
     * Several Highlights bases are already near white in one channel, so their light steps barely
     * move there. For example, BallYellow keeps green at 0xFF from step 10 through step 50.
     */
    object Highlights {
        /**
         * The red channel of 0xF3 only reaches 0xFD at step 10, because 243 + 12 * 0.8 is 252.6,
         * rounded up.
         */
        val WimbledonBallYellowBase = Color(0xFFF3FF00)
        val WimbledonBallYellow10 = Color(0xFFFDFFCC)
        val WimbledonBallYellow20 = Color(0xFFFBFFAA)
        val WimbledonBallYellow30 = Color(0xFFF9FF80)
        val WimbledonBallYellow40 = Color(0xFFF7FF55)
        val WimbledonBallYellow50 = Color(0xFFF5FF2A)
        val WimbledonBallYellow60 = Color(0xFFCBD500)
        val WimbledonBallYellow70 = Color(0xFFA2AA00)
        val WimbledonBallYellow80 = Color(0xFF7A8000)
        val WimbledonBallYellow90 = Color(0xFF515500)
        val WimbledonBallYellow100 = Color(0xFF313300)

        val WimbledonFreshGreenBase = Color(0xFFCAE86B)
        val WimbledonFreshGreen10 = Color(0xFFF4FAE1)
        val WimbledonFreshGreen20 = Color(0xFFEDF7CE)
        val WimbledonFreshGreen30 = Color(0xFFE5F4B5)
        val WimbledonFreshGreen40 = Color(0xFFDCF09C)
        val WimbledonFreshGreen50 = Color(0xFFD3EC84)
        val WimbledonFreshGreen60 = Color(0xFFA8C159)
        val WimbledonFreshGreen70 = Color(0xFF879B47)
        val WimbledonFreshGreen80 = Color(0xFF657436)
        val WimbledonFreshGreen90 = Color(0xFF434D24)
        val WimbledonFreshGreen100 = Color(0xFF282E15)

        val WimbledonFloralPinkBase = Color(0xFFF57AF9)
        val WimbledonFloralPink10 = Color(0xFFFDE4FE)
        val WimbledonFloralPink20 = Color(0xFFFCD3FD)
        val WimbledonFloralPink30 = Color(0xFFFABDFC)
        val WimbledonFloralPink40 = Color(0xFFF8A6FB)
        val WimbledonFloralPink50 = Color(0xFFF790FA)
        val WimbledonFloralPink60 = Color(0xFFCC66D0)
        val WimbledonFloralPink70 = Color(0xFFA351A6)
        val WimbledonFloralPink80 = Color(0xFF7B3D7D)
        val WimbledonFloralPink90 = Color(0xFF522953)
        val WimbledonFloralPink100 = Color(0xFF311832)

        val WimbledonLavenderBase = Color(0xFFC8B6FF)
        val WimbledonLavender10 = Color(0xFFF4F0FF)
        val WimbledonLavender20 = Color(0xFFEDE7FF)
        val WimbledonLavender30 = Color(0xFFE4DBFF)
        val WimbledonLavender40 = Color(0xFFDACEFF)
        val WimbledonLavender50 = Color(0xFFD1C2FF)
        val WimbledonLavender60 = Color(0xFFA798D5)
        val WimbledonLavender70 = Color(0xFF8579AA)
        val WimbledonLavender80 = Color(0xFF645B80)
        val WimbledonLavender90 = Color(0xFF433D55)
        val WimbledonLavender100 = Color(0xFF282433)

        val WimbledonSilverBase = Color(0xFFB5B1A7)
        val WimbledonSilver10 = Color(0xFFF0EFED)
        val WimbledonSilver20 = Color(0xFFE6E5E2)
        val WimbledonSilver30 = Color(0xFFDAD8D3)
        val WimbledonSilver40 = Color(0xFFCECBC4)
        val WimbledonSilver50 = Color(0xFFC1BEB6)
        val WimbledonSilver60 = Color(0xFF97948B)
        val WimbledonSilver70 = Color(0xFF79766F)
        val WimbledonSilver80 = Color(0xFF5B5954)
        val WimbledonSilver90 = Color(0xFF3C3B38)
        val WimbledonSilver100 = Color(0xFF242321)
    }
}
