/*
 * Collects fixed Dp constants so layouts read a named size instead of a literal. Each value is
 * built once on the object's first access and never changes, so there is no shared mutable state
 * and no call order to follow.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.unit.dp

/**
 * Object used to hold the sizes in composition.
 */
object SizeTokens {

    /**
     * Each name spells its value in dp, with an underscore standing for the decimal point, so
     * size0_75 is 0.75 dp.
     */
    val size0 = 0.dp
    /**
     * Fractional literals are Double, and the dp extension stores them as Float, so 0.43.dp holds
     * the nearest Float to 0.43.
     */
    val size0_43 = 0.43.dp
    val size0_5 = 0.5.dp
    val size0_62 = 0.62.dp
    val size0_75 = 0.75.dp
    val size0_8 = 0.8.dp
    /**
     * Whole-number literals use the Int dp extension, and small integers convert to Float exactly,
     * so size1 is exactly 1 dp.
     */
    val size1 = 1.dp
    val size1_1 = 1.1.dp
    val size1_25 = 1.25.dp
    val size1_5 = 1.5.dp
    val size2 = 2.dp
    val size2_25 = 2.25.dp
    val size2_5 = 2.5.dp
    val size3 = 3.dp
    val size3_2 = 3.2.dp
    val size3_5 = 3.5.dp
    val size4 = 4.dp
    val size4_4 = 4.4.dp
    val size4_6 = 4.6.dp
    val size4_8 = 4.8.dp
    val size5 = 5.dp
    val size6 = 6.dp
    val size7 = 7.dp
    val size7_5 = 7.5.dp
    val size8 = 8.dp
    val size9 = 9.dp
    val size10 = 10.dp
    val size11 = 11.dp
    /**
     * size10_8 is declared after size11, but declaration order has no effect because each property
     * is read by name.
     */
    val size10_8 = 10.8.dp
    val size11_2 = 11.02.dp
    val size12 = 12.dp
    val size13 = 13.dp
    val size13_75 = 13.75.dp
    val size14 = 14.dp
    val size15 = 15.dp
    val size15_5 = 15.5.dp
    val size16 = 16.dp
    val size17 = 17.dp
    val size17_5 = 17.5.dp
    val size18 = 18.dp
    val size19 = 19.dp
    val size20 = 20.dp
    val size21 = 21.dp
    val size21_2 = 21.02.dp
    val size22 = 22.dp
    val size24 = 24.dp
    val size26 = 26.dp
    val size28 = 28.dp
    val size30 = 30.dp
    val size31 = 31.dp
    val size32 = 32.dp
    val size33 = 33.dp
    val size34 = 34.dp
    val size35 = 35.dp
    val size36 = 36.dp
    val size37 = 37.dp
    val size38 = 38.dp
    val size40 = 40.dp
    val size42 = 42.dp
    val size43 = 43.dp
    val size44 = 44.dp
    val size46 = 46.dp
    val size48 = 48.dp
    val size49 = 49.dp
    val size51 = 51.dp
    val size52 = 52.dp
    val size54 = 54.dp
    val size55 = 55.dp
    val size56 = 56.dp
    val size57 = 57.dp
    val size58 = 58.dp
    val size60 = 60.dp
    val size62 = 62.dp
    val size63 = 63.dp
    val size64 = 64.dp
    val size66 = 66.dp
    val size67 = 67.dp
    val size68 = 68.dp
    val size70 = 70.dp
    val size72 = 72.dp
    val size74 = 74.dp
    val size75 = 75.dp
    val size76 = 76.dp
    val size80 = 80.dp
    val size88 = 88.dp
    val size90 = 90.dp
    val size92 = 92.dp
    val size94 = 94.dp
    val size96 = 96.dp
    val size97 = 97.dp
    val size98 = 98.dp
    val size99 = 99.dp
    val size100 = 100.dp
    val size107 = 107.dp
    val size109 = 109.dp
    val size111 = 111.dp
    val size113 = 113.dp
    val size114 = 114.dp
    val size116 = 116.dp
    val size117 = 117.dp
    val size120 = 120.dp
    val size127 = 127.dp
    /**
     * Two-digit fractions keep the same scheme, so size131_77 is 131.77 dp.
     */
    val size131_77 = 131.77.dp
    val size135 = 135.dp
    val size137 = 137.dp
    val size140 = 140.dp
    val size148 = 148.dp
    val size151_74 = 151.74.dp
    val size155 = 155.dp
    val size156 = 156.dp
    val size160 = 160.dp
    val size168 = 168.dp
    val size180 = 180.dp
    val size193 = 193.dp
    val size197 = 197.dp
    val size200 = 200.dp
    val size208 = 208.dp
    val size211 = 211.dp
    val size217 = 217.dp
    val size225 = 225.dp
    val size240 = 240.dp
    val size250 = 250.dp
    val size256 = 256.dp
    val size258 = 258.dp
    val size267 = 267.dp
    val size276 = 276.dp
    val size297 = 297.dp
    val size308 = 308.dp
    val size342 = 342.dp
    val size343 = 343.dp
    val size344 = 344.dp
    val size368 = 368.dp
    val size375 = 375.dp
    val size416 = 416.dp
    val size555 = 555.dp
    val size560 = 560.dp
    val size750 = 750.dp
    val size812 = 812.dp
    val size860 = 860.dp

    // Custom sizes
    val maxToolTipSize = 343.dp
    /**
     * Negative values suit offsets such as Modifier.offset. Modifier.padding throws on negative
     * values, so these must not be passed as padding.
     */
    val minus1 = (-1).dp
    val minus2 = (-2).dp
    val minus16 = (-16).dp
}
