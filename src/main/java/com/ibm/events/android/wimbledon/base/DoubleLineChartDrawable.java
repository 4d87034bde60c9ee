/*
 * Draws a two-sided bar chart. It fills the bounds with the background colour, then draws one bar
 * growing rightward from the horizontal centre and one growing leftward from it. Each bar's length
 * is its percentage of half the bounds width, and percents are divided by 100 on entry, so 50
 * fills half of that side.
 */
package com.ibm.events.android.wimbledon.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DoubleLineChartDrawable extends Drawable {
	public static final int DIRECTION_RTL = 1;
	public static final int DIRECTION_LTR = 0;
	private Paint paintleft=new Paint();
	private Paint paintright;
	private float pleft;
	private float pright;
	private int bgcolor;

	public DoubleLineChartDrawable(int bgcolour, int lineleft, int lineright, float leftpercent, float rightpercent) {
		paintleft.setColor(lineleft);
		paintleft.setStyle(Paint.Style.FILL);
		paintright=new Paint();
		paintright.setColor(lineright);
		paintright.setStyle(Paint.Style.FILL);
		pleft=leftpercent/100f;
		pright=rightpercent/100f;
		bgcolor=bgcolour;
	}
	
	public void setPercents(float leftpercent, float rightpercent) {
		pleft=leftpercent/100f;
		pright=rightpercent/100f;
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		float halfspan=(bounds.right-bounds.left)/2f;
		canvas.drawColor(bgcolor);
		// The right bar runs from the centre to the centre plus pright half-widths; with width 200
		// and pright 0.5 it spans left+100 to left+150.
		canvas.drawRect(halfspan+bounds.left, bounds.top, bounds.left+(pright+1)*halfspan, bounds.bottom, paintright);
		// The left bar mirrors it and ends at the centre; with width 200 and pleft 0.25 it starts
		// at right-125, which is left+75.
		canvas.drawRect(bounds.right-(pleft+1)*halfspan, bounds.top, bounds.right-halfspan, bounds.bottom, paintleft);
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.OPAQUE;
	}

}
