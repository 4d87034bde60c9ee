/*
 * Holds a single composable lambda built around the header content singleton, created once at
 * class load so every caller reuses that instance.
 */
package com.torsano.cliprefactoring.presentation.clip.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ClipHeaderLambdas {
    public static final ComposableLambda headerLambda;

    static {
        headerLambda = ComposableLambdaKt.composableLambdaInstance(967714572, false, ClipHeaderContent.INSTANCE);
    }
}
