package com.ibm.events.android.wimbledon;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.gmaps.GMapsItem;

import java.util.ArrayList;
import java.util.Vector;

/**
 * This class is for labeling the buckets that are found in the generic key/value
 * database. Access is through APIs in the parent classes; for more information
 * see GenericItem. Do not add methods or subclasses not related to the database
 * mapping.
 */
public class FindItItem extends GMapsItem {

	
	/**
	 * Category codes are stored as strings and compared against the item's category field.
	 */
	public static final String COURTS = "0";
	
	
	public static final String TAXIS = "1";

	public static final String GATES = "2";
	
	public static final String MEDICS = "3";
	
	public static final String RESTROOMS = "4";	
	
	public static final String RESTAURANTS = "5";
	
	public static final String SHOPS = "6";
	
	
			
	public FindItItem() {
		super();
	}

	public FindItItem(ArrayList al) {
		super(al);
	}

	public FindItItem(Parcel in) {
		super(in);
	}

	public FindItItem(String articleid) {
		super(articleid);
	}

	public FindItItem(Vector<String> vec) {
		super(vec);
	}

	
	
	/**
	 * Returns the item's category if it is one of the known categories,
	 * otherwise "-1".
	 */
	@Override
	public String getType() {
		// A missing or null category makes equals() throw. That case, like any unknown code, ends
		// in the "-1" return.
		try {
			String category = getField(Fields.category);
			if (category.equals(COURTS)) {
				return COURTS;
			}			
			else if (category.equals(TAXIS)) {
				return TAXIS;
			}
			else if (category.equals(GATES)) {
				return GATES;
			}
			else if (category.equals(MEDICS)) {
				return MEDICS;
			}
			else if (category.equals(RESTROOMS)) {
				return RESTROOMS;
			}
			else if (category.equals(RESTAURANTS)) {
				return RESTAURANTS;
			}
			else if (category.equals(SHOPS)) {
				return SHOPS;	
			}
		} 
		catch (Exception preve) {
			// nothing to do, recover by returning invalid
		}
		// Sentinel for unknown or unreadable categories; it matches none of the constants above.
		return "-1";
	}		


	/**
	 * This is the Parcelable part of the class; it allows the article to be
	 * casted into Android's internal marshaling format. It is needed so that
	 * we may pass out articles between Activities.
	 */
	public static final Parcelable.Creator<FindItItem> CREATOR = new Parcelable.Creator<FindItItem>() {

		@Override
		public FindItItem createFromParcel(Parcel details) {
			// Rebuilds the item through the Parcel constructor, so reading must mirror the
			// parent's write order.
			return new FindItItem(details);
		}

		@Override
		public FindItItem[] newArray(int size) {
			return new FindItItem[size];
		}

	};

}
