package com.torsano.ui.di

import android.content.Context
import androidx.startup.Initializer

/**
 * Builds the SDK's global component on the application's context at start-up and hands it to
 * [ComponentHolder], where [GlobalComponentProvider] reads it. The graph is built lazily, so this
 * costs nothing until the lists ask for it.
 */
class StorytellerComponentInitializer : Initializer<StorytellerDiComponent> {
    override fun create(context: Context): StorytellerDiComponent =
        StorytellerDiComponent(ClipsModuleStubTwo(), context.applicationContext).also { ComponentHolder.component = it }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
