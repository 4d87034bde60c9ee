package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.os.Build;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseDefaultHandler;
import com.ibm.events.android.core.video.QTRefItem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SAX handler that collects the video urls of a SMIL document.
 */
@Deprecated
public class SmilParser extends BaseDefaultHandler {

    
    public static final String VIDEO = "video";
    public static final String SRC = "src";
    public static final String BR = "systemBitrate";
    public static final String APISTRING = "Android_API";
    public static final String OS = "systemOperatingSystem";
    private static final int API_ERR = 9999;
    
    private int apiversioncheck = 0;

    protected Vector<GenericStringsItem> mItemsVector = new Vector<GenericStringsItem>();



    
    public SmilParser (int apiversion) {
    	apiversioncheck = apiversion;
    }
    
    
    /**
     * Returns the src of the first video entry, in document order, whose systemBitrate does not
     * exceed the connection bandwidth. A parse failure, any other exception, or no fitting entry
     * gives null.
     */
    public static String parseSmilForUrl (String contents, Context c) {

        try {
    		// getBytes uses the platform default charset.
    		InputStream inStream = new ByteArrayInputStream(contents.getBytes());

            // parse and return result
            BaseDefaultHandler handler = new SmilParser ( Build.VERSION.SDK_INT);
            parseXml(inStream, handler);

            // get list of urls from file
            Vector<VidUrl> items = (Vector<VidUrl>) handler.getItems();
            VidUrl vu;
            int br = QTRefItem.getConnectionBandwidth(c);
            // now we have the vector containing all items -- scroll through it
            // and stop as soon as we fill the bit rate
            for (Iterator<VidUrl> iter=items.iterator(); iter.hasNext();) {
            	vu = iter.next();
            	// 0 is the fallback passed to getFieldInt for the bitrate.
            	if (br >= vu.getFieldInt(VidUrl.Fields.bitrate, 0)) {
            		return vu.getField(VidUrl.Fields.src);
            	}
            }
        } catch (Exception e) {
            // cannot get url from xml
        	return null;
        }
        
        // fall through case, if one hasn't been selected yet, just
        // return null and FAIL, no urls to give you
        return null;
        
    }

    /**
     * helper method to parse the given xml
     */
    private static void parseXml(InputStream is, BaseDefaultHandler handler)
        throws ParserConfigurationException,
               SAXException,
               IOException {
        // Checked parser exceptions pass through unchanged. Anything else is rewrapped as an
        // IOException that keeps only the message. The stream is always closed.
        try {
            // set handler, and parse
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            // don't resolve external entities, where the parser supports it
            try {
                // Feature support varies by parser. An unsupported feature is ignored and parsing
                // goes on.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) { }
            SAXParser parser = factory.newSAXParser();
            parser.parse(is,handler);
        } 
        catch        (ParserConfigurationException e) { throw e; }
        catch        (SAXException e)                 { throw e; }
        catch        (IOException e)                  { throw e; }
        catch        (Exception e)                    { throw new IOException(e.getMessage()); }
        finally {
            if (is != null) {
                is.close();
            }
        }
    }

    /** @inheritDoc */
    public void characters ( final char ch[], final int start, final int length ) throws SAXException {
        super.characters(ch, start, length);
        builder.append(ch, start, length);
    }

    /** @inheritDoc */
    public void startElement ( final String uri, final String localName, final String name, final Attributes attributes ) throws SAXException {
        // The hook runs before the builder is replaced, so text collected for the parent element
        // is dropped when a child starts.
        super.startElement(uri, localName, name, attributes);

        // call the life cycle hook
        processStartElement( uri, localName, name, attributes );

        // clear the string builder
        builder = new StringBuilder();
    }
    
    /** construct new generic string item, call item method to load attributes into it (by localNames as "keys") */
	public void processStartElement ( final String uri, final String localName, final String name, final Attributes attributes ) throws SAXException {
    	// Element names are compared case-insensitively. An entry without systemOperatingSystem is
    	// kept with no apiversion. An entry whose level is above apiversioncheck is dropped.
    	if (localName.equalsIgnoreCase(VIDEO)) {
    		VidUrl newItem = new VidUrl();
    		newItem.setField(VidUrl.Fields.src, attributes.getValue(SRC));
    		newItem.setField(VidUrl.Fields.bitrate, attributes.getValue(BR));
            try { // add the apistring but allow it to be null
                // A missing attribute makes parseApiString throw NullPointerException, and the
                // catch below keeps the item in that case.
                int attAPI = parseApiString(attributes.getValue(OS));
                newItem.setField(VidUrl.Fields.apiversion, Integer.toString(attAPI));
                if (attAPI > apiversioncheck) return; // if too high
            } catch ( NullPointerException npe ) {
                // if it is null, catch it but don't do anything because it depends on the params
            }
            // if still here add
            mItemsVector.add(newItem);
    	}
    }
    
    /**
     * Expects "Android_API <level>", so "Android_API 21" gives 21. Any other prefix, or a missing
     * or unparsable number, gives API_ERR 9999, and such an entry is dropped unless
     * apiversioncheck is at least 9999.
     */
    private int parseApiString (String s) {
    	if (s == null) throw new NullPointerException();
    	int in = API_ERR; // init to error code
    	try {
    		String[] elms = s.split(" ");
    		if (!elms[0].equalsIgnoreCase(APISTRING)) throw new Exception();
    		in = Integer.parseInt(elms[1]);
    	} catch (Exception e) {
    		// not found, keep error code
    	}
    	return in;
    }

    /** @inheritDoc */
    public void endElement ( final String uri, final String localName, final String name ) throws SAXException {
        super.endElement(uri, localName, name);

        // call the life cycle hooks

        try {
            processEndElement( uri, localName, name );
            // Exceptions from the end hook are swallowed, so one bad element does not stop
            // parsing.
            builder.setLength(0);
        } catch(Exception e) { }
    }

    /** override this method for custom end element functionality -- default does a string builder reset */
    public void processEndElement ( final String uri, final String localName, final String name ) throws SAXException {
        try { builder.setLength(0); } catch(Exception e) {}
    }

    /**
     * get our vector containing all the items that we have parsed
     * @return VideoUrls (as GenericStringsItem subclass)
     */
    public Vector<GenericStringsItem> getItems() {
        return mItemsVector;
    }
    
    private static final class VidUrl extends GenericStringsItem {
    	public enum Fields { src,bitrate,apiversion }
    	@Override public int getFieldCount() { return Fields.values().length; }
    }

}
