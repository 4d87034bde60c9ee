/*
 * Works out whether player catch-up is on and which URLs to load, from the feature config, the
 * playerCatchup settings entry and the favourite players. Each feature config change rebuilds the
 * whole chain. Each new settings value or favourites list recomputes the URLs. catchupData stands
 * apart from this chain and only holds what is posted back through updateCatchupData.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.CatchupConfig
import com.ibm.events.android.wimbledon.util.CatchupData
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import javax.inject.Inject

class CatchupViewModel @Inject constructor(
    appContext: Context,
    coreSettings: CoreSettings,
    registrationManager: RegistrationManager,
    favoritesManager: FavoritesManager,
    dataStoreManager: WimDataStoreManager
) : ViewModel() {

    private val featureConfig = registrationManager.featureConfig

    /**
     * Only the feature flag sets the value, and a null config gives false; new settings values
     * merely re-emit it.
     */
    val isCatchupEnabled = featureConfig.switchMap { fc ->
        coreSettings.settings.map { it["playerCatchup"] }.map { CatchupConfig.parse(it) }
            .switchMap { MutableLiveData<Boolean>().apply { value = (fc?.playerCatchupEnabled ?: false) } }
    }

    val catchupData = MutableLiveData<CatchupData>()

    val catchupConfig: LiveData<CatchupConfig?> = featureConfig.switchMap { fc ->
        coreSettings.settings.map { it["playerCatchup"] }.map { CatchupConfig.parse(it) }.switchMap { urls ->
            favoritesManager.favoritePlayers.switchMap { users ->
                val config = CatchupConfig(urls?.homeUrl, urls?.fullUrl)

                if (fc?.playerCatchupEnabled == true) {
                    // Fill the favourites and region placeholders of the configured URLs
                    val geoUserTag = appContext.getString(R.string.pref_geolocation)
                    // The fallback is the placeholder text itself, so the replace below leaves
                    // {code} untouched when no region is stored.
                    val geo = dataStoreManager.readStringTag(geoUserTag, "{code}")
                    // Example: favourites [a, b] and region GB turn /{favourites}/{code} into
                    // /a,b/GB.
                    config.homeUrl = urls?.homeUrl?.replace("{favourites}", users!!.joinToString(","))?.replace("{code}", geo)
                    config.fullUrl = urls?.fullUrl?.replace("{favourites}", users!!.joinToString(","))?.replace("{code}", geo)
                    MutableLiveData<CatchupConfig?>().apply { value = config }
                } else {
                    // Null tells observers that catch-up is off, whatever URLs the settings hold.
                    MutableLiveData<CatchupConfig?>(null)
                }
            }
        }
    }

    /**
     * postValue may be called from any thread; observers receive the value later on the main
     * thread, and only the last of several quick posts arrives.
     */
    fun updateCatchupData(data: CatchupData?) {
        this.catchupData.postValue(data)
    }
}
