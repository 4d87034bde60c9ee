/*
 * SAX handler that turns a golf course XML feed into GolfCourseItem objects, one per landmark or
 * hole element. startElement opens a new current item or copies a trimmed src attribute into one
 * of its URL fields. endElement copies the buffered text of a child element into a field, resolves
 * image SMIL against the screen size, and adds the finished item to mItemVector when its landmark
 * or hole closes. The inherited builder carries element text between the characters and endElement
 * callbacks. Exceptions in either callback are swallowed, so an element that throws, such as one
 * with no src attribute, just leaves that field unset.
 */
package com.ibm.events.android.core.misc;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

import com.ibm.events.android.core.feed.BaseDefaultHandler;
import com.ibm.events.android.core.video.SmilParser;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GolfCourseFeedHandler extends BaseDefaultHandler
{
    /**
     * The item being built; it is null between items, so a field element outside a landmark or
     * hole throws inside the callback and is ignored.
     */
    protected GolfCourseItem mCurrentItem;
    protected Vector<GolfCourseItem> mItemVector;

    /**
     * Screen dimensions ordered so that longdim is at least shortdim; both are 0 when no size is
     * given.
     */
    private int shortdim;
    private int longdim;
    private String mBaseUrl;
    /**
     * Element and attribute names, matched case-insensitively against localName.
     */
    private static String ITEM_L = "landmark";
    private static String ID = "id";
    private static String SUBTITLE_L = "date";
    private static String TITLE = "title";
    
    private static String IMAGE = "image";

    /**
     * IMAGEURLLAND and IMAGE share the value "image". The start tag sets imageurlland from src,
     * and then the end tag parses the element text as SMIL, which overwrites both image fields
     * when that text is non-empty.
     */
    private static String IMAGEURLLAND = "image";
    private static String IMAGEURLPORT = "imagemobileport";
    private static String THUMBURL = "thumbnail";
    private static String THUMBURLTAB = "thumbnailtab";

    private static String FEEDURL = "feed";
    private static String STORYURL = "story";
    private static String STORYTHUMB = "storythumb";
    
    private static String VIDEOLOWURL = "lowlink";
    private static String VIDEOMEDURL = "mediumlink";
    private static String VIDEOHIGHURL = "highlink";
    private static String VIDEOTHUMB = "videothumb";

    private static String SRC = "src";
    
    private static String ITEM_H = "hole";
    private static String SUBTITLE_H= "plant";
    private static String PAR = "par";
    private static String YARDS = "yds";
    private static String YARDS_ONE = "yardage-1";
    private static String YARDS_TWO = "yardage-2";
    private static String YARDS_THREE = "yardage-3";
    private static String YARDS_FOUR = "yardage-4";

    /**
     * With zero dimensions, image SMIL is resolved with screensize "0x0" unless one of the
     * size-aware constructors is used.
     */
    public GolfCourseFeedHandler( String baseurl )
    {
        mItemVector = new Vector<GolfCourseItem>();
        mBaseUrl = baseurl;
        longdim = 0;
        shortdim = 0;
    }

    /**
     * Puts the larger side in longdim; for example, Point(1080, 1920) gives longdim 1920 and
     * shortdim 1080. A square screen gives both the same value.
     */
    public GolfCourseFeedHandler( String baseurl, Point p )
    {
        this(baseurl);
        if (p.x>p.y)
        {
            longdim = p.x;
            shortdim = p.y;
        }
        else
        {
            longdim = p.y;
            shortdim = p.x;
        }
    }

    /**
     * Takes its dimensions from the Point that SmilParser.getDeviceDims returns for this context.
     */
    public GolfCourseFeedHandler( String baseurl, Context c )
    {
        this(baseurl,SmilParser.getDeviceDims(c));
    }

    /**
     * Text can arrive in several chunks, so each chunk is appended until the element ends.
     */
    @Override public void characters( char[] ch, int start, int length ) throws SAXException
    {
        super.characters(ch,start,length);
        builder.append(ch,start,length);
    }

    /**
     * Overridable factory, letting a subclass return its own GolfCourseItem type.
     */
    public GolfCourseItem newItem(String id)
    {
        return new GolfCourseItem(id);
    }

    @Override public void startElement( String uri, String localName, String name, Attributes attributes ) throws SAXException
    {
        super.startElement(uri,localName,name,attributes);

        try
        {
            // A landmark or hole starts a new item. An item that is still open is replaced without
            // being added to the list.
            if (localName.equalsIgnoreCase(ITEM_L))
            {
                mCurrentItem = newItem(attributes.getValue(ID).trim());
                mCurrentItem.setField(GolfCourseItem.Fields.baseurl, mBaseUrl);
                mCurrentItem.setField(GolfCourseItem.Fields.type, GolfCourseItem.LANDMARK);
            }
            else if (localName.equalsIgnoreCase(ITEM_H))
            {
                mCurrentItem = newItem(attributes.getValue(ID).trim());
                mCurrentItem.setField(GolfCourseItem.Fields.baseurl, mBaseUrl);
                mCurrentItem.setField(GolfCourseItem.Fields.type, GolfCourseItem.HOLE);
                // A hole gets a default title of "HOLE " plus its id, so id "7" gives "HOLE 7"; a
                // later title element overwrites it.
                mCurrentItem.setField(GolfCourseItem.Fields.title, "HOLE " + attributes.getValue(ID).trim());
            }
            else if (localName.equalsIgnoreCase(IMAGEURLLAND))
            {
                String url = attributes.getValue(SRC).trim();
                mCurrentItem.setField(GolfCourseItem.Fields.imageurlland, url);
            }
            else if (localName.equalsIgnoreCase(IMAGEURLPORT))
            {
                String url = attributes.getValue(SRC).trim();
                mCurrentItem.setField(GolfCourseItem.Fields.imageurlport, url);
            }
            else if (localName.equalsIgnoreCase(THUMBURL))
            {
                String url = attributes.getValue(SRC).trim();
                mCurrentItem.setField(GolfCourseItem.Fields.thumburl, url);
            }
            else if (localName.equalsIgnoreCase(THUMBURLTAB))
            {
                String url = attributes.getValue(SRC).trim();
                mCurrentItem.setField(GolfCourseItem.Fields.thumburltab, url);
            }
            else if (localName.equalsIgnoreCase(FEEDURL))
            {
                String url = attributes.getValue(SRC).trim();
                mCurrentItem.setField(GolfCourseItem.Fields.feedurl, url);
            }
            else if (localName.equalsIgnoreCase(STORYTHUMB))
            {
                String url = attributes.getValue(SRC).trim();
                mCurrentItem.setField(GolfCourseItem.Fields.storythumb, url);
            }
            else if (localName.equalsIgnoreCase(VIDEOLOWURL))
            {
                String url = attributes.getValue(SRC).trim();
                mCurrentItem.setField(GolfCourseItem.Fields.videolowurl, url);
            }
            else if (localName.equalsIgnoreCase(VIDEOMEDURL))
            {
                String url = attributes.getValue(SRC).trim();
                mCurrentItem.setField(GolfCourseItem.Fields.videomedurl, url);
            }
            else if (localName.equalsIgnoreCase(VIDEOTHUMB))
            {
                String url = attributes.getValue(SRC).trim();
                mCurrentItem.setField(GolfCourseItem.Fields.videothumb, url);
            }
        } catch (Exception e)
        {
        }
        // Each start tag discards buffered text and endElement clears it again, so an element's
        // value is only the text after its last child.
        builder = new StringBuilder();
    }

    @Override public void endElement( String uri, String localName, String name ) throws SAXException
    {
        super.endElement(uri,localName,name);
        try
        {
            // Closing a landmark or hole adds the item once and clears mCurrentItem; a closing tag
            // with no open item does nothing.
            if (localName.equalsIgnoreCase(ITEM_L) || localName.equalsIgnoreCase(ITEM_H))
            {
                if (mCurrentItem != null)
                {
                    mItemVector.add(mCurrentItem);
                    mCurrentItem = null;
                }
            }
            else if (localName.equalsIgnoreCase(TITLE))
            {
                String title = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.title, title);
            }
            else if (localName.equalsIgnoreCase(PAR))
            {
                String par = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.par, par);
            }
            else if (localName.equalsIgnoreCase(YARDS))
            {
                String yards = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.yards, yards);
            }
            else if (localName.equalsIgnoreCase(YARDS_ONE))
            {
                String yards_one = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.yards_one, yards_one);
            }
            else if (localName.equalsIgnoreCase(YARDS_TWO))
            {
                String yards_two = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.yards_two, yards_two);
            }
            else if (localName.equalsIgnoreCase(YARDS_THREE))
            {
                String yards_three = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.yards_three, yards_three);
            }
            else if (localName.equalsIgnoreCase(YARDS_FOUR))
            {
                String yards_four = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.yards_four, yards_four);
            } 
            else if (localName.equalsIgnoreCase(SUBTITLE_L) || localName.equalsIgnoreCase(SUBTITLE_H))
            {
                // Landmarks supply a date element and holes a plant element, and both are stored
                // as subtitle.
                String subtitle = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.subtitle, subtitle);
            }
            else if (localName.equalsIgnoreCase(VIDEOHIGHURL))
            {
                // The other video links come from a src attribute, but the high link is taken from
                // element text.
                String highurl = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.videohighurl, highurl);
            }
            else if (localName.equalsIgnoreCase(STORYURL))
            {
                String storyurl = builder.toString().trim();
                mCurrentItem.setField(GolfCourseItem.Fields.story, storyurl);
            }
            else if (localName.equalsIgnoreCase(IMAGE))
            {
                String smil = builder.toString().trim();
                parseImageSmil(smil);
            }
        }
        catch (Exception e)
        {
        }
        builder.setLength(0);
    }

    public Vector<GolfCourseItem> getItems()
    {
        return mItemVector;
    }

    /**
     * Resolves the same SMIL twice with one DeviceSpec: first with screensize long x short for the
     * landscape URL, then short x long for portrait. For example, 1920 and 1080 give "1920x1080"
     * and then "1080x1920". Empty content leaves both fields unchanged, and any exception,
     * including having no current item, is ignored.
     */
    private void parseImageSmil( String smilContent )
    {
        try
        {
            if (smilContent.length() >= 1)
            {
                SmilParser.DeviceSpec ds = new SmilParser.DeviceSpec();
                ds.setField(SmilParser.VidUrl.Fields.apiversion, Integer.toString(Build.VERSION.SDK_INT));

                ds.setField(SmilParser.VidUrl.Fields.screensize, Integer.toString(longdim) + "x" + Integer.toString(shortdim));
                String urlland = SmilParser.parseSmilForUrl(smilContent, ds);
                ds.setField(SmilParser.VidUrl.Fields.screensize, Integer.toString(shortdim) + "x" + Integer.toString(longdim));
                String urlport = SmilParser.parseSmilForUrl(smilContent, ds);

                mCurrentItem.setField(GolfCourseItem.Fields.imageurlland, urlland);
                mCurrentItem.setField(GolfCourseItem.Fields.imageurlport, urlport);
            }
        }
        catch (Exception e)
        {
        }
    }
}
