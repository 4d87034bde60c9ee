/*
 * Fetches the user's stored preferences from a configured URL and hands each part to its handler
 * once the response arrives. A single shared instance comes from the companion holder, which is
 * given the private constructor as its factory, and that instance owns one FavoritePlayersManager
 * for its lifetime. getAllPreferences only starts the request and returns. The favorite player and
 * custom data syncs happen later in the response callback, while errors and exceptions are only
 * logged and change no local state.
 */
package com.ibm.events.android.core.user.managers.kotlin

import android.content.Context

import com.android.volley.VolleyError
import com.ibm.events.android.core.http.request.ECSHttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.user.kotlin.SingletonHolder
import com.ibm.events.android.core.user.managers.CustomDataManager
import com.ibm.events.android.core.user.preferences.categories.AllPreferencesResponse
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils

class ECSManager private constructor(context: Context) {
    /**
     * The companion passes the private constructor to SingletonHolder, so code outside the class
     * cannot build an instance and must obtain it from the holder.
     */
    companion object : SingletonHolder<ECSManager, Context>(::ECSManager) {
        val TAG = ECSManager::class.simpleName
    }

    // Public Properties
    var favPlayerManager: FavoritePlayersManager

    init {
        favPlayerManager = FavoritePlayersManager()
    }

    /**
     * Returns at once and delivers results through the callback, which reuses the same context for
     * the sync calls, so that context must stay valid until the request completes.
     */
    fun getAllPreferences(context: Context) {
        val url = CoreSettings.getInstance().getSetting("url_user_all_preferences")
        ECSHttpRequest.doRequest(context,
                url,
                0,
                AllPreferencesResponse::class.java,
                null,
                object : IHttpResponseCallback<AllPreferencesResponse> {
                    override fun onError(error: VolleyError) {
                        Utils.log(TAG, error)
                    }

                    override fun onExceptionCaught(e: Exception) {
                        Utils.log(TAG, e)
                    }

                    override fun onResponse(result: AllPreferencesResponse, rawResponse: String) {

                        Utils.log(TAG, "[onResponse] $rawResponse")

                        //Handle Favorite Player Preferences
                        result.favoritePlayers?.let {
                            favPlayerManager.handleFavoritesPreferenceResponse(
                                    context, it)
                        }

                        //Handle Custom Data Preferences
                        CustomDataManager.handleCustomDataPreferenceResponse(
                                context, result.customData)
                    }
                }
        )
    }
}
