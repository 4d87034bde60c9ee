/*
 * Binds the generic downloader to list-item feeds: it supplies a GenericListItemFeedHandler to
 * parse the feed, and GenericListItemNEW objects as the empty and error items.
 */
package com.ibm.events.android.core;

import android.os.Parcelable;

public class GenericListItemDownloaderTask extends BaseDownloaderTask{

    public GenericListItemDownloaderTask(AppSettingsAcceptor acceptor,long mindelay){
        super(acceptor,mindelay);
        
    }
    
    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay)
    {
        return new GenericListItemDownloaderTask(acceptor,mindelay);
    }
    
    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor)
    {
        return new GenericListItemFeedHandler();
    }
    
    protected Parcelable newEmptyItem()
    {
        return new GenericListItemNEW();
    }
    
    /**
     * An error is reported as an ordinary item that carries the message through setErrorMessage,
     * not as a thrown exception.
     */
    protected Parcelable newErrorItem(String errormessage)
    {
        GenericListItemNEW item=new GenericListItemNEW();
        item.setErrorMessage(errormessage);
        return item;
    }

}
