/*
 * Backs the profile settings screen by passing through the signed-in account and valid roles from
 * registrationManager and by parsing the "myWimbledon" entry of the core settings into a
 * MyWimbledonConfig. createQR draws the user's barcode as a QR bitmap off the main thread. update
 * publishes a loading state and then the profile-update result through updateProfileResult, so the
 * screen observes one LiveData for the whole save. Logout signs out of registration and then
 * clears the favorites user.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.ConfigRole
import com.ibm.events.android.wimbledon.model.MyWimbledonConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.journeyapps.barcodescanner.BarcodeEncoder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsProfileViewModel @Inject constructor(
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager,
    private val coreSettings: CoreSettings
) : ViewModel() {

    private val TAG: String = SettingsProfileViewModel::class.java.simpleName

    /**
     * Same LiveData instance as the manager's, so observers see every account change the manager
     * publishes.
     */
    val user:LiveData<UserAccount?> = registrationManager.currentUser

    /**
     * Receives Resource.loading() first and then the result of each update call.
     */
    val updateProfileResult = MutableLiveData<Resource<String>>()

    var currentBrightness: Float = 0.5f

    /**
     * A mapped LiveData only runs its function while it has an active observer, so value stays
     * null until something observes it.
     */
    val myWimbledonConfig: LiveData<MyWimbledonConfig?> = coreSettings.settings.map {
        MyWimbledonConfig.parse(it["myWimbledon"])
    }

    val userRoles: LiveData<Map<String,ConfigRole>?> = registrationManager.userValidRoles

    /**
     * Encodes on Dispatchers.Default into a 200 by 200 bitmap. A margin of 0 drops the quiet-zone
     * border. Only WriterException is caught: it is logged and turns into null, while any other
     * exception reaches the caller.
     */
    suspend fun createQR(barcode:String?): Bitmap? {

        return withContext(Dispatchers.Default) {
            try {
                var encoder = BarcodeEncoder()
                var hints = mutableMapOf<EncodeHintType,Any>()
                hints[EncodeHintType.MARGIN] = 0
                encoder.encodeBitmap(barcode, BarcodeFormat.QR_CODE, 200, 200, hints)
            } catch (e: WriterException) {
                Utils.log(TAG,e.localizedMessage)
                null
            }
        }
    }

    /**
     * Reads the cache again on each access rather than storing a snapshot.
     */
    val hasFavorites: Boolean
        get() = !favoritesManager.favoritePlayersCache.isEmpty()

    fun isLoggedIn(): Boolean {
        return registrationManager.isUserLoggedIn()
    }

    fun logout() {
        registrationManager.logout()
        favoritesManager.clearUser()
    }

    fun refreshUserAccountWithDelay() {
        Utils.log(TAG, "[refreshUserAccountWithDelay]")
        // Falls back to 1 when the config has not been parsed or observed yet, or when it has no
        // idExitTimeout. For example, a missing config gives getAccountInfo(1).
        var delaySeconds = myWimbledonConfig.value?.idExitTimeout ?: 1
        registrationManager.getAccountInfo(delaySeconds)
    }

    fun update(data: UserAccount) {
        viewModelScope.launch {
            // Set synchronously because viewModelScope runs on the main thread, so the loading
            // state shows before the suspending call starts.
            updateProfileResult.value = Resource.loading()
            var result = registrationManager.updateProfile(data)
            updateProfileResult.postValue(result)
        }
    }
}
