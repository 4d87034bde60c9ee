package com.ibm.events.android.core.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Item with a title, type, target and thumbnail; web items use the target
 * as a URL, other items as a class name.
 */
public class FlexItem extends GenericStringsItem {
	public static final String TYPE_TOAST = "toast";
	public static final String TYPE_ACTIVITY = "activity";
	public static final String TYPE_WEB = "web";

	/**
	 * The enum's length is the column count reported by getFieldCount.
	 */
	public static enum Fields {title,type,target,thumb}

	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}

	public static final Parcelable.Creator<FlexItem> CREATOR = new Parcelable.Creator<FlexItem>() {
		@Override
		public FlexItem createFromParcel(Parcel in) {
			return new FlexItem(in);
		}

		@Override
		public FlexItem[] newArray(int size) {
			return new FlexItem[size];
		}
	};

	public FlexItem() {
		super();
	}
	
	public FlexItem(ArrayList al) {
		super(al);
	}


	public FlexItem(Parcel in) {
		super(in);
	}

	public FlexItem(String id) {
		super(id);
	}

	public FlexItem(Vector<String> vec) {
		super(vec);
	}

	public boolean hasUrlTarget() {
		// The type must equal "web" exactly; the comparison is case-sensitive.
		return getField(Fields.type).equals(TYPE_WEB);
	}
	
	/**
	 * Before requesting a class, be sure this is not a web-view item 
	 * @return null, or a Class if found
	 */
	public Class getTargetClass() {
		Class targetclass = null;
		try {
			// The target must be a fully qualified class name. An unset target or an unknown class
			// returns null.
			targetclass = Class.forName(getField(Fields.target));
		} catch (Exception e) {}
		return targetclass;
	}
}
