/*
 * Holds one map marker parsed by Gson from the JSON keys named in the annotations, and flattens it
 * to and from an Android Parcel so it can pass between components. writeToParcel and the Parcel
 * constructor must handle all twelve fields in the same order, because a Parcel carries no field
 * names.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MapMarker implements Parcelable {

	@SerializedName("markerId")
	public String id;
	@SerializedName("markerCourtId")
	public String courtId;
	@SerializedName("display")
	public boolean display;
	@SerializedName("markerTitle")
	public String title;
	@SerializedName("markerDescription")
	public String description;
	@SerializedName("markerLongDescription")
	public String longDescription;
	@SerializedName("urlButtonName")
	public String urlButtonName;
	@SerializedName("url")
	public String url;
	@SerializedName("markerGraphic")
	public String graphic;
	@SerializedName("markerLatitude")
	public String latitude;
	@SerializedName("markerLongitude")
	public String longitude;

	/**
	 * This field has no serialized-name annotation, so Gson matches it by its own field name; it
	 * is still written to and read from the Parcel last.
	 */
	public String googleMarkerId;

	public static final Parcelable.Creator<MapMarker> CREATOR = new Parcelable.Creator<MapMarker>() {

		public MapMarker createFromParcel(Parcel in) {
			return new MapMarker(in);
		}

		public MapMarker[] newArray(int size) {
			return new MapMarker[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(courtId);
		// The boolean is stored as one byte, 1 for true and 0 for false, and the constructor
		// treats any nonzero byte as true.
		dest.writeByte((byte) (display ? 1 : 0));
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(longDescription);
		dest.writeString(urlButtonName);
		dest.writeString(url);
		dest.writeString(graphic);
		dest.writeString(latitude);
		dest.writeString(longitude);
		dest.writeString(googleMarkerId);
	}

	public MapMarker(Parcel in) {
		id = in.readString();
		courtId = in.readString();
		display = in.readByte() != 0;
		title = in.readString();
		description = in.readString();
		longDescription = in.readString();
		urlButtonName = in.readString();
		url = in.readString();
		graphic = in.readString();
		latitude = in.readString();
		longitude = in.readString();
		googleMarkerId = in.readString();
	}
}
