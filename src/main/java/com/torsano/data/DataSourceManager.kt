package com.torsano.data

import com.torsano.ui.di.datasource.DataSourceComponent

/** What hands out the data source containers of the SDK's scopes: the session's [ScopeManager]. */
interface DataSourceManager {
    /** The scope's container, made on first use; [handle] holds it until it is released. */
    fun containerOf(scope: Scope, handle: ScopeHandle): DataSourceComponent

    /** The scope's container if one is held, else null. */
    fun existingContainerOf(scope: Scope): DataSourceComponent?

    fun allComponents(): List<DataSourceComponent>

    /** Lets go of what [handle] holds; a container no handle holds any more is dropped. */
    fun release(handle: ScopeHandle)
}
