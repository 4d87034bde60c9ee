/*
 * Records how far a video was played. secondsPlayed and videoDuration are kept as strings, and the
 * JSON key "completed" maps to isWatched. The Parcelable form is recordId, lastUpdated,
 * secondsPlayed, videoDuration and then one byte for isWatched, and the Parcel constructor reads
 * them back in the same order.
 */
package com.ibm.events.android.core.user.preferences.records;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoStatesRecord extends BasePreferenceRecord implements
        Parcelable
{
    /**
     * Parcelable creator
     */
    public static final Creator<VideoStatesRecord> CREATOR = new Creator<VideoStatesRecord>()
    {
        @Override
        public VideoStatesRecord createFromParcel( Parcel in )
        {
            return new VideoStatesRecord( in );
        }
        
        @Override
        public VideoStatesRecord[] newArray( int size )
        {
            return new VideoStatesRecord[size];
        }
    };
    
    /**
     * Creates a VideoStatesRecord from a parcel
     * 
     * <p>NOTE: KEEP IN SYNC WITH {@link #writeToParcel(android.os.Parcel, int)}
     * 
     * @param in The parcel
     */
    public VideoStatesRecord( Parcel in )
    {
        super();
        
        this.recordId = in.readString();
        this.lastUpdated = in.readString();
        this.secondsPlayed = in.readString();
        this.videoDuration = in.readString();
        // Any nonzero byte reads as true, although writeToParcel only ever writes 1 or 0.
        this.isWatched = in.readByte() != 0x00;
    }
    
    @SerializedName( "secondsPlayed" )
    public String secondsPlayed;
    
    @SerializedName( "videoDuration" )
    public String videoDuration;
    
    @SerializedName( "completed" )
    public boolean isWatched;
    
    /**
     * Builds a record directly from playback values; lastUpdated is not assigned here.
     */
    public VideoStatesRecord( String recordId, String secondsPlayed,
            String videoDuration, boolean isWatched )
    {
        this.recordId = recordId;
        this.secondsPlayed = secondsPlayed;
        this.videoDuration = videoDuration;
        this.isWatched = isWatched;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( recordId );
        dest.writeString( lastUpdated );
        dest.writeString( secondsPlayed );
        dest.writeString( videoDuration );
        // Stores the flag as a single byte, 1 for watched and 0 otherwise, which matches the
        // nonzero test in the Parcel constructor.
        dest.writeByte( ( byte )( this.isWatched ? 0x01 : 0x00 ) );
    }
}
