/*
 * Exercises TicketsViewModel with a real repository, crypto engine, JS message parsing and
 * preferences, and feeds it the JSON messages the tickets page would post. A tickets_data message
 * fills the list, which shows only the next day that has tickets. A tickets_view message then
 * selects a ticket and opens the details dialog. The account must be registered first, and a
 * collector on ticketsUiState keeps running while the state is polled.
 */
package com.ibm.events.android.wimbledon.tickets

import android.os.Looper
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.http.AppRetrofitNetwork
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.network.util.SpeedTestManager
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.tickets.di.TicketsModule
import com.ibm.events.android.wimbledon.tickets.model.BarcodeStatus
import com.ibm.events.android.wimbledon.tickets.model.TicketsUiState
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository
import com.ibm.events.android.wimbledon.tickets.util.TinkCryptoEngine
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel
import com.ibm.events.android.wimbledon.webview.JSManager
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My tickets: the tickets page posts its tickets, the list shows the next day's, and a ticket opens on its day. */
@RunWith(RobolectricTestRunner::class)
class TicketsListTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = ConfigManager(context)
    private val accounts = OfflineFirstUserAccountRepository(
        context, config, GigyaNetworkDataSource(config), UserAccountDiskDataSource(context), Dispatchers.Unconfined, MainScope()
    ).also { shadowOf(Looper.getMainLooper()).idle() } // its start-up (SDK, cached account) runs first, as in the app

    /**
     * Builds one ticket's JSON for the given date, with activation at 09:00, start at 11:00 and
     * expiry at 23:00, all at +0100.
     */
    private fun ticket(id: String, day: String, date: String, court: String) =
        """{"ticketId":"$id","dayNumber":"$day","court":"$court","activationTime":"${date}T09:00:00+0100",
            "startTime":"${date}T11:00:00+0100","expireTime":"${date}T23:00:00+0100"}"""

    @Test
    fun postedTicketsListTheNextDayAndATicketOpensAmongItsDay() {
        runBlocking {
            assertTrue(accounts.register("holder@example.org", "Court-No.1"))
            accounts.finalizeRegistration(UserAccount("holder@example.org", "Mr", "Fred", "Perry", "GB", false, "18", "05", "1979", "SW19 5AE"))
        }
        // PushManager is built as a dynamic proxy whose every method returns null and does nothing
        // else.
        val push = Proxy.newProxyInstance(PushManager::class.java.classLoader, arrayOf(PushManager::class.java)) { _, _, _ -> null } as PushManager
        val tickets = TicketsViewModel(
            TicketsRepository(context, TinkCryptoEngine(TicketsModule.provideAead(context)), accounts), accounts, config,
            SpeedTestManager(AppRetrofitNetwork({ OkHttpClient() }, config), config),
            JSManager(mapOf("tickets_data" to TicketsModule.provideJSMessageTicketsDataSerializer(),
                "tickets_view" to TicketsModule.provideJSMessageTicketViewSerializer())),
            push, WebViewPreferences(PreferencesHandlerImpl(PreferenceDataStoreFactory.create { context.dataStoreFile("tickets-test.preferences_pb") })),
            NetworkObserver(context),
        )
        // Collecting ticketsUiState keeps it producing values while shownWhen reads value. The
        // scope is cancelled at the end of the test.
        val watching = MainScope().apply { launch { tickets.ticketsUiState.collect {} } }
        // Polls up to 100 times, idling the main looper and sleeping 50 ms each round, until the
        // state has data that passes done. It returns that data, or fails with the last state.
        fun shownWhen(done: (TicketsUiState) -> Boolean): TicketsUiState {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                tickets.ticketsUiState.value.data?.takeIf(done)?.let { return it }
                Thread.sleep(50)
            }
            error("not shown: ${tickets.ticketsUiState.value}")
        }

        // Served at 12:00 UTC on 1 July: yesterday's ticket is past, the next day with tickets is 2 July.
        val serverTime = 1782907200L
        val posted = """{"type":"tickets_data","data":{"serverTime":$serverTime,"tickets":[
            ${ticket("t1", "1", "2026-06-30", "Court 3")}, ${ticket("t2", "2", "2026-07-02", "Centre Court")},
            ${ticket("t3", "2", "2026-07-02", "No.1 Court")}, ${ticket("t4", "3", "2026-07-03", "Court 2")}]}}"""
        // A return of true means the message was accepted. The resulting list is then awaited
        // through shownWhen rather than read at once.
        assertTrue(tickets.processTicketsMessage(posted))
        val list = shownWhen { true }
        // t1 on 30 June falls before the server time and t4 on 3 July is a later day, so only day
        // 2's tickets t2 and t3 remain, in posted order.
        assertEquals(listOf("t2", "t3"), list.ticketUiStates.map { it.ticketItem.ticketId })
        assertEquals(listOf("Centre Court", "No.1 Court"), list.ticketUiStates.map { it.venue })
        // Both tickets are UPCOMING at the server time, and the date label reads weekday, day and
        // short month.
        assertTrue(list.ticketUiStates.all { it.barcodeStatus == BarcodeStatus.UPCOMING && it.date == "Thu 02 Jul" })

        // The page asks to view a ticket: the detail shows that ticket's day, at that ticket.
        tickets.processTicketsMessage("""{"type":"tickets_view","data":{"ticketId":"t3"}}""")
        // selectedIndex stays -1 until a ticket is chosen, so this waits for the view message to
        // take effect.
        val detail = shownWhen { it.selectedIndex != -1 }
        assertEquals(listOf("t2", "t3"), detail.ticketUiStates.map { it.ticketItem.ticketId })
        // t3 is the second ticket of its day, so its index in [t2, t3] is 1.
        assertEquals(1, detail.selectedIndex)
        assertTrue(tickets.screenUiState.value.ticketsOverlay.showDetailsDialog)
        watching.cancel()
    }
}
