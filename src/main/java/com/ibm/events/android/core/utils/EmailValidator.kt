package com.ibm.events.android.core.utils

import android.util.Patterns

/** Whether a text is an email address (the form checks of sign-in, sign-up and password reset). */
object EmailValidator {
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
