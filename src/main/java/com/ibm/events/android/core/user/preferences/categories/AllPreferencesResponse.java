/*
 * Holds one user-preferences document as parsed by Gson, with SerializedName keys such as "_id"
 * and "_rev" mapped onto public fields, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes four leading strings, then the four nested category objects
 * mixed with strings, then two trailing timestamps. The Parcel constructor reads them back in
 * exactly that sequence, so the two methods must change together. Each nested category parcels
 * itself through its own Parcelable code, found through the class loader given at each read.
 */
package com.ibm.events.android.core.user.preferences.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;

public class AllPreferencesResponse extends BaseHttpResponse implements Parcelable
{
    /**
     * Parcelable creator
     */
    public static final Creator<AllPreferencesResponse> CREATOR = new Creator<AllPreferencesResponse>()
    {
        @Override
        public AllPreferencesResponse createFromParcel( Parcel in )
        {
            return new AllPreferencesResponse( in );
        }
        
        @Override
        public AllPreferencesResponse[] newArray( int size )
        {
            return new AllPreferencesResponse[size];
        }
    };
    
    /**
     * Creates an AllPreferencesResponse from a parcel
     * 
     * <p>NOTE: KEEP IN SYNC WITH {@link #writeToParcel(android.os.Parcel, int)}
     * 
     * @param in The parcel
     */
    public AllPreferencesResponse( Parcel in )
    {
        this.id = in.readString();
        this.rev = in.readString();
        this.type = in.readString();
        this.authToken = in.readString();
        
        // readParcelable needs a class loader that can see the nested type to find its CREATOR. A
        // category written as null comes back as null here.
        this.favoritePlayers = in.readParcelable( FavoritePlayersPreference.class.getClassLoader() );
        this.siteLastAccessed = in.readString();
        
        // Video states, custom data and push configuration must follow siteLastAccessed in this
        // same order, matching writeToParcel.
        this.videoStates = in.readParcelable( VideoStatesPreference.class.getClassLoader() );
        this.customData = in.readParcelable( CustomDataPreference.class.getClassLoader() );
        this.pushConfiguration = in.readParcelable( PushConfigurationsPreference.class.getClassLoader() );
        
        this.lastUpdated = in.readString();
        this.created = in.readString();
    }
    
    @SerializedName( "_id" )
    public String id;
    
    @SerializedName( "_rev" )
    public String rev;
    
    @SerializedName( "type" )
    public String type;
    
    @SerializedName( "authToken" )
    public String authToken;
    
    @SerializedName( "favoritePlayers" )
    public FavoritePlayersPreference favoritePlayers;
    
    @SerializedName( "siteLastAccessed" )
    public String siteLastAccessed;
    
    @SerializedName( "videoStates" )
    public VideoStatesPreference videoStates;
    
    @SerializedName( "customData" )
    public CustomDataPreference customData;
    
    @SerializedName( "pushConfiguration" )
    public PushConfigurationsPreference pushConfiguration;
    
    @SerializedName( "lastUpdated" )
    public String lastUpdated;
    
    @SerializedName( "created" )
    public String created;
    
    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( id );
        dest.writeString( rev );
        dest.writeString( type );
        dest.writeString( authToken );
        
        dest.writeParcelable( favoritePlayers, flags );
        dest.writeString( siteLastAccessed );
        
        dest.writeParcelable( videoStates, flags );
        dest.writeParcelable( customData, flags );
        dest.writeParcelable( pushConfiguration, flags );
        
        dest.writeString( lastUpdated );
        dest.writeString( created );
    }
}
