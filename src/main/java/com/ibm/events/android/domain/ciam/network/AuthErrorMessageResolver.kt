/*
 * Turns an SDK error into text for the user, with wording that depends on which auth flow failed.
 * resolve picks a per-flow method from the AuthErrorContext. That method matches error.errorCode
 * against known GSError codes and reads a config key through ConfigManager, passing the matching
 * GSError message along with it. Codes a flow does not handle go to resolveGeneric, which is the
 * shared last step for every flow.
 */
package com.ibm.events.android.domain.ciam.network

import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource.GSError

class AuthErrorMessageResolver(
    private val configManager: ConfigManager
) {

    /**
     * The when is an expression over an enum, so it must be exhaustive. Adding an AuthErrorContext
     * value will not compile until it gets a branch here.
     */
    fun resolve(
        error: GigyaError,
        context: AuthErrorContext
    ): String = when (context) {
        AuthErrorContext.LOGIN -> resolveLogin(error)
        AuthErrorContext.SIGN_UP -> resolveSignUp(error)
        AuthErrorContext.SIGN_UP_COMPLETION -> resolveSignUpCompletion(error)
        AuthErrorContext.SOCIAL_LOGIN -> resolveSocialLogin(error)
        AuthErrorContext.GENERIC -> resolveGeneric(error)
    }

    private fun resolveLogin(error: GigyaError): String {
        return when (error.errorCode) {
            // The same code maps to a different key in resolveSignUp, so login and sign-up can
            // word it differently.
            GSError.LOGIN_IDENTIFIER_EXISTS.code -> {
                configManager.getSetting(
                    "auth.error.login.loginIdentifierExists",
                    GSError.LOGIN_IDENTIFIER_EXISTS.message
                )
            }

            GSError.INVALID_LOGIN_ID_OR_PASSWORD.code -> {
                configManager.getSetting(
                    "auth.error.login.invalidLoginIDorPassword",
                    GSError.INVALID_LOGIN_ID_OR_PASSWORD.message
                )
            }

            GSError.PENDING_PASSWORD_CHANGE.code -> {
                configManager.getSetting(
                    "auth.error.login.passwordExpired",
                    GSError.PENDING_PASSWORD_CHANGE.message
                )
            }

            else -> resolveGeneric(error)
        }
    }

    private fun resolveSignUp(error: GigyaError): String {
        return when (error.errorCode) {
            GSError.EMAIL_ALREADY_EXISTS.code -> {
                configManager.getSetting(
                    "auth.error.register.emailAlreadyExists",
                    GSError.EMAIL_ALREADY_EXISTS.message
                )
            }

            GSError.LOGIN_IDENTIFIER_EXISTS.code -> {
                configManager.getSetting(
                    "auth.error.register.loginIdentifierExists",
                    GSError.LOGIN_IDENTIFIER_EXISTS.message
                )
            }

            GSError.INVALID_REQUEST_SIGNATURE.code -> {
                configManager.getSetting(
                    "auth.error.register.invalidRequestSignature",
                    GSError.INVALID_REQUEST_SIGNATURE.message
                )
            }

            GSError.UNDERAGE_USER.code -> {
                configManager.getSetting(
                    "auth.error.register.underageUser",
                    GSError.UNDERAGE_USER.message
                )
            }

            else -> resolveGeneric(error)
        }
    }

    private fun resolveSignUpCompletion(error: GigyaError): String {
        return when (error.errorCode) {
            // This is the only code handled specially for sign-up completion. Everything else,
            // including EMAIL_ALREADY_EXISTS, goes to the generic path.
            GSError.UNDERAGE_USER.code -> {
                configManager.getSetting(
                    "auth.error.signupCompletion.underageUser",
                    GSError.UNDERAGE_USER.message
                )
            }

            else -> resolveGeneric(error)
        }
    }

    private fun resolveSocialLogin(error: GigyaError): String {
        return when (error.errorCode) {
            // This social-login code is read from the "generalError" key, not from a key named
            // after the code.
            GSError.OK_WITH_ERROR_LOGIN_IDENTIFIER_EXISTS.code -> {
                configManager.getSetting(
                    "auth.error.social.generalError",
                    GSError.OK_WITH_ERROR_LOGIN_IDENTIFIER_EXISTS.message
                )
            }

            else -> resolveGeneric(error)
        }
    }

    private fun resolveGeneric(error: GigyaError): String {
        return when (error.errorCode) {
            // OLD_PASSWORD_USED is handled here, so every flow gets the same config-driven text
            // for it.
            GSError.OLD_PASSWORD_USED.code -> {
                configManager.getSetting(
                    "auth.error.generic.oldPasswordUsed",
                    GSError.OLD_PASSWORD_USED.message
                )
            }

            else -> {
                // Blank SDK text is treated like missing text. For example, "  " trims to "",
                // ifEmpty turns that into null, and the generic message is used. " Bad token "
                // becomes "Bad token".
                error.localizedMessage?.trim()?.ifEmpty { null }
                    ?: GSError.GENERIC_ERROR_MESSAGE.message
            }
        }
    }
}
