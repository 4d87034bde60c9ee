package com.ibm.events.android.wimbledon.more

import android.content.Context
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.viewmodel.MoreUiState
import com.ibm.events.android.wimbledon.more.viewmodel.MoreViewModel
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`

/** The More menu of a signed-out user when the config has no menu: the default entries. */
class MoreMenuTest {
    private val dispatcher = UnconfinedTestDispatcher()

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun signedOutWithoutMenuConfigGivesTheDefaultMenuAndWhereEachItemGoes() = runTest(dispatcher) {
        Dispatchers.setMain(dispatcher)
        val accounts = mock(UserAccountRepository::class.java)
        `when`(accounts.userAccountFlow).thenReturn(MutableStateFlow(Resource.success<UserAccount?>(null)))
        `when`(accounts.userValidRolesFlow).thenReturn(flowOf(Resource.success(emptyMap())))
        val config = ConfigManager(mock(Context::class.java))
        val model = MoreViewModel(
            config, accounts, dispatcher,
            mock(PlayerLookupRepository::class.java), mock(PlayerProfileRepository::class.java), ImageUrlMapper(config),
        )

        val menu = model.moreMenuUiState.first { it is MoreUiState.Success } as MoreUiState.Success

        assertEquals(
            listOf("Home", "Players", "Video", "Map", "News", "Shop", "Museum and tours", "My tickets", "Help Centre", "Settings and consents"),
            menu.items.map { it.text },
        )
        assertEquals(AppDestination.Shop, menu.items[5].appDestination)
        assertEquals(AppDestination.Tours, menu.items[6].appDestination)
        assertEquals(AppDestination.Help, menu.items[8].appDestination)
        assertFalse(menu.userData!!.isUserLoggedIn)
    }
}
