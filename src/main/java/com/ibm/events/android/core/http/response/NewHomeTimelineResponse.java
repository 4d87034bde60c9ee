package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The home timeline feed: its modules in display order.
 */
public class NewHomeTimelineResponse extends BaseHttpResponse {

    @SerializedName("modules")
    public ArrayList<NewHomeTimelineModuleItem> modules;
}
