/*
 * Holds two view model tests for a signed-in user's home tabs. Both run against a local GraphQL
 * stub server and an Apollo client whose provider, SignedIn, always reports a logged-in user with
 * the token "jwt". The first test builds FollowingTabViewModel from Mockito favourites and account
 * repositories plus real players and content repositories, and waits for its Success state. The
 * second builds AuthTabViewModel for a user with a single valid role, draws AuthTabScreen in a
 * ScreenTree, and records the urls the screen opens through its two callbacks. Each test gives its
 * ledger its own file name.
 */
package com.ibm.events.android.wimbledon.home

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.gigya.android.sdk.account.models.Profile
import com.ibm.events.android.core.dataservices.model.RoleItem
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.VideosListRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.ScreenTree
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreen
import com.ibm.events.android.wimbledon.home.viewmodel.AuthTabUiState
import com.ibm.events.android.wimbledon.home.viewmodel.AuthTabViewModel
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabUiState
import com.ibm.events.android.wimbledon.home.viewmodel.HomeTab
import com.ibm.events.android.wimbledon.home.viewmodel.UserData
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabViewModel
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import graphqlstub.GraphQLStubServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A signed-in user's tabs: following (the followed players from the stand-in's list, no tagged content for them) and the member tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowingTabTest {
    /**
     * A new instance is made for each test method, so every test starts its own server, and
     * `stop()` closes it.
     */
    private val server = GraphQLStubServer(File("stubs/content")).start()

    @After
    fun stop() {
        server.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun followedPlayersByNameAndTheNoContentMessage() = runBlocking {
        // Installed before the view model is built, so its Main work runs unconfined. `stop()`
        // undoes this.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigManager(context)
        // Only the GraphQL url points at the started server.
        config.bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", "ws://127.0.0.1:47123/graphql", "127.0.0.1", "local-stand-in")
        val client = ApolloGraphQLClient(context, config, SignedIn).apply { initialize() }
        val ledger = OperationLedger(context, config, PreferenceDataStoreFactory.create { File(context.filesDir, "following.preferences_pb") })
        val favorites = mock(FavoritesRepository::class.java)
        // The set lists cole01 first, yet the expected names start with A. Archer. The order
        // therefore comes from the view model or the players list, not from the set.
        `when`(favorites.favoritesFlow).thenReturn(MutableStateFlow(setOf("cole01", "arch01")))
        val accounts = mock(UserAccountRepository::class.java)
        // The account carries only an email address.
        `when`(accounts.userAccountFlow).thenReturn(MutableStateFlow(Resource.success<UserAccount?>(UserAccount("fan@example.test"))))
        // The start's fetch worker starts the players list.
        val players = PlayersRepository(client, config, ledger).apply { initialize() }
        // News, videos and galleries come from the served files. No item there matches the
        // followed players, so the contents list ends up empty and the no-content message is set.
        val model = FollowingTabViewModel(
            config, favorites, players, ImageUrlMapper(config), accounts,
            NewsIndexRepository(client, config, ledger), VideosListRepository(client, config, ledger), GalleryRepository(client, config, ledger),
        )

        // Waits up to 20 s for the first Success state; the cast assumes that is what arrived.
        val state = withTimeout(20_000) { model.uiState.first { it is FollowingTabUiState.Success } } as FollowingTabUiState.Success
        assertEquals(listOf("A. Archer", "C. Cole"), state.favoritePlayers.map { it.name })
        assertEquals(emptyList<String>(), state.favoriteContents.map { it.title })
        assertEquals("No favourite player related content available right now.", state.noFavoriteContentsMessage)
    }

    @Test
    @Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
    fun theMemberTabShowsTheTilesOfTheUsersRolesAndAClubTileCarriesTheToken() {
        // No Main override in this test: the view model receives Dispatchers.Unconfined directly
        // as its last argument.
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigManager(context)
        config.bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", "ws://127.0.0.1:47123/graphql", "127.0.0.1", "local-stand-in")
        val client = ApolloGraphQLClient(context, config, SignedIn).apply { initialize() }
        val ledger = OperationLedger(context, config, PreferenceDataStoreFactory.create { File(context.filesDir, "member.preferences_pb") })
        val accounts = mock(UserAccountRepository::class.java)
        // "member" is the only valid role, so tiles that belong to any other role, such as
        // "Debenture lounge", are expected to be missing.
        `when`(accounts.userValidRolesFlow).thenReturn(MutableStateFlow(Resource.success(mapOf("member" to RoleItem(key = "member")))))
        val model = AuthTabViewModel(CMSPageRepository(client, config, ledger), config, SignedIn, accounts, ConfigRepository(client, config, ledger), Dispatchers.Unconfined)
        val profile = Profile().apply { firstName = "Pat"; lastName = "Fan"; email = "fan@example.test" }
        // Records, in call order, the urls from both callbacks. The first stores a url as it is;
        // the second adds a "webview:" prefix. The expected list has no prefixed entry, so both
        // tiles went through the first callback.
        val opened = mutableListOf<String?>()

        // The list state is created outside composition and passed to the screen.
        val list = LazyListState()
        val tab = ScreenTree {
            AuthTabScreen(HomeTab("member", "Member", contentId = "/home-android-member", isEnabled = true), UserData("fan", true, profile),
                model, { opened += it }, { opened += "webview:$it" }, list, 0.dp)
        }
        // The returned texts are checked on the next line to make sure the other role's tile is
        // absent.
        val texts = tab.waitFor("Pat Fan", "Member services", "Book a court", "Club shop") { model.uiState.value is AuthTabUiState.Success }
        assertFalse(texts.toString(), "Debenture lounge" in texts)
        tab.click("Book a court")
        tab.click("Club shop")
        // The court tile's url carries the SignedIn token as its `gtk` parameter; the shop url is
        // on another host and gets no token.
        assertEquals(listOf("https://www.tennis-club.example/courts?gtk=jwt", "https://shop.elsewhere.example/"), opened)
    }

    /**
     * A user provider that always reports the user id "fan", logged in, with the token "jwt" from
     * both token calls.
     */
    private object SignedIn : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.success("jwt")
        override suspend fun getCurrentJwtToken() = Resource.success("jwt")
        override fun getUID(): String? = "fan"
        override fun isUserLoggedIn() = true
    }
}
