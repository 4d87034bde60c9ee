/*
 * Holds the favorite-players category of a preferences document. Gson fills records from the JSON
 * "records" key, and the Parcelable methods round-trip it as the inherited lastUpdated string, a
 * one-byte null marker and the record list. Reading and writing must keep the same order, because
 * the Parcel carries no field names.
 */
package com.ibm.events.android.core.user.preferences.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.user.preferences.records.FavoritePlayerRecord;

import java.util.ArrayList;

public class FavoritePlayersPreference extends BasePreferenceCategory
        implements Parcelable
{
    /**
     * Parcelable creator
     */
    public static final Creator<FavoritePlayersPreference> CREATOR = new Creator<FavoritePlayersPreference>()
    {
        @Override
        public FavoritePlayersPreference createFromParcel( Parcel in )
        {
            return new FavoritePlayersPreference( in );
        }
        
        @Override
        public FavoritePlayersPreference[] newArray( int size )
        {
            return new FavoritePlayersPreference[size];
        }
    };
    
    /**
     * Creates a FavoritePlayersPreference from a parcel
     * 
     * <p>NOTE: KEEP IN SYNC WITH {@link #writeToParcel(android.os.Parcel, int)}
     * 
     * @param in The parcel
     */
    public FavoritePlayersPreference( Parcel in )
    {
        super();
        
        this.lastUpdated = in.readString();
        
        // Byte 1 is written only for a non-null list; any other value leaves records null. For
        // example, an empty list writes 1 and zero items, and reads back as a new empty list.
        if ( in.readByte() == 1 )
        {
            this.records = new ArrayList<>();
            // The class loader lets readList resolve each FavoritePlayerRecord element.
            in.readList( this.records,
                    FavoritePlayerRecord.class.getClassLoader() );
        }
        else
        {
            this.records = null;
        }
    }
    
    @SerializedName( "records" )
    public ArrayList<FavoritePlayerRecord> records;
    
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
