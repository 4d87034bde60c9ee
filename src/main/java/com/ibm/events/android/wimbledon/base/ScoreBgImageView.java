/*
 * An ImageView that, on its first layout with a nonzero width, scales its bitmap so it fills the
 * whole view. The image is anchored at the top-left, and the overflow on the right or bottom is
 * cropped.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScoreBgImageView extends ImageView {
        /**
         * Set once the matrix has been computed, so later layouts keep the first scale.
         */
        private boolean calculated = false;

       
		public ScoreBgImageView(Context context) {
                super(context);
        }
       
        public ScoreBgImageView(Context context, AttributeSet attrs) {
                super(context, attrs);
        }
       
        public ScoreBgImageView(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
        }
       
        @Override
        protected boolean setFrame(int l, int t, int r, int b) {
                boolean ret = super.setFrame(l, t, r, b);
               
                if (!calculated) {
                        // Assumes the drawable is a BitmapDrawable; any other drawable fails the
                        // cast.
                        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();

                        float ratio = (float) getWidth() / bitmap.getWidth();
                        
                        // A zero view width means layout has not sized the view yet, so the work
                        // waits for a later frame.
                        if (ratio!=0){
	                        float bmpaspect = (float)bitmap.getWidth() / bitmap.getHeight();
	                        float viewaspect = (float)getWidth() / getHeight();
	                      
	                        // If the view is relatively taller than the bitmap, the scale is taken
	                        // from height. With a 100x200 view and a 100x100 bitmap, ratio becomes
	                        // 2, giving 200x200, which covers the view with its right half
	                        // cropped.
	                        if (viewaspect < bmpaspect) {
	                            ratio = (float) getHeight() / bitmap.getHeight();
	                        }
	
	                        RectF sourceRect = new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
	                        RectF drawableRect = new RectF(0.0F, 0.0F, bitmap.getWidth() * ratio, bitmap.getHeight() * ratio);
	                       
	                        Matrix m = getImageMatrix();
	                        // START maps the scaled rectangle to the top-left corner, so the
	                        // cropping falls on the right or bottom edge.
	                        m.setRectToRect(sourceRect, drawableRect, Matrix.ScaleToFit.START);
	                       
	                        setImageMatrix(m);
	
	                        calculated = true;
                        }
                }
                return ret;
        }
}
