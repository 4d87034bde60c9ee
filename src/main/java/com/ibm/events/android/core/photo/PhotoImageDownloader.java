package com.ibm.events.android.core.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.ibm.events.android.core.DiskCacheImageDownloader;

/** Loads cached images scaled down to fit the display size.
 *  If decoding fails, an unscaled version is loaded instead. */
	@Deprecated
public class PhotoImageDownloader extends DiskCacheImageDownloader {

	private DisplayMetrics displaymetrics = null;
        
    public PhotoImageDownloader(int defresource, int queuesize, DisplayMetrics dm) {
    	super (defresource, queuesize);
    	displaymetrics = dm;
    }
    
    @Override
	public Bitmap loadBitmapScaled(String localfile, ImageView v) {
    Bitmap b2 = null;
    try {
		// use the larger display dimension as the target for both sides
		float targetw = displaymetrics.widthPixels;
		float targeth = displaymetrics.heightPixels;
		// Both targets become the larger display side, so orientation does not matter: a 720x1280
		// display gives a 1280x1280 target.
		if (targetw > targeth) {
			targeth = targetw;
		} else {
			targetw = targeth;
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		// Reads only the size without allocating pixels. If the file cannot be decoded, outWidth
		// and outHeight are -1, which passes the fits test below.
		BitmapFactory.decodeFile(localfile, opts);
		float bitmapw =  opts.outWidth;
		float bitmaph =  opts.outHeight;
	
		
		// We will return the original bitmap if the size logic doesn't seem like we want anything else
		if ((targetw < 1) || (targeth < 1) ||
			((bitmapw <= targetw) && (bitmaph <= targeth))
			) {
			b2 = BitmapFactory.decodeFile(localfile);
		} else {
			// we have non-zero targets and we aren't qualified to leave in the size
			BitmapFactory.Options opts2 = new BitmapFactory.Options();
			int scale = 1;
			opts2.inSampleSize = 1; 
			// Halves until both sides fit. For example, 3000x2000 against 1280 goes to 1500x1000,
			// then 750x500, giving inSampleSize 4.
			while ((bitmapw > targetw) || (bitmaph > targeth)) {
				bitmapw =  bitmapw/2;
				bitmaph =  bitmaph/2;
				scale *= 2;
				opts2.inSampleSize = scale;
			}
			// now we want to actually go for it
			b2 = BitmapFactory.decodeFile(localfile, opts2);
		}
		
    	} catch (Exception e) {
    		// Any failure here, including a null DisplayMetrics, falls back to an unscaled decode.
    		b2 = BitmapFactory.decodeFile(localfile);
	}
	return b2;
	}
}
