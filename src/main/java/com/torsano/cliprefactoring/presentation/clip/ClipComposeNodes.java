/*
 * Static bridge to ComposeStringHelpers.prepareLayoutNode. It passes the ComposeUiNode companion,
 * two composers, a measure policy and the composition locals straight through, and returns the
 * Function2 that call produces. It holds no state.
 */
package com.torsano.cliprefactoring.presentation.clip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringHelpers;

public abstract class ClipComposeNodes {
    public static Function2 prepareNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocals) {
        return ComposeStringHelpers.prepareLayoutNode(companion, composer, measurePolicy, composer2, compositionLocals);
    }
}
