/*
 * Tells whether the app may be used or first needs an update under a rule.
 */
package com.ibm.events.android.wimbledon.update

sealed interface UpdateScreenAccessState {
    data object Allowed : UpdateScreenAccessState
    data class RequiredUpdate(val rule: UpdateScreenRule) : UpdateScreenAccessState
}
