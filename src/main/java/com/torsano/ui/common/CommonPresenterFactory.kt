package com.torsano.ui.common

import dagger.internal.Factory

/** Builds the common presenter of a scope's data source graph. */
class CommonPresenterFactory : Factory<CommonPresenter> {
    override fun get(): CommonPresenter = CommonPresenter()

    companion object {
        @JvmField
        val INSTANCE = CommonPresenterFactory()
    }
}
