/*
 * Activity callback that sets a shared Boolean visibility state to false, and writes it only when
 * it is currently true.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import android.app.Activity
import androidx.compose.runtime.MutableState

private class ActivityDismissHandler(private val visibleState: MutableState<Boolean>) : (Activity) -> Unit {
    override fun invoke(act: Activity) {
        if (visibleState.value) visibleState.value = false
    }
}
