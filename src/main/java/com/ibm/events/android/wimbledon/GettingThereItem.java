/*
 * Holds a named entry with an Android image resource id as a string-field item, with a Parcelable
 * creator so it can pass through a Parcel.
 */
package com.ibm.events.android.wimbledon;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

public class GettingThereItem extends GenericStringsItem
{
	/**
	 * Declaration order sets the field slots, and getFieldCount reports how many there are, 2.
	 */
	public enum Fields {
		name, image
	}
	
	
	public GettingThereItem(Parcel in) { super(in); }
	
	public GettingThereItem(String name, int image) {
		setField(Fields.name, name);
		// The resource id is stored as decimal text, like every other field.
		setField(Fields.image, Integer.toString(image));
	}

	public GettingThereItem() {}
	public GettingThereItem(ArrayList items) { super(items); }
	public GettingThereItem(String name) {super(name); }
	public GettingThereItem(Vector<String> v) {super(v); }

	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}
	
	// Creator implementation
	public static final Parcelable.Creator<GettingThereItem> CREATOR = new Parcelable.Creator<GettingThereItem>() {
		@Override
		public GettingThereItem createFromParcel(Parcel in) {
			return new GettingThereItem(in);
		}

		@Override
		public GettingThereItem[] newArray(int size) {
			return new GettingThereItem[size];
		}
	};

	public int getImageResource()
	{
		// Parses the stored id back to an int, falling back to 0.
		return getFieldInt( GettingThereItem.Fields.image, 0 );
	}
	
}
