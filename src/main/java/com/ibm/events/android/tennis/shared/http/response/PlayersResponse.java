/*
 * Gson model that reads the JSON players array into a list of player items; if the key is absent
 * the list is null.
 */
package com.ibm.events.android.tennis.shared.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem;

import java.util.List;

public class PlayersResponse extends BaseHttpResponse {

    @SerializedName("players")
    public List<PlayerItem> playerItems;
}
