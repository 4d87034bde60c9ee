/*
 * Exposes sign-in, sign-out and sign-up actions to the UI, each run as a coroutine in
 * viewModelScope so it is cancelled when the ViewModel is cleared. No action returns a result;
 * callers observe userAccountFlow for the outcome. Logout is the only action that also touches the
 * favorites and tickets repositories.
 */
package com.ibm.events.android.wimbledon.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Deprecated(message = "Don't use. It was only a temporary POC")
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val favoritesRepository: FavoritesRepository,
    private val ticketsRepository: TicketsRepository
) : ViewModel() {
    private val TAG = "LoginViewModel"

    /**
     * This is the repository's own StateFlow object, so every collector sees whatever state the
     * repository publishes.
     */
    val userAccountFlow: StateFlow<Resource<UserAccount?>> = userAccountRepository.userAccountFlow

    fun login(email: String, password: String) {
        viewModelScope.launch {
            userAccountRepository.login(email, password)
        }
    }

    fun socialLogin(provider: String) {
        viewModelScope.launch {
            userAccountRepository.socialLogin(provider, false)
        }
    }

    fun logout() {
        viewModelScope.launch {
            // These suspend calls run in order in one coroutine, so favorites and the ticket cache
            // are cleared only after logout returns, and neither is cleared if logout throws.
            userAccountRepository.logout()
            favoritesRepository.clear(updateServer = false)
            ticketsRepository.clearCache()
        }
    }

    fun register(email: String, password: String, newsletter: Boolean) {
        viewModelScope.launch {
            val registered = userAccountRepository.register(email, password)
            // A null or false result skips finalization entirely.
            if (registered == true) {
                // We're setting a static country "US"
                val userAccount = UserAccount(email, "Mr", "Dev", "Thopper", "US", false, "8", "3", "1968", "AXF190")
                userAccountRepository.finalizeRegistration(userAccount)
            }
        }
    }

    fun finalizeRegistration(data: UserAccount) {
        viewModelScope.launch {
            userAccountRepository.finalizeRegistration(data)
        }
    }

}
