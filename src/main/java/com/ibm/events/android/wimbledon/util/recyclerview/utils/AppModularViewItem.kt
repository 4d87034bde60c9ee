/*
 * Extends the core modular item contract with one shared enum whose constants name the row kinds;
 * the item classes return one constant's ordinal as their view type.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.utils

import com.ibm.events.android.core.util.recyclerview.ModularViewItem

/*Define all view type code here*/
interface AppModularViewItem : ModularViewItem{
    /**
     * View type codes are ordinals, so inserting, removing or reordering constants renumbers every
     * constant after the change; for example SECTION_TITLE is 0 and STATUS_PLAY is 29, and any
     * renderer registered under one of these numbers must be built from the same ordinal.
     */
    enum class Type {
        SECTION_TITLE,
        EMPTY,
        FAVORITES,
        MYW_PROMO,
        COUNTDOWN,
        PLAN_VISIT,
        IMAGE_VIEW,
        MAP,
        CONTACT_US,
        HIGHLIGHTS,
        TIMELINE_ITEM,
        HEADER_PAGER,
        WATCH_LIST_PAGER,
        UPCOMING_MATCH_ITEM,
        UPCOMING_MATCH_DOUBLES_ITEM,
        COMPLETE_MATCH,
        LIVE_MATCH_ITEM,
        LIVE_MATCHES_PAGER,
        LIVE_MATCHES_PRE,
        LIVE_VIDEO_PAGER,
        LIVE_VIDEO_PAGER_WIDE,
        LIVE_VIDEO_CHANNEL,
        LIVE_VIDEO_CHANNEL_WIDE,
        LIVE_RADIO_PAGER,
        LIVE_RADIO_CHANNEL,
        LIVE_CHANNEL_EMPTY,
        PODCAST,
        STATUS_PAGER,
        STATUS_MATCH,
        STATUS_PLAY,
        STATUS_WEATHER,
        WEBVIEW,
        ROLEX_CLOCK,
        FILTER,
        BENEFITS,
        FEATURED_NEWS,
        STORYTELLER,
        CATEGORY_HEADING,
        CONTENT_LIST,
        CONTENT_LINK,
        SHOP_CAROUSEL,
        SHOP_ITEM,
        AMEX_ITEM,
        CATCHUP
    }
}
