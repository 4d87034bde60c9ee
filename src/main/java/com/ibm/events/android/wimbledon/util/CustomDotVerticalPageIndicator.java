/*
 * The same dot indicator laid out as a vertical column. Only onDraw is replaced: the dots are
 * centred horizontally and stepped downward from a vertically centred start. Measuring, page
 * tracking and styling still come from the parent class, which sizes a wrapped width from the dot
 * count.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class CustomDotVerticalPageIndicator extends CustomDotPageIndicator {

    @Override
    public void onDraw(Canvas canvas) {

        if (mPager == null) {
            return;
        }

        if (mPager.getAdapter() == null) {
            return;
        }

        int count = mPager.getAdapter().getCount();
        if (count == 0) return;

        float x = getWidth() / 2.0f;
        // y is the first dot's centre, using the horizontal version's arithmetic applied to the
        // view's height.
        float y = getHeight() / 2.0f - ((mRadius * 2 + mSpacing) * (count - 1)) / 2.0f;


        for (int i = 0; i < count; i++) {
            float dy = y + i * (mRadius * 2 + mSpacing);
            if (i == getCurrentIndex()) {
                canvas.drawCircle(x, dy, mRadiusCurrent, makeCircle(mDotColorCurrent, mBorderCurrent));
            } else {
                if (i > mVisitedIndex) {
                    canvas.drawCircle(x, dy, mRadius, makeCircle(mDotColorNew, mBorder));
                } else {
                    canvas.drawCircle(x, dy, mRadius, makeCircle(mDotColor, mBorder));
                }
            }

        }
    }

    public CustomDotVerticalPageIndicator(Context context) {
        super(context);
    }

    public CustomDotVerticalPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
