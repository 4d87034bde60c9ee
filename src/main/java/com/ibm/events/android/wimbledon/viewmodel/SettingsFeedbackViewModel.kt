/*
 * Builds the feedback form URL as a LiveData that emits loading and then either the filled-in URL
 * or an error. The template comes from the contactus_url setting, and its placeholders get the
 * platform, device model, SDK level, app version and whether the device is on Wi-Fi.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.NetworkUtil
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.repositories.TicketsRepository

import javax.inject.Inject

class SettingsFeedbackViewModel @Inject constructor(
    private val appContext: Context,
    private val coreSettings: CoreSettings,
    registrationManager: RegistrationManager,
    private val ticketsRepository: TicketsRepository
) : ViewModel() {

    /**
     * The block runs once an observer is active, so the setting and Wi-Fi status are read then,
     * not at construction.
     */
    val feedbackUrl: LiveData<Resource<String>> = liveData {
        emit(Resource.loading())

        val url = coreSettings.getSetting("contactus_url")
        if (!url.isNullOrBlank()) {
            // Spaces in the model become underscores, so "Pixel 7" gives Pixel_7; placeholders
            // missing from the template are simply left out.
            val contactUrl = url.replace("{platform}", "Android")
                .replace("{device_version}", Build.MODEL.replace(" ", "_"))
                .replace("{os_version}", Build.VERSION.SDK_INT.toString())
                .replace("{app_version}", "8.8.7.1187")
                .replace("{wifi}", (NetworkUtil.getConnectivityStatus(appContext) == NetworkUtil.TYPE_WIFI).toString())
                // the token parameter is removed from the url
                .replace("&gtk={gigya_jwt}", "")


            emit(Resource.success(contactUrl))
        } else {
            // A null or blank setting yields this error rather than an empty URL.
            emit(Resource.error("Feedback form is unavailable. Please try again later."))
        }
    }


}
