/*
 * A map item that turns its category field into drawable icons, a display name and a normalised
 * type code. Category codes are digit strings, compared as text, and typenames is indexed by their
 * numeric value. getAsMarkerOptions builds a marker only when getSecondaryIconResource finds an
 * icon. Every lookup swallows exceptions and falls back to 0, null or "-1".
 */
package com.ibm.events.android.wimbledon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.MarkerOptions;
import com.ibm.events.android.core.gmaps.GMapsItem;

import java.util.ArrayList;
import java.util.Vector;

public class MyMapsItem extends GMapsItem {
	
	/**
	 * Rebuilds items through the Parcel constructor, which reads the data back through the base
	 * class.
	 */
	public static final Parcelable.Creator<MyMapsItem> CREATOR
			= new Parcelable.Creator<MyMapsItem>() {
		@Override
		public MyMapsItem createFromParcel(Parcel in) {
			return new MyMapsItem(in);
		}
		
		@Override
		public MyMapsItem[] newArray(int size) {
			return new MyMapsItem[size];
		}
	};

	/**
	 * Codes "2" and "7" have no constant; their slots in typenames are empty strings.
	 */
	public static final String MEDICS = "0";
	public static final String AMEX = "1";
	public static final String COURTS = "3";
	public static final String RESTAURANTS = "4";
	public static final String RESTROOMS = "5";
	public static final String SHOPS = "6";
	public static final String WHEELCHAIR = "8";
	public static final String MYUSOPEN = "9";
	
	/**
	 * Position must equal the code's numeric value, e.g. RESTROOMS "5" maps to "Toilets".
	 */
	private static final String[] typenames = new String[] {
		"First aid",
		"Info",
		"",
		"Courts",
		"Food",
		"Toilets",
		"Shopping",
		"",
		"Handicap",
		"Benefits"
	};
	
	public MyMapsItem() {
		super();
	}
	
	public MyMapsItem(ArrayList al) {
		super(al);
	}
	
	public MyMapsItem(Parcel in) {
		super(in);
	}
	
	public MyMapsItem(String data) {
		super(data);
	}
	
	public MyMapsItem(Vector<String> v) {
		super(v);
	}

	@Override
	public MarkerOptions getAsMarkerOptions() {
		MarkerOptions mo = null;
		
		try {
			int ir = getSecondaryIconResource(null);
			if (ir != 0) mo = getAsMarkerOptions(ir);
		} catch (Exception e) {
			// not important
		}
		
		return mo;
	}
	
	/**
	 * A null argument reads the item's own category; codes without a branch, such as "2", give 0,
	 * and a null field throws and is caught, also giving 0.
	 */
	public int getIconResource(String category) {
		int resid = 0;
		
		try {
			if (category == null) {
				category = this.getField(MyMapsItem.Fields.category);
			}
			if (category.equals(MyMapsItem.COURTS)) {
				resid = R.drawable.icon_court;
			}
			else if (category.equals(MyMapsItem.AMEX)) {
				resid = R.drawable.icon_amex;
			}
			else if (category.equals(MyMapsItem.MYUSOPEN)) {
				resid = R.drawable.icon_benefits;
			}
			else if (category.equals(MyMapsItem.MEDICS)) {
				resid = R.drawable.icon_medic;
			}
			else if (category.equals(MyMapsItem.RESTROOMS)) {
				resid = R.drawable.icon_restroom;
			}
			else if (category.equals(MyMapsItem.RESTAURANTS)) {
				resid = R.drawable.icon_restaurant;
			}
			else if (category.equals(MyMapsItem.WHEELCHAIR)) {
				resid = R.drawable.icon_wheelchair;
			}
			else if (category.equals(MyMapsItem.SHOPS)) {
				resid = R.drawable.icon_shopping;
			}
		} catch (Exception e) {
			// not important
		}
		return resid;
	}
	
	/**
	 * Courts get the match-info icon here instead of the court icon; every other code falls
	 * through to getIconResource.
	 */
	public int getSecondaryIconResource(String category) {
		int resid = 0;
		try {
			if (category == null) {
				category = getField(MyMapsItem.Fields.category);
			}
			
			if (category.equals(MyMapsItem.COURTS)) {
				resid = R.drawable.icon_matchinfo;
			} else {
				resid = getIconResource(category);
			}
		} catch (Exception e) {
			// not important
		}
		return resid;
	}
	

	/**
	 * With no argument, getType supplies the code; its "-1" fallback makes the array index fail,
	 * which is caught and yields null.
	 */
	public String getTypeName(String typeid) {
		String type = null;
		try {
			if (typeid == null) typeid = getType();
			type = typenames[Integer.parseInt(typeid)];
		} catch (Exception e) {
			// not important
		}
		return type;
	}
	
	@Override
	public String getType() {
		String s = "-1";
		try  {
			String type = this.getField(MyMapsItem.Fields.category);
			if (type.equals(MyMapsItem.COURTS)) {
				s = MyMapsItem.COURTS;
			}
			else if (type.equals(MyMapsItem.SHOPS)) {
				s = MyMapsItem.SHOPS;
			}
			else if (type.equals(MyMapsItem.RESTAURANTS)) {
				s = MyMapsItem.RESTAURANTS;
			}
			else if (type.equals(MyMapsItem.WHEELCHAIR)) {
				s = MyMapsItem.WHEELCHAIR;
			}
			else if (type.equals(MyMapsItem.MEDICS)) {
				s = MyMapsItem.MEDICS;
			}
			else if (type.equals(MyMapsItem.RESTROOMS)) {
				s = MyMapsItem.RESTROOMS;
			}
			else if (type.equals(MyMapsItem.AMEX)) {
				s = MyMapsItem.AMEX;
			}
			else if (MyMapsItem.MYUSOPEN.equals(type)) {
				s = MyMapsItem.MYUSOPEN;
			}
		} catch (Exception e) {
			// not important
		}
		return s;
	}
	
}
