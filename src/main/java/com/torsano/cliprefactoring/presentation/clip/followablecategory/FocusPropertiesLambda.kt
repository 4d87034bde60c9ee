/*
 * Focus properties block that installs FocusExitLambda as the exit handler.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.ui.focus.FocusProperties

val FocusPropertiesLambda: FocusProperties.() -> Unit = {
    exit = FocusExitLambda
}
