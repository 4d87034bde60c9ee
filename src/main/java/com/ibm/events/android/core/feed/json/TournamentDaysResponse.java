/*
 * Wraps the list of tournament days from an HTTP response and parcels it with a leading presence
 * byte, so a missing list and an empty list stay distinct after the round trip.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

public class TournamentDaysResponse extends BaseHttpResponse implements Parcelable {

	@SerializedName("days")
	public ArrayList<TournamentDay> tournamentDays;

	public static final Parcelable.Creator<TournamentDaysResponse> CREATOR = new Parcelable.Creator<TournamentDaysResponse>() {

		public TournamentDaysResponse createFromParcel(Parcel in) {
			return new TournamentDaysResponse(in);
		}

		public TournamentDaysResponse[] newArray(int size) {
			return new TournamentDaysResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Flag byte 0 means null and 1 means a list follows; the constructor checks for 1 and
		// leaves the field null for any other value.
		if (tournamentDays == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(tournamentDays);
		}
	}

	public TournamentDaysResponse(Parcel in) {
		final byte tournamentDaysNull = in.readByte();

		if (tournamentDaysNull == 1) {
			this.tournamentDays = new ArrayList<TournamentDay>();
			// readList needs TournamentDay's class loader to rebuild each element.
			in.readList(this.tournamentDays, TournamentDay.class.getClassLoader());
		} else {
			this.tournamentDays = null;
		}
	}
}
