package com.ibm.events.android.core.feed.json

import com.ibm.events.android.core.http.BaseHttpResponse

/**
 * The player-detail feed's answer, passed on whole in a Resource; no caller reads its fields.
 */
class PlayerDetailsItem : BaseHttpResponse()
