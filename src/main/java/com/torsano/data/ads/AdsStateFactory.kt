package com.torsano.data.ads

import dagger.internal.Factory

/** Provides the ads state of a Storyteller component. */
class AdsStateFactory : Factory<AdsState> {
    override fun get() = AdsState()

    companion object {
        @JvmField
        val INSTANCE = AdsStateFactory()
    }
}
