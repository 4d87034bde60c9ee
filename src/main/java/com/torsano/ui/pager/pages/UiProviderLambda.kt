/*
 * Fetches the UI config from the handler's data-source component; dataSource's value must be a
 * DataSourceComponentImpl, else the cast throws.
 */
package com.torsano.ui.pager.pages

import com.torsano.ui.StorytellerUiConfig
import com.torsano.ui.di.DataSourceComponentImpl

/**
 * Provides the [StorytellerUiConfig] from the DI graph.
 */
internal class UiProviderLambda(
    private val fragment: PageSwipeTouchHandler,
) : () -> StorytellerUiConfig {
    override fun invoke(): StorytellerUiConfig = (fragment.dataSource.value as DataSourceComponentImpl).uiConfigProvider.get()
}
