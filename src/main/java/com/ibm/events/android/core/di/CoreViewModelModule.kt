/*
 * Binds each ViewModel into a Dagger map keyed by its class through ViewModelKey, so any of them
 * can be looked up by class. ViewModelMapModule declares that map.
 */
package com.ibm.events.android.core.di

import androidx.lifecycle.ViewModel
import com.ibm.events.android.core.ui.viewmodel.GenericViewModel
import com.ibm.events.android.core.ui.viewmodel.TVViewModel
import com.ibm.events.android.core.util.debuginfo.DebugInfoDialogViewModel
import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@AssistedModule
@Module(includes = [AssistedInject_CoreViewModelModule::class])
interface CoreViewModelModule {
    /**
     * Each new ViewModel needs its own method here, and two methods with the same key break the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GenericViewModel::class)
    fun bindGenericViewModel(viewModel: GenericViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(TVViewModel::class)
    fun bindTVViewModel(viewModel: TVViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DebugInfoDialogViewModel::class)
    fun bindDebugInfoDialogViewModel(viewModel: DebugInfoDialogViewModel): ViewModel
}
