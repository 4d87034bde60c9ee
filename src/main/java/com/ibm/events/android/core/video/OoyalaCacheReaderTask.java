/*
 * Reads cached Ooyala data without SAX parsing. loadItemsFromFile reads the cached file as text
 * and hands it, with a channel code, to OoyalaJsonParser, whose parcelables become the result. The
 * constructor looks up the channel code once, through the acceptor's feed URL table under
 * OOYALA_CHANNEL_CODE. Empty and error items are two-field GenericStringsItems.
 */
package com.ibm.events.android.core.video;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;
import com.ibm.events.android.core.GenericStringsItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class OoyalaCacheReaderTask extends CacheOnlyDownloaderTask 
{
	public final static String OOYALA_CHANNEL_CODE = "ooyala channel code";
	
	protected String channelcode;
	
	public OoyalaCacheReaderTask(	AppSettingsAcceptor source, long mindelay) {
		super(source, mindelay);
		initializeChannelCode(source);
	}

	protected void initializeChannelCode(AppSettingsAcceptor source) {
		channelcode = source.getFeedUrl(OOYALA_CHANNEL_CODE);
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor source, long mindelay){return new OoyalaCacheReaderTask(source, mindelay);}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor source) { return null;}

	@Override
	protected Parcelable newEmptyItem() {
        GenericStringsItem ret = new GenericStringsItem(){
			@Override
			public int getFieldCount(){ return 2; }
        };
        // Both fields start as empty strings rather than null.
        ret.mFields = new String[]{"",""};
		return ret;
	}

	@Override
	protected Parcelable newErrorItem(String error) {
		GenericStringsItem ret = (GenericStringsItem)(newEmptyItem());
		ret.setErrorMessage(error);
		return ret;
	}

	@Override
	public Vector<Parcelable> loadItemsFromFile(File datafile) throws ParserConfigurationException, SAXException, java.io.IOException {
		String input = null;
		FileInputStream fis = null;
		InputStreamReader isr = null;
		try {
			StringWriter sw = new StringWriter();
			fis = new FileInputStream (datafile);
			isr = new InputStreamReader(fis);
			char[] inp = new char[256];
			// Reads 256-char chunks until read returns -1 at end of file, decoding with the
			// platform default charset.
			int l = isr.read(inp);
			while (l > 0) {
					sw.write(inp, 0, l);
					l = isr.read(inp);
			}
			input = sw.toString();
			isr.close();
			isr = null;
			fis = null;
				
			OoyalaJsonParser ops = new OoyalaJsonParser(input, channelcode);
			Vector<Parcelable> ret = new Vector<Parcelable>(ops.getParcelables());

			// wait at least the minimum delay before returning
			long now = new Date().getTime();
			// Waits in 500 ms sleeps, measured from after parsing. For example, a 1200 ms delay
			// takes three sleeps. Interrupts do not end the wait.
			while ((new Date().getTime() - now) < mDelay) {
				try {
					Thread.sleep(500);
				} catch (java.lang.InterruptedException e) { }
			}

			return ret;
		} catch (IOException e) {
			throw (e);
		} catch (Exception e) {
			// Other failures, such as from the parser, are rethrown as IOException and keep only
			// their message.
			throw new IOException(e.getMessage());
		} finally { 
			// Closing the reader also closes the underlying stream, so only one of the two is
			// closed.
			if (isr != null) isr.close();
			else if (fis != null) fis.close();
		} 
    }

}
