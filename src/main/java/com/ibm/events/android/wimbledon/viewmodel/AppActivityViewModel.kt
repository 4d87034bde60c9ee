/*
 * Exposes login and favourites state, both read live from their managers. It also exposes a
 * connectivity LiveData fed by a coroutine started in init, which runs for as long as
 * viewModelScope lives.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.repository.ConnectivityRepository
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AppActivityViewModel @Inject constructor(
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager,
    private val connectivityRepository: ConnectivityRepository,
    private val coreSettings: CoreSettings
) : ViewModel() {

    val TAG = AppActivityViewModel::class.java.simpleName

    /**
     * Each read asks the manager again, so the value is never cached here.
     */
    val isLoggedIn: Boolean
        get() = registrationManager.isUserLoggedIn()

    val hasFavorites: Boolean
        get() = favoritesManager.favoritePlayersCache.isNotEmpty()

    val isConnected = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // The offline_check_delay setting is in milliseconds and defaults to 2000. A
            // non-numeric value makes toLong throw inside this coroutine.
            val offlineCheckDelay =
                coreSettings.getSetting("offline_check_delay", "2000").toLong()
            // collectLatest cancels a pending delay when a new state arrives, so only a state that
            // lasts the full delay is posted. With 2000, a drop that recovers after one second is
            // never posted.
            connectivityRepository.isConnected().collectLatest { isConnected ->
                delay(offlineCheckDelay)
                this@AppActivityViewModel.isConnected.postValue(isConnected)
            }
        }

    }
}
