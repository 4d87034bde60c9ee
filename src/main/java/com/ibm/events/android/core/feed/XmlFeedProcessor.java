/*
 * Parses an XML feed with a SAX parser and passes the events to a BaseDefaultHandler, which builds
 * the items. getItems and getProperties only read back from that handler, so they are meaningful
 * only after process has run. Parsing closes the stream, so each instance parses once.
 */
package com.ibm.events.android.core.feed;

import com.ibm.events.android.core.GenericStringsItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class XmlFeedProcessor extends FeedProcessor {
	protected BaseDefaultHandler myhandler = null;

	public XmlFeedProcessor(InputStream is, BaseDefaultHandler handler) {
		super(is);
		myhandler = handler;
	}

	@Override
	public Vector<GenericStringsItem> getItems() {
		return (Vector<GenericStringsItem>) this.myhandler.getItems();
	}

	@Override
	public Properties getProperties() {
		return this.myhandler.getProperties();
	}

	public void parseXml() throws ParserConfigurationException, SAXException, IOException {
		try {
			// Get a SAXParser from the SAXParserFactory.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Do not resolve external entities where the parser supports switching them off
			try {
				// Turns off the resolving of external entities. A parser without these features
				// throws, and that is ignored so parsing still goes ahead.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception featureException) {
			}
			SAXParser parser = factory.newSAXParser();

			// Parse the xml-data from the input stream
			parser.parse(this.myinputstream, this.myhandler);
		} catch (ParserConfigurationException parserException) {
			throw parserException;
		} catch (SAXException saxException) {
			throw saxException;
		} catch (IOException e) {
			throw e;
		} catch(Exception e) {
			// Checked parser and I/O errors pass through unchanged; anything else is wrapped in an
			// IOException that keeps only its message.
			throw new IOException(e.getMessage());
		} finally {
			if(this.myinputstream!=null) this.myinputstream.close();
		}
	}

	 @Override
	public void process() throws FeedProcessorException {
		try {
			parseXml();
		} catch(Exception e) {
			// Every failure, checked or not, reaches callers as a single FeedProcessorException.
			throw new FeedProcessorException(e);
		}
	}
}
