/*
 * Describes one round of a player's scorecard as parsed by Gson, where the JSON key 'video' fills
 * the videos list. It can be passed through a Parcel in a fixed field order, or built from a
 * playoff item by taking only that item's scores and videos.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class GolfScoreRound implements Parcelable {

    @SerializedName("prior") public
    String prior;

    @SerializedName("total") public
    String total;

    @SerializedName("roundStatus") public
    String roundStatus;

    @SerializedName("scores") public
    List<String> scores;

    @SerializedName("video") public
    List<String> videos;

    /**
     * Builds a round from the scores and videos of a playoff item.
     *
     * @param playoffItem the item to copy from, may be null
     */
    public GolfScoreRound(GolfScorePlayoffItem playoffItem) {
        super();
        // The lists are assigned, not copied, so the round and the playoff item share the same
        // list objects; prior, total and roundStatus stay null.
        this.scores = playoffItem != null ? playoffItem.scores : null;
        this.videos = playoffItem != null ? playoffItem.videos : null;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("prior=").append(prior).append(" ");
        sb.append("total=").append(total).append(" ");
        sb.append("roundStatus=").append(roundStatus).append(" ");
        // A null scores or videos list is shown as "null".
        sb.append("scores=").append(Arrays.toString(scores != null ? scores.toArray() : null)).append(" ");
        sb.append("videos=").append(Arrays.toString(videos != null ? videos.toArray() : null));
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written in the same order that the Parcel constructor reads them back.
        parcel.writeString(prior);
        parcel.writeString(total);
        parcel.writeString(roundStatus);
        parcel.writeStringList(scores);
        parcel.writeStringList(videos);
    }

    public static final Creator<GolfScoreRound> CREATOR = new Creator<GolfScoreRound>() {
        public GolfScoreRound createFromParcel(Parcel in) {
            return new GolfScoreRound(in);
        }

        public GolfScoreRound[] newArray(int size) {
            return new GolfScoreRound[size];
        }
    };

    /**
     * Mirrors writeToParcel's order field for field; changing one without the other shifts every
     * value that follows.
     */
    public GolfScoreRound(Parcel in) {
        prior = in.readString();
        total = in.readString();
        roundStatus = in.readString();
        scores = in.createStringArrayList();
        videos = in.createStringArrayList();
    }

    public static String SCORECARD_VIDEO_TYPE_AI = "ai";
}
