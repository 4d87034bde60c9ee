/*
 * Models a live video item that holds an ordered list of cdn/url stream pairs next to the field
 * data it inherits from VideoItem. Pairs come in from a Parcel, from the tail of a Vector or
 * ArrayList, or through addUrlItem, and writeToParcel and toVector write them back in the same
 * cdn-then-url order. StreamUrl sorts each url into a bit-flag stream type. selectStreamUrl tries
 * those types in a fixed order of preference, and MetaUri wraps the chosen url, fetching the real
 * stream address from the server for DailyMotion links. The pairs can also be packed into the
 * mediaurl field as tab-separated "cdn url" text and rebuilt from it after loadCursor.
 */
package com.ibm.events.android.core.video;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Vector;

public class VideoLiveItem extends VideoItem {

	// Required by Parcelable pattern
	public static final Parcelable.Creator<VideoLiveItem> CREATOR = new Parcelable.Creator<VideoLiveItem>() {
		public VideoLiveItem createFromParcel(Parcel in) {
			return new VideoLiveItem(in);
		}

		public VideoLiveItem[] newArray(int size) {
			return new VideoLiveItem[size];
		}
	};

	/**
	 * Stream types are bit flags, and NATIVE and RTSP share the value 1. The value 255 marks an
	 * unknown url. A type test needs every bit of the requested type, so ANY (0) matches any url
	 * whose type is known.
	 */
	public final static int STREAM_TYPE_INVALID =  255;	
	public final static int STREAM_TYPE_ANY     =  0;
	public final static int STREAM_TYPE_NATIVE  =  1;
	public final static int STREAM_TYPE_RTSP    =  1;
	public final static int STREAM_TYPE_FLASH   =  2;
	public final static int STREAM_TYPE_HLS     =  4; // aka m3u8
	public final static int STREAM_TYPE_HTML    =  8;
	public final static int STREAM_TYPE_DAILYMOTION = 16;
	public final static int STREAM_TYPE_SMIL    = 32;
	public final static int STREAM_TYPE_YOUTUBE = 64;
	
    /**
     * Stays null until a non-default constructor or buildUrlVectorIfNecessary creates it. Order
     * matters because getStreamUrl returns the first match.
     */
    private Vector<StreamUrl> urls = null;
    
	//
	// Return the first valid CDN/url pair of the given type
	//
	protected StreamUrl getStreamUrl(int type){
		// When urls is null, the NullPointerException is caught and the method returns null.
		try {
			for (int i=0; i < urls.size(); i++) {
				StreamUrl url = urls.get(i);
				if (url.isValid() && url.isType(type)) {
					return url;
				}
			}
		} catch (Exception x) {
		}
		return null;
	}

	protected Vector<StreamUrl> getStreamUrls(int type){
		// The clone is filtered so that urls keeps every entry. Nothing here catches an exception,
		// so urls must already be set.
		Vector<StreamUrl> ret = (Vector<StreamUrl>)urls.clone();
		// The index only moves on when an entry is kept, because remove shifts the later entries
		// down into slot i.
		for(int i=0; i<ret.size();) {
			StreamUrl su = ret.get(i);
			if (!su.isValid() || !su.isType(type)) {
				ret.remove(i);
			} else {
				i++;			
			}
		}
		return ret;
	}	
	
	public String getUrl(int type) {
		String s = null;
		try {
			// Gives null when no url matches, because dereferencing the null result throws and the
			// exception is caught.
			s = getStreamUrl(type).url;
		} catch (Exception x) {
		}
		return s;
	}
	
	//
	// Selection order: HLS, RTSP, flash, SMIL, HTML
	//
	protected StreamUrl selectStreamUrl(boolean allowflash, int hlsOsLevel) {
		StreamUrl ret = null;
		
		// Check for HTTP Live Streaming, but only when OS level supported
		if (Build.VERSION.SDK_INT >= hlsOsLevel) {
			try {
				ret = getStreamUrl(STREAM_TYPE_HLS);
				if (Build.VERSION.SDK_INT == 11)
					ret.replaceScheme("httplive");
			} catch (Exception x) {
			}			
		}
		
		// Or use RTSP
		if (ret == null) 
			ret = getStreamUrl(STREAM_TYPE_RTSP);
		
		// Historical links as last resort
		if (allowflash) {
			// Or via flash (if supported)
			if (ret == null)
				ret = getStreamUrl(STREAM_TYPE_FLASH);
	
			// Or via smil
			if (ret == null)
				ret = getStreamUrl(STREAM_TYPE_SMIL);
	
		}
		
		//
		// Or use HTML
		//
		if (ret == null)
			ret = getStreamUrl(STREAM_TYPE_HTML);
		
		return  ret;
	}
	
	//
	// Maps the streams to the best possible URI for the given OS and configuration.
	//
	public MetaUri selectUri(boolean allowflash, int hlsOsLevel){
		// If no stream matches, selectStreamUrl gives null and the MetaUri constructor throws on
		// surl.url. This method does not catch that exception.
		return new MetaUri(this.selectStreamUrl(allowflash, hlsOsLevel));
	}
	
	public VideoLiveItem(){
    	super();
    	setField(Fields.mediatype, "live");
	}
	
	public VideoLiveItem(String url){
    	super();  
    	setField(Fields.mediatype, "live");
    	setField(Fields.mediaurl, url);
	}

    /**
     * Reads string pairs that follow the superclass data until the parcel is used up, mirroring
     * writeToParcel.
     */
    public VideoLiveItem(Parcel in) {
    	super(in);
		try {
	    	urls = new Vector<VideoLiveItem.StreamUrl>();
	    	while(in.dataPosition() < in.dataSize())
	    		urls.add(new VideoLiveItem.StreamUrl(in.readString(),in.readString()));
		} catch (Exception x){
		}    	
    }
    
	// Vector constructor.  Consumes the remaining entries of the vector as CDN/url pairs
	public VideoLiveItem(Vector<String> in){	
    	super(in);
    	try{
    		// Construct Urls
    		urls = new Vector<VideoLiveItem.StreamUrl>();
    		// Takes pairs from the head of the caller's vector, first the cdn and then the url,
    		// and removes them. A single leftover element stays in the vector.
    		while(in.size() > 1)
    			urls.add(new VideoLiveItem.StreamUrl(in.remove(0),in.remove(0)));
    		
    		setField(Fields.mediatype, "live");
    		
    	} catch (Exception x){
    	}
	}
	//
	// ArrayList constructor
	//
	public VideoLiveItem(ArrayList al){	
    	super(al);
    	try{
    		// Construct Urls
    		urls = new Vector<VideoLiveItem.StreamUrl>();
    		// Same pairing as the Vector constructor, but each element is converted with toString,
    		// so a null element throws and the rest is skipped.
    		while(al.size() > 1)
    			urls.add(new VideoLiveItem.StreamUrl(al.remove(0).toString(),al.remove(0).toString()));
    		setField(Fields.mediatype, "live");
    	} catch (Exception x){
    	}
	}

	public static VideoLiveItem createNullItem(){
		return new VideoLiveItem();
	}	
    @Override
    public void writeToParcel(Parcel out, int flags) {
    	super.writeToParcel(out, flags);
    	// Writing stops at the first null entry, so later pairs do not go into the parcel.
    	if(urls != null){
    		for (StreamUrl url : urls) {
    			if(url!= null){
    				out.writeString(url.cdn);
    				out.writeString(url.url);
    			} else break;
			}
    	}
    }
	
	public Vector<String> toVector(){
		Vector<String> temp = super.toVector();
		if (urls != null) {
			for(StreamUrl a : urls){
				 temp.add(a.cdn);
				 temp.add(a.url);
			}
		}
		return temp;
	}

	//
	// True when the live field is "true"
	//
	public boolean isLive(){
		return getField(Fields.live).equalsIgnoreCase("true");
	}

    /**
     * Returns the abstractstring field.
     */
    public String getMessage() {
        return getField(Fields.abstractstring);
    }
    
    private void buildUrlVectorIfNecessary() {
    	try{
    		if (urls == null)
    			urls = new Vector<VideoLiveItem.StreamUrl>();
    	} catch (Exception x) {
    	}
    }
    
	protected void addUrlItem(String cdn, String url){
		try {
			buildUrlVectorIfNecessary();
			urls.add(new VideoLiveItem.StreamUrl(cdn, url));
		} catch (Exception x) {
			
		}
	}

    public int getFieldCount() {
        // Counts the constants of this class's Fields enum, which is 27.
        return Fields.values().length;
    }
    
    //
    // Compresses the cdn/url pairs of this object into the mediaurl field,
    // separated by tabs.
    //    
    protected void compressUrlsIntoField(boolean prefilter, boolean allowflash, int hlsOsLevel) {
    	try {
    		Vector<StreamUrl> vec = urls;
    		
    		if (prefilter) {
    			// With prefilter set, only the valid urls of the type selectStreamUrl would pick
    			// are kept; for example, if an HLS url wins, every valid HLS url stays. If nothing
    			// is selected, the exception is caught and mediaurl is left as it was.
    			vec = getStreamUrls(this.selectStreamUrl(allowflash, hlsOsLevel).getUrlType());
    		}
    		// Pairs (a, u1) and (b, u2) become "a u1\tb u2".
    		String field = "";
    		for (StreamUrl su : vec) {
    			if (field.length() > 0)
    				field += "\t";
    			field += su.toString();
    		}
        	setField(Fields.mediaurl, field);  		
    	} catch (Exception x) {    		    		
    	}
    }

    //
    // Rebuilds the cdn/url pairs from the mediaurl field.  Runs after a cursor
    // has been loaded.
    //
    protected void decompressUrlsFromField() {
    	try{
    		String[] fields = getField(Fields.mediaurl).split("\t");
    		
    		buildUrlVectorIfNecessary();
    		// Clearing first keeps repeated loads from adding duplicates. A piece without exactly
    		// one space becomes a StreamUrl with null fields, which isValid rejects.
    		urls.clear();
    		for (String field : fields)
    			urls.add(new StreamUrl(field));    		
    	} catch (Exception x) {
    	}
    }
    
    public StreamUrl getUrlFromField(boolean random) {
    	StreamUrl url = null;
    	try{
    		String[] items = getField(Fields.mediaurl).split("\t");
    		int index = 0;
    		if(random)
    		{
    			Random r = new Random();
        		// With random set, one entry is picked uniformly; otherwise the first is used. A
        		// bad entry gives a StreamUrl with null fields.
        		index = r.nextInt(items.length);
    		}
    		url = new StreamUrl(items[index]); 
    	} catch (Exception e){}
    	return url;
    }
    
    /**
     * currentLoadBalancing alternates cdn names and digit strings, separated by "|". A random
     * digit from 0 to 9 picks the first cdn whose string contains it; for example, with
     * "A|0123|B|456789", a draw of 5 gives B. It returns null when no cdn matches or the input
     * throws, such as when the element count is odd.
     */
    public StreamUrl getUrlFromCdnBalancing(String currentLoadBalancing)
    {
    	try {		
	    	String[] items = getField(Fields.mediaurl).split("\t");
	    	HashMap<String, String> liveVideos = new HashMap<String, String>();
	    	for (String s : items)
			{
				String[] media = s.split(" ");
				// Each entry is split at spaces into cdn and url. If a cdn appears twice, the
				// later url replaces the earlier one.
				liveVideos.put(media[0], media[1]);
			}
	    	
	    	Random r = new Random();
	    	int cdnWeight = r.nextInt(10);
			
			String[] cdnWithWeights = currentLoadBalancing.split("\\|");
			for(int i = 0;i < cdnWithWeights.length;i+=2)
			{
				String cdn = cdnWithWeights[i];
				String weights = cdnWithWeights[i+1];
				if(weights.contains(String.valueOf(cdnWeight)))
					return new StreamUrl(cdn, liveVideos.get(cdn));
			}
	    	
    	} catch (Exception e){
    	}
    	return null;
    }
    
	@Override
	public void loadCursor(Cursor c){
		super.loadCursor(c);
		// The superclass must load the fields first, because the urls are rebuilt from the
		// mediaurl field.
		decompressUrlsFromField();
	}
	
	public enum Fields 
	{ 
	    id,
	    primary,
	    order,
	    dayid,
	    preroll,
	    smallthumb,
	    mediumthumb,
	    largethumb,
	    shorttitle,
	    abstractstring,
	    mediaurl,
	    mediatype,
	    time,
	    duration,
	    imageAvailable,
	    date,
	    sponsor,
	    hole_highlight,
	    cdn,
	    live,
	    show,
	    slate,
	    channelcode,
	    geoblock,
	    players,
	    offairsubheader,
	    offairmessage
	} 
       
	
    public static class StreamUrl {
    	public String cdn;
    	public String url;
    	
    	public StreamUrl() {    		
    	}
    	
    	public StreamUrl(String c, String u) {
    		cdn = c;
    		url = u;
    	}
    	
    	/**
    	 * Parses the "cdn url" form written by toString. Any split count other than two leaves
    	 * both fields null.
    	 */
    	public StreamUrl(String surlstring){
    		String[] elems = surlstring.split(" ");
    		if (elems.length == 2) {
    			cdn = elems[0];
    			url = elems[1];
    		}
    	}
    	
    	public boolean isType(int type){
    		return isType(url, type);
    	}
    	
    	public static boolean isType(String url, int type){
    		int t = getUrlType(url);
    		// A DailyMotion HLS url has type 20, so a test for HLS (4) or for DAILYMOTION (16) is
    		// true, while a test for RTSP (1) is false.
    		return t != STREAM_TYPE_INVALID && ((t & type) == type);
    	}
    	
    	/**
    	 * The checks run in a fixed order: an html last segment, then the rtsp or rtmp scheme,
    	 * then the DailyMotion prefix, then a non-http(s) scheme, which is invalid, then a youtube
    	 * host, then m3u8, then .smil or .f4m. A missing segment, scheme or host throws, and the
    	 * url is rated invalid.
    	 */
    	public static int getUrlType(String url){
    	try{
    		// Fixed numeric url coding algorithm
    		Uri uri = Uri.parse(url);
    		if (uri.getLastPathSegment().endsWith("html")) 
    			return STREAM_TYPE_HTML;
    		if (uri.getScheme().equals("rtsp")) 
    			return STREAM_TYPE_RTSP;
    		if (uri.getScheme().equals("rtmp")) 
    			return STREAM_TYPE_FLASH;
    		if (url.startsWith("http://www.dailymotion.com") || url.startsWith("https://www.dailymotion.com"))
    		{
    			// A DailyMotion url with no protocol parameter counts as flash.
    			if(url.contains("protocol=hls"))
    				return STREAM_TYPE_DAILYMOTION | STREAM_TYPE_HLS;
    			if(url.contains("protocol=rtsp"))
    				return STREAM_TYPE_RTSP | STREAM_TYPE_DAILYMOTION;
    			else
    				return STREAM_TYPE_FLASH | STREAM_TYPE_DAILYMOTION;
    		}
    		if (!uri.getScheme().equals("http") && !uri.getScheme().equals("https")) {
    			return STREAM_TYPE_INVALID;
    		}
    		
    		if (uri.getHost().endsWith("youtube.com")) {
    			return STREAM_TYPE_YOUTUBE;
    		}
    		
    		// HLS playlist
	        if (uri.getLastPathSegment().endsWith("m3u8"))
	        	return STREAM_TYPE_HLS;
	        
	        if (uri.getLastPathSegment().endsWith(".smil") ||
	        	uri.getLastPathSegment().endsWith(".f4m")) {
	        	return STREAM_TYPE_FLASH;
	        }
	        
	        return STREAM_TYPE_INVALID;
    	} catch (Exception x) {
    	}
        return STREAM_TYPE_INVALID;
	}
    	
    	public int getUrlType() {
    		return getUrlType(url);
    	}
    	
    	public boolean isValid() {
    		// Any non-empty url passes; its type is not checked here.
    		return (url != null) && url.length() >= 1;
    	}
    	
    	public void replaceScheme(String newscheme) {
    	try{
    		Uri uri = Uri.parse(url);
    		// If parsing fails, url keeps its old value.
    		url = uri.buildUpon().scheme(newscheme).build().toString();
    	} catch (Exception x) {
    	}
    	}
    	
    	public String toString(){
    		return cdn + " " + url;
    	}
    }
    
    //
    //Handles traversing a VideoItem and interpreting which URIs are usable by the OS/app
    //as well as performing special URI parsing (HTML, DailyMotion etc)
    //
    public static class MetaUri {
    	private Uri myuri;
    	/**
    	 * Stays invalid until setType runs or a type is passed in.
    	 */
    	private int mytype = STREAM_TYPE_INVALID;
    	
    	public MetaUri(Uri uri){
    		myuri = uri;
    		setType();
    	}
    	
    	public MetaUri(Uri uri, int type) {
    		myuri = uri;
    		mytype = type;
    	}    	

    	public MetaUri(StreamUrl surl){
    		myuri = Uri.parse(surl.url);
    		setType();
    	}
    	
    	/**
    	 * Uses the given type as it is, without sorting the url.
    	 */
    	public MetaUri(StreamUrl surl, int type){
    		myuri = Uri.parse(surl.url);    		
    		mytype = type;
    	}
    	
    	private void setType(){
    		mytype = StreamUrl.getUrlType(myuri.toString());
    	}

    	public String toString(){
    		return myuri.toString();
    	}
    	
    	public Uri getSubUri() {
    		return myuri;
    	}
    	
    	//
    	// Determines if this url type requires special, possibly remote parsing
    	//
    	public boolean requiresParsing(){
    		// Only DailyMotion urls need a remote lookup.
    		return isType(STREAM_TYPE_DAILYMOTION);
    	}
    	
    	private boolean isType(int type){
    		return mytype != STREAM_TYPE_INVALID && ((mytype & type) == type);
    	}
    	
    	//
    	// Some URL need parsing with this routine.  In this method, we assume the user has validated
    	// the link and the app
    	//
    	public Uri parse() {
    	try {
    		if (!requiresParsing()) {
    			return myuri;
    		}
    		if (isType(STREAM_TYPE_DAILYMOTION)){
				// DailyMotion type: fetch the stream uri from the server.
    			String uristing = simpleHttpGet(new URL(myuri.toString()));
    			return Uri.parse(uristing);
    		}
    	} catch (Exception x) {
    	}
    		// Reached when the type needs parsing but no branch handles it, or when the fetch or
    		// parse throws.
    		return null;
    	}    	
    	/**
    	 * Returns true once the data is set and, when start is set, the activity has been
    	 * launched. Any exception, such as no activity being found, gives false.
    	 */
    	public boolean setIntentData(Intent i, Activity a, boolean start) {
    		boolean succeeded = false;
    	try{   		
    		Uri newuri = parse();
    		i.setData(newuri);
    		if (start){
    			a.startActivity(i);
    		}
    		succeeded = true;
    	} catch (Exception x) {
    	}
    		return succeeded;
    	}
    		
    	
    	/**
    	 * Reads the whole response body into a string in 1024-char chunks with a 10-second read
    	 * timeout. The app tag is added only if a User-Agent is already set. A 404 response or any
    	 * other failure returns null.
    	 */
    	private String simpleHttpGet(URL url) {
    		String ret = null;
    	    InputStream input = null;
    	    InputStreamReader isr = null;
    	    HttpURLConnection connection = null;    	
    	    
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setUseCaches(true);
                connection.setDoInput(true);
                connection.setReadTimeout(10000);
                String ua = connection.getRequestProperty("User-Agent");
                if (ua != null)
                	connection.setRequestProperty("User-Agent", ua + " IBM_Events_Android_APK");
                
                connection.connect();
                if (connection.getResponseCode() == 404){
                	throw new FileNotFoundException();
                }
                input = connection.getInputStream();
                isr = new InputStreamReader(input);      
                
                char[] buff = new char[1024];
                
                ret = "";
                
                while (true){
                	int c = isr.read(buff);
                	if (c == -1) 
                		break;
                	ret += new String(buff, 0, c);
                }

            } catch (Exception x) {
            	ret = null;
            } finally {
                if(isr != null){
                	try {  isr.close();	} catch(Exception x){}
                	// closing the reader also closes the underlying stream
                	input = null;
                }
                if(input != null){
                    try { input.close(); } catch (Exception x){}
                }
                if (connection != null) {
                 	try { connection.disconnect(); } catch (Exception x){}
                }
            }
    	    return ret;
    	}
    	
    }
}
