package com.torsano.ui.di

import com.torsano.data.Scope
import com.torsano.ui.di.datasource.DataSourceComponent

/** Hands the global component on to what builds the per-scope data source components. */
class ComponentHandle(val component: StorytellerDiComponent) {
    private val dependencies by lazy { DataSourceDependencies(component) }

    /** A new data source graph for [scope], on what all scopes share of the component. */
    fun dataSourceComponent(scope: Scope): DataSourceComponent =
        DataSourceComponentImpl(dependencies, ClipsModuleStub(), scope)
}
