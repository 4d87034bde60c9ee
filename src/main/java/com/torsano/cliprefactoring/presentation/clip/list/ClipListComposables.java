/*
 * Forwards a coroutine scope and the current composer to a shared helper and returns the helper's
 * scope canceller unchanged.
 */
package com.torsano.cliprefactoring.presentation.clip.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

import unnamed.SharedHelpers;

public abstract class ClipListComposables {
    public static CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(CoroutineScope scope, Composer composer) {
        return SharedHelpers.rememberScopeCanceller(scope, composer);
    }
}
