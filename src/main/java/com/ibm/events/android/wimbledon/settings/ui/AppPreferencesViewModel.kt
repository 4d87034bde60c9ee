package com.ibm.events.android.wimbledon.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.model.PreferenceLocalTime
import com.ibm.events.android.wimbledon.settings.model.PreferenceSpeed
import com.ibm.events.android.wimbledon.settings.model.PreferenceTemperature
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel for the app preferences section of settings. Manages user preferences for display
 * formats (time, speed, temperature) and the diagnostics setting.
 *
 * This ViewModel provides a reactive interface to user preferences exposed by the repository as
 * flows. It collects all preference flows and combines them into a single [AppPreferencesUiState]
 * that the UI observes.
 *
 * Changes made by the user are kept as pending changes until they are explicitly saved.
 *
 * ##Supported Preferences
 * - Time format
 * - Statistics speed unit
 * - Temperature unit
 * - Diagnostics mode
 *
 * @property userPreferencesRepository Repository that provides access to the stored preferences
 */
@HiltViewModel
class AppPreferencesViewModel
@Inject
constructor(private val userPreferencesRepository: UserPreferencesRepository) : ViewModel() {

  // Internal mutable state for tracking pending preference changes that haven't been saved yet
  private val _pendingChanges = MutableStateFlow<PendingPreferences?>(null)

  // Internal mutable state for tracking save operation status
  private val _saveState = MutableStateFlow<PreferencesSaveState>(PreferencesSaveState.Idle)

  // Internal mutable state for success message display
  private val _successMessage = MutableStateFlow<String?>(null)

  // Internal mutable state for error message display
  private val _errorMessage = MutableStateFlow<String?>(null)

  /**
   * Combined UI state flow that merges all preference flows, pending changes, save state, and
   * messages. Uses chained combine operations to create a single reactive state from multiple
   * sources: the four preference flows from repository, pending changes (if any), save operation
   * state, success message, and error message. isLoading stays true until the preference flows have
   * emitted. Shared with WhileSubscribed(5000) meaning it keeps emitting for 5 seconds after the
   * last subscriber leaves.
   */
  val uiState: StateFlow<AppPreferencesUiState> =
      combine(
              userPreferencesRepository
                  .userPreferenceLocalTimeFlow, //Collect time preference flow
              userPreferencesRepository
                  .userPreferenceSpeedFlow, //Collect statistics preference flow
              userPreferencesRepository
                  .userPreferenceTemperatureFlow, //Collect temperature preference flow
              userPreferencesRepository
                  .userPreferenceDiagnosticsFlow) { // Collect diagnostics preference flow
            // combine emits nothing until all four repository flows have produced a value, so
            // until then subscribers see the initialValue with isLoading = true.
            time,
            stats,
            temp,
            diag ->

            //Build the initial UI state with saved preferences
            AppPreferencesUiState(
                selectedTime = time,
                selectedStatistics = stats,
                selectedTemperature = temp,
                showDiagnostics = diag,
                isLoading =
                    false, //No longer loading, all flows emitted
                showDiagnosticsPreference =
                    diag == PreferenceDiagnostics
                        .ON, // Toggle state based on diagnostic flag
                hasUnsavedChanges = false,
                saveState = PreferencesSaveState.Idle,
                successMessage = null,
                errorMessage = null)
          }
          .combine(_pendingChanges) { state, pending ->

            // Apply pending changes as a temporary overlay (if any exist)
            if (pending != null) {
              // All four selections are replaced, not merged, so a pending object must always hold
              // a complete set. The on...Selected functions seed it from the current state for
              // that reason.
              state.copy(
                  selectedTime = pending.time,
                  selectedStatistics = pending.speed,
                  selectedTemperature = pending.temperature,
                  showDiagnostics = pending.diagnostics,
                  hasUnsavedChanges = true)
            } else {
              // No pending changes, use the saved preferences as-is
              state
            }
          }
          .combine(_saveState) { state, saveState ->

            // Overlay the current save operation status (Idle/Saving/Success/Error)
            state.copy(saveState = saveState)
          }
          .combine(_successMessage) { state, message ->

            // Overlay the success message (if any)
            state.copy(successMessage = message)
          }
          .combine(_errorMessage) { state, message ->

            // Overlay the error message (if any)
            state.copy(errorMessage = message)
          }
          .stateIn(
              scope = viewModelScope,

              // Keep state flowing for 5 seconds after last subscriber disappears
              started = SharingStarted.WhileSubscribed(5000L),
              initialValue = AppPreferencesUiState(isLoading = true))

  /** Dismisses the error message banner and resets save state to Idle. */
  fun dismissError() {
    _errorMessage.value = null
    // Save state is shared by both banners, so dismissing either one returns it to Idle.
    _saveState.value = PreferencesSaveState.Idle
  }

  /** Dismisses the success message banner and resets save state to Idle. */
  fun dismissSuccess() {
    _successMessage.value = null
    _saveState.value = PreferencesSaveState.Idle
  }

  /**
   * Saves all pending preference changes through the repository. Clears pending changes and shows
   * success message on successful save. Shows error message if save operation fails.
   */
  fun onSave() {
    // Runs in viewModelScope, so a save still in progress is cancelled when the ViewModel is
    // cleared.
    viewModelScope.launch {
      val pending = _pendingChanges.value ?: return@launch

      // Set state to Saving to show progress indicator in UI
      _saveState.value = PreferencesSaveState.Saving
      try {

        // Persist all pending preference changes
        userPreferencesRepository.setPreferenceLocalTime(pending.time)
        // Writes go one at a time in this order, and each must return before the next starts.
        userPreferencesRepository.setPreferenceSpeed(pending.speed)
        userPreferencesRepository.setPreferenceTemperature(pending.temperature)
        userPreferencesRepository.setPreferenceDiagnostics(pending.diagnostics)
        // Pending is cleared only after all four writes return. If one throws, the earlier writes
        // stay persisted while the overlay remains, so a retry writes all four again.
        _pendingChanges.value = null
        // Each outcome sets both messages, so a banner left from a previous attempt never shows
        // beside the new one.
        _successMessage.value = "Your preferences have been saved"
        _errorMessage.value = null
        _saveState.value = PreferencesSaveState.Success
      } catch (e: Exception) {
        _errorMessage.value = "Unable to save preferences. Please try again"
        _successMessage.value = null
        // The exception text goes into saveState while the banner keeps a fixed wording; a null
        // exception message becomes "Unknown error".
        _saveState.value = PreferencesSaveState.Error(e.message ?: "Unknown error")
      }
    }
  }

  /**
   * Updates the diagnostics preference in pending changes overlay. Only updates UI, does not
   * persist until the user saves. Creates pending changes object if it doesn't exist yet,
   * preserving all other currently selected preferences. Uses compare-and-set loop for atomic
   * update to prevent race conditions.
   *
   * @param preference The new diagnostics mode
   */
  fun onShowDiagnosticsPanel(preference: PreferenceDiagnostics) {
    while (true) {
      val current = _pendingChanges.value

      // Create pending object from current state if one doesn't exist yet
      val updated =
          (current
                  ?: PendingPreferences(
                      time = uiState.value.selectedTime,
                      speed = uiState.value.selectedStatistics,
                      temperature = uiState.value.selectedTemperature,
                      diagnostics = uiState.value.showDiagnostics))
              .copy(diagnostics = preference)
      // compareAndSet compares by equality. If another caller replaced the pending object between
      // the read above and here, the loop rebuilds from the newer value, so a selection made in
      // between is not lost. When current is null there is no overlay, so the seed takes the
      // values uiState currently shows for the untouched fields.
      if (_pendingChanges.compareAndSet(current, updated)) break
    }
  }

  /**
   * Updates the statistics display preference in pending changes overlay. Only updates UI, does not
   * persist until the user saves. Creates pending changes object if it doesn't exist yet,
   * preserving all other currently selected preferences. Uses compare-and-set loop for atomic
   * update to prevent race conditions.
   *
   * @param preference The new statistics display mode
   */
  fun onStatisticsPreferenceSelected(preference: PreferenceSpeed) {
    while (true) {
      val current = _pendingChanges.value

      // Create pending object from current state if one doesn't exist yet
      val updated =
          (current
                  ?: PendingPreferences(
                      time = uiState.value.selectedTime,
                      speed = uiState.value.selectedStatistics,
                      temperature = uiState.value.selectedTemperature,
                      diagnostics = uiState.value.showDiagnostics))
              .copy(speed = preference)
      // Same compare-and-set retry as onShowDiagnosticsPanel; only speed differs from the seeded
      // or existing pending values.
      if (_pendingChanges.compareAndSet(current, updated)) break
    }
  }

  /**
   * Updates the temperature display preference in pending changes overlay. Only updates UI, does
   * not persist until the user saves. Creates pending changes object if it doesn't exist yet,
   * preserving all other currently selected preferences. Uses compare-and-set loop for atomic
   * update to prevent race conditions.
   *
   * @param preference The new temperature display mode
   */
  fun onTemperaturePreferenceSelected(preference: PreferenceTemperature) {
    while (true) {
      val current = _pendingChanges.value

      // Create pending object from current state if one doesn't exist yet
      val updated =
          (current
                  ?: PendingPreferences(
                      time = uiState.value.selectedTime,
                      speed = uiState.value.selectedStatistics,
                      temperature = uiState.value.selectedTemperature,
                      diagnostics = uiState.value.showDiagnostics))
              .copy(temperature = preference)
      // Same retry as above; only temperature is changed, and the other three pending values are
      // kept.
      if (_pendingChanges.compareAndSet(current, updated)) break
    }
  }

  /**
   * Updates the time display preference in pending changes overlay. Only updates UI, does not
   * persist until the user saves. Creates pending changes object if it doesn't exist yet,
   * preserving all other currently selected preferences. Uses compare-and-set loop for atomic
   * update to prevent race conditions.
   *
   * @param preference The new time display mode
   */
  fun onTimePreferenceSelected(preference: PreferenceLocalTime) {
    while (true) {
      val current = _pendingChanges.value

      // Create pending object from current state if one doesn't exist yet
      val updated =
          (current
                  ?: PendingPreferences(
                      time = uiState.value.selectedTime,
                      speed = uiState.value.selectedStatistics,
                      temperature = uiState.value.selectedTemperature,
                      diagnostics = uiState.value.showDiagnostics))
              .copy(time = preference)
      // Same retry as above; only time is changed, and the other three pending values are kept.
      if (_pendingChanges.compareAndSet(current, updated)) break
    }
  }
}
