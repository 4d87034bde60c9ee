package com.ibm.events.android.core.provider;

import android.content.Context;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

/**
 * The live video and radio channels table ("live_video"), read through the content provider.
 */
public class LiveVideoProviderContract {

    private LiveVideoProviderContract() {
    }

    /** All channel rows, in the order the feed stored them. */
    public static CursorLoader getLiveVideoItemsLoader(Context context, Uri uri) {
        return new CursorLoader(context, uri, null, null, null, null);
    }
}
