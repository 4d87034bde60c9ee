package com.torsano.di

import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent

/** Holds the clip player's component, built from the SDK's global one (again when that is replaced). */
object ComponentHolder {
    @Volatile
    private var appComponent: AppComponent2? = null

    @JvmStatic
    fun getAppComponent(): Any = synchronized(this) {
        val global = GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
        appComponent?.takeIf { it.component === global } ?: AppComponent2(global).also { appComponent = it }
    }
}
