/*
 * Initializes the Storyteller SDK when this singleton is constructed, then keeps the SDK's user
 * attributes in step with app state. On a successful first init, coroutines in the application
 * scope on the IO dispatcher follow three sources: account changes, favorite players and
 * geolocation. Each account change re-initializes the SDK with the new uid, then re-sends the
 * logged-in flag and the current favorites. All attributes are written through Storyteller.user as
 * strings.
 */
package com.ibm.events.android.wimbledon.home.storyteller

import android.content.Context
import com.ibm.events.android.core.dataservices.di.ApplicationScope
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.home.R
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerUserInput
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class StorytellerManager @Inject constructor(
    private val appContext: Context,
    @Dispatcher(Dispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @ApplicationScope private val applicationScope: CoroutineScope,
    private val registrationManager: UserAccountRepository,
    private val favoritesManager: FavoritesRepository,
    private val geoLocationManager: GeoLocationManager,
) {

    init {
        Timber.d("[init] launch")
        // The first init is always anonymous because no uid is passed. The collectors start only
        // from the success callback, so a failed init leaves attributes untouched until the next
        // app start.
        initSDK(onSuccess = {
            applicationScope.launch(ioDispatcher + SupervisorJob()) {
                Timber.d("[init] SDK initialization was successful")

                launch { trackUserLogin() }
                launch { trackFavorites() }
                launch { trackGeolocation() }
            }

        }, onFailure = { error ->
            Timber.d("[init] SDK initialization failed: $error")
        })
    }

    private fun initSDK(
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit,
        uid: String? = null,
    ) {
        // The resource holds the name of the string resource that contains the actual API key
        val apiKeyResId = appContext.resources.getIdentifier(
            appContext.getString(R.string.feature_home_storyteller_api_key),
            "string",
            appContext.packageName,
        )
        // If the named resource does not exist, getIdentifier returns 0 and getString throws
        // Resources.NotFoundException.
        val apiKey = appContext.getString(apiKeyResId)
        // A null, empty or whitespace-only uid such as "  " yields null user input.
        val user: StorytellerUserInput? = if (uid?.isNotBlank() == true) {
            StorytellerUserInput(uid)
        } else {
            null // Anonymous user
        }

        Storyteller.initialize(
            apiKey = apiKey,
            userInput = user,
            callback = { onSuccess() },
            errorCallback = { error: StorytellerError -> onFailure(error.localizedMessage) },
        )
    }

    /**
     * The first account emission always passes distinctUntilChanged, so the SDK is re-initialized
     * once right after the anonymous init. After that, uid "A" followed by "A" is skipped, while
     * "A" followed by no account re-initializes anonymously.
     */
    private suspend fun trackUserLogin() {
        registrationManager.userAccountFlow
                // Only react when the user uid changes
                // By definition this is equivalent to a login and/or logout event
                .distinctUntilChanged(areEquivalent = { old, new -> old.data?.uid == new.data?.uid })
                .collect { result ->
                    try {
                        initSDK(
                            onSuccess = {
                                Timber.d("[trackUserLogin] Storyteller SDK reinit was successful.")
                            },
                            onFailure = { error ->
                                Timber.d("[trackUserLogin] Storyteller SDK failed to reinit.")
                            },
                            uid = result.data?.uid
                        )

                        // The flag depends on whether account data is present, not on the uid
                        // value.
                        updateMyWUser(result.data != null)
                        // Re-send the current favorite players
                        updateFavorites(favoritePlayers = favoritesManager.favoritesFlow.value.orEmpty())
                    } catch (e: Throwable) {
                        // Catching here keeps the collector alive, so later account changes are
                        // still handled.
                        Timber.e(e, "[trackUserLogin] failed to update for this emission")
                    }
                }
    }

    private suspend fun trackFavorites() {
        // Null values are dropped, but an empty set is still sent and clears the attribute to "".
        favoritesManager.favoritesFlow
            .filterNotNull()
            .collect { favoritePlayers ->
                try {
                    updateFavorites(favoritePlayers)
                } catch (e: Throwable) {
                    Timber.e(e, "[trackFavorites] failed to update at this time")
                }
            }
    }

    private fun trackGeolocation() {
        val appScope = this.applicationScope
        // This collector runs in its own coroutine in the application scope, so this function
        // returns without waiting for it.
        appScope.launch {
            geoLocationManager.locationFlow.collect { edgeCountry: String? ->
                edgeCountry?.let { updateGeolocation(it) }
            }
        }

        // The current value is applied at once, so the attribute does not stay empty until the
        // flow emits. A null country is ignored in both paths.
        val edgeCountry: String? = geoLocationManager.location
        edgeCountry?.let { updateGeolocation(it) }
    }

    private fun updateGeolocation(edgeCountry: String) {
        Timber.d("[updateGeolocation] edgeCountry = $edgeCountry")
        Storyteller.user.setCustomAttribute("countryCode", edgeCountry)
    }

    private fun updateFavorites(favoritePlayers: Set<String>) {
        Timber.d("[updateFavorites] favouritePlayers = ${favoritePlayers.joinToString(",")}")
        // Players are joined with commas, so {"p1","p2"} is sent as "p1,p2".
        Storyteller.user
                .setCustomAttribute(
                        "favouritePlayers",
                        favoritePlayers.joinToString(",")
                )
    }

    private fun updateMyWUser(isLoggedIn: Boolean) {
        Timber.d("[updateMyWUser] isLoggedIn = $isLoggedIn")

        // The value is the text "true" or "false".
        Storyteller.user.setCustomAttribute(
                "myWUser",
                isLoggedIn.toString()
        )
    }

    companion object {

        const val EXTRA_STORY_ID = "storyId"
        const val EXTRA_CLIP_ID = "clipId"
        const val EXTRA_COLLECTION_ID = "collectionId"
    }
}
