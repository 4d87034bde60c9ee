package com.ibm.events.android.core.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

/**
 * this drawable expects the bitmap from the resources to be at least as large as
 * the view in the target layout. at this point we calculate the appropriate 
 * (scaled) subrect to be drawn.
 */
public class AutoCropBitmapDrawable extends BitmapDrawable
{
	/**
	 * The low nibble holds the horizontal weight and the high nibble the vertical one.
	 * calculateSubRect masks with 0x0F or 0xF0, so one horizontal and one vertical weight can be
	 * OR'd into one value.
	 */
	public static final int WEIGHT_CENTER = 0x00;
	public static final int WEIGHT_LEFT = 0x01;
	public static final int WEIGHT_RIGHT = 0x02;
	public static final int WEIGHT_TOP = 0x10;
	public static final int WEIGHT_BOTTOM = 0x20;
	
	public AutoCropBitmapDrawable(Resources res, Bitmap bitmap)
	{
		super(res, bitmap);
	}
	
	public AutoCropBitmapDrawable(Resources res, InputStream is)
	{
		super(res, is);
	}
	
	public AutoCropBitmapDrawable(Resources res, String filepath)
	{
		super(res, filepath);
	}
	
	public AutoCropBitmapDrawable(Resources res)
	{
		super(res);
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		if(getBitmap() == null)
			return;
		
		Bitmap bitmap = getBitmap();
		Rect rdest = new Rect();
		copyBounds(rdest);
		// Angle 0 means centre weighting on both axes here.
		Rect rsrc = calculateSubRect(bitmap, rdest, 0);
		canvas.drawBitmap(bitmap, rsrc, rdest, null);
	}
	
	protected Rect calculateSubRect(Bitmap bitmap, Rect dest, int angle)
	{
		Rect ret = null;
		// Example: a 1600x800 bitmap (aspect 2.0) in a 400x400 bound (aspect 1.0) gives scale 0.5
		// and newwidth 800. diff is then 800, so the centred slice is columns 400 to 1200.
		float sourceaspect = (float) bitmap.getWidth() / bitmap.getHeight();
		float destAspectRatio = (float) dest.width() / dest.height();
		try
		{
			float destaspect = destAspectRatio;
			if(sourceaspect > destaspect)
			{
				//bitmap is wider than this rect... we want to show a scaled vertical slice.
				float scale = destaspect / sourceaspect;
				float newwidth = bitmap.getWidth() * scale;
				int diff = (int) (bitmap.getWidth() - (newwidth * 1));
				int left = 0;
				int right = 0;
				switch(angle & 0x0F)
				{
				case WEIGHT_LEFT:
					right = (int) newwidth;
					left = 0;
					break;
					
				case WEIGHT_RIGHT:
					left = diff;
					right = (int) (left + newwidth);
					break;
					
				case WEIGHT_CENTER:
				default:
					left = diff / 2;
					right = (int) (left + newwidth);
				}
				ret = new Rect(left, 0, right, bitmap.getHeight() - 1);
			}
			else
			{
				//bitmap is taller than this rect... we want to show a scaled horizontal slice
				float scale = sourceaspect / destaspect;
				float newheight = bitmap.getHeight() * scale;
				int diff = (int) (bitmap.getHeight() - (newheight * 1));
				int top = 0;
				int bottom = 0;
				switch(angle & 0xF0)
				{
				case WEIGHT_TOP:
					bottom = (int) newheight;
					top = 0;
					break;
					
				case WEIGHT_BOTTOM:
					top = diff;
					bottom = (int) (top + newheight);
					break;
					
				case WEIGHT_CENTER:
				default:
					top = diff / 2;
					bottom = (int) (top + newheight);
					break;
				}
				ret = new Rect(0, top, bitmap.getWidth() - 1, bottom);
			}
		}
		catch(Exception e)
		{
			// A null source rect makes Canvas.drawBitmap draw the whole bitmap scaled into the
			// bounds.
			ret = null;
		}
		return(ret);
	}
}
