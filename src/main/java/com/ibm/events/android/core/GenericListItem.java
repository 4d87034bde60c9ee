/*
 * Holds a list entry's string fields, indexed by the Fields enum, and derives from them the action
 * the entry triggers, its popup message and its visibility. Constructors pass straight to
 * GenericStringsItem, and CREATOR rebuilds items from a Parcel through the Parcel constructor.
 */
package com.ibm.events.android.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Vector;

public class GenericListItem extends GenericStringsItem {
	
	
	public enum Fields {
		name,
		enabled,  // TODO:This field is not used!
		visible,  // Visible flag
		message,  // Alert pop up message
		activity, // Class name of activity to navigate to
		url       // URI
	}
	
	final public static int TYPE_INVALID=0;
	final public static int TYPE_URL=1;
	final public static int TYPE_ACTIVITY=2;
	final public static int TYPE_MESSAGE=3;
	
	
	public GenericListItem() {
		super();
	}


	public GenericListItem(String item) {
		super(item);
	}

	public GenericListItem(Parcel in) {
		super(in);
	}	

	public GenericListItem(Vector<String> v) {
		super(v);
	}
	
	
	public GenericListItem(ArrayList al) {
		super(al);
	}	




	public static GenericListItem createNullItem() {
		return new GenericListItem();
	}


	public int getFieldCount() {
		// The count follows the enum, so adding a constant to Fields changes it; it is six now.
		return Fields.values().length;
	}
	
	
	/**
	 * url wins over activity, which wins over message: an item with both url and message set
	 * yields TYPE_URL, and all three empty yields TYPE_INVALID.
	 */
	public int getItemType() {
		if (getField(Fields.url)!=null && getField(Fields.url).length()>0) {
			return TYPE_URL;
		}
		
		else if (getField(Fields.activity)!=null && getField(Fields.activity).length()>0) {
			return TYPE_ACTIVITY;
		}
		
		else if (getField(Fields.message)!=null && getField(Fields.message).length()>0) {
			return TYPE_MESSAGE;
		}
		
		else {
			return TYPE_INVALID;
		}
	}
	

	/**
	 * Both null and empty messages fall back to defaultmessage.
	 */
	public String getMessage(String defaultmessage) {
		String message = getField(Fields.message);
		if (message==null || message.length()<1) {
			message = defaultmessage;
		}
		return message;
	}
	
	/**
	 * Only a value parsing to 0 hides the item; null or non-numeric values throw, the exception is
	 * swallowed, and the item stays visible.
	 */
	public boolean isVisible() {
		boolean ret=true;
		
		try {
			if (Integer.parseInt(getField(Fields.visible))==0) {
				ret=false;
			}
		}
		catch (Exception e){}
		
		return ret;
	}
	
	public boolean isEnabled() {
		boolean ret=true;
		
		try {
			if (Integer.parseInt(getField(Fields.visible))==0) {
				ret=false;
			}
		}
		catch (Exception e){}
		
		return ret;
	}
	
	
	// Required for PARCELABLE object
	public static final Parcelable.Creator<GenericListItem> CREATOR
    = new Parcelable.Creator<GenericListItem>() {
		public GenericListItem createFromParcel(Parcel in) {
			return new GenericListItem(in);
		}
		
		public GenericListItem[] newArray(int size) {
			return new GenericListItem[size];
		}
	};	

	
	
	@Override
	public int describeContents() {
		return 0;
	}


}
