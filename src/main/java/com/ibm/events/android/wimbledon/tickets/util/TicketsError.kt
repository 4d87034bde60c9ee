/*
 * Lists the ticket feature's error cases. Each one pairs a numeric code with an internal
 * description and a message for the user. The leading digit groups the codes: 2xxx for the Gigya
 * JWT, 3xxx for TixNGo and tickets-token failures, 4xxx for an invalid spectator id or URL, and
 * 5xxx for connection problems.
 */
package com.ibm.events.android.wimbledon.tickets.util

// ---- Error Codes -------------------------------------------------------------------------------

enum class TicketsError(
    val code: Int,
    val description: String,
    val message: String,
) {
    /**
     * The message asks the user to log out of their account and back in, rather than just try
     * again later.
     */
    INVALID_JWT_TOKEN(
        2010,
        "No JWT, a Gigya JWT was not returned from the request to Gigya and is not available on the next action requiring a JWT ",
        "Something went wrong. Please logout of your myWimbledon account and try again. Code: 2010 ",
    ),
    INVALID_RESPONSE_FROM_TIXNGO(
        3010,
        "Error returned from a TixNGo spectator API",
        "Something went wrong. Please try again later. Code: 3010",
    ),
    /**
     * This entry and the next one differ only in whether the refresh token cookie was sent on the
     * request.
     */
    INVALID_TICKETS_TOKEN_NO_COOKIE(
        3020,
        "No ticket id token, a TixNGo id token was not returned from the request to Tickets app and is not available on the next action requiring an id token. No refresh cookie token was sent. ",
        "Something went wrong. Please try again later. Code: 3020",
    ),
    INVALID_TICKETS_TOKEN_WITH_COOKIE(
        3021,
        "No ticket id token, a TixNGo id token was not returned from the request to Tickets app and is not available on the next action requiring an id token. The refresh token cookie was sent on the request. ",
        "Something went wrong. Please try again later. Code: 3021",
    ),
    /**
     * This is the only message that tells the user no tickets exist, rather than reporting a
     * generic failure.
     */
    INVALID_SPECTATOR_ID(
        4001,
        "Invalid spectatorId",
        "No tickets are available for that user. Code: 4001",
    ),
    INVALID_TICKETS_TOKEN_URL(
        4002,
        "Invalid Tickets Token URL",
        "Something went wrong. Please try again later. Code: 4002",
    ),
    INVALID_TICKETS_URL(
        4003,
        "Invalid Token URL",
        "Something went wrong. Please try again later. Code: 4003",
    ),

    /**
     * Unlike every other entry, this message shows no code to the user.
     */
    NO_INTERNET_CONNECTION(
        5000,
        "No internet connection available",
        "We're having problems connecting to the network. Please check your connection and try again.",
        ),

    /**
     * The timeout shares the 5xxx connection group with the no-internet case, but its message
     * includes the code.
     */
    ERROR_TIME_OUT(
        5001,
        "The request timed out",
        "Something went wrong. Please try again later. Code: 5001"
    ),
}
