/*
 * Models a user account as a Parcelable subclass of the Gigya account type, adding registration,
 * linking, consent and subscription fields on top of it. The two secondary constructors both
 * delegate to the primary one with only an email, then build a fresh Profile, custom title data
 * and preferences. One builds them from registration form input; the other copies an existing
 * account but swaps in a new birth date and zip code. The companion object turns accounts and
 * consent choices into JSON strings, and parses accounts back with an annotation-aware adapter
 * factory registered on Gson.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.account.models.Profile
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.domain.ciam.util.AnnotatedTypeAdapterFactory
import com.ibm.events.android.core.util.Utils

import kotlin.jvm.JvmStatic

import kotlinx.parcelize.Parcelize

/**
 * Represents the user account information data.
 */
@Parcelize
class UserAccount(
    var email: String?,
    var regToken: String? = null,
    var isRegistrationPending: Boolean = false,
    var needsLinking: Boolean = false,
    var accountsLinked: Boolean = false,
    var conflictingLoginProviders: List<String>? = null,
    var validationErrors: List<ValidationError>? = null,
    var json: String? = null,
    var data: CustomUserData? = null,
    var subscriptions: Map<String, Map<String, SubscriptionPreference>>? = null,
    var preferences: Preferences? = null,
) : GigyaAccount(), Parcelable {

    constructor(
        email: String,
        title: String,
        firstName: String,
        lastName: String,
        country: String?,
        newsletter: Boolean,
        day: String?,
        month: String?,
        year: String?,
        zip: String?,
    ) : this(email) {
        profile = Profile()
        profile.email = email
        profile.firstName = firstName
        profile.lastName = lastName
        // toIntOrNull leaves a birth field null when the text is null or not a number, so "07"
        // gives 7 but "July" gives null.
        profile.birthDay = day?.toIntOrNull()
        profile.birthMonth = month?.toIntOrNull()
        profile.birthYear = year?.toIntOrNull()
        profile.zip = zip
        profile.country = country
        data = CustomUserData(profile = CustomProfile(title = title))
        // Privacy and terms consent are set to granted whatever the input, while
        // CommunicationPreferences stays null unless newsletter is true, so its isConsentGranted
        // is true whenever it is present.
        preferences = Preferences(
            privacy = Privacy(PrivacyPolicy = Consent(isConsentGranted = true)),
            terms = Terms(TermsOfService = Consent(isConsentGranted = true)),
            CommunicationPreferences = if (newsletter) Consent(
                entitlements = arrayListOf("email", "phone", "sms"),
                isConsentGranted = newsletter
            ) else null
        )
    }

    /**
     * Manual update birth date on profile through [UserAccount] model
     */
    constructor(
        accountInfoToSend: UserAccount?,
        splitDates: List<String?>?,
        zipcode: String?
    ) : this (accountInfoToSend?.profile?.email) {
        // The primary constructor has already stored the source profile's email, so profile.email
        // repeats that value; a null source account leaves email and the copied names and country
        // null.
        profile = Profile()
        profile.email = email
        profile.firstName = accountInfoToSend?.profile?.firstName
        profile.lastName = accountInfoToSend?.profile?.lastName
        // splitDates is read by position as day, month, year; a shorter list or a non-numeric
        // entry leaves that field null.
        profile.birthDay = splitDates?.getOrNull(0)?.toIntOrNull()
        profile.birthMonth = splitDates?.getOrNull(1)?.toIntOrNull()
        profile.birthYear = splitDates?.getOrNull(2)?.toIntOrNull()
        profile.zip = zipcode
        profile.country = accountInfoToSend?.profile?.country
        data = CustomUserData(profile = CustomProfile(title = accountInfoToSend?.data?.profile?.title))
        // This assigns the same Preferences reference as the source account, so a change made
        // through either account shows in both.
        preferences = accountInfoToSend?.preferences
    }

    /**
     * Validates if account consent is expired or not.
     */
    val isConsentExpired: Boolean get() {
        // Consent counts as expired unless both privacy and terms are exactly true; a null
        // anywhere in either chain, such as no preferences at all, yields true.
        return !((this.preferences?.privacy?.PrivacyPolicy?.isConsentGranted == true)
                && (this.preferences?.terms?.TermsOfService?.isConsentGranted == true))
    }

    /**
     * Converts account to json string.
     */
    fun toJson(): String? {
        return Gson().toJson(this)
    }

    companion object {

        private val TAG = UserAccount::class.java.simpleName

        /**
         * Formats a user interest payload for subscription.
         *
         * @param interest1 "interest1" is "Tickets & Ballots"
         * @param interest2 "interest2" is "Merchandise"
         * @param interest3 "interest3" is "Museum"
         * @param interest4 "interest4" is "Newsletter"
         */
        fun createSubscriptionsPayload(
                interest1: Boolean?,
                interest2: Boolean?,
                interest3: Boolean?,
                interest4: Boolean?
        ): String {
            // Only non-null interests are written, each followed by ", " except newsletter; with
            // every argument null the result is just "{}".
            val json = StringBuilder()
            json.append("{")
            if (interest1 != null) {
                json.append(String.format(" \"ticketsAndBallots\": {\"email\": { \"isSubscribed\": %s }}, ", interest1))
            }
            if (interest2 != null) {
                json.append(String.format(" \"merchandise\": { \"email\": { \"isSubscribed\": %s }}, ", interest2))
            }
            if (interest3 != null) {
                json.append(String.format(" \"museum\": { \"email\":{ \"isSubscribed\": %s }}, ", interest3))
            }
            if (interest4 != null) {
                json.append(String.format(" \"newsletter\": { \"email\": { \"isSubscribed\": %s }}", interest4))
            }
            // With only interest2 false, the builder holds "{" plus the merchandise entry ending
            // in ", ", which is trimmed so the result is { "merchandise": { "email": {
            // "isSubscribed": false }}}.
            if (json.endsWith(", ")) {
                json.setLength(json.length - 2)
            }
            json.append("}")
            return json.toString()
        }

        /**
         * Converts a json string to [UserAccount] object.
         */
        fun fromJson(json: String?): UserAccount? {
            // Only JsonSyntaxException is caught; it is logged and turned into a null result.
            return try {
                GsonBuilder().registerTypeAdapterFactory(AnnotatedTypeAdapterFactory())
                    .create().fromJson(json, UserAccount::class.java)
            } catch (e: JsonSyntaxException) {
                Utils.log(
                    TAG,
                    "[fromJson] We couldn't parse the account object $e"
                )
                null
            }
        }

        @JvmStatic
        fun preferencesConsentGranted(newsletter: Boolean): String {
            // These maps use the same consent shape as the registration constructor, and a false
            // newsletter leaves out the CommunicationPreferences key.
            val map: MutableMap<String, Any> = mutableMapOf(
                "privacy" to mapOf("PrivacyPolicy" to mapOf("isConsentGranted" to true)),
                "terms" to mapOf("TermsOfService" to mapOf("isConsentGranted" to true))
            )
            if (newsletter) {
                map["CommunicationPreferences"] = mapOf("entitlements" to arrayOf("email", "phone", "sms"), "isConsentGranted" to newsletter)
            }
            return Gson().toJson(map)
        }

        @JvmStatic
        fun preferencesPartnerAndSuppliers(isSubscribed: Boolean): String {
            // isSubscribed is written as given, so false produces an explicit false consent rather
            // than an absent key.
            val map = mutableMapOf("PartnersAndSuppliers" to mapOf("isConsentGranted" to isSubscribed))
            return Gson().toJson(map)
        }
    }
}
