package com.torsano.ui.common

import com.torsano.ui.pager.PagerViewModelAssistedFactory
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the common view model factory of a scope's data source graph. */
class CommonViewModelFactoryFactory(
    val pagerViewModel: Provider<*>,
) : Factory<CommonViewModelFactory> {
    override fun get(): CommonViewModelFactory = CommonViewModelFactory(pagerViewModel.get() as PagerViewModelAssistedFactory)
}
