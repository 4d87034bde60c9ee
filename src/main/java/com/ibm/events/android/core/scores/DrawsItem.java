/*
 * Describes one draw listing by id, order, title and URL, and turns it into a feed name and a feed
 * definition line. getItemFeedName rejects null items and builds the name. createFeeedString joins
 * that name after the interval and the URL.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

public class DrawsItem extends GenericStringsItem {
	public enum Fields {
        id, order, title, url
    };
		
			  public static final Parcelable.Creator<DrawsItem> CREATOR
			    = new Parcelable.Creator<DrawsItem>() {
			public DrawsItem createFromParcel(Parcel in) {
			    return new DrawsItem(in);
			}

			
			public DrawsItem[] newArray(int size) {
			    return new DrawsItem[size];
			}
			};
			
			public DrawsItem() {
				super();
			}
			
			public DrawsItem(ArrayList als) {
				super(als);
			}
			
			public DrawsItem (Parcel in) {
				super(in);
			}
			
			public DrawsItem(String s) {
				super(s);
			}
			
			public DrawsItem(Vector<String> vs) {
				super(vs);
			}
			
			
			@Override
			public int getFieldCount() {
				return DrawsItem.Fields.values().length;
			}
			
			public String getItemFeedName() throws NullItemException {
				if (this.isNullItem()) throw new NullItemException();
				// An id of "MS" gives "DrawsItem_ms".
				return DrawsItem.class.getSimpleName() + "_" + this.getField(Fields.id).toLowerCase();
			}
			
			public String createFeeedString(String interval) throws NullItemException{
				// With interval "60", the line is "60", the URL and the feed name, separated by
				// single spaces. A null item throws NullItemException from getItemFeedName.
				return interval + " " + this.getField(Fields.url) + " " + this.getItemFeedName();
			}

}
