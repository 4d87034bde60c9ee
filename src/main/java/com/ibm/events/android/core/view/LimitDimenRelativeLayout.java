package com.ibm.events.android.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ibm.events.android.core.R;

/**
 * RelativeLayout that limits its width.
 */
public class LimitDimenRelativeLayout extends RelativeLayout
{
	/**
	 * Is 0 when the attribute is absent or the Context-only constructor is used. The width is then
	 * clamped to 0.
	 */
	int max_width;

	/**
	 * usual construction logic.
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public LimitDimenRelativeLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LimitDimenView, defStyle, 0);

		this.max_width = (int) a.getDimension(R.styleable.LimitDimenView_maxWidth, 0.0f);
		a.recycle();
	}

	/**
	 * usual construction logic.
	 * 
	 * @param context
	 * @param attrs
	 */
	public LimitDimenRelativeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LimitDimenView, 0, 0);

		this.max_width = (int) a.getDimension(R.styleable.LimitDimenView_maxWidth, 0.0f);
		a.recycle();
	}

	/**
	 * usual construction logic.
	 * 
	 * @param context
	 */
	public LimitDimenRelativeLayout(Context context)
	{
		super(context);
	}

	/**
	 * limit total drawing area based on given max dimension.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int mode = MeasureSpec.getMode(widthMeasureSpec);
		final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

		final int adjustedMaxWidth = max_width;

		// Example: the parent offers 800 and max_width is 600, so the layout is measured at 600.
		final int adjustedWidth = Math.min(measuredWidth, adjustedMaxWidth);

		// Keeping the parent's mode means an exact width stays exact, just at the limited size.
		int adjustedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(adjustedWidth, mode);

		super.onMeasure(adjustedWidthMeasureSpec, heightMeasureSpec);
	}
}
