/*
 * Groups map markers under one category as parsed by Gson, and parcels the category together with
 * its markers. writeToParcel and the private Parcel constructor, which is reached only through
 * CREATOR, use the same order: six strings, then the marker list.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MapMarkerCategory implements Parcelable {
	@SerializedName("categoryId")
	public String categoryId;
	@SerializedName("display")
	public String display;
	@SerializedName("displayName")
	public String displayName;
	@SerializedName("description")
	public String description;
	@SerializedName("icon")
	public String icon;
	@SerializedName("sortOrder")
	public String sortOrder;
	@SerializedName("mapMarkers")
	public ArrayList<MapMarker> markers;

	public static final Parcelable.Creator<MapMarkerCategory> CREATOR = new Parcelable.Creator<MapMarkerCategory>() {

		public MapMarkerCategory createFromParcel(Parcel in) {
			return new MapMarkerCategory(in);
		}

		public MapMarkerCategory[] newArray(int size) {
			return new MapMarkerCategory[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(categoryId);
		dest.writeString(display);
		dest.writeString(displayName);
		dest.writeString(description);
		dest.writeString(icon);
		dest.writeString(sortOrder);
		// Each marker is written with its own writeToParcel, and a null list is written as a
		// marker that createTypedArrayList turns back into null.
		dest.writeTypedList(markers);
	}

	private MapMarkerCategory(Parcel in) {
		categoryId = in.readString();
		display = in.readString();
		displayName = in.readString();
		description = in.readString();
		icon = in.readString();
		sortOrder = in.readString();
		// MapMarker.CREATOR rebuilds each element, so MapMarker's own field order must stay stable
		// as well.
		markers = in.createTypedArrayList(MapMarker.CREATOR);
	}
}
