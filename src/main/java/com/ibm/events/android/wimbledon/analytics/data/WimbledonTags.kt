/*
 * Groups the analytics strings into nested objects by role: context, content and Amex keys,
 * content types, page names, section names, interaction types and interaction values. Every member
 * is a const val, so each string is inlined at compile time into the code that reads it. A change
 * to a value therefore alters what every caller emits, with no edit at the call sites. Several
 * page names are defined by reference to the matching Sections constant, so the page and the
 * section report identical text and change together. The objects hold no state or behaviour.
 */
package com.ibm.events.android.wimbledon.analytics.data

object WimbledonTags {

    /**
     * Keys here are all-lowercase single words, unlike the camelCase keys in Amex and Content, so
     * a key's spelling can't be inferred from the other objects.
     */
    object Context {
        const val CONTEXT = "context"
        const val LOGIN_ORIGIN = "loginorigin"
        const val REGISTRATION_ORIGIN = "registrationorigin"
        const val VIDEO_DURATION = "videoduration"
    }

    object Amex {
        const val AMEX = "amex"
        const val REGISTRATION_STATUS = "registrationStatus"
        const val PROMO_ID = "promoId"
        const val IS_REGISTERED = "isRegistered"
        const val NOT_REGISTERED = "notRegistered"
    }

    object Content {
        const val CONTENT_ID = "contentId"
        const val TITLE = "title"
        const val CONTENT = "content"
        const val CONTENT_TYPE = "contentType"
        const val AUTHOR = "author"
        const val CONTENT_SUBTYPE = "contentSubtype"
        const val PUBLISH_DATE = "publishDate"
    }

    /**
     * ContentType.VOD and Pages.VOD are separate literals with the same text, so editing one
     * leaves the other unchanged.
     */
    object ContentType {
        const val ARTICLE = "Article"
        const val VOD = "VOD"
        const val GALLERY = "Gallery"
    }

    object Pages {
        const val LIVE = "Live"
        const val LATEST = "Latest"
        const val UPCOMING = "Upcoming"
        const val ARTICLE_DETAIL = "Article Detail"
        const val GALLERY_DETAIL = "Gallery Detail"
        /**
         * The page name is just "Detail", with no content type in its text, unlike the Article and
         * Gallery detail pages above.
         */
        const val VOD_DETAIL = "Detail"
        /**
         * Aliases the Sections constant. Because both are const, this page reports the section's
         * exact text and follows any edit to it, as do VIDEO, NEWS, MY_WIMBLEDON, SETTINGS,
         * MANAGE_ACCOUNT and MORE.
         */
        const val TICKETS = Sections.TICKETS
        const val MY_TICKETS = "My Tickets"
        const val SCHEDULE = "Schedule"
        const val DAY = "Day"
        /**
         * A literal rather than a reference to Sections.MAP, so the two match today but can drift
         * apart if only one is edited.
         */
        const val MAP = "Map"
        const val PLAYERS_LANDING = "Players Landing"
        const val PLAYER_PROFILE = "Player Profile"
        const val RESULTS = "Results"
        const val VIDEO = Sections.VIDEO
        const val VOD = "VOD"
        const val NEWS = Sections.NEWS
        const val STORIES = "Wimbledon Stories"
        const val MOMENTS = "Wimbledon Moments"
        const val EDIT_MY_DETAILS = "Edit My Details"
        const val CHANGE_PASSWORD = "Change Password"
        const val PREFERENCES = "Unit time and preferences"
        const val APP_NOTIFICATIONS = "App notifications"
        const val EMAIL_CONSENTS = "Email consents and preferences"
        const val SIGNUP = "Sign Up"
        const val LOGIN = "Login"
        const val MY_WIMBLEDON = Sections.MY_WIMBLEDON
        const val SETTINGS = Sections.SETTINGS
        const val MANAGE_ACCOUNT = Sections.MANAGE_ACCOUNT
        const val MORE = Sections.MORE
        const val INFO_SCREEN = "Info Screen"
        const val AMEX_VERIFY = "Amex Verify"
        const val FULL_TICKET = "Full Ticket"
        const val FOLLOWING = "Following"
    }

    object Sections {
        const val HOME = "Home"
        const val SCORES = "Scores"
        const val PLAYERS = "Players"
        const val DRAWS = "Draws"
        const val MAP = "Map"
        const val TICKETS = "Tickets"
        const val SCHEDULE = "Schedule"
        const val VIDEO = "Video"
        const val NEWS = "News"
        const val MORE = "More"
        const val MY_WIMBLEDON = "MyWimbledon"
        const val MANAGE_ACCOUNT = "Manage Account"
        const val SETTINGS = "Settings"
        const val GALLERY = "Gallery"
        const val ARTICLE = "Article"
        const val STORIES = "Stories"
        const val MOMENTS = "Moments"
        const val AMEX = "Amex"
        const val GLOBAL = "Global"
        /**
         * Same text as Pages.PLAYER_PROFILE, but declared separately, so the two are not tied
         * together.
         */
        const val PLAYER_PROFILE = "Player Profile"
    }

    object InteractionTypes {
        const val LAUNCH = "Launch"
        const val CLOSE = "Close"
        const val PLAY = "Play"
        const val PAUSE = "Pause"
        const val VOD_PROGRESS = "Video Progression"
        const val SHARE = "Share"
        const val EXIT_LINK = "Exit Link"
        const val IBM_LOGO_CLICK = "IBM Logo Click"
        const val MAP_FILTER = "Map Filter"
        const val CONTENT_CAROUSEL = "Content Carousel"
        const val DRAWS_ROUND_FILTER = "Draws Round Filter"
        const val GRAND_SLAM_RESULTS_FILTER = "Grand Slam Results Filter"
        const val SCHEDULE_COURTS_FILTER = "Schedule Court Filter"
        /**
         * Refers to the courts filter constant, so this type and SCHEDULE_COURTS_FILTER send the
         * identical string and can't be told apart in reported data. Editing the courts string
         * changes both.
         */
        const val SCHEDULE_FAVORITE_FILTER = SCHEDULE_COURTS_FILTER
        const val PLAYERS_SORT = "Players sort"
        const val PLAYERS_LANDING_FILTER = "Players Landing Filter"
        const val NEWS_FILTER = "News Filter"
        const val SCORES_FAVORITE_FILTER = "Scores Favorite Filter"
        const val SCORES_EVENT_FILTER = "Scores Event Filter"
        const val SCORES_DAY_FILTER = "Scores Day Filter"
        const val PLAYER_PROFILE_TAB = "Player Profile Tab"
        const val TOGGLE_ON = "Preference Toggle On"
        const val TOGGLE_OFF = "Preference Toggle Off"
        const val SUBMIT = "Submit"
        const val SEARCH = "Search"
        const val LOGOUT = "Logout"
        const val DRAWER_OPEN = "Drawer Open"
        const val DRAWER_CLOSE = "Drawer Close"
        const val SWIPE = "Swipe"
        const val FAVORITE_PLAYER = "Favorite Player"
        const val REMOVE_FAVORITE_PLAYER = "Remove Favorite Player"
        const val DELETE_ACCOUNT = "Delete Account"
    }

    object InteractionValues {
        /**
         * Shares the text "Close" with InteractionTypes.CLOSE, but the two are independent
         * constants.
         */
        const val CLOSE = "Close"
        const val OPEN = "Open"
        const val SUCCESS = "Success"
        const val FAIL = "Fail"
        const val RADIO_PLAY = "Radio Play"
        const val RADIO_PAUSE = "Radio Pause"
        const val RADIO_LAUNCH = "Radio Launch"
        const val LIVE_VIDEO_LAUNCH = "Live Video Launch"
        const val RADIO_LIVE_VIDEO_CLOSE = "Radio/Live Video Close"
        const val MY_WIMBLEDON_ID_OPEN = "MyWimbledon ID Open"
        const val MY_WIMBLEDON_ID_CLOSE = "MyWimbledon ID Close"
        const val PLAYER_SERVICES_OPEN = "Player Services Open"
        const val PLAYER_SERVICES_CLOSE = "Player Services Close"
        const val MEMBER_SERVICES_OPEN = "Member Services Open"
        const val MEMBER_SERVICES_CLOSE = "Member Services Close"
        const val SEARCH_CLICK = "Search Click"
        /**
         * The three progress values are lowercase ("start", "50%", "complete"), unlike the
         * title-cased values around them, which matters to any case-sensitive comparison.
         */
        const val VOD_PROGRESS_START = "start"
        const val VOD_PROGRESS_HALF = "50%"
        const val VOD_PROGRESS_COMPLETE = "complete"
        const val SWIPE = "Swipe"
        const val TICKET_CAROUSEL = "Ticket Carousel"
        const val ON = "On"
        const val OFF = "Off"
        /**
         * Same text as Pages.LATEST, but declared as a separate literal.
         */
        const val NEWS_FILTER_LATEST = "Latest"
        const val STANDARD = "Standard"
    }
}
