/*
 * Holds the video-states category of a preferences document. Gson fills records from the JSON
 * "records" key, and the Parcelable methods write lastUpdated, a null-marker byte and, when
 * present, the record list. Each write has a matching read in the same position in the
 * constructor.
 */
package com.ibm.events.android.core.user.preferences.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.user.preferences.records.VideoStatesRecord;

import java.util.ArrayList;

public class VideoStatesPreference extends BasePreferenceCategory
        implements Parcelable
{
    /**
     * Parcelable creator
     */
    public static final Creator<VideoStatesPreference> CREATOR = new Creator<VideoStatesPreference>()
    {
        @Override
        public VideoStatesPreference createFromParcel( Parcel in )
        {
            return new VideoStatesPreference( in );
        }
        
        @Override
        public VideoStatesPreference[] newArray( int size )
        {
            return new VideoStatesPreference[size];
        }
    };
    
    /**
     * Creates a VideoStatesPreference from a parcel
     * 
     * <p>NOTE: KEEP IN SYNC WITH {@link #writeToParcel(android.os.Parcel, int)}
     * 
     * @param in The parcel
     */
    public VideoStatesPreference( Parcel in )
    {
        super();
        
        this.lastUpdated = in.readString();
        
        // Only a 1 byte triggers list reading, so a null list round-trips as null and an empty one
        // as empty.
        if ( in.readByte() == 1 )
        {
            this.records = new ArrayList<>();
            // The class loader is needed so each parceled VideoStatesRecord can be rebuilt.
            in.readList( this.records,
                    VideoStatesRecord.class.getClassLoader() );
        }
        else
        {
            this.records = null;
        }
    }
    
    @SerializedName( "records" )
    public ArrayList<VideoStatesRecord> records;
    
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
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
