/*
 * An abstract map location item whose string fields, keyed by the Fields enum, hold a KML
 * placemark's name, description, category and coordinate text; subclasses supply getType. It
 * converts the coordinates to micro-degree integers or to Google Maps MarkerOptions.
 */
package com.ibm.events.android.core.gmaps;

import android.os.Parcel;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

public abstract class GMapsItem extends GenericStringsItem {

	public static final String INVALID_TYPE = "-1";
	
	/**
	 * These sentinels sit one degree past the valid range: -91,000,000 for latitude and
	 * -181,000,000 for longitude. They are returned when the stored text won't parse.
	 */
	public static final int INVALID_LAT = -(90 * 1000000 + 1000000);
	public static final int INVALID_LON = -(180 * 1000000 + 1000000);
	
	@Override
	public int describeContents() {
		return 0;
	}


	
	// KML tags for geo-locations
	public enum Fields {
		// <Placemark>


		name, description, latitude, longitude, altitude, category,

	}


	
	public GMapsItem() {}
	public GMapsItem(String articleid) { super(articleid); }
	public GMapsItem(Parcel in) { super(in); }
	public GMapsItem(Vector<String> vec) { super(vec); }
	public GMapsItem(ArrayList al) { super(al); }
	
	
	


	// Abstract methods
	public abstract String getType(); // Type of item

	public String getDisplayName() {
		return getField(Fields.name);
	}

	public String getDescription() {
		return getField(Fields.description);
	}

	public int getLatitudeE6() {
		int i = INVALID_LAT;
		try {
			String lat = getField(Fields.latitude);
			// Converts degrees to millionths and truncates toward zero, so "37.4219999" gives
			// 37421999.
			i = (int) (Double.parseDouble(lat) * 1E6);
		} catch (Exception e) {
		}
		return i;
	}

	public int getLongitudeE6() {
		int i = INVALID_LON;
		try {
			String lon = getField(Fields.longitude);
			i = (int) (Double.parseDouble(lon) * 1E6);
		} catch (Exception e) {
		};
		return i;
	}

	@Override
	public int getFieldCount() {
		// Counts the Fields constants, six here.
		return Fields.values().length;
	}



	
	public MarkerOptions getAsMarkerOptions() {
		// Unlike the E6 getters, there is no fallback here: coordinate text that won't parse makes
		// this throw. The marker uses the default red icon.
		return new MarkerOptions().position(new LatLng(Double.parseDouble(getField(Fields.latitude)), Double.parseDouble(getField(Fields.longitude)))).title(getField(Fields.name)).snippet(getField(Fields.description))
				.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
	}

	/**
	 * Same as above, but the icon comes from the given drawable resource.
	 */
	public MarkerOptions getAsMarkerOptions(int drawableresourceid) {
		return new MarkerOptions()
			.position(new LatLng(Double.parseDouble(getField(Fields.latitude)), Double.parseDouble(getField(Fields.longitude))))
			.title(getField(Fields.name))
			.snippet(getField(Fields.description))
			.icon(BitmapDescriptorFactory.fromResource(drawableresourceid));
	}
}
