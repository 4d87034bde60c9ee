/*
 * Forwards each search string to the view model's onSearchQueryChange by delegation.
 */
package com.ibm.events.android.wimbledon.players.ui

internal class SearchQueryFunction(viewModel: PlayersViewModel) : (String) -> Unit by viewModel::onSearchQueryChange
