/*
 * Lets the clear-favourites dialog remove every favourite player and country by delegating to the
 * favourites manager.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.ViewModel
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import javax.inject.Inject

class ClearFavoritesDialogViewModel @Inject constructor(
	private val favoritesManager: FavoritesManager
): ViewModel() {

	fun removePlayersAndCountries() {
		favoritesManager.removePlayersAndCountries()
	}
}
