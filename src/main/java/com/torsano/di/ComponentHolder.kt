package com.torsano.di

import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent

/** Holds the clips screens' component, built from the SDK's global one (again when that is replaced). */
object ComponentHolder {
    @Volatile
    private var appComponent: AppComponentImpl? = null

    @JvmStatic
    fun getAppComponent(): Any = synchronized(this) {
        val global = GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
        appComponent?.takeIf { it.component === global } ?: AppComponentImpl(global).also { appComponent = it }
    }
}
