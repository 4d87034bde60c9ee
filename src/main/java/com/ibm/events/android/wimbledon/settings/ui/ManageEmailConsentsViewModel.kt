/*
 * Drives the email consent settings screen. On creation it reads consent sections from
 * ConfigManager and the user's stored subscriptions from UserAccountRepository, flattens those
 * subscriptions into a key-to-Boolean map, and publishes a Content state built from both. Each
 * toggle event changes that map, re-derives the parent group toggles and the "emailConsent" master
 * flag, rebuilds the sections, and compares the map with the original subscriptions to set
 * hasChanges. Saving turns the whole map into nested JSON, sends it through the repository,
 * refreshes the account and reports progress through saveState. Until loading succeeds, the state
 * stays Loading or Error and the public handlers return early.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.model.ConsentItem
import com.ibm.events.android.core.dataservices.model.ConsentSection
import com.ibm.events.android.domain.ciam.model.SubscriptionPreference
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.settings.model.ConsentToggleState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class ManageEmailConsentsViewModel @Inject constructor(
    private val configManager: ConfigManager,
    private val userAccountRepository: UserAccountRepository
) : ViewModel() {

    /**
     * Starts as Loading and becomes either Error or Content after the launch in loadEmailConsents;
     * every public handler acts only while it holds Content.
     */
    private val _uiState = MutableStateFlow<EmailConsentsUiState>(EmailConsentsUiState.Loading)
    val uiState: StateFlow<EmailConsentsUiState> = _uiState.asStateFlow()

    /**
     * Null until config loads; buildConsentSections returns an empty list and the group-toggle
     * passes do nothing while it is null.
     */
    private var configSections: List<ConsentSection>? = null
    /**
     * Raw nested account subscriptions kept as the baseline for hasUnsavedChanges; it is
     * reassigned only on load and after a successful save.
     */
    private var originalSubscriptions: Map<String, Map<String, SubscriptionPreference>>? = null
    /**
     * Flat working copy keyed by subscription name or by "parent.child" for nested entries, e.g.
     * "a" or "a.b"; it is the single source for isChecked values and for the saved JSON.
     */
    private val currentSubscriptions = mutableMapOf<String, Boolean>()

    /**
     * Loading starts as soon as the ViewModel is created, so the UI first observes Loading.
     */
    init {
        loadEmailConsents()
    }

    /**
     * Build consent sections for UI from config and current subscriptions.
     */
    private fun buildConsentSections(userAccount: UserAccount?): List<ConsentSectionUi> {
        // Without loaded config there is nothing to render, whatever the subscriptions hold.
        val configSectionsList = configSections ?: return emptyList()
        val userRoles = getUserRoles(userAccount)

        // Sections are dropped when roles exclude them, when items is null, or when items is
        // empty, so the UI never receives an empty section.
        return configSectionsList.mapNotNull { section ->
            if (!shouldShowSection(section, userRoles)) return@mapNotNull null

            val items = section.items?.map { item -> buildConsentToggleState(item) } ?: return@mapNotNull null
            if (items.isEmpty()) return@mapNotNull null

            ConsentSectionUi(
                id = getSectionId(section),
                title = section.title ?: "Email Consents",
                description = section.description,
                items = items
            )
        }
    }

    /**
     * Build ConsentToggleState from ConsentItem config.
     */
    private fun buildConsentToggleState(item: ConsentItem): ConsentToggleState {
        // Any non-null groupToggle list, even an empty one, marks the item as a group toggle.
        val isGroupToggle = item.groupToggle != null
        val isChecked = if (isGroupToggle) {
            // A group toggle with its own subscription uses that stored value
            if (!item.subscription.isNullOrBlank()) {
                // A stored value for the group's own key wins over its children; a missing key
                // reads as unchecked.
                currentSubscriptions[item.subscription] ?: false
            } else {
                // Parent group toggle without subscription: derive from any enabled sub-item
                item.groupToggle?.any { subKey -> currentSubscriptions[subKey] == true } ?: false
            }
        } else {
            // A missing or null subscription key yields null from the map, so such an item shows
            // as unchecked.
            currentSubscriptions[item.subscription] ?: false
        }

        return ConsentToggleState(
            id = getItemId(item),
            displayName = item.displayName ?: "Consent",
            description = item.description,
            subscription = item.subscription,
            isChecked = isChecked,
            isGroupToggle = isGroupToggle,
            groupToggle = item.groupToggle
        )
    }

    /**
     * Build JSON for the API call.
     * Format: { "subscriptionName": { "email": { "isSubscribed": true|false } } }
     * Nested subscriptions: { "parent": { "child": { "email": { "isSubscribed": true|false } } } }
     *
     * Includes every current subscription, building it fresh each time (not merging with existing).
     */
    private fun buildSubscriptionsJson(): String {
        // Built from scratch on each call, so the payload reflects only currentSubscriptions and
        // never merges with the server copy.
        val subscriptionsJson = mutableMapOf<String, Any>()

        for ((path, isChecked) in currentSubscriptions) {
            // A blank key would produce an empty JSON property, so it is skipped.
            if (path.isBlank()) continue

            // Only the first two dot-separated parts are used, e.g. "news.tennis"=true becomes
            // {"news":{"tennis":{"email":{"isSubscribed":true}}}}.
            if (path.contains(".")) {
                // Nested subscription ("parent.child")
                val parts = path.split(".")
                val parentKey = parts[0]
                val childKey = parts[1]

                // Keys such as ".x" or "x." have a blank side and are left out of the payload.
                if (parentKey.isNotBlank() && childKey.isNotBlank()) {
                    // Get or create parent object
                    @Suppress("UNCHECKED_CAST")
                    val parentObj = subscriptionsJson.getOrPut(parentKey) {
                        // Siblings sharing a parent accumulate into this one map; the cast holds
                        // as long as no top-level entry with the same name was written first.
                        mutableMapOf<String, Any>()
                    } as MutableMap<String, Any>

                    // Add child subscription with email method
                    parentObj[childKey] = mapOf(
                        "email" to mapOf("isSubscribed" to isChecked)
                    )
                }
            } else {
                // Top-level subscription
                subscriptionsJson[path] = mapOf(
                    "email" to mapOf("isSubscribed" to isChecked)
                )
            }
        }

        // Gson serializes the nested maps and Boolean values directly into the JSON object shape
        // described above.
        return Gson().toJson(subscriptionsJson)
    }

    /**
     * Get user roles from user account.
     * Collects the keys of the system roles that are approved.
     */
    private fun getUserRoles(userAccount: UserAccount?): Set<String> {
        // Returns an empty set for a null account or missing role data, which leaves only sections
        // without a type visible.
        val roles = mutableSetOf<String>()

        userAccount?.data?.systemRole?.let { systemRoles ->
            for ((roleKey, roleValue) in systemRoles) {
                // A role counts only when approved.value is exactly true; null or false approval
                // adds nothing.
                roleValue?.approved?.value?.let { isApproved ->
                    if (isApproved) {
                        roles.add(roleKey)
                    }
                }
            }
        }

        return roles
    }

    /**
     * Get the ID for a consent item.
     */
    private fun getItemId(item: ConsentItem): String {
        // Falls back to a slug of displayName, e.g. "News / Offers" becomes "newsoffers", and then
        // to "consent"; items without a subscription can therefore share an id, and find in
        // onToggleChanged picks the first.
        return item.subscription ?: item.displayName?.lowercase()?.replace(" ", "")?.replace("/", "") ?: "consent"
    }

    /**
     * Get the ID for a consent section.
     */
    private fun getSectionId(section: ConsentSection): String {
        // For example, "Tickets & Events" becomes "ticketsandevents"; untitled sections all get
        // the same fallback id.
        return section.title?.lowercase()?.replace(" ", "")?.replace("&", "and") ?: "emailconsents"
    }

    /**
     * Check if any subscription not managed by a group toggle differs from its original value.
     */
    private fun hasUnsavedChanges(): Boolean {
        // Flattens the baseline the same way initializeSubscriptions does: entries holding "email"
        // keep their key, and the others expand to "parent.child" keys.
        val originalKeys = originalSubscriptions?.flatMap { (key, sub) ->
            if (sub.containsKey("email")) listOf(key)
            else sub.keys.map { "$key.$it" }
        }?.toSet() ?: emptySet()

        // Group-toggle keys are excluded because their values are derived from children, so a
        // parent flipping alone must not report a change.
        val groupToggleKeys = configSections?.flatMap { it.items ?: emptyList() }
            ?.filter { it.groupToggle != null }
            ?.mapNotNull { it.subscription }
            ?.toSet() ?: emptySet()

        // Uses the union so that a key present on only one side is still compared.
        val allKeys = originalKeys + currentSubscriptions.keys
        for (key in allKeys.filter { it !in groupToggleKeys }) {
            // Nested keys look up the child preference directly, while top-level keys look under
            // "email".
            val originalValue = if (key.contains(".")) {
                val parts = key.split(".")
                originalSubscriptions?.get(parts[0])?.get(parts[1])?.isSubscribed
            } else {
                originalSubscriptions?.get(key)?.get("email")?.isSubscribed
            }

            // This is a nullable comparison, so a missing current value against a stored false, or
            // true against a missing original, counts as a change.
            if (currentSubscriptions[key] != originalValue) return true
        }

        return false
    }

    private fun initializeSubscriptions(userAccount: UserAccount?) {
        // Clearing first means that reloading never keeps toggles from a previous account state.
        currentSubscriptions.clear()

        userAccount?.subscriptions?.let { subscriptions ->
            for ((subscriptionKey, subscriptionValue) in subscriptions) {
                // An "email" entry marks a top-level subscription; otherwise every child becomes a
                // dotted key. For example {"a":{"email":true},"b":{"x":null}} gives a=true and
                // b.x=false.
                val emailPreference = subscriptionValue["email"]
                if (emailPreference != null) {
                    currentSubscriptions[subscriptionKey] = emailPreference.isSubscribed ?: false
                } else {
                    for ((childKey, childValue) in subscriptionValue) {
                        val combinedKey = "$subscriptionKey.$childKey"
                        currentSubscriptions[combinedKey] = childValue?.isSubscribed ?: false
                    }
                }
            }
        }
    }

    /**
     * Load email consents config and initialize UI state.
     */
    private fun loadEmailConsents() {
        // The work runs in viewModelScope, so it is cancelled with the ViewModel and Error is
        // never posted after that.
        viewModelScope.launch {
            try {
                val consentsConfig = configManager.consentsConfig
                // Both a null config and an empty consents list end in Error before any state is
                // touched.
                if (consentsConfig?.data?.consents.isNullOrEmpty()) {
                    _uiState.value = EmailConsentsUiState.Error("Consent configuration not available. Please try again later.")
                    return@launch
                }
                configSections = consentsConfig?.data?.consents ?: emptyList()

                // Takes the flow's current snapshot without waiting, so an account that has not
                // loaded yet is treated as null and yields no subscriptions and no role-gated
                // sections.
                val userAccount = userAccountRepository.userAccountFlow.value.data
                originalSubscriptions = userAccount?.subscriptions
                initializeSubscriptions(userAccount)

                val sections = buildConsentSections(userAccount)
                _uiState.value = EmailConsentsUiState.Content(
                    sections = sections,
                    hasChanges = false,
                    saveState = SaveState.Idle
                )
            } catch (e: Exception) {
                // Any exception here replaces the state with a generic Error, and nothing retries
                // the load.
                _uiState.value = EmailConsentsUiState.Error("Failed to load email consents")
            }
        }
    }

    /**
     * Check if a section should be shown based on user roles.
     */
    private fun shouldShowSection(section: ConsentSection, userRoles: Set<String>): Boolean {
        val sectionType = section.type
        // Sections with a null or empty type list are shown to everyone.
        if (sectionType.isNullOrEmpty()) return true  // No type means show for everyone
        // Any single matching approved role is enough to show the section.
        return sectionType.any { type -> userRoles.contains(type) }
    }

    /**
     * Recomputes each parent group key from its children, then sets "emailConsent" from the
     * non-group subscription keys; it must run after a child changes so parents never go stale.
     */
    private fun syncDerivedGroupToggles() {
        configSections?.flatMap { it.items ?: emptyList() }?.forEach { item ->
            val groupToggle = item.groupToggle
            // "emailConsent" is excluded here and set separately below from the visible items.
            if (groupToggle != null && item.subscription != "emailConsent") {
                val derived = groupToggle.any { key -> currentSubscriptions[key] == true }
                item.subscription?.let { currentSubscriptions[it] = derived }
            }
        }

        // Reads the sections from before this toggle; only their keys are used, so the stale
        // isChecked values in them do not matter.
        val currentState = _uiState.value as? EmailConsentsUiState.Content
        val subSubKeys = currentState?.sections?.flatMap { it.items }
            ?.mapNotNull { it.subscription }
            ?.filter { it != "emailConsent" && it != "viewpoint" }
            ?.toSet() ?: emptySet()
        // The master flag is true when any visible subscription other than "emailConsent" and
        // "viewpoint" is on.
        currentSubscriptions["emailConsent"] = subSubKeys.any { currentSubscriptions[it] == true }
    }

    /**
     * Handle toggle change.
     */
    fun onToggleChanged(toggleId: String, isChecked: Boolean) {
        // Toggles that arrive during Loading or Error are ignored.
        val currentState = _uiState.value as? EmailConsentsUiState.Content ?: return

        // Find the toggle item across all sections
        val allItems = currentState.sections.flatMap { it.items }
        // An unknown id is ignored without changing state.
        val toggledItem = allItems.find { it.id == toggleId } ?: return

        val toggledGroup = toggledItem.groupToggle
        // A group toggle pushes the new value down to every child key listed in its group.
        if (toggledItem.isGroupToggle && toggledGroup != null) {
            // Update all sub-consent keys
            for (subKey in toggledGroup) {
                currentSubscriptions[subKey] = isChecked
            }
            // The master toggle also cascades to every visible non-group subscription except
            // "viewpoint", then re-derives the other parent keys, and "emailConsent" keeps the
            // value just set.
            if (toggleId == "emailConsent") {
                val subSubKeys = allItems.filter { !it.isGroupToggle }
                    .mapNotNull { it.subscription }
                    .filter { it != "viewpoint" }
                for (key in subSubKeys) {
                    // Only keys already in the map are changed, so the master toggle never adds
                    // subscriptions the account did not have.
                    if (currentSubscriptions.containsKey(key)) {
                        currentSubscriptions[key] = isChecked
                    }
                }
                currentSubscriptions["emailConsent"] = isChecked
                // This inline pass matches the first half of syncDerivedGroupToggles; the master
                // recompute there is skipped so that "emailConsent" keeps the value just set.
                configSections?.flatMap { it.items ?: emptyList() }?.forEach { item ->
                    val groupToggle = item.groupToggle
                    if (groupToggle != null && item.subscription != "emailConsent") {
                        val derived = groupToggle.any { key -> currentSubscriptions[key] == true }
                        item.subscription?.let { currentSubscriptions[it] = derived }
                    }
                }
            } else {
                // A non-master group also stores its own key, which syncDerivedGroupToggles then
                // overwrites with the value derived from its children.
                toggledItem.subscription?.let { sub ->
                    if (sub.isNotBlank()) currentSubscriptions[sub] = isChecked
                }
                syncDerivedGroupToggles()
            }
        } else {
            // Update single subscription
            toggledItem.subscription?.let {
                currentSubscriptions[it] = isChecked
                // Each single toggle re-derives the parents and the master flag; an item with a
                // null subscription changes nothing, yet the sections are still rebuilt below.
                syncDerivedGroupToggles()
            }
        }

        // Rebuild sections with updated state
        val userAccount = userAccountRepository.userAccountFlow.value.data
        // Sections are rebuilt from the updated map, so every isChecked value reflects the
        // cascades above.
        val sections = buildConsentSections(userAccount)

        // Any Success or Error banner from a previous save is reset to Idle by a new edit.
        _uiState.value = currentState.copy(
            sections = sections,
            hasChanges = hasUnsavedChanges(),
            saveState = SaveState.Idle
        )
    }

    /**
     * Save changes to the API.
     */
    fun onSaveChanges() {
        viewModelScope.launch {
            // The snapshot taken here is the base for every later state, so edits made while the
            // save runs are replaced by it when the save finishes.
            val currentState = _uiState.value as? EmailConsentsUiState.Content ?: return@launch

            // Saving is published before any I/O so the UI can show progress.
            _uiState.value = currentState.copy(saveState = SaveState.Saving)

            try {
                val userAccount = userAccountRepository.userAccountFlow.value.data
                // Needs the cached account only to confirm that the user is signed in; the payload
                // itself comes from currentSubscriptions.
                if (userAccount == null) {
                    _uiState.value = currentState.copy(
                        saveState = SaveState.Error("User account not found")
                    )
                    return@launch
                }
                Timber.d("logged in:${userAccount.email}")

                val subscriptionsJson = buildSubscriptionsJson()
                // A null result or a result whose isSuccess() is false goes to the error branch
                // below.
                val result = userAccountRepository.saveSubscriptions(subscriptionsJson)

                if (result?.isSuccess() != true) {
                    _uiState.value = currentState.copy(
                        saveState = SaveState.Error(result?.message ?: "Failed to save changes")
                    )
                } else {
                    // Waits 500 ms before forcing the account refresh.
                    delay(500)
                    // Manually refresh user account to update subscriptions
                    userAccountRepository.refreshUserAccount(true)

                    // hasChanges is cleared and originalSubscriptions is reloaded from the refreshed account.
                    originalSubscriptions = userAccountRepository.userAccountFlow.value.data?.subscriptions
                    // The baseline is taken from the refreshed account, so later hasUnsavedChanges
                    // calls compare against what the server now holds.
                    _uiState.value = currentState.copy(hasChanges = false, saveState = SaveState.Success)
                }

            } catch (e: Exception) {
                // Any exception during the save or refresh keeps the snapshot's sections and shows
                // a generic error.
                _uiState.value = currentState.copy(
                    saveState = SaveState.Error("Failed to save changes. Please try again.")
                )
            }
        }
    }

    /**
     * Dismiss the error message.
     */
    fun dismissErrorMessage() {
        // Does nothing outside Content; it only clears saveState.
        val currentState = _uiState.value as? EmailConsentsUiState.Content ?: return
        _uiState.value = currentState.copy(saveState = SaveState.Idle)
    }

    /**
     * Dismiss the success message.
     */
    fun dismissSuccessMessage() {
        // Behaves exactly like dismissErrorMessage by resetting saveState to Idle.
        val currentState = _uiState.value as? EmailConsentsUiState.Content ?: return
        _uiState.value = currentState.copy(saveState = SaveState.Idle)
    }

    /**
     * Get terms and privacy footer text from config.
     */
    val termsPrivacyText: String?
        get() = configManager.getSetting("mywimbledon.termsPrivacy")

}
