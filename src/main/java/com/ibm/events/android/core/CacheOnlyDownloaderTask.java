/*
 * A downloader that never touches the network: it polls the acceptor's cache file every 500 ms
 * until it exists or time_reload_main seconds pass, then parses it with the inherited
 * loadItemsFromFile. Every factory method here returns null, while the base class passes
 * newInstance's result to the acceptor and uses newHandler's result as the parse handler. A failed
 * load deletes the cache file.
 */
package com.ibm.events.android.core;

import android.os.Parcelable;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public abstract class CacheOnlyDownloaderTask extends BaseDownloaderTask {

	public CacheOnlyDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
		super(acceptor, mindelay);
	}

	public BaseDownloaderTask newInstance(AppSettingsAcceptor apppersist, long mindelay) {
		return null;
	}

	protected BaseDefaultHandler newHandler(AppSettingsAcceptor apppersist) {
		return null;
	}

	protected Parcelable newEmptyItem() {
		return null;
	}

	protected Parcelable newErrorItem(String errormessage) {
		return null;
	}
	
	/**
	 * Has an empty body, so every logging call here does nothing.
	 */
	public static void Logd(String tag, String msg)
	{
	}

	/**
	 * A setting of "15" gives 15, while a missing or non-numeric value gives defaultval.
	 */
	public int getSettingsInt(final String paramname, final int defaultval)
	{
		int ret = defaultval;
		String rets = null;
		try
		{
			// If the setting is missing or not numeric, the default is returned.
			rets = mAcceptor.getSettingsString(paramname, null);
			ret = Integer.parseInt(rets);
		}
		catch (Exception e) {
		}
		return ret;
	}

	@Override
	public Vector<Parcelable> loadItemsFromURL(final String spec_feedurl) throws ParserConfigurationException, SAXException,
			IOException {
		File cachefile = null;
		try
		{
			// With the default of 10 the wait window is 10000 ms.
			int cachetime = this.getSettingsInt("time_reload_main", 10); // default 10 seconds
			cachetime = cachetime * 1000; // needs to be in millieseconds
			long timestart = new Date().getTime();
			long timedelay = cachetime;
			long timeend = timestart + timedelay;
			try
			{
				// wait until the cache file shows up or the time runs out
				while (true)
				{
					long timenow = new Date().getTime();
					// After the deadline the loop exits even if the file is null or absent, and
					// the load below then fails with an IOException.
					if (timenow < timeend)
					{
						cachefile = mAcceptor.getCacheFile(this.getClass().getName());
						if (null != cachefile)
						{
							Logd("============","cachefile " + cachefile.getAbsolutePath());
							if (cachefile.exists()) {
								Logd("============","cachefile exists ");
								break;
							}
							Logd("============","cachefile not exists ");
						} else Logd("============","cachefile null ");
						Logd("============","sleep " + this.getClass().getName());
						Thread.sleep(500);
					}
					else break;
				}
			}
			catch (Exception e)
			{
				// An interrupted sleep ends up here as an IOException.
				throw new IOException("Error caching data from network.");
			}
			return this.loadItemsFromFile(cachefile);
		} catch (ParserConfigurationException e) {
			// The cache file is deleted on any failure, so the next run waits for a new file
			// instead of reparsing this one.
			if (cachefile != null) cachefile.delete();
			throw e;
		} catch (SAXException e) {
			if (cachefile != null) cachefile.delete();
			throw e;
		} catch (IOException e) {
			if (cachefile != null) cachefile.delete();
			throw e;
		}
	}

}
