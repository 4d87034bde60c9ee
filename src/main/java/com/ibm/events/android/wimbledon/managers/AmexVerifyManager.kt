/*
 * Reacts to app lifecycle events by deciding, on each foreground event, whether to call the Amex
 * verify-benefits API. The promotion identifier parsed from the "amexVerify" core setting is
 * compared with the one held in the data store, and the call is skipped when they match and a
 * saved response exists. Otherwise the current identifier is stored and the API is called.
 */
package com.ibm.events.android.wimbledon.managers

import com.ibm.events.android.core.manager.ApplicationLifecycleManager
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.api.AmexApi
import com.ibm.events.android.wimbledon.model.AmexConfig
import com.ibm.events.android.wimbledon.util.WimDataStoreManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class AmexVerifyManager @Inject constructor(
        private val applicationScope: CoroutineScope,
        private val lifecycleManager: ApplicationLifecycleManager,
        private val amexApi: AmexApi,
        private val appDataStoreManager: WimDataStoreManager,
        private val coreSettings: CoreSettings,
) {
    private val TAG = AmexVerifyManager::class.java.simpleName

    init {
        // Collects lifecycle events for the life of the application scope, on the Default
        // dispatcher.
        applicationScope.launch(Dispatchers.Default) {
            lifecycleManager.lifecycleEvents
                    .collect { lifecycleEvent ->
                        when (lifecycleEvent) {
                            ApplicationLifecycleManager.ApplicationLifecycleState.ON_FOREGROUND -> start()
                            ApplicationLifecycleManager.ApplicationLifecycleState.ON_BACKGROUND -> stop()
                            else -> {}
                        }
                    }
        }
    }

    private fun getAmexVerifyConfig(): AmexConfig? {
        // Re-parses the setting on every call, so start() picks up changes to core settings.
        return AmexConfig.parse(coreSettings.getSetting("amexVerify"))
    }

    fun start () {
        Utils.log(TAG, "[start] config promo-id: ${getAmexVerifyConfig()?.e2PromotionIdentifier} saved promo-id: ${appDataStoreManager.e2PromotionIdentifier}")

        // no need to make verify call if we already have a response saved and our promo-id matches
        if (getAmexVerifyConfig()?.e2PromotionIdentifier.toString() == appDataStoreManager.e2PromotionIdentifier) {
            // Skipping needs both a matching identifier and a non-empty saved response.
            if (!appDataStoreManager.amexVerifyResponse.isNullOrEmpty()) {
                Utils.log(TAG, "[start] no need to make amex verify call. saved response: ${appDataStoreManager.amexVerifyResponse}")

                return
            }
        }

        applicationScope.launch {
            // Stored before the API call, so it is saved even if the call fails; a missing config
            // stores the text "null".
            appDataStoreManager.e2PromotionIdentifier = getAmexVerifyConfig()?.e2PromotionIdentifier.toString()

            amexApi.callVerifyBenefits()
        }
    }

    fun stop () {
    }
}
