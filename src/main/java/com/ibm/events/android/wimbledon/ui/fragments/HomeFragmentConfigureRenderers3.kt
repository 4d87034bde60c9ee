/*
 * Each invocation calls the fragment's onShowMoreClick with no arguments.
 */
package com.ibm.events.android.wimbledon.ui.fragments

class HomeFragmentConfigureRenderers3 constructor(
  private val `fragment`: HomeFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.onShowMoreClick()
  }
}
