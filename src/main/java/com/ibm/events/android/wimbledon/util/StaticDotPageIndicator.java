package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A row of dots, one a page, centred in the view; the selected page's dot is drawn solid and the
 * others faded. Nothing is drawn until initialize gives the page count.
 */
public class StaticDotPageIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private int mCount;
    private int mSelected;

    public StaticDotPageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 8 * density;
    }

    public void initialize(int count) {
        mCount = count;
        mSelected = 0;
        invalidate();
    }

    public void setSelection(int position) {
        if (position >= 0 && position < mCount) {
            mSelected = position;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = mCount * 2 * mRadius + (mCount - 1) * mGap;
        float x = (getWidth() - width) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? Color.WHITE : Color.argb(128, 255, 255, 255));
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
    }
}
