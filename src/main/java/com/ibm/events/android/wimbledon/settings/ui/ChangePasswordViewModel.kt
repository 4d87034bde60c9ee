/*
 * Runs a change-password screen, keeping all form input, visibility flags and error messages in
 * one StateFlow of UiState. submit validates the form locally and, only when no field error is
 * found, calls the repository's changePassword in viewModelScope. The state moves Editing to
 * Loading, then either to Success or back to Editing carrying a generic error. Field edits go
 * through updateForm, which reads the current Editing form and clears any generic error;
 * resetAfterSuccess returns to Editing after a success.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository
) : ViewModel() {

    /**
     * Starts in Editing with an empty form, so the screen can be edited before any call.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Editing())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Null until the first successful change, so resetAfterSuccess falls back to an empty form in
     * that case.
     */
    private var lastSuccessfulForm: FormState? = null

    fun submit() {
        // If the state is Loading or Success, a blank form is validated instead, which yields
        // "required" errors rather than a second repository call.
        val form = requireEditingForm().let { validate(it) }
        if (form.hasErrors) {
            _uiState.value = UiState.Editing(form)
            return
        }

        viewModelScope.launch {
            _uiState.value = UiState.Loading
            val result = userAccountRepository.changePassword(
                form.currentPassword,
                form.newPassword
            )
            // A null result and a failed result both take the else branch, because comparing with
            // true handles the nullable value.
            if (result?.isSuccess() == true) {
                lastSuccessfulForm = form
                _uiState.value = UiState.Success
            } else {
                Timber.d("Error updating password: ${result?.message}")
                _uiState.value = UiState.Editing(
                    form.copy(
                        genericError = result?.message
                            ?: "Unable to update details. Please try again"
                    )
                )
            }
        }
    }

    fun resetAfterSuccess() {
        // Restores the submitted form, passwords and visibility flags included, not an empty one.
        _uiState.value = UiState.Editing(lastSuccessfulForm ?: FormState())
    }

    fun updateForm(transform: (FormState) -> FormState) {
        // Outside Editing, the transform is applied to a blank FormState.
        val updated = transform(requireEditingForm())
        // Any edit clears the previous generic error.
        _uiState.value = UiState.Editing(updated.copy(genericError = null))
    }

    fun toggleCurrentPasswordVisibility() =
        updateForm { it.copy(currentPasswordVisible = !it.currentPasswordVisible) }

    fun toggleNewPasswordVisibility() =
        updateForm { it.copy(newPasswordVisible = !it.newPasswordVisible) }

    fun toggleConfirmPasswordVisibility() =
        updateForm { it.copy(confirmPasswordVisible = !it.confirmPasswordVisible) }

    private fun requireEditingForm(): FormState {
        val current = _uiState.value

        return if (current is UiState.Editing)
            current.form
        else
            FormState()
    }

    private fun validate(form: FormState): FormState {
        val currentPasswordError = when {
            form.currentPassword.isBlank() -> "Current password is required"
            else -> null
        }

        val newPasswordError = when {
            form.newPassword.isBlank() -> "New password is required"
            // For example, "Abcdefg1" fails because it has no special character, while "Abcdef1!"
            // passes.
            !isPasswordValid(form.newPassword) -> "Password must be at least 8 characters, contain 1 uppercase, 1 number and 1 special character"
            else -> null
        }

        val confirmPasswordError = when {
            form.confirmPassword.isBlank() -> "Please confirm your new password"
            // This runs even when newPassword has its own error, so both messages can show at
            // once.
            form.newPassword != form.confirmPassword -> "Confirm password / Entered passwords do not match"
            else -> null
        }

        return form.copy(
            currentPasswordError = currentPasswordError,
            newPasswordError = newPasswordError,
            confirmPasswordError = confirmPasswordError
        )
    }

    private fun isPasswordValid(password: String): Boolean {
        if (password.length < 8) return false

        val hasUppercase = password.any { it.isUpperCase() }
        val hasNumber = password.any { it.isDigit() }
        // Any character that is not a letter or digit counts, including spaces and punctuation.
        val hasSpecialCharacter = password.any { !it.isLetterOrDigit() }

        return hasUppercase && hasNumber && hasSpecialCharacter
    }

    sealed interface UiState {
        data class Editing(
            val form: FormState = FormState()
        ) : UiState

        data object Loading : UiState

        data object Success : UiState
    }

    data class FormState(
        val currentPassword: String = "",
        val newPassword: String = "",
        val confirmPassword: String = "",
        val currentPasswordVisible: Boolean = false,
        val newPasswordVisible: Boolean = false,
        val confirmPasswordVisible: Boolean = false,
        val currentPasswordError: String? = null,
        val newPasswordError: String? = null,
        val confirmPasswordError: String? = null,
        val genericError: String? = null
    ) {
        /**
         * genericError is left out, so a server message alone never blocks the next submit.
         */
        val hasErrors: Boolean =
            currentPasswordError != null ||
                    newPasswordError != null ||
                    confirmPasswordError != null

        /**
         * Also requires all three fields to be filled, so a fresh form with no errors is still not
         * valid.
         */
        val isValid: Boolean =
            currentPassword.isNotBlank() &&
                    newPassword.isNotBlank() &&
                    confirmPassword.isNotBlank() &&
                    !hasErrors
    }
}
