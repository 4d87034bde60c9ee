/*
 * Drives NewsViewModel against a local GraphQL stub server serving files from stubs/content, using
 * the real Apollo client and repositories but mocked favourites, accounts and analytics. model()
 * points the bootstrap config at the server and initialises the client with a provider that
 * reports a signed-out user. It gives every repository the same OperationLedger, backed by a
 * preferences file. The test waits on newsUiState for the first Success, checks the order of
 * titles and chips, then selects My Players and waits again. stop() shuts the server and restores
 * Dispatchers.Main, which model() replaced.
 */
package com.ibm.events.android.wimbledon.news

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.SlamTrackerMatchRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel.NewsUiState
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
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The news list as NewsViewModel builds it from what the stand-in serves: its chips, and My Players for a signed-out user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsListTest {
    /**
     * The server starts when the test class is instantiated, which JUnit does once per test
     * method, so each test gets its own server for stop() to close.
     */
    private val server = GraphQLStubServer(File("stubs/content")).start()

    @After
    fun stop() {
        server.stop()
        // resetMain undoes the setMain in model(); without it the test dispatcher would stay
        // installed as Main for later tests.
        Dispatchers.resetMain()
    }

    private fun model(): NewsViewModel {
        // With UnconfinedTestDispatcher as Main, coroutines started on Main run eagerly on the
        // calling thread until their first suspension.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigManager(context)
        // Only the first argument, the HTTP GraphQL endpoint, points at the running server; the
        // WebSocket URL is a fixed local address.
        config.bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", "ws://127.0.0.1:47121/graphql", "127.0.0.1", "local-stand-in")
        // initialize() runs before any repository receives the client.
        val client = ApolloGraphQLClient(context, config, LoggedOut).apply { initialize() }
        val ledger = OperationLedger(context, config, PreferenceDataStoreFactory.create { File(context.filesDir, "news.preferences_pb") })
        val favorites = mock(FavoritesRepository::class.java)
        `when`(favorites.favoritesFlow).thenReturn(MutableStateFlow(emptySet()))
        val accounts = mock(UserAccountRepository::class.java)
        // A success Resource holding a null account, matching LoggedOut, is the signed-out case
        // that the My Players assertions depend on.
        `when`(accounts.userAccountFlow).thenReturn(MutableStateFlow(Resource.success<UserAccount?>(null)))
        return NewsViewModel(
            config, NewsIndexRepository(client, config, ledger), CMSPageRepository(client, config, ledger), favorites,
            GalleryRepository(client, config, ledger), accounts, PlayersRepository(client, config, ledger),
            SlamTrackerMatchRepository(client, config, ledger), mock(AnalyticsManager::class.java),
        )
    }

    @Test
    fun newestFirstWithChipsAndMyPlayersAsksToLogIn() = runBlocking {
        val model = model()
        // first suspends until a Success state arrives, and withTimeout fails the test after 20
        // seconds instead of hanging if the server never answers.
        val list = withTimeout(20_000) { model.newsUiState.first { it is NewsUiState.Success } } as NewsUiState.Success
        assertEquals(listOf("Rain delays the first round", "Day two in pictures", "Order of play announced"), list.items.map { it.title })
        assertEquals(listOf("Latest", "News"), list.categories.map { it.text })

        model.updateSelectedCategory("My Players")
        // This second wait has no timeout; it ends on the first Success whose selected category is
        // My Players.
        val mine = model.newsUiState.first { (it as? NewsUiState.Success)?.selectedCategory == "My Players" } as NewsUiState.Success
        assertEquals(emptyList<String>(), mine.items.map { it.title })
        // emptyState must be set here: !! throws a NullPointerException if the view model gives no
        // empty state.
        assertEquals(NewsViewModel.EmptyStateAction.SHOW_LOGIN, mine.emptyState!!.action)
    }

    /**
     * Reports a signed-out user to the client: both token calls return an error Resource with the
     * message logged out, the uid is null and isUserLoggedIn is false.
     */
    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
