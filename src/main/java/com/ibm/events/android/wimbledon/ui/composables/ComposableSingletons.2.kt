/*
 * Holds four shared composable lambdas. composableLambdaInstance builds each one once, with its
 * own key, tracked = false and a block that ignores both arguments. The unchecked casts expose
 * them as plain (Composer, Int) -> Unit values.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances used by Utils.kt
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UtilsKt` {

    /**
     * Invoking this lambda or any of the three below runs an empty block, so none of them emits
     * any UI.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -284561412,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 644354021,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1535935263,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as (Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1791553513,
        tracked = false,
        block = { _: Composer, _: Int -> },
    ) as (Composer, Int) -> Unit
}
