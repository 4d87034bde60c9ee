/*
 * Contract a downloader task relies on: it supplies cache lifetime, cache files, feed URLs and
 * string settings, receives each parsed item, and schedules the next delayed download.
 */
package com.ibm.events.android.core;

import android.os.Parcelable;

import java.io.File;
import java.util.Properties;

public interface AppSettingsAcceptor
{
	public void acceptSettings(Parcelable something);
	public void acceptSettings(Properties props);
	public void initiateDownloaderTask(String entity_feed);
	public int getCacheTime();
	public File getCacheFile(String tag);
	public String getEncryptionKey();
	public String getFeedUrl(String name);
	public String getSettingsString(final String name, final String defvalue);
	public void initiateDelayedDownload(DownloaderTask task);
}
