/*
 * Animated image view whose setAnimationResource override sets up the sponsor logo: the
 * logo_animation drawable, aligned to the end of the view, over a dark item background. Its
 * constructors only delegate.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ibm.events.android.core.view.AnimatedImageView;

public class SponsorLogoAnimationView extends AnimatedImageView
{


	/**
	 * Set the animation for here
	 */
	@Override
	public void setAnimationResource()
	{
		// FIT_END keeps the whole logo visible, aligned to the bottom-right.
		setScaleType(ImageView.ScaleType.FIT_END);
		setImageResource(R.drawable.logo_animation);
		setBackgroundResource(R.drawable.abc_item_background_holo_dark);
	}
	
	 public SponsorLogoAnimationView(Context context, AttributeSet attrs,int defStyle)
     {
             super(context, attrs, defStyle);
     }
	 
	 public SponsorLogoAnimationView(Context context, AttributeSet attrs)
	 {
	        super(context, attrs);
	 }

	 public SponsorLogoAnimationView(Context context)
     {
             super(context);
     }	
}
