/*
 * String-field item for one golf course hole or landmark. Each Fields constant names a slot, and
 * getFieldCount returns their number, 22. The URL getters resolve stored relative paths against a
 * passed base URL, or against the item's own baseurl field when that base is null or empty.
 * Several getters fall back between paired fields, such as medium then low video or landscape then
 * portrait image. Other helpers build local file names from the runtime class name and the id, and
 * CREATOR rebuilds items from a Parcel.
 */
package com.ibm.events.android.core.misc;

import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

public class GolfCourseItem extends GenericStringsItem
{
    public static final String ITEM_TYPE = "type";

    public static final String HOLE = "hole";
    public static final String LANDMARK = "landmark";
    
    /**
     * Returns the type field, which GolfCourseFeedHandler sets to HOLE or LANDMARK.
     */
    public String getItemType(){ return getField(Fields.type); }

    public static enum Fields
    {
        id,
        title,
        subtitle,
        type,
        baseurl,
        imageurlland,
        imageurlport,
        thumburl,
        thumburltab,
        storythumb,
        story,
        videothumb,
        videolowurl,
        videomedurl,
        videohighurl,
        feedurl,
        par,
        yards,
        yards_one,
        yards_two,
        yards_three,
        yards_four
    }

    public int getFieldCount()
    {
        return Fields.values().length;
    }

    public String getVideoUrl()
    {
        return getVideoUrl(null);
    }

    /**
     * Prefers the medium link and falls back to the low link; videohighurl is not consulted here.
     */
    public String getVideoUrl( String baseUrl )
    {
        String ret = resolveUrlFromField(GolfCourseItem.Fields.videomedurl,baseUrl);
        if (ret == null)
        {
            ret = resolveUrlFromField(GolfCourseItem.Fields.videolowurl,baseUrl);
        }
        return ret;
    }

    public String getVideoThumbUrl()
    {
        return getVideoThumbUrl(null);
    }

    public String getVideoThumbUrl( String baseUrl )
    {
        return resolveUrlFromField(GolfCourseItem.Fields.videothumb,baseUrl);
    }

    public String getThumbnailUrl()
    {
        return getThumbnailUrl(false,null);
    }

    public String getThumbnailUrl( String baseUrl )
    {
        return getThumbnailUrl(false,baseUrl);
    }

    /**
     * The tablet branch tries thumburltab first and then thumburl; the other branch reads only
     * thumburl.
     */
    public String getThumbnailUrl( boolean tablet, String baseUrl )
    {
        String s;
        if (tablet)
        {
            s = resolveUrlFromField(GolfCourseItem.Fields.thumburltab,baseUrl);
            if (s==null)
            {
                s = resolveUrlFromField(GolfCourseItem.Fields.thumburl,baseUrl);
            }
        }
        else
        {
            s = resolveUrlFromField(GolfCourseItem.Fields.thumburl,baseUrl);
        }
        return( s );
    }

    public String getImageUrl( int orientation )
    {
        return getImageUrl(orientation,null);
    }

    /**
     * Any orientation other than landscape, including undefined, is treated as portrait, and each
     * orientation falls back to the other's field.
     */
    public String getImageUrl( int orientation, String baseUrl )
    {
        String s;
        if (orientation== Configuration.ORIENTATION_LANDSCAPE)
        {
            s = resolveUrlFromField(GolfCourseItem.Fields.imageurlland,baseUrl);
            if (s==null)
            {
                s = resolveUrlFromField(GolfCourseItem.Fields.imageurlport,baseUrl);
            }
        }
        else
        {
            s = resolveUrlFromField(GolfCourseItem.Fields.imageurlport,baseUrl);
            if (s==null)
            {
                s = resolveUrlFromField(GolfCourseItem.Fields.imageurlland,baseUrl);
            }
        }
        return( s );
    }

    public String getCourseGraphicUrl()
    {
        return getCourseGraphicUrl(null);
    }

    /**
     * Reads videothumb, so it returns the same URL as getVideoThumbUrl.
     */
    public String getCourseGraphicUrl( String baseUrl )
    {
        return resolveUrlFromField(GolfCourseItem.Fields.videothumb,baseUrl);
    }

    public String getStory()
    {
        return getStory(null);
    }

    public String getStory( String baseUrl )
    {
        return resolveUrlFromField(Fields.story,baseUrl);
    }

    private String resolveUrlFromField( Enum<?> field, String baseUrl )
    {
        URL base = null;
        try
        {
            String baseUrlStr = resolveBaseUrl(baseUrl);
            base = new URL(baseUrlStr);
        }
        catch( Exception e ){}

        String ret = null;
        try
        {
            URL url = new URL(base,getField(field));
            if (!url.equals(base))
            {
                ret = url.toExternalForm();
            }
        }
        catch( Exception e ){}
        return( ret );
    }

    /**
     * An explicit non-empty base takes precedence over the stored baseurl field.
     */
    private String resolveBaseUrl( String base )
    {
        if (base==null || base.isEmpty())
        {
            base = getField(GolfCourseItem.Fields.baseurl);
        }
        return( base );
    }

    public String getStoryThumbUrl()
    {
        return resolveUrlFromField(GolfCourseItem.Fields.storythumb,null);
    }

    public String getStoryThumbUrl( String baseUrl )
    {
        return resolveUrlFromField(Fields.storythumb,baseUrl);
    }

    public String getFeedUrl()
    {
        return getFeedUrl(null);
    }

    public String getFeedUrl( String baseUrl )
    {
        return resolveUrlFromField(Fields.feedurl,baseUrl);
    }

    public GolfCourseItem() {
        super();
    }

    public GolfCourseItem(ArrayList fields)
    {
        super(fields);
    }

    public GolfCourseItem(Vector<String> properties) {
        super(properties);
    }

    public GolfCourseItem(String id) {
        super(id);
    }

    public GolfCourseItem(Parcel p) {
        super(p);
    }

    public boolean hasVideo()
    {
        boolean ret = false;
        try
        {
            // A video counts when getVideoUrl resolves one; any exception means no video.
            if (getVideoUrl() != null)
            {
                ret = true;
            }
        }
        catch( Exception e )
        {
        }
        return( ret );
    }
    
    /**
     * Checks the raw story field rather than a resolved URL; a null field throws inside the try
     * and counts as no story.
     */
    public boolean hasStory()
    {
        boolean ret = false;
        try
        {
            if (mFields[Fields.story.ordinal()].length()>0)
            {
                ret = true;
            }
        }
        catch( Exception e )
        {
        }
        return( ret );
    }

    /**
     * Joins the runtime class name, the id and a suffix, so id "7" gives
     * "GolfCourseItem7.thumb.jpg"; in a subclass the prefix becomes the subclass name.
     */
    public String getThumbFileName()
    {
        String thumbFile = null;
        try
        {
            thumbFile = this.getClass().getSimpleName() + getField(Fields.id) + ".thumb.jpg";
        }
        catch( Exception e )
        {
        }
        return( thumbFile );
    }

    public String getStoryThumbFileName()
    {
        String thumbFile = null;
        try
        {
            thumbFile = this.getClass().getSimpleName() + getField(Fields.id) + ".story.jpg";
        }
        catch( Exception e )
        {
        }
        return( thumbFile );
    }

    public String getVideoThumbFileName()
    {
        String thumbFile = null;
        try
        {
            thumbFile = this.getClass().getSimpleName() + getField(Fields.id) + ".video.jpg";
        }
        catch( Exception e )
        {
        }
        return( thumbFile );
    }

    /**
     * Any type other than LANDMARK shows the title and subtitle separated by three spaces; a
     * landmark shows the title alone.
     */
    public String getThumbTitle()
    {
        String title = getField(GolfCourseItem.Fields.title) + "   " +getField(GolfCourseItem.Fields.subtitle);
        if(getField(GolfCourseItem.Fields.type).equals(LANDMARK)){
        	title = getField(GolfCourseItem.Fields.title);
        }
        return( title );
    }

    /**
     * Every non-landscape orientation gets the .port.jpg suffix.
     */
    public String getImageFileName( int orientation )
    {
        String imageFile = null;
        try
        {
            if (orientation== Configuration.ORIENTATION_LANDSCAPE)
            {
                imageFile = this.getClass().getSimpleName() + getField(GolfCourseItem.Fields.id) + ".land.jpg";
            }
            else
            {
                imageFile = this.getClass().getSimpleName() + getField(GolfCourseItem.Fields.id) + ".port.jpg";
            }
        }
        catch( Exception e ){}
        return( imageFile );
    }

    /**
     * Lets Android recreate items from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<GolfCourseItem> CREATOR = new Parcelable.Creator<GolfCourseItem>() {
        public GolfCourseItem createFromParcel(Parcel in) {
            return new GolfCourseItem(in);
        }

        public GolfCourseItem[] newArray(int size) {
            return new GolfCourseItem[size];
        }
    };
}
