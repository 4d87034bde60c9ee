package com.ibm.events.android.core.di

/**
 * Interface to denote a class that provides a [CoreComponent] instance.
 */
interface CoreComponentProvider {
    /**
     * Lets callers reach CoreComponent without knowing the implementer's concrete type.
     */
    val coreComponent: CoreComponent
}
