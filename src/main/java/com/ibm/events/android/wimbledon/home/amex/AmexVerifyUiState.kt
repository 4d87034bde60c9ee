/*
 * Loading, error, or success carrying the promo id, page URL and an optional error URL.
 */
package com.ibm.events.android.wimbledon.home.amex

sealed interface AmexVerifyUiState {
    data object Loading : AmexVerifyUiState
    data class Success(val e2PromoId: String, val url: String, val errorUrl: String?) : AmexVerifyUiState
    data object Error : AmexVerifyUiState
}
