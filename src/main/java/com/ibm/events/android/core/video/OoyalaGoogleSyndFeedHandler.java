package com.ibm.events.android.core.video;

import android.net.Uri;

import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The Class OoyalaGoogleSyndFeedHandler. Handles XML processing for Ooyala in
 * Google Format
 */
public class OoyalaGoogleSyndFeedHandler extends BaseDefaultHandler
{

	/** The Constant ITEM. */
	public static final String	ITEM			= "video:video";

	/** The Constant TITLE. */
	public static final String	TITLE			= "video:title";

	/** The Constant ABSTRACT. */
	public static final String	ABSTRACT		= "video:description";

	/** The Constant CATEGORY. */
	public static final String	CATEGORY		= "video:category";

	/** The Constant THUMB. */
	public static final String	THUMB			= "video:thumbnail_loc";

	/** The Constant URL. */
	public static final String	URL				= "video:player_loc";

	/** The Constant DURATION. */
	public static final String	DURATION		= "video:duration";

	/** The m current item. */
	protected VideoItem			mCurrentItem	= null;

	/** The m video item. */
	protected Vector<VideoItem>	mVideoItem		= new Vector<VideoItem>();

	/**
	 * Characters.
	 * 
	 * @param ch the ch
	 * @param start the start
	 * @param length the length
	 * @throws SAXException the sAX exception
	 * @see org.xml.sax.helpers.DefaultHandler#characters(char[],
	 * int, int)
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		super.characters(ch, start, length);
		// SAX may deliver an element's text in several chunks, so each chunk is appended. The
		// builder is cleared on every start tag and after every end tag, so it holds only the text
		// since the most recent tag.
		builder.append(ch, start, length);

	}

	/**
	 * Start element.
	 * 
	 * @param uri the uri
	 * @param localName the local name
	 * @param name the name
	 * @param attributes the attributes
	 * @throws SAXException the sAX exception
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java
	 * .lang.String, java.lang.String, java.lang.String,
	 * org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, name, attributes);

		// The item is opened before the builder is reset. Text that came before this tag never
		// reaches a field.
		processStartElement(uri, localName, name, attributes);

		// Reset the String Builder
		builder = new StringBuilder();

	}

	/**
	 * Process start element.
	 * 
	 * @param uri the uri
	 * @param localName the local name
	 * @param name the name
	 * @param attributes the attributes
	 * @throws SAXException the sAX exception
	 */
	public void processStartElement(String uri, String localName, String name, Attributes attributes)
	throws SAXException
	{
		// Tags are matched on the qualified name, ignoring case. A feed that binds the video
		// namespace to a prefix other than "video" produces no items.
		if (name.equalsIgnoreCase(ITEM))
		{
			mCurrentItem = new VideoItem();
		}

	}

	/**
	 * End element.
	 * 
	 * @param uri the uri
	 * @param localName the local name
	 * @param name the name
	 * @throws SAXException the sAX exception
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.
	 * lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String name) throws SAXException
	{
		super.endElement(uri, localName, name);

		try
		{
			processEndElement(uri, localName, name);
			builder.setLength(0);
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Process end element.
	 * 
	 * @param uri the uri
	 * @param localName the local name
	 * @param name the name
	 * @throws SAXException the sAX exception
	 */
	public void processEndElement(String uri, String localName, String name) throws SAXException
	{
		try
		{
			if (name.equalsIgnoreCase(ITEM))
			{
				// An item is stored only at its closing tag. A stray closing tag with no open item
				// adds nothing.
				if (mCurrentItem != null)
				{
					mVideoItem.add(mCurrentItem);
					mCurrentItem = null;
				}
			}
			else if (name.equalsIgnoreCase(URL))
			{
				// A field tag outside any item dereferences a null item. The exception is
				// swallowed below and the value is dropped.
				mCurrentItem.setField(VideoItem.Fields.mediaurl, builder.toString().trim());
				// The id is the embedCode query value, or the whole URL when that value is absent
				// or empty. Example: "...?embedCode=abc123" gives id "abc123".
				mCurrentItem.setField(VideoItem.Fields.id, getEmbedCodeFromUrl(builder.toString().trim()));
			}
			else if (name.equalsIgnoreCase(THUMB))
			{
				// The feed has only one thumbnail, so it fills both sizes.
				mCurrentItem.setField(VideoItem.Fields.smallthumb, builder.toString().trim());
				mCurrentItem.setField(VideoItem.Fields.mediumthumb, builder.toString().trim());
			}
			else if (name.equalsIgnoreCase(TITLE))
			{
				mCurrentItem.setField(VideoItem.Fields.shorttitle, builder.toString().trim());
			}
			else if (name.equalsIgnoreCase(ABSTRACT))
			{
				mCurrentItem.setField(VideoItem.Fields.abstractstring, builder.toString().trim());
			}
			else if (name.equalsIgnoreCase(DURATION))
			{
				mCurrentItem.setField(VideoItem.Fields.duration, builder.toString().trim());
			}
			else if (name.equalsIgnoreCase(CATEGORY))
			{
				mCurrentItem.setField(VideoItem.Fields.mediatype, builder.toString().trim());
			}
			// Clearing here means the closing tag of an enclosing element sees only the text
			// written after its last child.
			builder.setLength(0);
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Gets the items.
	 * 
	 * @return the items
	 */
	@Override
	public Vector<?> getItems()
	{
		// This returns the collecting vector itself, so items parsed later show up in it.
		return mVideoItem;
	}

	/**
	 * Gets the embed code from url.
	 * 
	 * @param urlstring the urlstring
	 * @return the embed code from url
	 */
	private String getEmbedCodeFromUrl(final String urlstring)
	{
		try
		{
			Uri umap = Uri.parse(urlstring);
			String ec = umap.getQueryParameter("embedCode");
			// An absent parameter gives null, which makes length() throw. Like an unparsable URL,
			// that falls through to returning the input unchanged.
			if (ec.length() > 0) { return ec; }
		}
		catch (Exception e)
		{
		}
		return urlstring;
	}

}
