/*
 * One push-configuration entry, with platform and provider mapped from JSON keys of the same
 * names. Only these two strings are written to a Parcel, platform first. On unparceling, the
 * inherited fields keep whatever the base constructor gives them.
 */
package com.ibm.events.android.core.user.preferences.records;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PushConfigurationRecord extends BasePreferenceRecord implements
        Parcelable
{
    /**
     * Parcelable creator
     */
    public static final Creator<PushConfigurationRecord> CREATOR = new Creator<PushConfigurationRecord>()
    {
        @Override
        public PushConfigurationRecord createFromParcel( Parcel in )
        {
            return new PushConfigurationRecord( in );
        }
        
        @Override
        public PushConfigurationRecord[] newArray( int size )
        {
            return new PushConfigurationRecord[size];
        }
    };
    
    /**
     * Creates a PushConfigurationRecord from a parcel
     * 
     * <p>NOTE: KEEP IN SYNC WITH {@link #writeToParcel(android.os.Parcel, int)}
     * 
     * @param in The parcel
     */
    public PushConfigurationRecord( Parcel in )
    {
        super();
        
        // These are read in the same order writeToParcel writes them, because the Parcel holds
        // positions, not names.
        this.platform = in.readString();
        this.provider = in.readString();
    }
    
    @SerializedName( "platform" )
    public String platform;
    
    @SerializedName( "provider" )
    public String provider;
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( platform );
        dest.writeString( provider );
    }
    
    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
