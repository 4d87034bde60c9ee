/*
 * Models a CIAM user account on top of GigyaAccount, adding linking and validation state, custom
 * data, subscriptions and consent preferences, and making it Parcelable. One secondary constructor
 * builds an account from registration form fields. The other copies an existing account, replacing
 * its birth date and zip. Companion helpers build the JSON strings sent for consent and
 * subscription updates, and parse an account back from JSON. fromJson builds its Gson with
 * AnnotatedTypeAdapterFactory, while toJson uses a plain Gson.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable

import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.account.models.Profile
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.JsonAdapter
import com.ibm.events.android.domain.ciam.util.AnnotatedTypeAdapterFactory
import com.ibm.events.android.domain.ciam.util.SubscriptionsTypeAdapter

import kotlinx.parcelize.Parcelize

import timber.log.Timber

/**
 * A Gigya account represents a CIAM user object.
 * This object extends {@link GigyaAccount} sdk class and add some specifics.
 * We implement the {@link Parcelable} interface for allowing the object to be passed around the app.
 */

@Parcelize
class UserAccount(
    var email: String?,
    var regToken: String? = null,
    var needsLinking: Boolean = false,
    var accountsLinked: Boolean = false,
    var passwordExpired: Boolean = false,
    var conflictingLoginProviders: List<String>? = null,
    var validationErrors: List<ValidationError>? = null,
    var json: String? = null,
    var data: CustomUserData? = null,
    @JsonAdapter(SubscriptionsTypeAdapter::class)
    var subscriptions: Map<String, Map<String, SubscriptionPreference>>? = null,
    var preferences: Preferences? = null,
    val accountInfo: String? = null
)
    : GigyaAccount(), Parcelable {

    /**
     * Builds an account from registration input: non-numeric date parts become null, privacy and
     * terms consent start granted, and the newsletter choice decides the general consent.
     */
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
        zip: String?
    ) : this(email) {

        this.profile = Profile()
        this.profile?.let {
            // A blank email becomes null in the profile only; the primary email field keeps the
            // original string.
            it.email = email.takeIf { e -> e.isNotBlank() }
            it.firstName = firstName
            it.lastName = lastName
            // For example, day "07" gives 7, while "" or "x" gives null.
            it.birthDay = day?.toIntOrNull()
            it.birthMonth = month?.toIntOrNull()
            it.birthYear = year?.toIntOrNull()
            it.zip = zip
            it.country = country
        }
        this.data = CustomUserData(
            profile = CustomProfile(title = title)
        )

        // Default true consent
        this.preferences = Preferences(
            privacy = Privacy(
                PrivacyPolicy = Consent(
                    isConsentGranted = true
                )
            ),
            terms = Terms(
                TermsOfService = Consent(
                    isConsentGranted = true
                )
            )
        )

        // When newsletter is false, general stays null rather than holding a Consent set to false.
        this.preferences?.general = if (newsletter) Consent(
            isConsentGranted = newsletter,
            newItems = arrayListOf("email", "phone", "sms")
        ) else null
    }

    /**
     * Copies name, country, title and preferences from account, and reads the birth date from
     * splits in day, month, year order. Missing or non-numeric entries give null, so ["3","11"]
     * sets day 3, month 11 and year null.
     */
    constructor(account: UserAccount?, splits: List<String>?, zipcode: String?):
        this(email = account?.profile?.email) {
            this.profile = Profile()
            this.profile?.let { newProfile ->
                newProfile.email = this.email
                newProfile.firstName = account?.profile?.firstName
                newProfile.lastName = account?.profile?.lastName
                newProfile.birthDay = splits?.getOrNull(0)?.toIntOrNull()
                newProfile.birthMonth = splits?.getOrNull(1)?.toIntOrNull()
                newProfile.birthYear = splits?.getOrNull(2)?.toIntOrNull()
                newProfile.zip = zipcode
                newProfile.country = account?.profile?.country
            }

        // The title is null when account, its data or its profile is null.
        this.data = CustomUserData(CustomProfile(title = account?.data?.profile?.title))

        // The same Preferences instance is assigned, so later changes to it show in both accounts.
        this.preferences = account?.preferences
        }

    /**
     * Null when data, userPreferences or favourites is null.
     */
    val favoritePlayers: List<String>?
        get() {
            return this.data?.userPreferences?.favourites?.players
        }

    /**
     * True unless both privacy policy and terms consent are exactly true; a null anywhere along
     * either path counts as expired.
     */
    fun isTermsConsentExpired(): Boolean {
        return !(this.preferences?.privacy?.PrivacyPolicy?.isConsentGranted == true &&
                this.preferences?.terms?.TermsOfService?.isConsentGranted == true)
    }

    fun toJson(): String? {
        // Serializes with a default Gson, without the adapter factory that fromJson registers.
        return Gson().toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val TAG = "UserAccount"

        @JvmStatic
        fun preferencesConsentGranted(): String {
            // Produces {"terms":{"TermsOfService":{"isConsentGranted":true}}}.
            val metadata = mutableMapOf(
                "terms" to mapOf(
                    "TermsOfService" to mapOf("isConsentGranted" to true)
                )
            )
            return Gson().toJson(metadata)
        }

        @JvmStatic
        fun preferencesPartnerAndSuppliers(isSubscribed: Boolean): String {
            // For example, false gives {"PartnersAndSuppliers":{"isConsentGranted":false}}.
            val metadata = mutableMapOf(
                "PartnersAndSuppliers" to mapOf("isConsentGranted" to isSubscribed)
            )
            return Gson().toJson(metadata)
        }

        @Suppress("SpellCheckingInspection")
        fun createSubscriptionsPayload(interest1: Boolean?,
            interest2: Boolean?,
            interest3: Boolean?,
            interest4: Boolean?): String {
            // Builds the JSON by hand: each non-null flag adds an entry, every entry but
            // newsletter ends in ", ", and all-null input yields "{}".
            val preferencesPayload = StringBuilder()
            preferencesPayload.append("{")
            if (interest1 != null)
                preferencesPayload.append(
                    " \"ticketsAndBallots\": {\"email\": { \"isSubscribed\": %s }}, "
                        .format(interest1)
                )
            if (interest2 != null)
                preferencesPayload.append(
                    " \"merchandise\": { \"email\": { \"isSubscribed\": %s }}, "
                        .format(interest2)
                )
            if (interest3 != null)
                preferencesPayload.append(
                    " \"museum\": { \"email\":{ \"isSubscribed\": %s }}, ".format(interest3)
                )
            if (interest4 != null)
                preferencesPayload.append(
                    " \"newsletter\": { \"email\": { \"isSubscribed\": %s }}"
                        .format(interest4)
                )
            // Trims the trailing comma left when newsletter is null. For example, interest2=true
            // alone gives {"merchandise": {"email": {"isSubscribed": true}}}.
            if (preferencesPayload.endsWith(", "))
                preferencesPayload.setLength(preferencesPayload.length - 2)
            preferencesPayload.append("}")

            return preferencesPayload.toString()
        }

        /**
         * Returns null instead of throwing when the JSON is malformed; the JsonSyntaxException is
         * logged.
         */
        fun fromJson(json: String?): UserAccount? {
            return try {
                GsonBuilder()
                    .registerTypeAdapterFactory(AnnotatedTypeAdapterFactory())
                    .create()
                    .fromJson(json, UserAccount::class.java)
            } catch (e: JsonSyntaxException) {
                Timber.e("[fromJson] We couldn't parse the account object $e")
                null
            }
        }
    }
}
