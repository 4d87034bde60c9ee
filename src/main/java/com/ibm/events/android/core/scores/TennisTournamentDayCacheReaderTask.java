/*
 * Reads tournament day data from the cache only. The base task gets a
 * TennisTournamentDayFeedHandler to parse the cached content, and TennisTournamentDayItem objects
 * for empty and error results.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcelable;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDefaultHandler;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.CacheOnlyDownloaderTask;

public class TennisTournamentDayCacheReaderTask extends CacheOnlyDownloaderTask
{


	public TennisTournamentDayCacheReaderTask(AppSettingsAcceptor source, long mindelay, String cachefilename) {
		super(source, mindelay);
	}

	public TennisTournamentDayCacheReaderTask(AppSettingsAcceptor source, long mindelay) {
		super(source, mindelay);
	}

	@Override
	public BaseDownloaderTask newInstance( AppSettingsAcceptor source, long mindelay )
	{
		// Copies are always built with the two-argument constructor, from the same acceptor and
		// delay.
		return new TennisTournamentDayCacheReaderTask(source, mindelay);
	}

	@Override
	protected BaseDefaultHandler newHandler( AppSettingsAcceptor source )
	{
		return new TennisTournamentDayFeedHandler(source);
	}

	@Override
	protected Parcelable newEmptyItem()
	{
		return new TennisTournamentDayItem();
	}

	@Override
	protected Parcelable newErrorItem( String errormessage )
	{
		// Unlike empty items, error items carry the message that the base task supplies.
		TennisTournamentDayItem ret = new TennisTournamentDayItem();
		ret.setErrorMessage(errormessage);
		return ret;
	}
}
