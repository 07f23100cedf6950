/*
 * Declares what the gesture listener needs from a zoomable image view: zooming around a point,
 * scrolling with a flag result, hit-testing taps, animated scrolling, loading an image and
 * resetting.
 */
package com.dordario.gesture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.InputStream;

/**
 * Interface describing an object that may be zoomed.
 */
public interface ZoomableView {

    /**
     * Zoom by a given factor around a point.
     *
     * @param   x X coordinate.
     * @param   y Y coordinate.
     * @param   factor Scaling factor.
     */
    public void zoom(float x, float y, float factor);

    /**
     * Scroll the view by a given horizontal and vertical distance.
     *
     * @param   dx Horizontal scroll distance in pixels.
     * @param   dy Vertical scroll distance in pixels.
     * @return  Result flags.
     */
    public int scrollBy(int dx, int dy);

    public void scrollTo(int x, int y);

    public Rect getVisibleRect();

    public boolean containsPoint(int x, int y);

    public float getScale();

    public Rect getImageBounds();


    /**
     * ZoomGestureListener calls this when a pinch ends, after the last zoom call.
     */
    public void finishScale();

    public boolean drawTile(Canvas canvas, int tileX, int tileY);

    /**
     * ZoomGestureListener passes the double-tap coordinates here, with scroll set to true and a
     * 400 ms duration.
     */
    void animateScroll(int dx, int dy, boolean scroll, long duration);

    void setImage(Bitmap bitmap, boolean recycle);

    void setImageStream(InputStream is, Bitmap.Config format);


    boolean isReady();

    /**
     * 复位
     */
    void reset();
}
