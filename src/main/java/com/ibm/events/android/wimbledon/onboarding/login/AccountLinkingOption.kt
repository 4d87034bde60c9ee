package com.ibm.events.android.wimbledon.onboarding.login

/**
 * A structure to represent things to link an account to.
 */
data class AccountLinkingOption(
    /**
     * Provider ID for the option.
     */
    val id: String,
    /**
     * A displayable title for the option.
     */
    val title: String,
    /**
     * A callback for when the option is selected.
     */
    val onClick: (String) -> Unit,
)
