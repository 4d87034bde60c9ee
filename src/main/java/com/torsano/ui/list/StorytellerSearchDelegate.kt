package com.torsano.ui.list

import dagger.internal.Factory

/** The delegate of the SDK's search screen, one for the component. */
class StorytellerSearchDelegate

class StorytellerSearchDelegate_Factory : Factory<StorytellerSearchDelegate> {
  override fun get(): StorytellerSearchDelegate = StorytellerSearchDelegate()

  companion object {
    @JvmStatic
    fun create(): StorytellerSearchDelegate_Factory = StorytellerSearchDelegate_Factory()
  }
}
