/*
 * Parses a JSON string into a MyWimbledonConfig, whose nested classes hold profile locking,
 * messaging and account API settings alongside roles, landings and tickets. When the JSON is
 * malformed, the error is logged and null is returned.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils

/**
 * Every property is nullable, so callers must handle a missing section; only features has a
 * default, letting Kotlin code omit it.
 */
data class MyWimbledonConfig(
        val rolesComplete: List<ConfigRole>?,
        val idExitTimeout: Int?,
        val playerLanding: String?,
        val memberLanding: String?,
        val transportLanding: String?,
        val tickets: TicketsConfig?,
        val api: MyWimbledonApi?,
        val profile: MyWimbledonProfile?,
        val messaging: MyWimbledonMessaging?,
        val features: FeatureConfig? = null
) {

    class MyWimbledonProfile(val lockRoles: Map<String, Long>?,
                             val lockMessage: String?,
                             val lockPhone: String?,
                             val lockEmail: String)

    class MyWimbledonMessaging(val roles: ArrayList<String>?,
                               val subscriptions: ArrayList<String>)

    class MyWimbledonApi(val getAccountInfo: String?, val setAccountInfo: String?)

    companion object {
        fun parse(string: String?): MyWimbledonConfig? {
            return try {
                Gson().fromJson(string, MyWimbledonConfig::class.java)
            } catch (e: JsonSyntaxException) {
                // The exception goes to Utils.log with this class name as the first argument
                // before null is returned; a null input yields null without reaching this catch.
                Utils.log("MyWimbledonConfig", e)
                null
            }
        }
    }
}
