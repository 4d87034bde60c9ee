package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.ViewModel
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import javax.inject.Inject

/** The view model of the match insights web page, on the user's favourites. */
class MatchInsightsViewModel @Inject constructor(
    val favoritesManager: FavoritesManager
) : ViewModel()
