package com.torsano.ui

import dagger.internal.Factory

/** Builds the stories navigator of a scope's data source graph. */
class StoriesNavigatorFactory : Factory<StoriesNavigator> {
    override fun get(): StoriesNavigator = StoriesNavigator()

    companion object {
        @JvmField
        val INSTANCE = StoriesNavigatorFactory()
    }
}
