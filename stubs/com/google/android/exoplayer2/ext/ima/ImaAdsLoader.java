// Stand-in for the ExoPlayer 2 IMA extension's ImaAdsLoader (com.google.android.exoplayer:extension-ima,
// not served): the members the older video player calls. It loads no ads, so there is nothing to release.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

public final class ImaAdsLoader {

    private ImaAdsLoader() {
    }

    public void release() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader();
        }
    }
}
