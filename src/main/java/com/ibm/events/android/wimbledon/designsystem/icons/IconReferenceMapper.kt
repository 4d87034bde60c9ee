package com.ibm.events.android.wimbledon.designsystem.icons

import androidx.annotation.DrawableRes
import com.ibm.events.android.wimbledon.designsystem.R

/**
 * Centralized mapper that translates icon reference strings to R.drawable resource IDs.
 *
 * This object provides a single source of truth for mapping icon reference names
 * to their corresponding drawable resources in the app.
 *
 * **Lookup Only:**
 * - This class only handles icon RESOURCE lookups (String → R.drawable)
 */
object IconReferenceMapper {

    /**
     * Map of icon reference strings to drawable resource IDs.
     * Add new icons here as they become available in the project.
     */
    private val iconMap: Map<String, Int> = mapOf(
        // General icons
        "locationCompany" to R.drawable.ic_location_company,
        "location" to R.drawable.ic_location,
        "certificateCheck" to R.drawable.ic_certificate_check,
        "deploymentUnitPresentation" to R.drawable.ic_deployment_unit_presentation,
        "restaurantFine" to R.drawable.ic_restaurant_fine,
        "whitePaper" to R.drawable.ic_white_paper,
        "bookmark" to R.drawable.ic_bookmark,
        "tennis" to R.drawable.ic_tennis,
        "ticket" to R.drawable.ic_ticket,
        "favorite" to R.drawable.ic_favorite,
        "decisionTree" to R.drawable.decision_tree,
        "help" to R.drawable.ic_help,
        "home" to R.drawable.ic_home,
        "chartPie" to R.drawable.ic_chart_pie,
        "calendarHeatMap" to R.drawable.ic_calendar_heat_map,
        "bookmarkAdd" to R.drawable.ic_bookmark_add,
        "eventSchedule" to R.drawable.ic_event_schedule,
        "userSpeaker" to R.drawable.ic_user_speaker,
        "map" to R.drawable.ic_map,
        "mediaLibrary" to R.drawable.ic_media_library,
        "overflowMenuHorizontal" to R.drawable.ic_overflow_menu_horizontal,
        "trophy" to R.drawable.ic_trophy,
        "userAvatar" to R.drawable.ic_user_avatar,
        "document" to R.drawable.ic_document,
        "error" to R.drawable.ic_error,
        "calendar" to R.drawable.ic_calendar,
        "imageSearch" to R.drawable.ic_image_search,
        "settings" to R.drawable.ic_settings,
        "tennisBall" to R.drawable.ic_tennis_ball,
        "information" to R.drawable.ic_information,
        "carFront" to R.drawable.ic_car_front,
        "videoChat" to R.drawable.ic_video_chat,
        "videoPlayer" to R.drawable.ic_video_player,
        "login" to R.drawable.ic_login,
        "user" to R.drawable.ic_user,
        "airlinePassengerCare" to R.drawable.ic_airline_passenger_care,
        "bus" to R.drawable.ic_bus,
        "money" to R.drawable.ic_money,
        "noodleBowl" to R.drawable.ic_noodle_bowl,
        "userIdentification" to R.drawable.ic_user_identification,
        "chartLineSmooth" to R.drawable.ic_chart_line_smooth,
        "qrCode" to R.drawable.ic_qr_code,
        "collaborate" to R.drawable.ic_collaborate,
        "logoAnsibleCommunity" to R.drawable.ic_logo_ansible_community,
        "florette" to R.drawable.ic_florette,
        "share" to R.drawable.ic_share,
        "resultDraft" to R.drawable.ic_result_draft,
        "cafe" to R.drawable.ic_cafe,
        "events" to R.drawable.ic_events,
        "checkboxEmptyNew" to R.drawable.ic_checkbox_empty_new,
        "checkboxFilledNew" to R.drawable.ic_checkbox_filled_new,
        "radioButtonChecked" to R.drawable.ic_radio_button_checked,
        "tennisBallFilled" to R.drawable.ic_tennis_ball_filled,
        "tvStream" to R.drawable.ic_tv_stream,
        "logoWeibo" to R.drawable.ic_logo_weibo,
        "logoTiktok" to R.drawable.ic_logo_tiktok,
        "arrowRight" to R.drawable.ic_arrow_right,
        "arrowLeft" to R.drawable.ic_arrow_left,
        "closeLarge" to R.drawable.ic_close_large,
        "star" to R.drawable.ic_star_unfilled,
        "starFilled" to R.drawable.ic_star_filled,
        "view" to R.drawable.ic_view,
        "viewOff" to R.drawable.ic_view_off,
        "checkmarkOutline" to R.drawable.ic_checkmark_outline,
        "checkmarkFilled" to R.drawable.ic_checkmark_filled,
        "warning" to R.drawable.ic_warning,
        "sortDescending" to R.drawable.ic_sort_player_descending,
        "search" to R.drawable.ic_search,
        "chevronDown" to R.drawable.ic_chevron_down,
        "chevronUp" to R.drawable.ic_chevron_up,
        "email" to R.drawable.ic_email,
        "locked" to R.drawable.ic_locked,
        "launch" to R.drawable.ic_launch,
        "subtractLarge" to R.drawable.ic_subtract_large,
        "addLarge" to R.drawable.ic_add_large,
        "favourite" to R.drawable.ic_favorite,
        "sortAscending" to R.drawable.ic_sort_ascending,
        "notificationNew" to R.drawable.ic_notification_new,
        "notification" to R.drawable.ic_notification,
        "notificationFilled" to R.drawable.ic_notification_filled,
        "settingsAdjust" to R.drawable.ic_settings_adjust,
        "serviceId" to R.drawable.ic_service_id,
        "edit" to R.drawable.ic_edit,
        "password" to R.drawable.ic_password,
        "logoFacebook" to R.drawable.ic_social_facebook,
        "logoInstagram" to R.drawable.ic_logo_instagram,
        "logoX" to R.drawable.ic_logo_x,
        "logoYoutube" to R.drawable.ic_logo_youtube,
        "icon-ticket" to R.drawable.ic_ticket,
        "icon-shop" to R.drawable.ic_shopping,
        "icon-map" to R.drawable.ic_map,
        "icon-food" to R.drawable.ic_restaurant,
        "icon-identification" to R.drawable.ic_identification,
        "icon-news" to R.drawable.ic_document,
        "icon-event_schedule" to R.drawable.ic_event_schedule,
        "icon-museum" to R.drawable.ic_trophy,
        "icon-video" to R.drawable.ic_video_player,
        "icon-players" to R.drawable.ic_tennis,
        "icon-home" to R.drawable.ic_home,
        "icon-hospitality" to R.drawable.ic_hospital,
        "icon-community" to R.drawable.ic_logo_ansible_community,
        "icon-help" to R.drawable.ic_help,
        "icon-settings" to R.drawable.ic_settings,
        "settings-icon" to R.drawable.ic_settings,
        "userCertification" to R.drawable.ic_user_certification,
        "restaurantFine" to R.drawable.ic_restaurant_fine,
        "locationStar" to R.drawable.ic_location_star,
        "carFront" to R.drawable.ic_car_front,
        "rainDrop" to R.drawable.ic_rain_drop,
        "person" to R.drawable.ic_person,
        "drink02" to R.drawable.ic_drink_02,
        "store" to R.drawable.ic_store,
        "shoppingBag" to R.drawable.ic_shopping_bag,
        "spark" to R.drawable.ic_spark,

        "tabIcon_OrderOfPlay" to R.drawable.ic_calendar,

    )

    /**
     * Get the drawable resource ID for a given icon reference string.
     *
     * @param iconReference The icon reference name (e.g., "ticket")
     * @return The R.drawable resource ID, or null if icon reference is not found
     */
    @DrawableRes
    fun getIcon(iconReference: String?): Int? {
        // The key must match exactly, with case, hyphens and underscores as written, so "Ticket"
        // or "ticket " return null while "ticket" and "icon-ticket" both resolve. A null or empty
        // reference also returns null because the map holds neither key. Both "favorite" and
        // "favourite" are listed, so either spelling resolves. mapOf keeps the last value for a
        // repeated key, so the repeated "restaurantFine" and "carFront" entries give the same
        // single mapping. hasIcon answers the same question without returning the ID.
        return iconMap[iconReference]
    }

    /**
     * Get the number of icons available in the mapper.
     */
    fun getIconCount(): Int = iconMap.size

    /**
     * Get an icon for a menu item.
     *
     * Fallback chain:
     * 1. Menu-specific icon (if provided and found)
     * 2. ic_florette
     *
     * @param menuIconName The menu icon reference
     * @return The icon resource ID to use
     */
    @DrawableRes
    fun getIconForMenu(menuIconName: String?): Int {
        // This always returns a drawable, so a menu row never goes without an icon. An unknown
        // name and a missing (null) name look the same to the caller, since both give ic_florette.
        // Callers that must tell them apart should check hasIcon first.
        return getIconOrDefault(menuIconName, R.drawable.ic_florette)
    }

    /**
     * Get an icon reference with a specific default fallback.
     * This is the core logic used by [getIconForMenu].
     *
     * Fallback chain:
     * 1. Requested icon (if found)
     * 2. Provided fallback (ic_florette when not given)
     *
     * @param iconReference The icon reference
     * @param fallback The specific fallback to use if reference not found
     * @return The resolved icon resource ID
     */
    @DrawableRes
    fun getIconOrDefault(iconReference: String?, @DrawableRes fallback: Int = R.drawable.ic_florette): Int {
        // Every value in the map is a non-null Int, so the elvis fallback applies only when the
        // key is absent, never for a present key. For example, "icon-news" gives ic_document,
        // "News" gives the fallback because the case differs, and null gives the fallback.
        return iconMap[iconReference] ?: fallback
    }

    /**
     * Check if an icon reference is supported.
     */
    fun hasIcon(iconReference: String?): Boolean = iconMap.containsKey(iconReference)
}
