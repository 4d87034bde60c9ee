/*
 * Subclasses the Ooyala cache reader so that its channel code comes from the feed URL stored under
 * the audio key. newInstance builds this same subclass, so every instance made through it keeps
 * the audio channel.
 */
package com.ibm.events.android.wimbledon;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.BaseDownloaderTask;
import com.ibm.events.android.core.video.OoyalaCacheReaderTask;

public class AudioOoyalaCacheReaderTask extends OoyalaCacheReaderTask 
{
	public static final String OOYALA_CHANNEL_CODE_AUDIO = "ooyala channel code audio";

	public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor,long mindelay)
	{
		return new AudioOoyalaCacheReaderTask(acceptor,mindelay);
	}
	
	public AudioOoyalaCacheReaderTask(AppSettingsAcceptor acceptor, long mindelay) 
	{
		super(acceptor, mindelay);
	}
	
	@Override
	protected void initializeChannelCode(AppSettingsAcceptor acceptor) 
	{
		channelcode = acceptor.getFeedUrl(OOYALA_CHANNEL_CODE_AUDIO);
	}    
}
