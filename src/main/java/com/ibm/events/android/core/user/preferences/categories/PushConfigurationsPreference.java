/*
 * Holds the push-configuration category of a preferences document, with records filled by Gson
 * from the JSON "records" key. When parceled, it writes the inherited lastUpdated string, then a
 * byte that says whether records exists, then the list itself only when it does. The Parcel
 * constructor consumes the same three steps in the same order.
 */
package com.ibm.events.android.core.user.preferences.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.user.preferences.records.PushConfigurationRecord;

import java.util.ArrayList;

public class PushConfigurationsPreference extends BasePreferenceCategory
        implements Parcelable
{
    /**
     * Parcelable creator
     */
    public static final Creator<PushConfigurationsPreference> CREATOR = new Creator<PushConfigurationsPreference>()
    {
        @Override
        public PushConfigurationsPreference createFromParcel( Parcel in )
        {
            return new PushConfigurationsPreference( in );
        }
        
        @Override
        public PushConfigurationsPreference[] newArray( int size )
        {
            return new PushConfigurationsPreference[size];
        }
    };
    
    /**
     * Creates a PushConfigurationsPreference from a parcel
     * 
     * <p>NOTE: KEEP IN SYNC WITH {@link #writeToParcel(android.os.Parcel, int)}
     * 
     * @param in The parcel
     */
    public PushConfigurationsPreference( Parcel in )
    {
        super();
        
        this.lastUpdated = in.readString();
        
        // A value of 1 means a list follows. For example, a null list was written as the single
        // byte 0, so nothing more is read and records stays null.
        if ( in.readByte() == 1 )
        {
            this.records = new ArrayList<>();
            in.readList( this.records,
                    PushConfigurationRecord.class.getClassLoader() );
        }
        else
        {
            this.records = null;
        }
    }
    
    @SerializedName( "records" )
    public ArrayList<PushConfigurationRecord> records;
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( lastUpdated );
        
        // Writing only the 0 byte for a null list matches the reader, which calls readList only
        // after seeing 1.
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
