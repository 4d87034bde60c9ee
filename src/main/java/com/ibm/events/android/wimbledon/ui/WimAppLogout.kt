/*
 * Suspends until the given UserAccountRepository's logout call returns.
 */
package com.ibm.events.android.wimbledon.ui

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository

suspend inline fun logout(repository: UserAccountRepository){
    repository.logout()
}
