/*
 * Names the auth flows whose errors get flow-specific message handling.
 */
package com.ibm.events.android.domain.ciam.network

enum class AuthErrorContext {
    LOGIN,
    SIGN_UP,
    SIGN_UP_COMPLETION,
    SOCIAL_LOGIN,
    GENERIC
}
