/*
 * Loads stories for the given categories, choosing the loader by the story ads configuration read
 * from settings.
 */
package com.torsano.data

import com.torsano.domain.settings.entities.StoryAdsConfiguration

import kotlinx.coroutines.coroutineScope

class LoadStoriesLambda(
  private val viewModel: StorytellerViewModel,
  private val categories: List<String>,
) {
  suspend fun run() {
    viewModel.run {
      // Between-pages ads use the ad pages loader, and any other configuration starts the plain
      // collections; coroutineScope makes run suspend until that loader's child coroutines finish.
      if (settingsRepository.settings().storyAds.configuration is StoryAdsConfiguration.BetweenPages) {
        coroutineScope { AdPagesLoader(this@run, categories).run() }
      } else {
        coroutineScope { StartCollectionsLambda(this@run, categories).run() }
      }
    }
  }
}
