/*
 * Carries the custom-data category of a preferences document, with its records list filled by Gson
 * from the JSON "records" key. It goes into a Parcel as the inherited lastUpdated string, then a
 * presence byte, then the list when one exists. The constructor and writeToParcel mirror each
 * other step for step.
 */
package com.ibm.events.android.core.user.preferences.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.user.preferences.records.CustomDataRecord;

import java.util.ArrayList;

public class CustomDataPreference extends BasePreferenceCategory implements
        Parcelable
{
    /**
     * Parcelable creator
     */
    public static final Creator<CustomDataPreference> CREATOR = new Creator<CustomDataPreference>()
    {
        @Override
        public CustomDataPreference createFromParcel( Parcel in )
        {
            return new CustomDataPreference( in );
        }
        
        @Override
        public CustomDataPreference[] newArray( int size )
        {
            return new CustomDataPreference[size];
        }
    };
    
    /**
     * Creates a CustomDataPreference from a parcel
     * 
     * <p>NOTE: KEEP IN SYNC WITH {@link #writeToParcel(android.os.Parcel, int)}
     * 
     * @param in The parcel
     */
    public CustomDataPreference( Parcel in )
    {
        super();
        
        this.lastUpdated = in.readString();
        
        // A flag byte of 1 means writeToParcel saw a list. A null list therefore stays null, while
        // an empty list comes back as an empty list rather than null.
        if ( in.readByte() == 1 )
        {
            // readList appends into an existing list, so the list must be created before the call.
            this.records = new ArrayList<>();
            in.readList( this.records, CustomDataRecord.class.getClassLoader() );
        }
        else
        {
            this.records = null;
        }
    }
    
    @SerializedName( "records" )
    public ArrayList<CustomDataRecord> records;
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( lastUpdated );
        
        if ( records == null )
        {
            dest.writeByte( ( byte )0 );
        }
        else
        {
            dest.writeByte( ( byte )1 );
            dest.writeList( records );
        }
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
}
