/*
 * Compile-time line-count limits for text, usable wherever a constant is required.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

object IntegerTokens {
    const val MAX_LINES_1 = 1
    const val MAX_LINES_2 = 2
    const val MIN_LINES_3 = 3
}
