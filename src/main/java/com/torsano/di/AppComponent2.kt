package com.torsano.di

import com.torsano.data.DataSourceManager
import com.torsano.data.platform.LoggingService
import com.torsano.ui.di.StorytellerDiComponent
import javax.inject.Provider

/**
 * What the clip player's screen takes from the SDK's component [component]: its log, the session
 * of scoped data sources, and the clips controllers' manager over that session.
 */
class AppComponent2(val component: StorytellerDiComponent) {
    val loggingServiceProvider: Provider<LoggingService> =
        Provider { component.loggingServiceProvider.get() as LoggingService }
    val storytellerSessionStoreProvider: Provider<DataSourceManager> =
        Provider { component.sessionProvider.get() as DataSourceManager }
    val storytellerClipsControllerManagerProvider: Provider<DataSourceManager> =
        Provider { component.clipsControllerManagerProvider.get() as DataSourceManager }
}
