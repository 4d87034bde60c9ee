/*
 * Runs the players list and a player's page against a local GraphQL stub server and a realtime
 * server, both serving files from stubs/content. Config is fetched first, then repositories are
 * started and view models built on them. Tests wait by pumping a bounded number of main-looper
 * tasks and sleeping, up to a deadline. The list test renders the Compose screen and drives it
 * through its semantics tree: it sets the search text and clicks the star. Following goes to a
 * real favourites store on disk, with an account proxy that reports a signed-in user. A third test
 * maps a hand-built profile with no server at all.
 */
package com.ibm.events.android.wimbledon.players

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository
import com.ibm.events.android.core.dataservices.repository.DrawsRepository
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.SlamTrackerMatchRepository
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import com.ibm.events.android.domain.favorites.data.FavoritesDiskDataSource
import com.ibm.events.android.domain.favorites.repository.OfflineFirstFavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.data.AnalyticsPreferences
import com.ibm.events.android.wimbledon.analytics.data.SessionManager
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment
import com.ibm.events.android.wimbledon.fragment.PlayerGrandSlamHistoryFragment
import com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.players.mapper.PlayerProfileMapper
import com.ibm.events.android.wimbledon.players.ui.AllPlayersScreen
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel
import com.ibm.events.android.wimbledon.semanticsRoot
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Following as a signed-in user, from the players list and from a player's page, with the stand-in server's players. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class PlayersTest {
    /**
     * JUnit builds a new instance for each test, so both servers are started per test and stopped
     * in stop().
     */
    private val content = File("stubs/content")
    private val server = GraphQLStubServer(content).start()
    private val realtime = AppSyncRealtimeServer(content).start()
    private val context = RuntimeEnvironment.getApplication()
    private val configManager = ConfigManager(context).apply {
        // Points the config at the local servers; the GraphQL endpoint is the stub server's base
        // URL plus /graphql.
        bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
    }
    /**
     * The client runs as a guest: LoggedOut refuses every token request.
     */
    private val client = ApolloGraphQLClient(context, configManager, LoggedOut).apply { initialize() }
    private val ledger = OperationLedger(
        context, configManager, PreferenceDataStoreFactory.create { File(context.filesDir, "ledger.preferences_pb") }
    )
    /**
     * Every call is answered by method name alone: isUserLoggedIn is true, getUserAccountFlow
     * returns a fresh flow holding a success with no account, and any other method returns null.
     */
    private val accounts = interfaceOf<UserAccountRepository> { name ->
        when (name) {
            "isUserLoggedIn" -> true
            "getUserAccountFlow" -> MutableStateFlow(Resource.success(null))
            else -> null
        }
    }
    // Following goes to the app's own favourites store; its sync with the account is not part of this test.
    private val favorites = OfflineFirstFavoritesRepository(CoroutineScope(Dispatchers.Default), FavoritesDiskDataSource(context), accounts) {
        // The sync the store asks for is a proxy whose every method returns null.
        interfaceOf<UserDataSync> { null }
    }
    /**
     * Unconfined dispatchers run the analytics work on whichever thread triggers it.
     */
    private val analytics = AnalyticsManager(context, Dispatchers.Unconfined, Dispatchers.Unconfined, configManager,
        SessionManager(AnalyticsPreferences(PreferencesHandlerImpl(
            PreferenceDataStoreFactory.create { context.dataStoreFile("players-test.preferences_pb") }))),
        ApplicationLifecycleManager(), accounts)

    @After
    fun stop() {
        server.stop()
        realtime.stop()
    }

    @Test
    fun searchNarrowsTheServedListAndTheStarFollowsThePlayer() {
        // Blocks until the config operation has been fetched from the stub server, before any
        // repository is built.
        runBlocking { ConfigRepository(client, configManager, ledger).fetchOperation() }
        // The app's DataHelper starts each repository's fetch (initialize) when it comes to the foreground.
        val players = PlayersRepository(client, configManager, ledger).apply { initialize() }
        val viewModel = PlayersViewModel(configManager, favorites, players,
            ImageUrlMapper(configManager), AppNotificationStatusChecker(context), accounts,
            LiveConfigRepository(client, configManager, ledger, GeoLocationManager(context)), analytics,
            interfaceOf<PushManager> { null })
        // The list is served before the screen shows, so no loader animates while the test idles.
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 seconds for a non-empty list; on timeout the test carries on and the text
        // assertions fail instead.
        while (viewModel.uiState.value.allPlayers.isEmpty() && System.currentTimeMillis() < deadline) {
            runTasks()
            Thread.sleep(50)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WimbledonTheme { AllPlayersScreen(onBack = {}, viewModel = viewModel) } }

        // Waits until some text on screen contains Archer; all four served surnames must then
        // appear.
        val all = waitFor(activity) { texts -> texts.any { "Archer" in it } }.texts()
        assertTrue(all.toString(), listOf("Archer", "Brooks", "Cole", "Diaz").all { n -> all.any { n in it } })

        // The first node with a SetText action, in depth-first order, is the search field;
        // invoking the action is the same as typing. The query is lowercase, so the next assertion
        // relies on the search ignoring case.
        root(activity).find { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("cole"))
        val found = waitFor(activity) { texts -> texts.none { "Archer" in it } }.texts()
        assertTrue(found.toString(), found.any { "Cole" in it })

        // deepest returns the innermost clickable node whose subtree has a description starting
        // with "Add ", so the star button is clicked rather than its enclosing row.
        root(activity).deepest { SemanticsActions.OnClick in it.config && it.find { d -> d.description().startsWith("Add ") } != null }!!
            .config[SemanticsActions.OnClick].action!!()
        // This predicate ignores the screen texts and waits on the favourites store itself.
        waitFor(activity) { favorites.favoritesFlow.value.orEmpty().isNotEmpty() }
        // The store holds the served id of the player left by the search, and the view model's
        // selection mirrors it.
        assertEquals(setOf("cole01"), favorites.favoritesFlow.value)
        assertEquals(setOf("cole01"), viewModel.uiState.value.selectedPlayerIds)
    }

    @Test
    fun playerPageStateHoldsTheServedProfileAndItsStarFollowsThePlayer() {
        runBlocking { ConfigRepository(client, configManager, ledger).fetchOperation() }
        // Only the profile and draws repositories are initialized; gallery and slam tracker are
        // passed without it.
        val viewModel = PlayerDetailViewModel(PlayerProfileRepository(client, configManager, ledger).apply { initialize() },
            DrawsRepository(client, configManager, ledger).apply { initialize() }, GalleryRepository(client, configManager, ledger),
            ImageUrlMapper(configManager), favorites, accounts, configManager,
            SlamTrackerMatchRepository(client, configManager, ledger), analytics)
        viewModel.loadPlayerDetail("arch01")
        val deadline = System.currentTimeMillis() + 20_000
        // Waits while either the profile or its path to the final is still loading, up to 20
        // seconds.
        while (viewModel.uiState.value.let { it.isLoading || it.isPathToFinalLoading } && System.currentTimeMillis() < deadline) {
            runTasks()
            Thread.sleep(50)
        }
        // A signed-in user follows from the page (ScoresFromStartTest shows the page and a guest asked to sign in).
        val state = viewModel.uiState.value
        assertEquals("Archer", state.playerData!!.lastName)
        assertTrue(state.matches.toString(), state.matches.any { it.matchId == "1101" })

        // The callback is empty; the loop below only watches the store and the page state.
        viewModel.toggleFavourite {}
        val until = System.currentTimeMillis() + 10_000
        // The page's star follows the store's set once it arrives.
        while ((favorites.favoritesFlow.value.isNullOrEmpty() || !viewModel.uiState.value.playerData!!.isFavourite) &&
            System.currentTimeMillis() < until) {
            runTasks()
            Thread.sleep(50)
        }
        assertEquals(setOf("arch01"), favorites.favoritesFlow.value)
        assertTrue(viewModel.uiState.value.playerData!!.isFavourite)
    }

    @Test
    fun aProfileWithOnlyDoublesHistoryHasNoMixedDoublesHistory() {
        // The fragments are built by hand with only a doubles entry, so the mapper is tested
        // without the server.
        val doubles = PlayerGrandSlamHistoryFragment("GrandSlamHistory", 2025, null, null, "QF", null)
        val bio = PlayerBioDetailsFragment("PlayerBioDetails", "arch01", "Alex", "Archer", null, null, null, null, null, null,
            null, null, null, listOf(PlayerBioDetailsFragment.DoublesHistory("GrandSlamHistory", doubles)))
        val profile = PlayerProfileFragment("PlayerProfile", "arch01", "Alex", "Archer",
            PlayerProfileFragment.BioData("PlayerBioDetails", bio), null, null, null)

        // With only doubles history given, the mapper yields one doubles row with its round and an
        // empty mixed doubles list.
        val data = PlayerProfileMapper(ImageUrlMapper(configManager)).mapToGrandSlamData(profile)
        assertEquals(listOf("QF"), data.doublesHistory.map { it.wim })
        assertEquals(emptyList<Any>(), data.mixedDoublesHistory)
    }

    /**
     * Returns the root whether or not the condition was met, so callers assert after it. Each
     * round pumps tasks before it reads the texts.
     */
    private fun waitFor(activity: ComponentActivity, until: (List<String>) -> Boolean): SemanticsNode {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            runTasks()
            // The texts are read from a fresh root each round, since the tree changes as the
            // screen recomposes.
            if (until(root(activity).texts())) break
            Thread.sleep(50)
        }
        return root(activity)
    }

    // A bounded number of main-thread tasks: idle() never returns while a loader animates.
    private fun runTasks() = repeat(200) { shadowOf(Looper.getMainLooper()).runOneTask() }

    private fun root(activity: ComponentActivity) = activity.semanticsRoot()

    /**
     * Collects a node's own texts before those of its children, recursively over the whole
     * subtree.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /**
     * Joins every content description of the node with the default ", " separator; a node with
     * none gives an empty string.
     */
    private fun SemanticsNode.description() = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString()

    /**
     * Pre-order search: the node itself is checked before its children, so the outermost match
     * wins.
     */
    private fun SemanticsNode.find(match: (SemanticsNode) -> Boolean): SemanticsNode? =
        takeIf(match) ?: children.firstNotNullOfOrNull { it.find(match) }

    /**
     * Post-order search: children are tried first, so a matching descendant wins over its matching
     * ancestor.
     */
    private fun SemanticsNode.deepest(match: (SemanticsNode) -> Boolean): SemanticsNode? =
        children.firstNotNullOfOrNull { it.deepest(match) } ?: takeIf(match)

    /**
     * Builds a proxy for interface T whose every call returns the answer for the method's name,
     * ignoring arguments.
     */
    private inline fun <reified T> interfaceOf(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * A signed-out user: both token calls fail with "logged out", there is no UID and
     * isUserLoggedIn is false.
     */
    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
