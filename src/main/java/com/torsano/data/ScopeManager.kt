/*
 * Keeps one data source container per scope and records which handles hold it. containerOf records
 * the handle and builds the container only on the first request. release drops the handle from
 * every scope and discards any container that no handle still holds. Each public method locks on
 * the manager.
 */
package com.torsano.data

import com.torsano.data.platform.Platform
import com.torsano.ui.di.ComponentHandle
import com.torsano.ui.di.datasource.DataSourceComponent
import kotlinx.coroutines.CoroutineScope

/**
 * The session of the SDK's scoped data sources: one a component, on the component's handle and
 * coroutine scope. A scope's container lives while some handle holds it.
 */
class ScopeManager(
    private val platform: Platform,
    private val componentHandle: ComponentHandle,
    private val scope: CoroutineScope,
) : DataSourceManager {
    private val containers = mutableMapOf<Scope, DataSourceComponent>()
    private val holders = mutableMapOf<Scope, MutableSet<ScopeHandle>>()

    @Synchronized
    override fun containerOf(scope: Scope, handle: ScopeHandle): DataSourceComponent {
        // The handles are kept in a set, so a handle taken twice needs only one release.
        holders.getOrPut(scope) { mutableSetOf() }.add(handle)
        return containers.getOrPut(scope) {
            platform.d("Data source container created for $scope", TAG)
            componentHandle.dataSourceComponent(scope)
        }
    }

    @Synchronized
    override fun existingContainerOf(scope: Scope): DataSourceComponent? = containers[scope]

    @Synchronized
    override fun allComponents(): List<DataSourceComponent> = containers.values.toList()

    @Synchronized
    override fun release(handle: ScopeHandle) {
        // For example, say A and B both hold StoryScope("x"). release(A) keeps the container.
        // release(B) empties the set and drops both entries, so the next containerOf builds a new
        // container.
        holders.entries.removeAll { (scope, handles) ->
            handles.remove(handle)
            handles.isEmpty().also { if (it) containers.remove(scope) }
        }
    }

    private companion object {
        const val TAG = "ScopeManager"
    }
}
