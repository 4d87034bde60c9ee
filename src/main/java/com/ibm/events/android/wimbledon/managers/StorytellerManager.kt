/*
 * Keeps the Storyteller SDK's user profile in step with app state. At construction it launches
 * three coroutines in the application scope, which collect the signed-in user, the favourite
 * players and a stored geolocation string. Each emission is written to Storyteller.user as a
 * string custom attribute. A login change also re-runs Storyteller.initialize with the user's uid,
 * sets the logged-in flag and, when someone is signed in, re-sends the cached favourites.
 */
package com.ibm.events.android.wimbledon.managers

import android.content.Context
import androidx.lifecycle.asFlow
import com.ibm.events.android.core.util.DataStoreManager
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.UserAccount
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerUserInput as UserInput
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class StorytellerManager @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope,
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager,
    private val dataStoreManager: DataStoreManager
) {
    private val TAG = StorytellerManager::class.java.simpleName

    // Set up side effects that listen to login, favorites and geolocation.
    init {
        subscribeLogin()
        subscribeFavorites()
        subscribeGeolocation()
    }

    // ===============================================
    // Setup functions
    // ===============================================

    private fun subscribeLogin() {
        applicationScope.launch(Dispatchers.Default) {
            // A null account means no one is signed in, so initialize is given no uid and myWUser
            // becomes "false".
            registrationManager.currentUser.asFlow().collect {account: UserAccount? ->
                init(account?.uid)
                updateMyWUser(account != null)
                if(account != null) {
                    // Favourites also arrive through subscribeFavorites; re-sending the cache on
                    // each sign-in sets the attribute again after initialize has been called for
                    // the new uid.
                    updateFavorites(favoritesManager.favoritePlayersCache)
                }
            }
        }
    }

    internal fun init(uid: String?) {
        val storytellerKey = appContext.getString(R.string.storyteller_key)
        // A null or blank uid, for example "" or "  ", starts Storyteller without user input; both
        // callbacks only log the outcome.
        Storyteller.initialize(storytellerKey,
            if(uid.isNullOrBlank())null else UserInput(uid),
            callback = {
                Utils.log(TAG, "storyteller [onCreate] Storyteller init success")
            },
            errorCallback = { error ->
                Utils.log(TAG, "storyteller [onCreate] Storyteller init failed message: ${error.localizedMessage}")
            }
        )
    }

    private fun subscribeFavorites() {
        applicationScope.launch {
            favoritesManager.favoritePlayers.asFlow().collect { favoritePlayers ->
                updateFavorites(favoritePlayers)
            }
        }
    }

    private fun subscribeGeolocation() {
        applicationScope.launch {
            val geoLocationDataStoreKey = appContext.getString(R.string.pref_geolocation)
            // Falls back to "UN" when nothing is stored under the key, so the attribute is still
            // sent.
            dataStoreManager.readStringTagFlow<String>(geoLocationDataStoreKey, "UN").collect {edgeCountry ->
                Utils.log(TAG, "[subscribeGeolocation] $edgeCountry")
                updateGeolocation(edgeCountry)
            }
        }
    }

    // ===============================================
    // Update functions
    // ===============================================

    internal fun updateFavorites(favoritePlayers: List<String>) {
        // Sent as one comma-joined string, for example ["a","b"] becomes "a,b" and an empty list
        // becomes "".
        Storyteller.user.setCustomAttribute("favouritePlayers", favoritePlayers.joinToString(separator = ","))
    }

    internal fun updateGeolocation(edgeCountry: String) {
        Storyteller.user.setCustomAttribute("countryCode", edgeCountry)
    }

    internal fun updateMyWUser(isLoggedIn: Boolean) {
        // Stored as the string "true" or "false", because custom attributes are set as strings
        // here.
        Storyteller.user.setCustomAttribute("myWUser", isLoggedIn.toString())
    }

}
