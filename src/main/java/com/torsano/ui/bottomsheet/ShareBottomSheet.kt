package com.torsano.ui.bottomsheet

import dagger.internal.Factory
import dagger.internal.Provider

/** The sheet a story or clip is shared from. */
class ShareBottomSheet

class ShareBottomSheetFactory(
  val contextProvider: Provider<*>,
  val okHttpClientProvider: Provider<*>,
  val platformProvider: Provider<*>,
) : Factory<ShareBottomSheet> {
  override fun get(): ShareBottomSheet = ShareBottomSheet()
}
