package com.torsano.ui.di.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torsano.ui.di.ComponentScope
import com.torsano.ui.di.GlobalComponentProvider

/**
 * Builds a component under the global one on first composition and keeps it while [keys] stay
 * the same.
 */
@Composable
fun <T> rememberComponent(vararg keys: Any?, factory: (ComponentScope) -> T): T =
    remember(*keys) { factory(GlobalComponentProvider.getGlobalComponent()) }
