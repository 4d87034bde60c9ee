/*
 * Holds ten shared composable lambda values, each built once when the object is first accessed, by
 * wrapping a fixed lambda object with composableLambdaInstance under its own integer key. Callers
 * get a Function2 that takes a Composer and a changed bit mask, and invoking it runs the wrapped
 * object's invoke. For lambda_3 through lambda_8, the key here matches the one that object passes
 * to traceEventStart, so the two must be changed together.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppression covers the casts below. composableLambdaInstance returns a general composable
 * lambda type, and generic erasure means narrowing it to a Function2 that returns Unit cannot be
 * checked at run time.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ContentLinkViewKt` {

    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1862456249,
        false,
        ContentLinkViewLambda1
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1902665517,
        false,
        ContentLinkViewLambda2
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -860179084,
        false,
        ContentLinkViewLambda3
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1482458,
        false,
        ContentLinkViewLambda4
    ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1523605540,
        false,
        ContentLinkViewLambda5
    ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -236400561,
        false,
        ContentLinkViewLambda6
    ) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        72264123,
        false,
        ContentLinkViewLambda7
    ) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        238102543,
        false,
        ContentLinkViewLambda8
    ) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1437591231,
        false,
        ContentLinkViewLambda9
    ) as Function2<Composer, Int, Unit>

    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -399247757,
        false,
        ContentLinkViewLambda10
    ) as Function2<Composer, Int, Unit>
}
