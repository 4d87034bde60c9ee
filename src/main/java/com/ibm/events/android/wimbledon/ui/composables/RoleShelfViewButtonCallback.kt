/*
 * Supplies a shared RoleButton callback that ignores the button it receives and does nothing.
 */
package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.wimbledon.model.RoleButton

internal val RoleShelfViewButtonCallback: (RoleButton) -> Unit = { _ -> }
