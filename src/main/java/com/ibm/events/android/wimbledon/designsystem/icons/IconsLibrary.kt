/*
 * Gathers drawable resource IDs from the module's R class into one singleton, so callers pick an
 * icon by property name instead of by R.drawable name. Each property is a plain Int. The
 * @DrawableRes annotation lets lint flag a value passed where a different resource type is
 * expected. Several properties are aliases that copy another property's value, so two names give
 * the same ID. Object properties are set once, in declaration order, when the object is first
 * used.
 */
package com.ibm.events.android.wimbledon.designsystem.icons

import androidx.annotation.DrawableRes
import com.ibm.events.android.wimbledon.designsystem.R

/**
 * Kotlin initializes these vals from top to bottom. An alias that read a property declared below
 * it would get 0, not a resource ID. Any new alias must therefore come after the property it
 * copies.
 */
object IconsLibrary {
    @DrawableRes
    val arrowRight = R.drawable.ic_arrow_right

    @DrawableRes
    val arrowLeft = R.drawable.ic_arrow_left

    @DrawableRes
    val calendar = R.drawable.ic_calendar

    @DrawableRes
    val checkmarkOutline = R.drawable.ic_checkmark_outline

    @DrawableRes
    val chevronUp = R.drawable.ic_chevron_up

    @DrawableRes
    val chevronDown = R.drawable.ic_chevron_down

    @DrawableRes
    val circleDash = R.drawable.ic_circle_dash

    @DrawableRes
    val close = R.drawable.ic_close

    @DrawableRes
    val closeOutline = R.drawable.ic_close_outline

    @DrawableRes
    val closeLarge = R.drawable.ic_close_large

    @DrawableRes
    val error = R.drawable.ic_error

    @DrawableRes
    val florette = R.drawable.ic_florette

    /**
     * From here on, several property names differ from their drawable names. For example,
     * ic_decision_tree reads decision_tree, whose name has no ic_ prefix.
     */
    @DrawableRes
    val ic_decision_tree = R.drawable.decision_tree

    @DrawableRes
    val ic_overflow_menu_vertical = R.drawable.overflow_menu__vertical

    @DrawableRes
    val tennis_ball = R.drawable.ic_tennis_ball

    @DrawableRes
    val ic_tennis_players = R.drawable.ic_tennis_players

    @DrawableRes
    val ic_tennis_white = R.drawable.ic_tennis_white

    @DrawableRes
    val ic_story_teller = R.drawable.ic_story_teller

    /**
     * ic_news and icon_news further down are separate properties with different drawables. This
     * one reads ic_news, while that one reads ic_document.
     */
    @DrawableRes
    val ic_news = R.drawable.ic_news

    /**
     * ic_museum_tours reads ic_museum, but icon_museum further down reads ic_trophy. The two names
     * are not interchangeable.
     */
    @DrawableRes
    val ic_museum_tours = R.drawable.ic_museum

    @DrawableRes
    val ic_tickets = R.drawable.ic_tickets

    /**
     * ic_shop reads ic_shop, while icon_shop below reads ic_shopping, a different drawable.
     */
    @DrawableRes
    val ic_shop = R.drawable.ic_shop

    @DrawableRes
    val ic_help = R.drawable.ic_help

    @DrawableRes
    val ic_settings = R.drawable.ic_settings

    @DrawableRes
    val ic_map = R.drawable.ic_map

    @DrawableRes
    val ic_my_wimbledon = R.drawable.ic_my_wimbledon

    @DrawableRes
    val ic_videos = R.drawable.ic_videos

    @DrawableRes
    val ic_url_link = R.drawable.ic_url_link

    @DrawableRes
    val information = R.drawable.ic_information

    @DrawableRes
    val locked = R.drawable.ic_locked

    @DrawableRes
    val search = R.drawable.ic_search

    @DrawableRes
    val warning = R.drawable.ic_warning

    @DrawableRes
    val warningAlt = R.drawable.ic_warning_alt

    @DrawableRes
    val view = R.drawable.ic_view

    @DrawableRes
    val viewOff = R.drawable.ic_view_off

    // alias
    @DrawableRes
    val tennis = ic_tennis_white

    @DrawableRes
    val apple = R.drawable.ic_social_apple

    @DrawableRes
    val google = R.drawable.ic_social_google

    @DrawableRes
    val facebook = R.drawable.ic_social_facebook

    @DrawableRes
    val play = R.drawable.ic_play

    @DrawableRes
    val imageCopy = R.drawable.ic_image_copy

    @DrawableRes
    val longParagraph = R.drawable.ic_text_long_paragraph

    @DrawableRes
    val chevronLeft = R.drawable.ic_chevron_left

    @DrawableRes
    val chevronRight = R.drawable.ic_chevron_right

    @DrawableRes
    val restaurantFine = R.drawable.ic_restaurant_fine

    /**
     * favouriteFilled reads ic_star_filled. starFilledWhite and icon_favorite below each read
     * their own drawable, so they are not aliases of this one.
     */
    @DrawableRes
    val favouriteFilled = R.drawable.ic_star_filled


    @DrawableRes
    val bouncingBall = R.drawable.ic_bouncing_ball

    @DrawableRes
    val noImage = R.drawable.ic_no_image

    @DrawableRes
    val launch = R.drawable.ic_launch

    @DrawableRes
    val subtractLarge = R.drawable.ic_subtract_large

    @DrawableRes
    val addLarge = R.drawable.ic_add_large

    @DrawableRes
    val renew = R.drawable.ic_renew

    @DrawableRes
    val checkMarkFilled = R.drawable.ic_checkmark_filled

    @DrawableRes
    val strawberry = R.drawable.ic_strawberry

    @DrawableRes
    val share = R.drawable.ic_share

    @DrawableRes
    val notificationCollapsed = R.drawable.ic_notification_collapsed

    @DrawableRes
    val closedFilled = R.drawable.ic_closed_filled

    @DrawableRes
    val userAvatar = R.drawable.ic_user_avatar

    @DrawableRes
    val sortDescending = R.drawable.ic_sort_player_descending

    @DrawableRes
    val starFilledWhite = R.drawable.ic_star_filled_white

    @DrawableRes
    val starUnfilled = R.drawable.ic_star_unfilled

    @DrawableRes
    val qrCode = R.drawable.ic_qr_code

    /**
     * The icon_ group starting here mixes new drawables with aliases of earlier properties. For
     * example, icon_map equals ic_map, and icon_help equals ic_help.
     */
    @DrawableRes
    val icon_ticket = R.drawable.ic_ticket

    @DrawableRes
    val icon_shop = R.drawable.ic_shopping

    @DrawableRes
    val icon_map = ic_map

    @DrawableRes
    val icon_food = R.drawable.ic_restaurant

    @DrawableRes
    val icon_identification = R.drawable.ic_identification

    @DrawableRes
    val icon_news = R.drawable.ic_document

    @DrawableRes
    val icon_event_schedule = R.drawable.ic_event_schedule

    @DrawableRes
    val icon_museum = R.drawable.ic_trophy

    @DrawableRes
    val icon_video = R.drawable.ic_video_player

    /**
     * icon_players reads ic_tennis, which is a different drawable from ic_tennis_white, used by
     * ic_tennis_white and its alias tennis. icon_tennis below copies this value.
     */
    @DrawableRes
    val icon_players = R.drawable.ic_tennis

    @DrawableRes
    val icon_home = R.drawable.ic_home

    @DrawableRes
    val icon_hospitality = R.drawable.ic_hospital

    @DrawableRes
    val icon_community = R.drawable.ic_logo_ansible_community

    @DrawableRes
    val icon_help = ic_help

    @DrawableRes
    val icon_settings = ic_settings

    @DrawableRes
    val icon_user_identification = R.drawable.ic_user_identification

    @DrawableRes
    val icon_money = R.drawable.ic_money

    @DrawableRes
    val icon_chart_line_smooth = R.drawable.ic_chart_line_smooth

    @DrawableRes
    val icon_collaborate = R.drawable.ic_collaborate

    /**
     * Copies icon_players. It is declared after that property, so it receives the ic_tennis ID
     * rather than 0.
     */
    @DrawableRes
    val icon_tennis = icon_players

    @DrawableRes
    val icon_noodle_bowl = R.drawable.ic_noodle_bowl

    @DrawableRes
    val icon_bookmark_add = R.drawable.ic_bookmark_add

    @DrawableRes
    val icon_qr_code = qrCode

    @DrawableRes
    val icon_bookmark = R.drawable.ic_bookmark

    @DrawableRes
    val icon_location_company = R.drawable.ic_location_company

    @DrawableRes
    val icon_location = R.drawable.ic_location

    @DrawableRes
    val icon_favorite = R.drawable.ic_favorite

    @DrawableRes
    val icon_airline_passenger_care = R.drawable.ic_airline_passenger_care

    @DrawableRes
    val icon_media_library = R.drawable.ic_media_library

    @DrawableRes
    val icon_image_search = R.drawable.ic_image_search

    @DrawableRes
    val icon_video_chat = R.drawable.ic_video_chat

    @DrawableRes
    val icon_user_speaker = R.drawable.ic_user_speaker

    /**
     * The name says pie chart, but the value comes from the ic_chart drawable.
     */
    @DrawableRes
    val icon_chart_pie = R.drawable.ic_chart

    @DrawableRes
    val icon_calender_heat_map = R.drawable.ic_calendar_heat_map

    @DrawableRes
    val icon_white_paper = R.drawable.ic_white_paper

    @DrawableRes
    val icon_car_front = R.drawable.ic_car_front

    @DrawableRes
    val icon_deployment_unit_presentation = R.drawable.ic_deployment_unit_presentation

    /**
     * Copies restaurantFine, so this property and restaurantFine hold the same ic_restaurant_fine
     * ID.
     */
    @DrawableRes
    val icon_restaurant_fine = restaurantFine

    @DrawableRes
    val icon_certificate_check = R.drawable.ic_certificate_check

    @DrawableRes
    val icon_error = error

    @DrawableRes
    val icon_result_draft = R.drawable.ic_result_draft

    /**
     * icon_document copies icon_news, so both resolve to ic_document. icon_trophy below does the
     * same with icon_museum and ic_trophy.
     */
    @DrawableRes
    val icon_document = icon_news

    @DrawableRes
    val icon_cafe = R.drawable.ic_cafe

    @DrawableRes
    val icon_trophy = icon_museum

    @DrawableRes
    val icon_events = R.drawable.ic_events

    @DrawableRes
    val icon_email = R.drawable.ic_email

    @DrawableRes
    val pause_filled = R.drawable.ic_pause_filled

    /**
     * play_filled reads ic_play_filled_alt, which is distinct from the ic_play drawable behind
     * play.
     */
    @DrawableRes
    val play_filled = R.drawable.ic_play_filled_alt

    /**
     * Like decision_tree and overflow_menu__vertical above, this drawable name has no ic_ prefix.
     * R.drawable names come from the resource file names, so renaming the file means changing this
     * reference too.
     */
    @DrawableRes
    val center_circle = R.drawable.center_circle

    @DrawableRes
    val wifi_off = R.drawable.ic_wifi_off
}
