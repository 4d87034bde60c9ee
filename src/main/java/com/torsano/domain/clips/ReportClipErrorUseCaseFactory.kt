package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the report clip error use case of a scope's data source graph. */
class ReportClipErrorUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<ReportClipErrorUseCase> {
    override fun get(): ReportClipErrorUseCase = ReportClipErrorUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
