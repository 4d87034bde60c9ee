/*
 * Gives image views a frame animation that runs only while the view is on a window. Each
 * constructor asks the subclass to set its drawable through setAnimationResource; attaching starts
 * the animation and detaching stops it.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view whose subclass names its animation in setAnimationResource(); the animation runs while the view
 * is attached to a window.
 */
public abstract class AnimatedImageView extends ImageView {

	public AnimatedImageView(Context context) {
		super(context);
		// This runs after the ImageView constructor but before the subclass's own field
		// initializers, so an override must not rely on its fields.
		setAnimationResource();
	}

	public AnimatedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAnimationResource();
	}

	public AnimatedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setAnimationResource();
	}

	public abstract void setAnimationResource();

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Drawable d = getDrawable();
		if (d instanceof AnimationDrawable) ((AnimationDrawable) d).start();
	}

	@Override
	protected void onDetachedFromWindow() {
		Drawable d = getDrawable();
		if (d instanceof AnimationDrawable) ((AnimationDrawable) d).stop();
		super.onDetachedFromWindow();
	}
}
