/*
 * Checks what the on-disk data sources keep: a signed-in account until it is set to null, the
 * legacy preferences entry cleared on logout, and favourites capped by maxCount. Each test runs
 * its suspend calls in runBlocking on the Robolectric application, so a new instance built on the
 * same context reads what an earlier one wrote.
 */
package com.ibm.events.android.domain

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.dataStoreLegacy
import com.ibm.events.android.domain.favorites.data.FavoritesDiskDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeptUserStateTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun accountIsKeptOnDiskUntilLogout() = runBlocking {
        val disk = UserAccountDiskDataSource(context)
        disk.setAccount(UserAccount(email = "fan@example.org"))
        // A second instance reads the email here, so the assertion covers what was stored rather
        // than one instance's own state.
        assertEquals("fan@example.org", UserAccountDiskDataSource(context).userAccount.first()?.email)
        disk.setAccount(null)
        assertNull(disk.userAccount.first())
    }

    @Test
    fun logoutAlsoForgetsTheLegacyAccount() = runBlocking {
        // The account is written as JSON straight into the legacy preferences under user_account.
        // Setting null then has to clear this entry too for userAccount to emit null.
        context.dataStoreLegacy.edit {
            it[stringPreferencesKey("user_account")] = UserAccount(email = "fan@example.org").toJson()!!
        }
        val disk = UserAccountDiskDataSource(context)
        disk.setAccount(null)
        assertNull(disk.userAccount.first())
    }

    @Test
    fun favouritesAreKeptUpToTheirLimit() = runBlocking {
        val favorites = FavoritesDiskDataSource(context)
        favorites.add(listOf("atp100", "wta200"), maxCount = 3)
        // Two ids are already stored and maxCount is 3, so two more would make four. The add
        // returns false and neither new id is kept.
        assertFalse(favorites.add(listOf("atp300", "wta400"), maxCount = 3))
        assertEquals(setOf("atp100", "wta200"), favorites.favoritesFlow.first())
    }
}
