/*
 * Forwards an int, a composer, the flags and a Function2 block to
 * ComposeStringHelpers.applyCompositeKeyHash, changing no argument.
 */
package com.torsano.cliprefactoring.presentation.clip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringHelpers;

public abstract class ClipComposeWrapper {

    public static void composeWrapper(int value, Composer composer, int flags, Function2 block) {
        ComposeStringHelpers.applyCompositeKeyHash(value, composer, flags, block);
    }
}
