/*
 * Horizontal control bar, inflated from the playercontrols layout, that forwards button clicks to
 * the hosting video activity's hooks. The context passed to it must be a VideoDetailActivity,
 * since it is cast to one. isTouching lets the host check whether a button is held, and setStatus
 * swaps the play/pause icon.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ibm.events.android.wimbledon.R;

public class VideoPlayerPlayControlers extends LinearLayout {

	VideoDetailActivity mParent;
	ImageButton mPlayPauseBtn;
	ImageButton mRewindBtn;
	ImageButton mForwardBtn;
	ImageButton mFullscreen;

	public VideoPlayerPlayControlers(Context context, AttributeSet attrs) {
		super(context, attrs);

		mParent = (VideoDetailActivity) context;

		// Gray at alpha 50 of 255, so the video shows through.
		setBackgroundColor(Color.argb(50, 190, 190, 190));
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		LayoutInflater.from(context).inflate(R.layout.playercontrols, this, true);

		mPlayPauseBtn = (ImageButton) findViewById(R.id.PlayPause);
		mRewindBtn = (ImageButton) findViewById(R.id.Rewind);
		mForwardBtn = (ImageButton) findViewById(R.id.Forward);
		mFullscreen = (ImageButton) findViewById(R.id.Fullscreen);
		
		mPlayPauseBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The play/pause button calls stopVideo whatever the current state; setStatus only
				// changes its icon.
				mParent.stopVideo();
			}
		});

		mRewindBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mParent.rewindVideo();
			}
		});
		
		mForwardBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mParent.fastForwardVideo();
			}
		});
		
		mFullscreen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mParent.toggleFullscreen();
			}
		});
	}

	//if any are touched, assume all are
	public Boolean isTouching() {
		// The fullscreen button is not checked.
		return mPlayPauseBtn.isPressed() || mRewindBtn.isPressed()|| mForwardBtn.isPressed(); 
	}

	public void setStatus(Boolean playing) {
		if (playing) {
			mPlayPauseBtn.setImageResource(R.drawable.controls_pause);
		} else {
			mPlayPauseBtn.setImageResource(R.drawable.controls_play);
		}
	}


}
