/*
 * One favorite-player entry with no fields of its own. Its Parcelable form is just the inherited
 * recordId and then lastUpdated, which the Parcel constructor reads back in that order.
 */
package com.ibm.events.android.core.user.preferences.records;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoritePlayerRecord extends BasePreferenceRecord implements
        Parcelable
{
    /**
     * Parcelable creator
     */
    public static final Creator<FavoritePlayerRecord> CREATOR = new Creator<FavoritePlayerRecord>()
    {
        @Override
        public FavoritePlayerRecord createFromParcel( Parcel in )
        {
            return new FavoritePlayerRecord( in );
        }
        
        @Override
        public FavoritePlayerRecord[] newArray( int size )
        {
            return new FavoritePlayerRecord[size];
        }
    };
    
    /**
     * Creates a FavoritePlayerRecord from a parcel
     * 
     * <p>NOTE: KEEP IN SYNC WITH {@link #writeToParcel(android.os.Parcel, int)}
     * 
     * @param in The parcel
     */
    public FavoritePlayerRecord( Parcel in )
    {
        super();
        
        this.recordId = in.readString();
        this.lastUpdated = in.readString();
    }
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( recordId );
        // lastUpdated goes second, and the Parcel constructor depends on that position.
        dest.writeString( lastUpdated );
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
}
