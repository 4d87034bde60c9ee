/*
 * Draws a bitmap clipped to a circle whose diameter is the shorter side of its bounds.
 */
package com.ibm.events.android.core.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class CroppedDrawable extends BitmapDrawable {

    private Path path = new Path();

    public CroppedDrawable(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.clipPath(path);
        super.draw(canvas);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        path.rewind();
        // For bounds 200 wide and 100 high, the circle is centred at (100, 50) with radius 50;
        // rewind first drops the previous circle.
        path.addCircle(bounds.width()/2f, bounds.height()/2f, Math.min(bounds.width(), bounds.height())/2f, Path.Direction.CW);
    }


}
