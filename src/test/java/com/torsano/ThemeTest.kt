/*
 * Checks how UiThemeBuilder fills unset values. From a light primary white alone, it gives a
 * secondary white at 0.85 alpha and a light list background of that white, while the dark list
 * background keeps its own value. It also checks that the list view style picks the active
 * variant, and that a light-only theme uses one object for both variants.
 */
package com.torsano

import android.graphics.Color
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.entities.theme.builders.withAlpha
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @Test
    fun unsetValuesFallBackPerVariantAndTheStyleChoosesTheVariant() {
        val white = Color.parseColor("#EEEEEE")
        val theme = UiThemeBuilder().apply { light { colors { white { primary = white } } } }.build(ThemeType.LIGHT_AND_DARK)
        assertEquals(white.withAlpha(0.85), theme.light.colors.white.secondary)
        assertEquals(white, theme.light.lists.backgroundColor)
        assertEquals(Color.parseColor("#1A1A1A"), theme.dark.lists.backgroundColor)
        val context = RuntimeEnvironment.getApplication()
        assertSame(theme.dark, theme.activeTheme(context, StorytellerListViewStyle.DARK))
        // AUTO resolves to light under Robolectric's default configuration.
        assertSame(theme.light, theme.activeTheme(context, StorytellerListViewStyle.AUTO))
        val lightOnly = UiThemeBuilder().build(ThemeType.LIGHT_ONLY)
        assertSame(lightOnly.light, lightOnly.dark)
    }
}
