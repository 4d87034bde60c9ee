/*
 * Holds one player's playoff entry, filled by Gson, and carries it in two forms: a database row
 * and a Parcel. List fields are stored as comma-joined text and split back into lists by
 * fromCursor. The Parcel form writes fields in a fixed order that the Parcel constructor must read
 * in the same order. The no-argument getContentValues does not write holes and pars; they reach
 * the row only through the overload that takes them as arguments.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class GolfScorePlayoffItem implements Parcelable {

    @SerializedName("display_name") public
    String display_name;
    /**
     * Has no SerializedName annotation; stored in the start_hole column and carried through the
     * Parcel.
     */
    public String start_hole;

    @SerializedName("id") public
    String id;

    @SerializedName("name") public
    String name;

    @SerializedName("score") public
    String score;

    @SerializedName("scores") public
    List<String> scores;

    @SerializedName("status") public
    String status;

    @SerializedName("total") public
    String total;

    @SerializedName("videos") public
    List<String> videos;

    /**
     * Never written to the database from these fields, only from the arguments of
     * getContentValues(List, List), but fromCursor reads the holes and pars columns back into
     * them.
     */
    public List<String> holes;
    public List<String> pars;

    public GolfScorePlayoffItem() {
        super();
    }

    /**
     * Adds the holes and pars columns to the base row, joined with commas, with a null list stored
     * as null; an entry that contains a comma comes back from fromCursor as more than one entry.
     */
    public ContentValues getContentValues(List<String> holeVals, List<String> pars) {
        ContentValues cv = getContentValues();
        cv.put("holes", holeVals != null ? TextUtils.join(",", holeVals) : null);
        cv.put("pars", pars != null ? TextUtils.join(",", pars) : null);
        return cv;
    }

    /**
     * Writes scores and videos as comma-joined text in the same way the overload writes holes and
     * pars.
     */
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("name", name);
        cv.put("display_name", display_name);
        cv.put("score", score);
        cv.put("scores", scores != null ? TextUtils.join(",", scores) : null);
        cv.put("videos", videos != null ? TextUtils.join(",", videos) : null);
        cv.put("status", status);
        cv.put("total", total);
        cv.put("start_hole", start_hole);

        return cv;
    }

    public static GolfScorePlayoffItem fromCursor(Cursor c) {
        GolfScorePlayoffItem marker = new GolfScorePlayoffItem();

        // Returns an empty item when the cursor is null or has no rows; otherwise reads the
        // current row, which the caller must already have positioned.
        if (c != null && c.getCount() != 0) {
            marker.id = c.getString(c.getColumnIndex("id"));
            marker.name = c.getString(c.getColumnIndex("name"));
            marker.display_name = c.getString(c.getColumnIndex("display_name"));
            marker.score = c.getString(c.getColumnIndex("score"));

            Object col = c.getString(c.getColumnIndex("scores"));
            // Trailing empty entries are kept, and "" reads back as an empty list.
            // Arrays.asList gives fixed-size lists.
            marker.scores =  col != null ? splitJoined((String)col) : null;

            col = c.getString(c.getColumnIndex("videos"));
            marker.videos = col != null ? splitJoined((String)col) : null;
            marker.status = c.getString(c.getColumnIndex("status"));
            marker.total = c.getString(c.getColumnIndex("total"));
            marker.start_hole = c.getString(c.getColumnIndex("start_hole"));

            col = c.getString(c.getColumnIndex("holes"));
            marker.holes = col != null ? splitJoined((String)col) : null;

            col = c.getString(c.getColumnIndex("pars"));
            marker.pars = col != null ? splitJoined((String)col) : null;
        }
        return marker;
    }

    private static List<String> splitJoined(String s) {
        return s.isEmpty() ? Arrays.<String>asList() : Arrays.asList(s.split(",", -1));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here must match the Parcel constructor exactly, because a Parcel carries no
        // field names.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(display_name);
        parcel.writeString(score);
        parcel.writeStringList(scores);
        parcel.writeStringList(videos);
        parcel.writeString(status);
        parcel.writeString(total);
        parcel.writeString(start_hole);
        parcel.writeStringList(holes);
        parcel.writeStringList(pars);
    }

    public static final Creator<GolfScorePlayoffItem> CREATOR = new Creator<GolfScorePlayoffItem>() {
        public GolfScorePlayoffItem createFromParcel(Parcel in) {
            return new GolfScorePlayoffItem(in);
        }

        public GolfScorePlayoffItem[] newArray(int size) {
            return new GolfScorePlayoffItem[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes, so a new field must be added at the same position
     * in both.
     */
    public GolfScorePlayoffItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        display_name = in.readString();
        score = in.readString();
        scores = in.createStringArrayList();
        videos = in.createStringArrayList();
        status = in.readString();
        total = in.readString();
        start_hole = in.readString();
        holes = in.createStringArrayList();
        pars = in.createStringArrayList();
    }
}
