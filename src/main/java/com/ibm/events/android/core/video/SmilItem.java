/*
 * One SMIL rendition entry with two string fields, a relative url and a bitrate stored as text,
 * both kept by GenericStringsItem. The constructors only forward to that base class, and CREATOR
 * rebuilds items from a Parcel.
 */
package com.ibm.events.android.core.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

public class SmilItem extends GenericStringsItem {

	@Override
	public int describeContents() { return 0; }
	
	public enum Fields {mUrl, mBitrate}
	
	public SmilItem() { super(); }
	public SmilItem(String u) { super(u); }
	public SmilItem(Parcel in) { super(in); }
	public SmilItem(Vector<String> vec) { super(vec); }
	public SmilItem(ArrayList al) { super(al); }
	public static SmilItem createNullItem() { return new SmilItem(); }

	public static final Parcelable.Creator<SmilItem> CREATOR = new Parcelable.Creator<SmilItem>() {
			public SmilItem createFromParcel(Parcel in) { return new SmilItem(in); }
			public SmilItem[] newArray(int size) { return new SmilItem[size]; }
		};

	/**
	 * Reports two fields, in the Fields order mUrl then mBitrate.
	 */
	@Override
	public int getFieldCount() { return Fields.values().length; }
		
}
