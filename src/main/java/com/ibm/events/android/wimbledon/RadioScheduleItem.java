/*
 * Parcelable string-field record for one radio schedule entry, with one slot for each of the seven
 * Fields constants; all constructors delegate to GenericStringsItem.
 */
package com.ibm.events.android.wimbledon;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Contains the mapping of fields available for a radio schedule item in the feed.
 *
 */
public class RadioScheduleItem extends GenericStringsItem implements Parcelable
{

	/**
	 * Ordinals are the field indexes, and RadioScheduleListCursor uses the names as its column
	 * names and fills end_period with the row index.
	 */
	public enum Fields {
		order,
		current,
		day,
		start_time,
		start_period,
		end_time,
		end_period
	};	
	
	@Override
	public int describeContents()
	{
		return 0;
	}

    public RadioScheduleItem() 
    {
    	super();
    }
    
    
   public RadioScheduleItem(String id) 
   {
	   super(id);
   }
	
	public RadioScheduleItem(Parcel in)
	{
		super(in);
	}
	
	public RadioScheduleItem(Vector<String> vec)
	{
		super(vec);
	}
	
	public RadioScheduleItem(ArrayList al)
	{
		super(al);
	}


	@Override
	public int getFieldCount()
	{
		// Always 7, so field storage sizes follow this enum.
		return Fields.values().length;
	}
	
	
	/**
	 * Parcelable Info
	 */
	public static final Parcelable.Creator<RadioScheduleItem> CREATOR = new Parcelable.Creator<RadioScheduleItem>() {
        // Used by Android to rebuild items from a Parcel via the Parcel constructor.
        public RadioScheduleItem createFromParcel(Parcel in) {
            return new RadioScheduleItem(in);
        }

        public RadioScheduleItem[] newArray(int size) {
            return new RadioScheduleItem[size];
        }
    };
    
	/**
	 * Returns an item built without an id.
	 */
	public static RadioScheduleItem createNullItem()
	{
		return new RadioScheduleItem();
	}
    
	
   
}
