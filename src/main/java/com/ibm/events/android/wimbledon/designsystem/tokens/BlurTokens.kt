/*
 * Holds one blur amount as a plain Float with no unit, unlike the dp tokens.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

object BlurTokens {
    val blur5 = 5f
}
