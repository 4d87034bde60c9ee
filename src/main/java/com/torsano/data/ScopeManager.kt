package com.torsano.data

import com.torsano.data.platform.Platform
import com.torsano.ui.di.ComponentHandle
import kotlinx.coroutines.CoroutineScope

/**
 * The session of the SDK's scoped data sources: one a component, on the component's handle and
 * coroutine scope.
 */
class ScopeManager(
    private val platform: Platform,
    private val componentHandle: ComponentHandle,
    private val scope: CoroutineScope,
) : DataSourceManager
