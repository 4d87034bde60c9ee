package com.torsano.data

import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the story state is observed on. */
class DefaultSchedulerFactory : Factory<CoroutineDispatcher> {
    override fun get(): CoroutineDispatcher = Dispatchers.Default

    companion object {
        @JvmField
        val INSTANCE = DefaultSchedulerFactory()
    }
}
