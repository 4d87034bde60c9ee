package com.torsano.cliprefactoring.presentation.clip.tabs

import com.torsano.cliprefactoring.domain.model.clip.ClipModel

/** A clip of a tab's list asks for its followable category screen. */
internal class ClipTabOpenHandler(private val onOpenFollowable: () -> Unit) : () -> Unit {
    override fun invoke() = onOpenFollowable()
}

/** The clip on screen in a tab's list changed: the tabs screen follows it. */
internal class ClipTabUpdateHandler(private val viewModel: ClipTabsViewModel) : (ClipModel?) -> Unit {
    override fun invoke(clip: ClipModel?) = viewModel.setCurrentClip(clip)
}

/** A clip's action link was tapped. */
internal class ClipTabActionHandler(private val onLinkClick: (String) -> Unit) : (String) -> Unit {
    override fun invoke(url: String) = onLinkClick(url)
}
