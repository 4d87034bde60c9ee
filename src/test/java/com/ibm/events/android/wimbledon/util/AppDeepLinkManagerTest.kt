/*
 * Checks how AppDeepLinkManager.resolve turns a /url deep link into navigation directions. Its
 * settings, favorites and registration managers are mocked.
 */
package com.ibm.events.android.wimbledon.util

import android.net.Uri
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The older screens' deep links, resolved to their directions. */
@RunWith(RobolectricTestRunner::class)
class AppDeepLinkManagerTest {
    private val links = AppDeepLinkManager(
        RuntimeEnvironment.getApplication(), mock(CoreSettings::class.java),
        mock(FavoritesManager::class.java), mock(RegistrationManager::class.java),
    )

    @Test
    fun aUrlLinkOpensAPageOfTheAppsOwnSiteInTheWebViewAndAnyOtherGoesHome() {
        val own = links.resolve(Uri.parse("https://www.events.example/url?url=https%3A%2F%2Fwww.events.example%2Fen_GB%2Fabout"))
        assertEquals(listOf(R.id.webviewFragment), own.map { it.actionId })
        assertEquals("https://www.events.example/en_GB/about", own[0].arguments.getString("url"))
        val other = links.resolve(Uri.parse("https://www.events.example/url?url=https%3A%2F%2Fother.example%2Fpage"))
        // A target on another host yields only the home direction.
        assertEquals(listOf(R.id.homeFragment), other.map { it.actionId })
    }
}
