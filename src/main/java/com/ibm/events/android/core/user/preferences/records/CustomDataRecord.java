/*
 * A single custom-data entry: Gson maps the JSON "value" key onto value. The Parcelable methods
 * carry the inherited recordId followed by value, in that order in both directions, and code can
 * also build an entry directly from an id and a value.
 */
package com.ibm.events.android.core.user.preferences.records;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomDataRecord extends BasePreferenceRecord implements Parcelable
{
    /**
     * Parcelable creator
     */
    public static final Creator<CustomDataRecord> CREATOR = new Creator<CustomDataRecord>()
    {
        @Override
        public CustomDataRecord createFromParcel( Parcel in )
        {
            return new CustomDataRecord( in );
        }
        
        @Override
        public CustomDataRecord[] newArray( int size )
        {
            return new CustomDataRecord[size];
        }
    };
    
    /**
     * Creates a CustomDataRecord from a parcel
     * 
     * <p>NOTE: KEEP IN SYNC WITH {@link #writeToParcel(android.os.Parcel, int)}
     * 
     * @param in The parcel
     */
    public CustomDataRecord( Parcel in )
    {
        super();
        
        // recordId must be read before value to match writeToParcel. Swapping the order on either
        // side would silently exchange the two strings.
        this.recordId = in.readString();
        this.value = in.readString();
    }
    
    @SerializedName( "value" )
    public String value;
    
    public CustomDataRecord( String recordId, String value )
    {
        this.recordId = recordId;
        this.value = value;
    }
    
    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( recordId );
        dest.writeString( value );
    }
}
