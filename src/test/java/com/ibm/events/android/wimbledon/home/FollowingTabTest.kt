package com.ibm.events.android.wimbledon.home

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.VideosListRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabUiState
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
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The following tab of a signed-in user: the followed players from the stand-in's list, and no tagged content for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowingTabTest {
    private val server = GraphQLStubServer(File("stubs/content"), 47122).start()

    @After
    fun stop() {
        server.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun followedPlayersByNameAndTheNoContentMessage() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigManager(context)
        config.bootstrapConfig = BootstrapConfig("http://127.0.0.1:47122/graphql", "ws://127.0.0.1:47123/graphql", "127.0.0.1", "local-stand-in")
        val client = ApolloGraphQLClient(context, config, SignedIn).apply { initialize() }
        val ledger = OperationLedger(context, config, PreferenceDataStoreFactory.create { File(context.filesDir, "following.preferences_pb") })
        val favorites = mock(FavoritesRepository::class.java)
        `when`(favorites.favoritesFlow).thenReturn(MutableStateFlow(setOf("cole01", "arch01")))
        val accounts = mock(UserAccountRepository::class.java)
        `when`(accounts.userAccountFlow).thenReturn(MutableStateFlow(Resource.success<UserAccount?>(UserAccount("fan@example.test"))))
        // The start's fetch worker starts the players list.
        val players = PlayersRepository(client, config, ledger).apply { initialize() }
        val model = FollowingTabViewModel(
            config, favorites, players, ImageUrlMapper(config), accounts,
            NewsIndexRepository(client, config, ledger), VideosListRepository(client, config, ledger), GalleryRepository(client, config, ledger),
        )

        val state = withTimeout(20_000) { model.uiState.first { it is FollowingTabUiState.Success } } as FollowingTabUiState.Success
        assertEquals(listOf("A. Archer", "C. Cole"), state.favoritePlayers.map { it.name })
        assertEquals(emptyList<String>(), state.favoriteContents.map { it.title })
        assertEquals("No favourite player related content available right now.", state.noFavoriteContentsMessage)
    }

    private object SignedIn : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.success("jwt")
        override suspend fun getCurrentJwtToken() = Resource.success("jwt")
        override fun getUID(): String? = "fan"
        override fun isUserLoggedIn() = true
    }
}
