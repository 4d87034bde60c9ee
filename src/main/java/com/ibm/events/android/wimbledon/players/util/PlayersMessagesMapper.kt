/*
 * Supplies the user-facing text for the players screens, looking each piece up in ConfigManager by
 * a settings key and passing an English fallback alongside it. Every property is a custom getter,
 * so getSetting runs again on each read and nothing is cached in this class. The functions that
 * take a parameter put it into the looked-up template by plain text replacement of "%s". The two
 * numeric settings are parsed here, and they handle bad values differently.
 */
package com.ibm.events.android.wimbledon.players.util

import com.ibm.events.android.core.dataservices.config.ConfigManager

/**
 * Holds no state besides the injected ConfigManager.
 */
class PlayersMessagesMapper(
  private val configManager: ConfigManager,
) {

  /* General */

  val title
    get() = configManager.getSetting("text.players_title", "Players")

  /**
   * A value that does not parse as an integer, such as "twenty", falls back to 2026 instead of
   * failing.
   */
  val tournamentYear
    get() = configManager.getSetting("text.players_tournament_year", "2026").toIntOrNull() ?: 2026

  /**
   * Unlike tournamentYear, this uses toInt, so the setting must be a valid integer string, and
   * anything else throws NumberFormatException on read.
   */
  val maxFavorites
    get() = configManager.getSetting("controls.maxPlayers", "75").toInt()

  val introText
    get() = configManager
      .getSetting(
        "text.players_intro_text",
        "Select your favorite players and we will customise your app to keep you up to date.",
      )

  val skipButton
    get() = configManager.getSetting("text.players_skip_button", "Skip")

  /* Sorting */

  val sortButton
    get() = configManager.getSetting("text.players_sort_button", "Sort")

  val sortByTitle
    get() = configManager.getSetting("text.players_sort_by_title", "Sort by")

  /**
   * sortAToZ, sortSeed and sortNationality use separate keys, so changing one option's text in
   * config leaves the others untouched.
   */
  val sortAToZ
    get() = configManager.getSetting("text.players_sort_a_to_z", "A-Z")

  val sortSeed
    get() = configManager.getSetting("text.players_sort_seed", "Seed (default)")

  val sortNationality
    get() = configManager.getSetting("text.players_sort_nationality", "Nationality")

  /* Filtering */

  val filterAll
    get() = configManager.getSetting("text.players_filter_all", "All")

  /**
   * Labels that line up with the two Gender values, though this class only supplies text and does
   * no filtering itself.
   */
  val filterLadies
    get() = configManager.getSetting("text.players_filter_ladies", "Ladies")

  val filterGentlemen
    get() = configManager.getSetting("text.players_filter_gentlemen", "Gentlemen")

  val filterFavourites
    get() = configManager.getSetting("text.players_filter_favourites", "Favourites")

  /* Sections */

  val sectionSeeded
    get() = configManager.getSetting("text.players_section_seeded", "Seeded players")

  val sectionUnseeded
    get() = configManager.getSetting("text.players_section_unseeded", "Unseeded players")

  val sectionOther
    get() = configManager.getSetting("text.players_section_other", "Other")

  /* Search */

  val searchPlaceholder
    get() = configManager.getSetting("players_search_placeholder", "Search for a player")

  /**
   * Uses String.replace rather than String.format, so every "%s" in the template is replaced and
   * any other % sequence is left as is. With the default text, the query Fed gives No results for
   * "Fed".
   */
  fun emptySearchTitle(query: String) =
    configManager
      .getSetting("text.players_empty_search_title", "No results for \"%s\"")
      .replace("%s", query)

  val emptySearchMessage
    get() = configManager
      .getSetting(
        "text.players_empty_search_message",
        "Check your spelling or try a different name.",
      )

  /**
   * Unlike emptySearchTitle, this string takes no query and has no %s substitution.
   */
  val emptyNoPlayers
    get() = configManager.getSetting("text.players_empty_no_players", "No players available")

  /**
   * Uses the same %s substitution as emptySearchTitle, so with the default text an empty
   * errorMessage gives "Failed to load players: ".
   */
  fun errorLoadFailed(errorMessage: String) =
    configManager
      .getSetting("text.players_error_load_failed", "Failed to load players: %s")
      .replace("%s", errorMessage)

  /* Empty states */

  val emptyNoMatchesTitle
    get() = configManager.getSetting(
      "text.players_empty_no_matches_title",
      "No upcoming matches available",
    )

  val emptyNoMatchesMessage
    get() = configManager
      .getSetting(
        "text.players_empty_no_matches_message",
        "This player's next match has not been scheduled yet. Check back later.",
      )

  val emptyNoMatchesButton
    get() = configManager.getSetting("text.players_empty_no_matches_button", "View Draws")

  val emptyNotFollowingTitle
    get() = configManager.getSetting(
      "text.players_empty_not_following_title",
      "Not following any players",
    )

  val emptyNotFollowingMessage
    get() = configManager
      .getSetting(
        "text.players_empty_not_following_message",
        "Follow your favourite players to and stay up to date on their latest updates",
      )

  val emptyNotFollowingButton
    get() = configManager
      .getSetting("text.players_empty_not_following_button", "Add favourite players")

  /* Remove all modal */

  val removeAllFavouritesButton
    get() = configManager
      .getSetting("text.players_remove_all_favourites_button", "Remove all favourite players")

  /**
   * This string and the next three make up the remove-all confirmation dialog, and each is read by
   * its own key, so any of them can be overridden on its own.
   */
  val removeAllFavouritesModalTitle
    get() = configManager
      .getSetting(
        "text.players_remove_all_favourites_modal_title",
        "Are you sure you want to remove all your favourited players?",
      )

  val removeAllFavouritesModalMessage
    get() = configManager
      .getSetting(
        "text.players_remove_all_favourites_modal_message",
        "This action cannot be un-done.",
      )

  val removeAllFavouritesModalCancelButton
    get() = configManager
      .getSetting("text.players_remove_all_favourites_modal_cancel_button", "No, cancel")

  val removeAllFavouritesModalConfirmButton
    get() = configManager
      .getSetting(
        "text.players_remove_all_favourites_modal_confirm_button",
        "Yes, remove all favourite players",
      )

  /* Player detail */

  fun detailPlayerId(playerId: String) =
    configManager
      .getSetting("text.players_detail_player_id", "Player Id: %s")
      .replace("%s", playerId)

  /* Favourite selection limit */

  val errorLimitReachedTitle
    get() = configManager.getSetting("text.players_error_limit_reached_title", "Limit reached")

  val errorLimitReachedMessage
    get() = configManager
      .getSetting(
        "text.players_error_limit_reached_message",
        "Favourite players limit reached. Remove a player to add a new one.",
      )

  /* Player notification modal */

  val notificationModalTitleAllDisabled
    get() = configManager.getSetting(
      "text.players_notification_modal_title_all_disabled",
      "Notifications are disabled",
    )

  val notificationModalMessageAllDisabled
    get() = configManager
      .getSetting(
        "text.players_notification_modal_message_all_disabled",
        "Notifications are currently turned off for this app. You will not receive updates for this player unless you enable them.",
      )

  /**
   * Pairs with notificationModalMessagePlayerDisabled, and nothing here inspects notification
   * state, so choosing between this pair and the AllDisabled pair is left to callers.
   */
  val notificationModalTitlePlayerDisabled
    get() = configManager.getSetting(
      "text.players_notification_modal_title_player_disabled",
      "Player updates are off",
    )

  val notificationModalMessagePlayerDisabled
    get() = configManager
      .getSetting(
        "text.players_notification_modal_message_player_disabled",
        "Enable alerts for favourites and receive updates for this specific player.",
      )

  val notificationModalEnableButton
    get() = configManager
      .getSetting("text.players_notification_modal_enable_button", "Enable notifications")

  /**
   * Has no %s placeholder, so the text is returned exactly as getSetting gives it.
   */
  val notificationModalFavouriteWithoutButton
    get() = configManager
      .getSetting(
        "text.players_notification_modal_favourite_without_button",
        "Favourite without updates",
      )
}
