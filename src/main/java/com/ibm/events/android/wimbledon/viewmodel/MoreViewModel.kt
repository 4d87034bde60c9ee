/*
 * Exposes LiveData for a menu screen, built from the core settings map, the registration manager's
 * role buttons and feature config, and the favourites manager's player list. Each stream is
 * chained with map or switchMap, so a new settings map, role list or favourites list recomputes
 * the flags and URLs that depend on it. Login state, logout and ticket-token calls go straight to
 * the managers and the tickets repository.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.CatchupConfig
import com.ibm.events.android.wimbledon.model.ConfigRole
import com.ibm.events.android.wimbledon.model.MenuConfig
import com.ibm.events.android.wimbledon.model.Role
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import javax.inject.Inject

class MoreViewModel @Inject constructor(
    private val appContext: Context,
    private val coreSettings: CoreSettings,
    private val registrationManager: RegistrationManager,
    private val ticketsRepository: TicketsRepository,
    private val favoritesManager: FavoritesManager
): ViewModel() {

    private val TAG = MoreViewModel::class.java.simpleName
    private val resources = appContext.resources

    /**
     * Falls back to the unchanged url when the repository returns null; being suspend, it must be
     * called from a coroutine.
     */
    suspend fun addTokenToUrl(url: String?): String? {
        return ticketsRepository.addTokenToUrl(url) ?: url
    }

    fun isUserLoggedIn(): Boolean {
        return registrationManager.isUserLoggedIn()
    }

    /**
     * Ends the registration session and also clears the user held by the favourites manager.
     */
    fun logOut() {
        registrationManager.logout()
        favoritesManager.clearUser()
    }

    val userValidRoles: LiveData<Map<String, ConfigRole>?> = registrationManager.userValidRoles

    /**
     * Several URL streams below read this through .value rather than observing it, so they
     * re-evaluate only when settings or role buttons emit, not when this alone changes.
     */
    private val menuConfig = coreSettings.settings.map { settings ->
        MenuConfig.parse(settings["menu"])
    }

    private val featureConfig = registrationManager.featureConfig
    /**
     * Null unless the feature config has playerCatchupEnabled true. With favourites [A, B],
     * "{favourites}" in fullUrl becomes "A,B". An empty list returns fullUrl unchanged.
     */
    val catchupUrl = featureConfig.switchMap { featureConfig ->
        coreSettings.settings.map { settings ->
            CatchupConfig.parse(settings["playerCatchup"])
        }.switchMap { catchupConfig ->
            favoritesManager.favoritePlayers.switchMap { favPlayers ->
                MutableLiveData(
                    if (featureConfig?.playerCatchupEnabled == true) {
                        // The favourite players are substituted into the URL template
                        if (favPlayers.isNotEmpty())
                            catchupConfig?.fullUrl?.replace(
                                "{favourites}",
                                favPlayers.joinToString(",")
                            ) else catchupConfig?.fullUrl
                    } else null
                )
            }
        }
    }

    /**
     * A null role list gives false rather than null.
     */
    val ticketsEnabled = registrationManager.userRoleButtons.switchMap { list ->
        MutableLiveData(list?.any { it.key == Role.TICKET.key } == true)
    }

    /**
     * Takes the url of the first matching button, or null when the list is null or has no such
     * button.
     */
    val playersHomeUrl = registrationManager.userRoleButtons.switchMap { list ->
        MutableLiveData(list?.firstOrNull { it.key == Role.PLAYER_HOME.key }?.url)
    }

    val membersHomeUrl = registrationManager.userRoleButtons.switchMap { list ->
        MutableLiveData(list?.firstOrNull { it.key == Role.MEMBER.key }?.url)
    }

    val azGuideUrl = coreSettings.settings.switchMap { settings ->
        registrationManager.userRoleButtons.switchMap { list ->
            val ticketRole = list?.firstOrNull { it.key == Role.TICKET.key }
            // Requires both the menu's azGuideEnabled flag and a ticket role button, otherwise
            // null.
            MutableLiveData(
                if (menuConfig.value?.azGuideEnabled == true && ticketRole != null) settings["url_guide_external"]
                else null)
        }
    }

    val matchInsightsEnabled = menuConfig.map { config ->
        config?.matchInsightsEnabled == true
    }

    val shopUrl = coreSettings.settings.switchMap { settings ->
        menuConfig.value?.wimbledonShopEnabled.let { shopEnabled->
            liveData { emit(
                when (shopEnabled) {
                    // Only a device that is both tablet and landscape gets url_shop_tablet. A null
                    // flag goes to the else branch and emits null.
                    true -> {
                        if (resources.getBoolean(R.bool.is_tablet) && resources.getBoolean(R.bool.is_landscape))
                            settings["url_shop_tablet"] else settings["url_shop_view"]
                    }
                    else -> null
                }
            ) }
        }
    }

    /**
     * let runs even on a null flag, and any value other than true yields null. With favourites [X,
     * Y], the favourites filter query parameter is appended with value "X,Y". With none, the base
     * URI is kept.
     */
    val powerIndexUrl = coreSettings.settings.switchMap { settings ->
        menuConfig.value?.powerRankingsEnabled.let { enabled ->
            favoritesManager.favoritePlayers.switchMap { favPlayers ->
                MutableLiveData(if (enabled == true) Uri.parse(settings["power_rankings_url"]).let { uri ->
                    val playersString = TextUtils.join(",", favPlayers)
                    // Only filter by favourites when there are any
                    if (playersString.isNotEmpty()) uri.buildUpon().appendQueryParameter(
                        appContext.getString(R.string.filter_favs_only_query),
                        playersString
                    ).build() else uri
                }.toString() else null)
            }
        }
    }

    val liveEnabled = menuConfig.map { config ->
        config?.liveChannelsEnabled == true
    }

    /**
     * Emits the matching role button itself, or null, instead of a URL.
     */
    val ticketResaleRole = registrationManager.userRoleButtons.map { list ->
        list?.firstOrNull { it.key == Role.TICKET_RESALE.key }
    }

    val queueButton = registrationManager.userRoleButtons.map { list ->
        list?.firstOrNull { it.key == Role.QUEUE.key }
    }
}
