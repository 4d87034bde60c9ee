/*
 * Gson model for a draw's detail response, filled from the JSON keys named in each SerializedName:
 * event metadata, prize money per round, and the draw's matches.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;
import java.util.List;

public class DrawsDetailResponse extends BaseHttpResponse {

    @SerializedName("eventName")
    public String eventName;

    @SerializedName("totalRounds")
    public int totalRounds;

    @SerializedName("drawFormat")
    public String drawFormat;

    /**
     * The draw size is kept as a String, unlike totalRounds, so any arithmetic on it needs parsing
     * first.
     */
    @SerializedName("drawSize")
    public String drawSize;

    @SerializedName("prizeMoney")
    public List<PrizeMoneyItem> prizeMoneyItems;

    @SerializedName("matches")
    public ArrayList<MatchItem> matchItems;

    /**
     * One prize money row per round, with the amount kept as the text the JSON supplies.
     */
    public static class PrizeMoneyItem {
        @SerializedName("roundCode")
        public String roundCode;

        @SerializedName("roundName")
        public String roundName;

        @SerializedName("money")
        public String money;

        /**
         * Lets code build rows directly, for example to populate a draw without a parsed response.
         */
        public PrizeMoneyItem(String roundCode, String roundName, String money) {
            this.roundCode = roundCode;
            this.roundName = roundName;
            this.money = money;
        }
    }
}
