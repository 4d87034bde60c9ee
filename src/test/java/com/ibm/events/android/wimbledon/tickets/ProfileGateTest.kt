package com.ibm.events.android.wimbledon.tickets

import android.os.Looper
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateUiState
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tickets' profile gate: an account without date of birth and postcode is asked for them, and passes once they are saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileGateTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = ConfigManager(context)
    private val accounts = OfflineFirstUserAccountRepository(
        context, config, GigyaNetworkDataSource(config), UserAccountDiskDataSource(context), Dispatchers.Unconfined, MainScope()
    )

    private fun ProfileGateViewModel.settled(): ProfileGateUiState {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (uiState.value != ProfileGateUiState.Loading) return uiState.value
            Thread.sleep(50)
        }
        return uiState.value
    }

    @Test
    fun theGateAsksForTheMissingDetailsThenLetsThrough() {
        runBlocking {
            assertTrue(accounts.register("alan@example.org", "Court-No.3"))
            accounts.finalizeRegistration(UserAccount("alan@example.org", "Mr", "Alan", "Turing", "GB", false, null, null, null, null))
        }
        val gate = ProfileGateViewModel(accounts, config, NetworkObserver(context))
        val editing = gate.settled()
        assertTrue(editing.toString(), editing is ProfileGateUiState.Editing)

        gate.submit("23", "06", "1990", "SW19 5AE")
        assertEquals(ProfileGateUiState.Complete, gate.settled())
        assertEquals("SW19 5AE", accounts.userAccountFlow.value.data?.profile?.zip)
    }
}
