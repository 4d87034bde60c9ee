package com.torsano.di

import com.torsano.categorydetails.CategoryRepository
import com.torsano.data.DataSourceManager
import com.torsano.data.platform.LoggingService
import com.torsano.ui.di.StorytellerDiComponent
import javax.inject.Provider

/**
 * The clips screens' component over the SDK's component [component]: the clip player's parts
 * ([AppComponent2]), the category screens' repository and the containers of the screens' scopes.
 */
class AppComponentImpl(val component: StorytellerDiComponent) : AppComponent2 {
    override val loggingServiceProvider: Provider<LoggingService> =
        Provider { component.loggingServiceProvider.get() as LoggingService }
    override val storytellerSessionStoreProvider: Provider<DataSourceManager> =
        Provider { component.sessionProvider.get() as DataSourceManager }
    override val storytellerClipsControllerManagerProvider: Provider<DataSourceManager> =
        Provider { component.clipsControllerManagerProvider.get() as DataSourceManager }
    val storytellerComponentBindingProvider: Provider<StorytellerDiComponent> = Provider { component }
    private val categoryRepository by lazy { CategoryRepository() }
    val categoryRepositoryProvider: Provider<CategoryRepository> = Provider { categoryRepository }
    private val containers = StorytellerContainers()

    fun containers(): StorytellerContainers = containers
}
