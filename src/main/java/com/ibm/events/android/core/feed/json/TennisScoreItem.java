/*
 * Holds a tennis match score as Gson-mapped arrays and turns the per-set scores into a single
 * display line.
 */
package com.ibm.events.android.core.feed.json;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TennisScoreItem {

    @SerializedName("setsWon")
    public int[] setsWon;

    @SerializedName("setDurations")
    public String[] setDurations;

    /**
     * getSetStringValue reads index 0 and index 1 of each inner array as the two sides of one set.
     */
    @SerializedName("sets")
    public TennisSetItem[][] sets;

    // Team A, Team B
    @SerializedName("gameScore")
    public String[] gameScore;


    /**
     * Starts with two null set entries. getSetStringValue skips both, so a freshly built item
     * yields null.
     */
    public TennisScoreItem() {
        setsWon = new int[5];
        sets = new TennisSetItem[2][];
        gameScore = new String[2];
    }

    public TennisScoreItem(int[] setsWon, String[] setDurations, TennisSetItem[][] sets, String[] mGameScore) {
        this.setsWon = setsWon;
        this.setDurations = setDurations;
        this.sets = sets;
        this.gameScore = mGameScore;
    }

    /**
     * Example: a set with displays 6 and 4 followed by a set with 7 and 5 gives "6-4 / 7-5". A set
     * whose display is null or empty on either side is left out, and null is returned when no set
     * qualifies.
     */
    public String getSetStringValue() {
        List<String> sets = new ArrayList<>();
        for (TennisSetItem[] setItems : this.sets) {
            if (setItems != null && setItems.length > 0 && !TextUtils.isEmpty(setItems[0].scoreDisplay) && !TextUtils.isEmpty(setItems[1].scoreDisplay)) {
                sets.add(String.format(Locale.getDefault(), "%s-%s", setItems[0].scoreDisplay, setItems[1].scoreDisplay));
            }
        }

        String setString = null;
        if (!sets.isEmpty()) {
            setString = TextUtils.join(" / ", sets);
        }
        return setString;
    }
}
