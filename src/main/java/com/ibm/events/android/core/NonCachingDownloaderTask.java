/*
 * Feed task that fetches the feed URL with HTTP caching turned off, parses the XML with the SAX
 * handler from newHandler and wraps the handler's items in a PVector. The stream and the
 * connection are closed on every path, including a parse error.
 */
package com.ibm.events.android.core;

import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Parses the feed straight from the network on every run: no cache file is written or read.
 */
public abstract class NonCachingDownloaderTask extends BaseDownloaderTask {

	public NonCachingDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		super(acceptor, mindelay);
	}

	@Override
	@SuppressWarnings("unchecked")
	public PVector<Parcelable> loadItemsFromURL(String feedurl) throws ParserConfigurationException, SAXException, IOException {
		HttpURLConnection urlConnection = null;
		InputStream is = null;
		try {
			urlConnection = (HttpURLConnection) new URL(feedurl).openConnection();
			urlConnection.setUseCaches(false);
			// A read that stalls for more than 10 seconds ends in an IOException, which is passed
			// on to the caller.
			urlConnection.setReadTimeout(10 * 1000);
			is = urlConnection.getInputStream();
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// External entities are switched off where the parser allows it, and a parser without
			// these features is used as it is.
			try {
				spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {}
			SAXParser sp = spf.newSAXParser();
			BaseDefaultHandler dh = this.newHandler(mAcceptor);
			sp.parse(is, dh);
			return new PVector<Parcelable>(dh.getItems());
		} finally {
			if (null != is) {
				is.close();
			}
			if (null != urlConnection) {
				urlConnection.disconnect();
			}
		}
	}
}
