package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.StubItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The stubs feed (feed_stubs): the pages the app currently replaces with a stub message.
 */
public class StubsResponse extends BaseHttpResponse {

    @SerializedName("stubs")
    public ArrayList<StubItem> stubs;
}
