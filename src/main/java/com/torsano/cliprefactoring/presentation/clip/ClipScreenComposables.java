/*
 * Holds one shared composable lambda built from StartButtonContent.INSTANCE, with the fixed key
 * 1026667135 and tracked set to false.
 */
package com.torsano.cliprefactoring.presentation.clip;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ClipScreenComposables {
    public static final ComposableLambda startButtonLambda = ComposableLambdaKt.composableLambdaInstance(1026667135, false, StartButtonContent.INSTANCE);
}
