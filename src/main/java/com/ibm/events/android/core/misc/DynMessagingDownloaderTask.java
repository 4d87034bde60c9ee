/*
 * Fetches a dynamic message as plain text, delivers it to the acceptor as settings, then schedules
 * another run. loadItemsFromURL wraps the downloaded text in one SettingsItem of type
 * "dynamicmessaging", and onProgressUpdate forwards it only when it holds properties. After each
 * pass, run hands a fresh task with the same delay to initiateDelayedDownload.
 */
package com.ibm.events.android.core.misc;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.NonCachingDownloaderTask;
import com.ibm.events.android.core.PVector;
import com.ibm.events.android.core.SettingsDownloaderTask;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/*
 * @tag annotaions = Deprecated
 */
@Deprecated
public class DynMessagingDownloaderTask extends NonCachingDownloaderTask {
	
	public DynMessagingDownloaderTask(AppSettingsAcceptor appsettings, long mindelay) {
		super(appsettings, mindelay);
		mNullDelimiter = false;
	}
	
	public PVector<Parcelable> loadItemsFromURL(String url) throws ParserConfigurationException, SAXException, IOException {
		String ss = loadStringFromURL(url);
		SettingsDownloaderTask.SettingsItem si = new SettingsDownloaderTask.SettingsItem();
		si.setProperty("type", "dynamicmessaging");
		si.setProperty("message", ss);
		PVector<Parcelable> ret = new PVector<Parcelable>();
		ret.add(si);
		return ret;
	}
	
	/**
	 * Returns only the characters delivered by one read call, at most 1024, decoded with the
	 * platform default charset, and returns null when that read yields nothing. Reads time out
	 * after 5000 ms, and the reader is closed in finally whether or not the read succeeds.
	 */
	public String loadStringFromURL(String url) throws ParserConfigurationException, SAXException, IOException {
		URL a;
		InputStreamReader input = null;
		URLConnection ucon;
		try {
			a = new URL(url);
			ucon = a.openConnection();
			ucon.setReadTimeout(5000);
			ucon.connect();
			char[] buff = new char[1024];
			input = new InputStreamReader(ucon.getInputStream());
			int numRead = input.read(buff);
			if (numRead > 0) {
				return new String(buff, 0, numRead);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			if (input != null) {
				input.close();
			}
		}
		return null;
	}

	@Override
	public void run() {
		// The follow-up task is created only after the base run returns and reuses mDelay, so
		// every pass chains the next one.
		super.run();
		mAcceptor.initiateDelayedDownload(newInstance(mAcceptor, mDelay));
	}

	@Override
	protected void onProgressUpdate(Parcelable... values) {
		// Unlike SettingsDownloaderTask, empty or null settings are dropped rather than passed on;
		// a missing first value throws inside the try and is ignored.
		try {
			Properties p = (Properties)values[0];
			if (p != null && p.size() > 0) {
				mAcceptor.acceptSettings((Properties)values[0]);
			}
		} catch (Exception e) { }
	}

	@Override
	public BaseDownloaderTask newInstance(AppSettingsAcceptor appsettings,
			long mindelay) {
		return new DynMessagingDownloaderTask(appsettings, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler(AppSettingsAcceptor appsettings) {
		return null;
	}

	@Override
	protected Parcelable newEmptyItem() {
		return new SettingsDownloaderTask.SettingsItem();
	}

	@Override
	protected Parcelable newErrorItem(String errormessage) {
		SettingsDownloaderTask.SettingsItem ret = new SettingsDownloaderTask.SettingsItem();
		ret.setProperty("errormessage", "There was a problem loading data for the app. Please try again later.");
		ret.setProperty("error", "1");
		return ret;
	}

}
