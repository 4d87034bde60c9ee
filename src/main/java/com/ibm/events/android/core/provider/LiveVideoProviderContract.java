package com.ibm.events.android.core.provider;

import android.content.Context;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

/**
 * Loader over the "live_video" table, which holds the video and radio channels.
 */
public class LiveVideoProviderContract extends BaseProviderContract {

    public static CursorLoader getLiveVideoItemsLoader(Context context, Uri uri) {
        return new CursorLoader(context, uri, null, null, null, null);
    }
}
