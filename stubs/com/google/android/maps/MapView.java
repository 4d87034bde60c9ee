// Stand-in for the Google Maps v1 add-on (maps.jar, not served; its tiles come from Google's servers): a map
// surface without tiles, in the Mercator projection at the controller's centre and zoom, that draws its overlays,
// offers them taps and places child views at their GeoPoints.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController(this);
    private final GestureDetector taps;
    GeoPoint center = new GeoPoint(0, 0);
    int zoom = 1;

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public static final int BOTTOM_CENTER = 81;
        public static final int MODE_MAP = 0;
        public int mode = MODE_MAP;
        public GeoPoint point;
        public int alignment;

        public LayoutParams(int width, int height, GeoPoint point, int alignment) {
            super(width, height);
            this.point = point;
            this.alignment = alignment;
        }
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                GeoPoint point = fromPixels((int) e.getX(), (int) e.getY());
                for (int i = overlays.size() - 1; i >= 0; i--) {
                    if (overlays.get(i).onTap(point, MapView.this)) return true;
                }
                return false;
            }
        });
    }

    private boolean builtInZoomControls;
    private boolean satellite;

    /**
     * Only stored; unlike the real map view, this stub shows no zoom controls.
     */
    public void setBuiltInZoomControls(boolean on) {
        builtInZoomControls = on;
    }

    /**
     * Only stored; this stub draws no tiles, so no satellite imagery ever appears.
     */
    public void setSatellite(boolean on) {
        satellite = on;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public MapController getController() {
        return controller;
    }

    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double mercatorX(GeoPoint p) {
        return (p.getLongitudeE6() / 1e6 + 180) / 360;
    }

    private static double mercatorY(GeoPoint p) {
        double lat = Math.toRadians(p.getLatitudeE6() / 1e6);
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    Point toPixels(GeoPoint p) {
        double world = worldSize();
        return new Point((int) Math.round(getWidth() / 2.0 + (mercatorX(p) - mercatorX(center)) * world),
                (int) Math.round(getHeight() / 2.0 + (mercatorY(p) - mercatorY(center)) * world));
    }

    GeoPoint fromPixels(int x, int y) {
        double world = worldSize();
        double mx = mercatorX(center) + (x - getWidth() / 2.0) / world;
        double my = mercatorY(center) + (y - getHeight() / 2.0) / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new GeoPoint((int) (lat * 1e6), (int) ((mx * 360 - 180) * 1e6));
    }

    /**
     * Drags do nothing in this stub, unlike the real map view, which pans the map on them; only
     * single taps reach the overlays.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return taps.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * Alignment and mode are ignored in this stub: each child's bottom centre sits on its point,
     * or, without a point, the child sits at the top-left corner.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            Point p = lp instanceof LayoutParams && ((LayoutParams) lp).point != null
                    ? toPixels(((LayoutParams) lp).point) : new Point(w / 2, h);
            child.layout(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Overlay overlay : overlays) overlay.draw(canvas, this);
    }
}
