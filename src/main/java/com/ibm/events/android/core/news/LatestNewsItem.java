/*
 * Represents one latest-news entry as string fields named by the Fields enum, and converts it into
 * a type-specific item. The type field is read as a NewsType. translateItem then copies the
 * generic fields into a NewsItem, PhotoGalleryItem, PhotoItem, TweetItem or VideoItem to suit that
 * type. phonecontentid and tabletcontentid carry a different meaning for each type. The
 * constructors and CREATOR only pass their input on to GenericStringsItem.
 */
package com.ibm.events.android.core.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.photo.PhotoGalleryItem;
import com.ibm.events.android.core.photo.PhotoItem;
import com.ibm.events.android.core.tweets.TweetItem;
import com.ibm.events.android.core.video.VideoItem;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

public class LatestNewsItem extends GenericStringsItem 
{
	public static enum NewsType 
	{
		ARTICLE("article"),
		LIVEUPDATE("liveUpdate"),
		TEXT("text"),
		GALLERY("gallery"),
		PHOTO("photo"),
		TWEET("tweet"),
		VIDEO("video"),
		LINK("link"),
		ACTIVITY("activity"),
		AD("ad"),
		RADIO("radio"),
		AMEX("amex");
		
		/**
		 * The lower-camel type string for each constant; getItemType does not use it and matches
		 * by constant name instead.
		 */
		private final String _id;
		
		private NewsType(String id)
		{
			_id = id;
		}
		
		public String getId()
		{
			return _id;
		}
	}
	
	/**
	 * getFieldCount reports the size of this enum, currently 13, so the count follows any constant
	 * added here.
	 */
	public static enum Fields {headline,description,type,phonecontentid,tabletcontentid,thumburl,largeurl,shareurl,time,hasvideo,article_id,header,hole_highlight};	
	
	 public static final Parcelable.Creator<LatestNewsItem> CREATOR = new Parcelable.Creator<LatestNewsItem>() {
		 
	        public LatestNewsItem createFromParcel(Parcel in) {
	            return new LatestNewsItem(in);
	        }
	 
	        public LatestNewsItem[] newArray(int size) {
	            return new LatestNewsItem[size];
	        }
	    };
	
	    public LatestNewsItem(Parcel in){
	        super(in);
	    }	

	    public LatestNewsItem(Vector<String> record){
	        super(record);    	
	    }
	    
	    public LatestNewsItem(){
	        super();        
	    }
	    
	    public LatestNewsItem(String id){
	        super(id);        
	    }	    
	    
	    public LatestNewsItem(ArrayList record){
	        super(record);        	
	    }
	    
	    public NewsType getItemType()
	    {
	    	// Upper-casing with Locale.US avoids locale rules such as the Turkish dotted I, so
	    	// "liveUpdate" becomes LIVEUPDATE on any device. An unknown type throws
	    	// IllegalArgumentException, and a null type value throws NullPointerException.
	    	return NewsType.valueOf(getField(LatestNewsItem.Fields.type).toUpperCase(Locale.US));
	    }
	    
	    public static LatestNewsItem createNullItem(){
	    	return new LatestNewsItem();
	    }
	    
		public String getImageFileURL() {
			String ret = null;
			try {
				ret = getField(LatestNewsItem.Fields.thumburl);
			} catch (Exception e) {
			}
			return ret ;
		}

		public String getImageFileName() {
			String ret = null;
			try {
				String id = getField(LatestNewsItem.Fields.thumburl);
				id = id.substring(id.lastIndexOf('/')+1);
				ret = getClass().getName()+"_"+id;
			} catch (Exception e) {
			}
			return ret ;
		}
		
		public int getFieldCount(){
			
			return Fields.values().length;
		}
		
		public GenericStringsItem translateItem(){
			GenericStringsItem ret = this;		
			// getItemType is not guarded here, so an unknown or missing type passes its exception
			// to the caller.
			NewsType t = getItemType();
			switch (t) {
			case ARTICLE:
				// The constructor gets this class's simple name, and the article id goes into
				// NewsItem.Fields.id on the next line. header fills both titles, and description
				// fills both abstracts.
				ret = new NewsItem(getClass().getSimpleName());
				ret.setField(NewsItem.Fields.id, getField(LatestNewsItem.Fields.article_id));
				ret.setField(NewsItem.Fields.shorttitle, getField(LatestNewsItem.Fields.header));
				ret.setField(NewsItem.Fields.title, getField(LatestNewsItem.Fields.header));
				ret.setField(NewsItem.Fields.shortabstract, getField(LatestNewsItem.Fields.description));
				ret.setField(NewsItem.Fields.longabstract, getField(LatestNewsItem.Fields.description));
				
				ret.setField(NewsItem.Fields.mobileurl, getField(LatestNewsItem.Fields.phonecontentid));
				ret.setField(NewsItem.Fields.url, getField(LatestNewsItem.Fields.tabletcontentid));
				ret.setField(NewsItem.Fields.thumburl, getField(LatestNewsItem.Fields.thumburl));
				ret.setField(NewsItem.Fields.shareUrl, getField(LatestNewsItem.Fields.shareurl));
				ret.setField(NewsItem.Fields.hasvideo, getField(LatestNewsItem.Fields.hasvideo));
			break;
			// This type, and every other type without a mapping, returns this item itself
			// unchanged.
			case LIVEUPDATE:
			break;
			case TEXT:
			break;
			case GALLERY:
				// For galleries, the phone content id is the gallery id passed to the constructor.
				ret = new PhotoGalleryItem(getField(LatestNewsItem.Fields.phonecontentid));
				ret.setField(PhotoGalleryItem.Fields.title, getField(LatestNewsItem.Fields.header));
				ret.setField(PhotoGalleryItem.Fields.thumburl, getField(LatestNewsItem.Fields.thumburl));
				ret.setField(PhotoGalleryItem.Fields.shareurl, getField(LatestNewsItem.Fields.shareurl));
			break;
			case PHOTO:
				// For photos, the phone content id is both the item id and the image URL, and the
				// tablet content id holds the credit.
				ret = new PhotoItem(getField(LatestNewsItem.Fields.phonecontentid));
				ret.setField(PhotoItem.Fields.mCaption, getField(LatestNewsItem.Fields.description));
				ret.setField(PhotoItem.Fields.mThumbUrl, getField(LatestNewsItem.Fields.thumburl));
				ret.setField(PhotoItem.Fields.mImageUrl, getField(LatestNewsItem.Fields.phonecontentid));
				ret.setField(PhotoItem.Fields.mCredit, getField(LatestNewsItem.Fields.tabletcontentid));
				ret.setField(PhotoItem.Fields.shareUrl, getField(LatestNewsItem.Fields.shareurl));
			break;
			case TWEET:
				ret = new TweetItem();
				// A tweet carries its id in phonecontentid, the user name in tabletcontentid and
				// the display name in headline.
				ret.setField(TweetItem.Fields.mTweetId, getField(LatestNewsItem.Fields.phonecontentid));
				ret.setField(TweetItem.Fields.mIconUrl, getField(LatestNewsItem.Fields.thumburl));
				ret.setField(TweetItem.Fields.mMessage, getField(LatestNewsItem.Fields.description));
				ret.setField(TweetItem.Fields.mUserName, getField(LatestNewsItem.Fields.tabletcontentid));
				ret.setField(TweetItem.Fields.mName, getField(LatestNewsItem.Fields.headline));
				ret.setField(TweetItem.Fields.mTimeAbsolute, getField(LatestNewsItem.Fields.time));
			break;
			case VIDEO:
				// A video takes the large URL as its medium thumbnail, the phone content id as its
				// media URL and the tablet content id as its preroll.
				ret = new VideoItem(getClass().getSimpleName());
				ret.setField(VideoItem.Fields.mediumthumb, getField(LatestNewsItem.Fields.largeurl));
				ret.setField(VideoItem.Fields.smallthumb, getField(LatestNewsItem.Fields.thumburl));
				ret.setField(VideoItem.Fields.abstractstring, getField(LatestNewsItem.Fields.description));
				ret.setField(VideoItem.Fields.shorttitle, getField(LatestNewsItem.Fields.header));
				ret.setField(VideoItem.Fields.mediaurl, getField(LatestNewsItem.Fields.phonecontentid));
				ret.setField(VideoItem.Fields.preroll, getField(LatestNewsItem.Fields.tabletcontentid));
				ret.setField(VideoItem.Fields.hole_highlight, getField(LatestNewsItem.Fields.hole_highlight));
			break;
			case LINK:
			break;
			case ACTIVITY:
			break;
			case AD:
			break;
			case RADIO:
			break;
			case AMEX:
			break;
		}
		
			return ret;
	}
	
}
