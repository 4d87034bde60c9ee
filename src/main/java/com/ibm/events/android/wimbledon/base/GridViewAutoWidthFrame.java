package com.ibm.events.android.wimbledon.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.utils.Utils;

/**
 * FrameLayout that sets its own horizontal padding so a grid of fixed-width columns sits at the
 * chosen gravity within its width.
 */
public class GridViewAutoWidthFrame extends FrameLayout {

	private int horizontalSpacing=0;
	private int columnWidth=0;
	private int numColumns=-1;
	private int gravity=Gravity.LEFT;
	private boolean noPadding = false;

	/**
	 * Throws if layout_width is wrap_content.
	 */
	public GridViewAutoWidthFrame(Context context, AttributeSet attrs) throws Exception {
		super(context, attrs);
		loadAttributes(attrs);
	}

	public GridViewAutoWidthFrame(Context context, AttributeSet attrs, int defStyle) throws Exception {
		super(context, attrs, defStyle);
		loadAttributes(attrs);
	}
	
	private void loadAttributes(AttributeSet attrs) throws Exception {
		final TypedArray attribs = getContext().getTheme().obtainStyledAttributes(
			attrs,new int[]{
				android.R.attr.layout_width,
				android.R.attr.padding,
				android.R.attr.paddingLeft,
				android.R.attr.paddingRight
				},0,0);
		final TypedArray gvattribs = getContext().getTheme().obtainStyledAttributes(
				attrs, R.styleable.GridViewAutoWidthFrame,0,0);
		try {
			// ensure we don't have WRAP_CONTENT, which would make it difficult for us to maintain the overall grid's width, without which neither alignment nor dynamic guessAutoFitColumnCount() will work
			if (attribs.peekValue(0).type >= TypedValue.TYPE_FIRST_INT && attribs.peekValue(0).type <= TypedValue.TYPE_LAST_INT) {
				if (attribs.getInt(0, 0)==LayoutParams.WRAP_CONTENT) throw new Exception("layout_width cannot be WRAP_CONTENT");
			}
			if (attribs.peekValue(3)!=null || attribs.peekValue(1)!=null || attribs.peekValue(2)!=null) {
				// horizontal padding is worked out in onMeasure
				Log.e(getClass().getName(), "explicity-set horizontal padding will be ignored");
			}
			try {
				gravity = gvattribs.getInt(4, gravity);
			} catch (Exception e) {
			}
			// START is resolved once, at construction, from the layout direction at that time.
			if (gravity==Gravity.START) gravity=convertStartLayoutGravity();
			if (gvattribs.peekValue(1)!=null) {
				// Column width is accepted either as a raw integer, taken as pixels, or as a
				// dimension.
				if (gvattribs.peekValue(1).type >= TypedValue.TYPE_FIRST_INT && gvattribs.peekValue(1).type <= TypedValue.TYPE_LAST_INT) {
					columnWidth = gvattribs.getInt(1, 0);
				} else if (gvattribs.peekValue(1).type == TypedValue.TYPE_DIMENSION) {
					columnWidth = gvattribs.getDimensionPixelSize(1, 0);
				}
			} else {
				// resolved to the measured width in onMeasure
				columnWidth = 0;
			}
			if (gvattribs.peekValue(0)!=null && gvattribs.peekValue(0).type == TypedValue.TYPE_DIMENSION) {
				horizontalSpacing = gvattribs.getDimensionPixelSize(0, 0);
			}
			noPadding=gvattribs.getBoolean(2, false);
			Utils.log("GridViewAutoWidthFrame", "noPadding="+noPadding);
			try {
				numColumns=gvattribs.getInt(3, numColumns);
			} catch (Exception e) {
			}
		} finally {
			attribs.recycle();
			gvattribs.recycle();
		}
	}
	
	@SuppressLint("NewApi")
	private int convertStartLayoutGravity() {
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if (getResources().getConfiguration().getLayoutDirection()==View.LAYOUT_DIRECTION_RTL) return Gravity.RIGHT; // "start" is the right-hand side in right-to-left layouts
			return Gravity.LEFT;
		} else return Gravity.LEFT;// API<17; consider language in use to be left-to-right
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Called first so getMeasuredWidth is valid below.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec); // do this first, to get an idea of how big the views are
		final Rect padding = getPaddingAsRect();
		final int width = getMeasuredWidth();
		if (columnWidth==0) {
			// no column width was set, so assume a single column filling the frame
			columnWidth=width;
		}
		int gridwidth = columnWidth; // width of the grid, from which the padding is worked out
		Utils.log(getClass().getSimpleName(),"width="+width+"; gridwidth="+gridwidth); 
		if (numColumns == -1) {
			// automatically fit as many columns as the width allows
			while (gridwidth<width && (gridwidth + columnWidth + horizontalSpacing) <= width) gridwidth = gridwidth + columnWidth + horizontalSpacing;
		} else if (numColumns > 0) {
			// manually set number of columns
			gridwidth = (numColumns * columnWidth) + (numColumns * horizontalSpacing) - horizontalSpacing;
		}
		// Centre values; integer division drops an odd pixel.
		int newpad_left = (width - gridwidth)/2;
		int newpad_right = newpad_left;
		switch (gravity) {
		case Gravity.CENTER_HORIZONTAL:
			break;
		case Gravity.RIGHT:
			newpad_left=width-gridwidth;
			newpad_right=0;
			break;
		default: // left, plus anything else we don't recognise
			newpad_left=0;
			newpad_right=width-gridwidth;
			break;
		}

		Utils.log(getClass().getSimpleName(),"newpad_left="+newpad_left+"; newpad_right="+newpad_right); 
		// Once set, noPadding stays true for this instance, because nothing resets it.
		if (gridwidth==columnWidth) noPadding=true; // no point in padding something that is only one column wide
		// setPadding requests a new layout, so it is only called when the values change.
		if (!noPadding && (newpad_left!=padding.left || newpad_right!=padding.right)) {
			// new padding different to old - update it
			setPadding(newpad_left, padding.top, newpad_right, padding.bottom);
		}

	}
	
	/**
	 * Only meaningful after a measure pass. Returns at least 1, even when one column is wider than
	 * the frame.
	 */
	public int guessAutoFitColumnCount() {
		int width = getMeasuredWidth();
		int numcols=1;
		// count the number of columns we can fit into that width
		int xsize=columnWidth;
		while (xsize<width && (xsize + columnWidth + horizontalSpacing) <= width) {
			xsize = xsize + columnWidth + horizontalSpacing;
			numcols++;
		}
		return numcols;
	}
	

	private Rect getPaddingAsRect() {
		Rect ret = new Rect();
		ret.left=getPaddingLeft();
		ret.right=getPaddingRight();
		ret.top=getPaddingTop();
		ret.bottom=getPaddingBottom();
		return ret;
	}
}
