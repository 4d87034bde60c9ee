package com.ibm.events.android.wimbledon.model

/** A country of the sign-up form's list: its name and ISO code (none for the placeholder row). */
data class Country(
    val country: String?,
    val code: String? = null
)
