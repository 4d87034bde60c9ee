/*
 * An empty open debug tools type, and a factory that builds a new one on each get.
 */
package com.torsano.ui.debugtools

import dagger.internal.Factory
import dagger.internal.Provider

/** The player's debug tools. */
open class DebugTools

class DebugToolsFactory(val storageProvider: Provider<*>) : Factory<DebugTools> {
  override fun get(): DebugTools = DebugTools()
}
