package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.core.http.BaseHttpResponse
import com.ibm.events.android.core.util.JsonOptional

class HomeFeedResponse(
    /**
     * The object containing the tab components.
     *
     * @return The tab components
     */
    @JsonOptional val tabComponents: TabComponents?,
    /**
     * All of the content components to be displayed
     *
     * @return The content components
     */
    @JsonOptional val contentComponents: List<ContentComponent>?) : BaseHttpResponse()
