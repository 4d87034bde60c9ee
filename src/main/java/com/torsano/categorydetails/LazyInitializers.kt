package com.torsano.categorydetails

import androidx.core.os.BundleCompat
import com.torsano.Storyteller
import com.torsano.core.ClipPagerState
import com.torsano.domain.entities.Category
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.pager.clips.categorydetails.CategoryDetailsFragment

/** The app's theme for the SDK's screens, else the SDK's default. */
object LazyDependencyInitializer : () -> UiTheme {
    override fun invoke(): UiTheme = Storyteller.theme ?: UiThemeBuilder().build()
}

/** The scope the screen was created in (its arguments). */
class ScopeLazyInitializer(private val fragment: CategoryDetailsFragment) : () -> ClipPagerState {
    override fun invoke(): ClipPagerState = requireNotNull(
        BundleCompat.getParcelable(fragment.requireArguments(), CategoryDetailsFragment.ARG_SCOPE_ID, ClipPagerState::class.java)
    ) { "Fragment missing required argument ${CategoryDetailsFragment.ARG_SCOPE_ID}" }
}

/** The category the screen shows (its arguments). */
class ArgsLazyInitializer(private val fragment: CategoryDetailsFragment) : () -> Category {
    override fun invoke(): Category = requireNotNull(
        BundleCompat.getParcelable(fragment.requireArguments(), CategoryDetailsFragment.ARG_CATEGORY_DETAILS, StorytellerCategory::class.java)
    ) { "Fragment missing required argument ${CategoryDetailsFragment.ARG_CATEGORY_DETAILS}" }
}

/** The lists' style: dark or light as the theme is in the current configuration. */
class ThemeLazyInitializer(private val fragment: CategoryDetailsFragment) : () -> StorytellerListViewStyle {
    override fun invoke(): StorytellerListViewStyle =
        if (fragment.theme.activeTheme(fragment.requireContext(), StorytellerListViewStyle.AUTO).isDark()) {
            StorytellerListViewStyle.DARK
        } else {
            StorytellerListViewStyle.LIGHT
        }
}

class ActivityScopeLazyInitializer(private val fragment: CategoryDetailsFragment) : () -> CategoryDetailsDelegates {
    override fun invoke(): CategoryDetailsDelegates = CategoryDetailsDelegates(fragment)
}
