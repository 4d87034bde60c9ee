/*
 * Holds a single composable lambda built around the footer content singleton, created once at
 * class load so every caller reuses that instance.
 */
package com.torsano.cliprefactoring.presentation.clip.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ClipFooterLambdas {
    public static final ComposableLambda footerLambda;

    static {
        footerLambda = ComposableLambdaKt.composableLambdaInstance(-1184371568, false, ClipFooterContent.INSTANCE);
    }
}
