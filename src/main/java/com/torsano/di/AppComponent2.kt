package com.torsano.di

import com.torsano.data.DataSourceManager
import com.torsano.data.platform.LoggingService
import javax.inject.Provider

/** What the clip player's screen takes from the SDK: its log, the session of scoped data sources, and the clips controllers' manager. */
interface AppComponent2 {
    val loggingServiceProvider: Provider<LoggingService>
    val storytellerSessionStoreProvider: Provider<DataSourceManager>
    val storytellerClipsControllerManagerProvider: Provider<DataSourceManager>
}
