/*
 * An ImageView that chooses one of up to three drawable resources from its own width-to-height
 * ratio while drawing, and decodes it at a reduced power-of-two sample size close to the view
 * size. onDraw computes the ratio and asks selectResource for a resource id. Only when that id
 * differs from activeresource does it read the image bounds, pick a scale type, get a sample size
 * from getScalingFactor, then decode and install the bitmap. activeresource is the state that
 * stops later draws from decoding again.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SwitcherImageView extends ImageView {
	
	/**
	 * Resource ids for the landscape, portrait and extra-wide images; activeresource is the id
	 * currently shown, with 0 meaning none has been decoded yet.
	 */
	public int horizontalresource = 0;
	public int verticalresource = 0;
	public int wideresource = 0;
	public int activeresource = 0;
	/**
	 * switchratio is the width/height threshold above which the horizontal image is chosen, and 0
	 * selects the vertical image for every shape; a positive wideswitchratio is a second threshold
	 * for the wide image.
	 */
	public double switchratio = 0.0;
	public double wideswitchratio = 0.0;
	/**
	 * When true, the ratio branch of onDraw always uses CENTER_CROP.
	 */
	public boolean forcecrop = false;
	
	/**
	 * Reused by the no-ratio branch of onDraw, which replaces it with a fresh instance after each
	 * bounds pass.
	 */
	BitmapFactory.Options bfo = null;
	
	public SwitcherImageView(Context context) {
		super(context);
		bfo = new BitmapFactory.Options();
	}
	
	public SwitcherImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		bfo = new BitmapFactory.Options();
	}

	public SwitcherImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		bfo = new BitmapFactory.Options();
	}
	
	/**
	 * Points all three slots at one image and clears both ratios, so every shape resolves to it;
	 * resetting activeresource makes the next draw decode it.
	 */
	public void setNonScalingResource(int res) {
		horizontalresource = res;
		verticalresource = res; 
		wideresource = res;
		activeresource = 0;
		switchratio = 0;
		wideswitchratio = 0;		
	}
	
	/**
	 * Example with a 100x100 view and a 1000x400 bitmap: the fit types halve until both halves
	 * drop below the view (500x200, 250x100, 125x50), giving 8. The crop types stop once either
	 * side would fall below the view, giving 4. MATRIX returns 1.
	 */
	protected int getScalingFactor(int vieww, int viewh, int bmpw, int bmph) {
		
		int scale = 1;
		
		if(getScaleType() == ScaleType.CENTER_INSIDE
		|| getScaleType() == ScaleType.FIT_END
		|| getScaleType() == ScaleType.FIT_START
		|| getScaleType() == ScaleType.FIT_CENTER) {

			// The size guard ends the loop once the bitmap is down to 1x1 even if a view side is
			// 0.
			while((bmpw / 2 >= vieww || bmph / 2 >= viewh) && (bmpw > 1 || bmph > 1))
			{
				bmpw /= 2;
				bmph /= 2;
				scale *= 2;
			}
			
		} // xy, crop, stretch
		else if(getScaleType() == ScaleType.CENTER_CROP 
		|| getScaleType() == ScaleType.FIT_XY
		|| getScaleType() == ScaleType.CENTER) {

			// Halving continues only while both halved sides still cover the view, so the cropped
			// image is never upsampled.
			while(bmpw / 2 >= vieww && bmph / 2 >= viewh)
			{
				bmpw /= 2;
				bmph /= 2;
				scale *= 2;
			}
			
		}
		
		return scale;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		// A zero height gives Infinity or NaN here rather than an exception.
		double myratio = (double) getWidth() / (double) getHeight();		
		
		if(switchratio > 0) {
			int newresource = selectResource(myratio);
			
			if(activeresource != newresource) {
				// Clears the old drawable before the new bitmap is decoded.
				setImageResource(0);
				
				// Original size
				BitmapFactory.Options bfo = new BitmapFactory.Options();
				// Bounds-only decode fills outWidth and outHeight without allocating pixels.
				bfo.inJustDecodeBounds = true;
				BitmapFactory.decodeResource(this.getResources(), newresource, bfo);
			
				// Aspect ratio of the source image
				double imgratio = (double)bfo.outWidth / (double)bfo.outHeight;
				
				// FIT_CENTER only when the view is relatively wider than a horizontal or wide
				// image, or narrower than a vertical one. For example, a 1.8 view with a 1.5
				// horizontal image fits; anything else crops.
				if(forcecrop) {
					setScaleType(ScaleType.CENTER_CROP);
				} // landscape switch to landscape
				else if(newresource == this.horizontalresource && myratio > imgratio) { 
						setScaleType(ScaleType.FIT_CENTER);				
				} // wide switch 
				else if(newresource == this.wideresource && myratio > imgratio) { 
					setScaleType(ScaleType.FIT_CENTER);				
				} // portrait switch to portrait
				else if(newresource == this.verticalresource && myratio < imgratio) {
					setScaleType(ScaleType.FIT_CENTER);
				}
				// force cropped
				else {
					setScaleType(ScaleType.CENTER_CROP);	
				}
				
				// Must follow setScaleType, because getScalingFactor branches on the current scale
				// type.
				int scale = getScalingFactor(getWidth(), getHeight(), bfo.outWidth, bfo.outHeight);
				
				// Resize
				BitmapFactory.Options bfo1 = new BitmapFactory.Options();
				bfo1.inDensity=0;
				bfo1.inDither=true;
				bfo1.inPreferredConfig=Bitmap.Config.ARGB_8888;
				bfo1.inSampleSize = scale;
				
				Bitmap b = BitmapFactory.decodeResource(this.getResources(), newresource, bfo1);
				
				setImageDrawable(new BitmapDrawable(this.getResources(), b));
		
				activeresource = newresource;
			}
		} // No ratio, just the one picture
		else {
			// Reached when switchratio is zero or negative; the scale type is left as it was.
			bfo.inJustDecodeBounds = true;
			
			int newresource = selectResource(myratio);
					
			if(activeresource != newresource) {	
				setImageResource(0);
				 
				BitmapFactory.decodeResource(this.getResources(), newresource, bfo);
							
				int scale = getScalingFactor(getWidth(), getHeight(), bfo.outWidth, bfo.outHeight);
				
				// A new Options object is needed so the bounds-only flag is off for the real
				// decode.
				bfo = new BitmapFactory.Options();				
				bfo.inDensity=0;
				bfo.inDither=true;
				bfo.inPreferredConfig=Bitmap.Config.ARGB_8888;
				bfo.inSampleSize = scale;

				Bitmap b = BitmapFactory.decodeResource(this.getResources(), newresource, bfo);
				
				setImageDrawable(new BitmapDrawable(this.getResources(), b));
		
				activeresource = newresource;
			}
		}

		super.onDraw(canvas);
	}
	
	protected int selectResource(int width, int height) {
		return selectResource((double)width/(double)height);		 
	}
	
	/**
	 * The wide threshold is tested first, and a ratio equal to a threshold takes the lower choice.
	 * With switchratio 1.0 and wideswitchratio 1.7, ratio 2.0 gives wide, 1.2 gives horizontal and
	 * 1.0 gives vertical.
	 */
	protected int selectResource(double ratio) {
		if(switchratio == 0) {
			return verticalresource;
		} else if(wideswitchratio > 0 && ratio > wideswitchratio) {			
			return wideresource;
		} else if(ratio > switchratio) {
			return horizontalresource;
		} else {
			return verticalresource;
		}		
	}
}
