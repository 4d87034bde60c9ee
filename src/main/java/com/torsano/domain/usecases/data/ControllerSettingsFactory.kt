package com.torsano.domain.usecases.data

import dagger.internal.Factory

/** The orders the clips controller sorts its feed in. */
class ControllerSettingsFactory : Factory<OrderClipsUseCase> {
    override fun get(): OrderClipsUseCase = OrderClipsUseCase()

    companion object {
        @JvmField
        val INSTANCE = ControllerSettingsFactory()
    }
}
