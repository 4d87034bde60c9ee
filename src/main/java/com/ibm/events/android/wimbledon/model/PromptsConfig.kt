/*
 * Prompt and promo settings read from JSON. The parse method builds the whole tree with Gson,
 * filling the nested Onboard, Subscriptions, Promo and Images objects by matching field names.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class PromptsConfig(
    val appAlertsText: String?,
    val interests: Onboard?,
    val favourites: Onboard?,
    val homePreferences: Onboard?,
    val catchupPromo: Promo?,
    val storyTellerPromo: Promo?,
    val playerProfilePromo: Promo?
) {
    companion object {
        /**
         * Returns null when the text is malformed JSON, because JsonSyntaxException is caught and
         * dropped. Other Gson exceptions are not caught here and still propagate.
         */
        fun parse(json: String?): PromptsConfig? {
            var rc: PromptsConfig? = null
            try {
                rc = Gson().fromJson(json, PromptsConfig::class.java)
            } catch (e: JsonSyntaxException) {
            }
            return rc
        }
    }

    class Promo(
        val version: Int?,
        val key: String?,
        val imagePath: String?,
        val images: Images?
    )

    /**
     * Any field missing from the JSON stays null, so callers must null-check even isEnabled.
     */
    class Onboard(
        val isEnabled: Boolean?,
        val key: String?,
        val subscriptionDisplayText: Subscriptions?
    ) {
        class Subscriptions(
            val title: String?,
            val ticketsAndBallots: String?,
            val merchandise: String?,
            val museum: String?,
            val partnersAndSuppliers: String?
        )
    }

    class Images(
        val mobile: List<String>?,
        val tablet: List<String>?
    )
}
