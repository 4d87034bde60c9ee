/*
 * Picks one media URL out of a SMIL document for the running Android device. The static
 * parseSmilForUrl overloads gather device facts (connection bandwidth, SDK level, screen size,
 * optional view size and CDN) into a DeviceSpec. They then run a SAX parse with a SmilParser
 * instance as handler and return the src of the first parsed source, in document order, whose
 * requirements the spec satisfies. During parsing each video or img element becomes a VidUrl, and
 * the param elements that follow refine that most recent entry. Failures inside parseSmilForUrl
 * yield null rather than an exception.
 */
package com.ibm.events.android.core.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SmilParser extends BaseDefaultHandler {
	public static final String  VIDEO = "video",
								IMG = "img",
								SRC = "src",
								BR = "systemBitrate",
								SS = "systemScreenSize",
								OS = "systemOperatingSystem",
								PARAM = "param",
								NAME = "name",
								VALUE = "value",
								WIDTH = "width",
								HEIGHT = "height",
								RATIO = "ratio",
								CDN = "cdn";
	
	/**
	 * Returned by parseApiString when the OS attribute is not of the form "Android_API <n>"; a
	 * source given this value is dropped whenever apiversioncheck is below 9999.
	 */
	private static final int API_ERR = 9999;

	public static final String APISTRING = "Android_API";
	
	/**
	 * Device API level; a source whose OS attribute asks for a higher level is left out of the
	 * item list.
	 */
	private int apiversioncheck = 0;
	
	/**
	 * Set when the last video or img element was dropped, so its param children are not applied to
	 * the previously kept entry, which is still last in the list.
	 */
	private boolean skipParams = false;
	
	public SmilParser(int apiversion) {
		apiversioncheck = apiversion;
	}

	public static String parseSmilForUrl(String smil_contents, Context c) {
		return parseSmilForUrl(smil_contents, c, null, null);
	}
	
	public static String parseSmilForUrl(String smil_contents, Context c, View v) {
		// Width and height are read from the view at call time; a view that has not been laid out
		// yet reports 0 for both.
		return parseSmilForUrl(smil_contents, c, new Point(v.getWidth(), v.getHeight()), null);
	}
	
	public static String parseSmilForUrl(String smil_contents, Context c, String cdn) {
		return parseSmilForUrl(smil_contents, c, null, cdn);
	}

	
	public static String parseSmilForUrl(String smil_contents, Context c, Point viewsize, String cdn) {
		String result = null;
		try {
			// Bandwidth and SDK level go into the spec as strings, such as "1500" and "19", so
			// canRender reads them with getFieldInt just like the parsed attributes.
			int bandwidth = QTRefItem.getConnectionBandwidth(c);
			DeviceSpec spec = new DeviceSpec();
			spec.setField(VidUrl.Fields.bitrate, Integer.toString(bandwidth));
			spec.setField(VidUrl.Fields.apiversion, Integer.toString(Build.VERSION.SDK_INT));
			if (viewsize != null) {
				// Sizes are encoded as "WxH", such as "1280x720", the same form canRender splits
				// on "x".
				spec.setField(VidUrl.Fields.viewsize, Integer.toString(viewsize.x) + "x" + Integer.toString(viewsize.y));
			}
			Point screensize = getDeviceDims(c);
			spec.setField(VidUrl.Fields.screensize, Integer.toString(screensize.x) + "x" + Integer.toString(screensize.y));
			spec.setField(VidUrl.Fields.cdn, cdn);
			result = parseSmilForUrl(smil_contents, spec);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * The lint warning is suppressed because getSize is reached only on API 13 and up; older
	 * releases use the display's width and height getters.
	 */
	@SuppressLint("NewApi")
	public static Point getDeviceDims(Context c) {
		WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(size);
		} else {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}
	
	public static String parseSmilForUrl(String smil_contents, DeviceSpec spec) {
		try {
			String returl = null;
			// getBytes uses the platform default charset to turn the SMIL text back into bytes.
			InputStream is = new ByteArrayInputStream(smil_contents.getBytes());
			// A new handler per call, built with the running SDK level, so sources that need a
			// newer level are already gone from the list.
			BaseDefaultHandler handler = new SmilParser(Build.VERSION.SDK_INT);
			parseXml(is, handler);
			Vector<VidUrl> items = (Vector<VidUrl>)handler.getItems();
			// Sources are tried in document order and the first one the device can render wins, so
			// the document's order acts as preference; no match gives null.
			for(VidUrl srcwithreq : items) {
				if (spec.canRender(srcwithreq)) {
					returl = srcwithreq.getField(VidUrl.Fields.src);
					break;
				}
			}
			return returl;
		} catch (Exception e) {
		}
		return null;
	}
	
	private static void parseXml(InputStream iStream,
			BaseDefaultHandler handler) throws ParserConfigurationException,
			SAXException, IOException {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness makes the parser fill in localName, which the element callbacks
			// match on.
			factory.setNamespaceAware(true);
			try {
				// External entity loading is turned off where the parser allows it; a parser that
				// rejects these features still parses.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
				// Parser does not support these features
			}
			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(iStream, handler);
		} catch (ParserConfigurationException e) {
			throw e;
		} catch (SAXException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.getMessage());
		} finally {
			// The stream is closed whether parsing succeeds or fails.
			if (iStream != null) {
				iStream.close();
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)throws SAXException { 
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}
	
	@Override
	public void startElement(String uri, String localName, String name,Attributes attributes) 
			throws SAXException {
		super.startElement(uri, localName, name, attributes);
		processStartElement(uri, localName, name, attributes);
		// Replacing the builder after the start tag limits the collected text to the current
		// element.
		builder = new StringBuilder();
	}
	
	protected Vector<GenericStringsItem> mItemsVector = new Vector<GenericStringsItem>();

	public void processStartElement(String uri, String localName, String name, Attributes attributes) 
			throws SAXException {
		if (localName.equalsIgnoreCase(VIDEO) || localName.equalsIgnoreCase(IMG)) {
			VidUrl newItem = new VidUrl();
			newItem.setField(VidUrl.Fields.src, attributes.getValue(SRC));
			newItem.setField(VidUrl.Fields.bitrate, attributes.getValue(BR));
			newItem.setField(VidUrl.Fields.screensize, attributes.getValue(SS));
			try {
			// A missing OS attribute makes parseApiString throw NullPointerException, which is
			// caught below, so apiversion stays unset and the source is kept. For example,
			// "Android_API 21" on a level 19 device sets skipParams and drops the source.
			int apiversion = parseApiString(attributes.getValue(OS));
			newItem.setField(VidUrl.Fields.apiversion, Integer.toString(apiversion));
			if (apiversion > this.apiversioncheck) {
				skipParams = true;
				return;
			}
			} catch (NullPointerException npe) {
				// No API version found - leave blank
			}
			skipParams = false;
			// Kept sources are added in document order; later param elements refine this last
			// entry.
			mItemsVector.add(newItem);
		} else if (localName.equalsIgnoreCase(PARAM) && !skipParams) {
			// Each param writes one constraint, chosen by its name, onto the last kept source;
			// unknown names are ignored.
			String pval = attributes.getValue(VALUE);
			String pname = attributes.getValue(NAME);
			if (pname.equals(WIDTH)) {
				mItemsVector.get(mItemsVector.size()-1).setField(VidUrl.Fields.imgw, pval);
			} else if (pname.equals(HEIGHT)) {
				mItemsVector.get(mItemsVector.size()-1).setField(VidUrl.Fields.imgh, pval);
			} else if (pname.equals(RATIO)) {
				mItemsVector.get(mItemsVector.size()-1).setField(VidUrl.Fields.imgratio, pval);
			} else if (pname.equals(CDN)) {
				mItemsVector.get(mItemsVector.size()-1).setField(VidUrl.Fields.cdn, pval);
			}
		}
	}
	
	private int parseApiString(String apistring) {
		if (apistring == null) {
			throw new NullPointerException();
		}
		// For example, "Android_API 16" gives 16, while "iOS 7" or "Android_API" alone (no second
		// token) leaves 9999.
		int i = API_ERR;
		try {
			String[] elms = apistring.split(" ");
			if (!elms[0].equalsIgnoreCase(APISTRING)) {
				throw new Exception();
			}
			i = Integer.parseInt(elms[1]);
		} catch (Exception e) {
			// Leave i at the error code
		}
		return i;
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		try {
			processEndElement(uri, localName, name);
			builder.setLength(0);
		} catch (Exception e) {
		}
	}
	
	public void processEndElement(String uri, String localName, String name)
	throws SAXException {
		try {
			// Element text is not used by this parser, so ending an element only clears the
			// buffer.
			builder.setLength(0);
		} catch (Exception e) {
		}
	}
	
	@Override
	public Vector<GenericStringsItem> getItems() {
		return mItemsVector;
	}
	
	public static class VidUrl extends GenericStringsItem {
		
		/**
		 * Private, so only code inside SmilParser can create entries.
		 */
		private VidUrl() {
		}
		
		public enum Fields {
			src,
			bitrate,
			apiversion,
			screensize,
			viewsize,
			imgw,
			imgh,
			imgratio,
			cdn
		}

		@Override
		public int getFieldCount() {
			// Nine, the number of Fields constants.
			return Fields.values().length;
		};
	}
	
	/**
	 * The device is described with the same fields as a source, so canRender can compare them
	 * field by field.
	 */
	public static final class DeviceSpec extends VidUrl {
		public DeviceSpec() {
		}
		
		/**
		 * Checks whether this device can play the given source.
		 * The device's own default values are large (999999999) instead of 0 so that
		 * devices with no hints still match a source that specifies nothing
		 * (whose values default to 0).
		 * 
		 * Matching of the view size parameters:
		 * - A plain value must match exactly, else fail
		 * - A "-" suffix means the view value needs to be less than or equal to the given value
		 * - A "+" suffix means the view value needs to be greater than or equal to the given value
		 * - If the client does not provide the parameter, everything matches
		 */
		public boolean canRender(VidUrl url) {
			// For example, a spec bitrate of 800 against a source systemBitrate of 1200 fails; an
			// unset source bitrate counts as 0 and passes for any non-negative device value.
			if (getFieldInt(VidUrl.Fields.bitrate, 999999999) < url.getFieldInt(VidUrl.Fields.bitrate, 0)) {
				return false;
			}
			if (getFieldInt(VidUrl.Fields.apiversion, 999999999) < url.getFieldInt(VidUrl.Fields.apiversion, 0)) {
				return false;
			}
			String mycdn = getField(VidUrl.Fields.cdn);
			String testcdn = url.getField(VidUrl.Fields.cdn);
			// An empty CDN on either side matches any CDN; otherwise the names must agree,
			// ignoring case.
			if (mycdn.length() > 0 && testcdn.length() > 0 && !mycdn.equalsIgnoreCase(testcdn)) {
				return false;
			}
			try {
				// Height is compared before width. Any parse or index failure, such as a source
				// with no systemScreenSize, skips the rest of the screen test and the source stays
				// eligible.
				String[] mydims = getField(VidUrl.Fields.screensize).split("x");
				String[] urldims = url.getField(VidUrl.Fields.screensize).split("x");
				if (Integer.parseInt(mydims[1]) < Integer.parseInt(urldims[1])) {
					return false;
				}
				if (Integer.parseInt(mydims[0]) < Integer.parseInt(urldims[0])) {
					return false;
				}
			} catch (Exception ex) {
			}
			try {
				// With no view size in the spec this parse throws and every view check below is
				// skipped. An unparsable constraint also lands in the catch, leaving the remaining
				// view tests unchecked and the source accepted.
				String[] mydims = getField(VidUrl.Fields.viewsize).split("x");
				Point myviewsize = new Point(Integer.parseInt(mydims[0]), Integer.parseInt(mydims[1]));
				// Ratio is width over height, so a 1280x720 view gives about 1.78.
				Float ratio = (float)myviewsize.x / (float)myviewsize.y;
				{
					String imgw = url.getField(VidUrl.Fields.imgw);
					if (imgw.length() > 0) {
					char imgwend = imgw.charAt(imgw.length() - 1);
					if (imgwend == '+' || imgwend == '-') {
						// For example, with a 1280-wide view "640+" passes because 640 is not
						// above 1280, while "640-" fails because 640 is below 1280; height follows
						// the same rule.
						int d = Integer.parseInt(imgw.substring(0, imgw.length() - 1));
						if (imgwend == '+' && d > myviewsize.x) {
							return false;
						} else if (imgwend == '-' && d < myviewsize.x) {
							return false;
						}
					} else {
						if (Integer.parseInt(imgw) != myviewsize.x) {
							return false;
						}
					}
					}
				}
				{
					String imgh = url.getField(VidUrl.Fields.imgh);
					if (imgh.length() > 0) {
						char imghend = imgh.charAt(imgh.length() - 1);
						if (imghend == '+' || imghend == '-') {
							int d = Integer.parseInt(imgh.substring(0, imgh.length() - 1));
							if (imghend == '+' && d > myviewsize.y) {
								return false;
							} else if (imghend == '-' && d < myviewsize.y) {
								return false;
							}
						} else {
							if (Integer.parseInt(imgh) != myviewsize.y) {
								return false;
							}
						}
					}
				}
				{
					String imgratio = url.getField(VidUrl.Fields.imgratio);
					if (imgratio.length() > 0) {
						char imgratioend = imgratio.charAt(imgratio.length() - 1);
						if (imgratioend == '+' || imgratioend == '-') {
							// For example, with a 1.78 view "1.5+" passes and "1.5-" fails.
							Float d = Float.parseFloat(imgratio.substring(0, imgratio.length() - 1));
							if (imgratioend == '+' && d > ratio) {
								return false;
							} else if (imgratioend == '-' && d < ratio) {
								return false;
							}
						} else {
							// A plain ratio must equal width over height exactly, e.g. "2" for a
							// 1280x640 view.
							if (Float.parseFloat(imgratio) != ratio) {
								return false;
							}
						}
					}
				}
			} catch (Exception e) {
			}
			// Reaching here means no check ruled the source out.
			return true;
		}
	};
}
