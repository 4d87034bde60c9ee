/*
 * Gson model of a draw detail payload: event name, format and size as strings, the match list, the
 * per-round prize money list and the round count. The nested prize money type holds one round's
 * code, name and amount, all kept as strings.
 */
package com.ibm.events.android.tennis.shared.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;

import java.util.List;

public class DrawsDetailResponse extends BaseHttpResponse {

    @SerializedName("eventName")
    public String eventName;

    @SerializedName("drawFormat")
    public String drawFormat;

    @SerializedName("drawSize")
    public String drawSize;

    @SerializedName("matches")
    public List<MatchItem> matchItems;

    @SerializedName("prizeMoney")
    public List<PrizeMoneyItem> prizeMoneyItems;

    /**
     * Primitive int, so a missing totalRounds key reads as 0 rather than null.
     */
    @SerializedName("totalRounds")
    public int totalRounds;

    public static class PrizeMoneyItem {

        @SerializedName("roundCode")
        public String roundCode;

        @SerializedName("roundName")
        public String roundName;

        @SerializedName("money")
        public String money;

        public PrizeMoneyItem(String roundCode, String roundName, String money) {
            this.roundCode = roundCode;
            this.roundName = roundName;
            this.money = money;
        }
    }
}
