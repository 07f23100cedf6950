/*
 * The zoomable picture that ZoomGestureListener drives. It is not a View itself (ZoomableView's
 * scrollBy returns flags, which View.scrollBy cannot): it zooms and moves the picture of an
 * ImageView through the ImageView's image matrix.
 */
package com.dordario.gesture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

public class ZoomImageView implements ZoomableView {

    /**
     * Taps and long presses on the picture.
     */
    public interface OnTouchGestureListener {

        /**
         * Returns true when handled, which skips the default double-tap zoom.
         */
        boolean onDoubleTap(ZoomImageView view, MotionEvent event);

        void onLongPress(ZoomImageView view, MotionEvent event);

        void onSingleTap(ZoomImageView view, MotionEvent event, boolean insideArea);
    }

    final ImageView imageView;

    private final Matrix matrix = new Matrix();

    public ZoomImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * The picture's matrix. The ImageView first shows the picture as its scale type places it;
     * the first gesture takes that placement over and goes on from there.
     */
    private Matrix matrix() {
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            matrix.set(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        return matrix;
    }

    @Override
    public void zoom(float x, float y, float factor) {
        matrix().postScale(factor, factor, x, y);
        imageView.setImageMatrix(matrix);
    }

    /**
     * Moves the picture as far as its edges allow: along an axis where it is larger than the
     * ImageView no gap opens at an edge, along one where it is not it stays. The result has bit 1
     * when the horizontal move was cut short, bit 2 when the vertical one was.
     */
    @Override
    public int scrollBy(int dx, int dy) {
        Rect bounds = getImageBounds();
        int x = limit(dx, imageView.getWidth() - bounds.right, -bounds.left);
        int y = limit(dy, imageView.getHeight() - bounds.bottom, -bounds.top);
        matrix.postTranslate(x, y);
        imageView.setImageMatrix(matrix);
        return (x != dx ? 1 : 0) | (y != dy ? 2 : 0);
    }

    private static int limit(int d, int min, int max) {
        return min > max ? 0 : Math.max(min, Math.min(max, d));
    }

    /**
     * Puts the picture's top-left corner at (x, y).
     */
    @Override
    public void scrollTo(int x, int y) {
        Rect bounds = getImageBounds();
        scrollBy(x - bounds.left, y - bounds.top);
    }

    @Override
    public Rect getVisibleRect() {
        return new Rect(0, 0, imageView.getWidth(), imageView.getHeight());
    }

    @Override
    public boolean containsPoint(int x, int y) {
        return getImageBounds().contains(x, y);
    }

    @Override
    public float getScale() {
        return matrix().mapRadius(1f);
    }

    /**
     * Where the picture is drawn, in the ImageView's coordinates; empty while no picture is there.
     */
    @Override
    public Rect getImageBounds() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return new Rect();
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix().mapRect(bounds);
        Rect rect = new Rect();
        bounds.round(rect);
        return rect;
    }

    /**
     * A picture pinched smaller than the ImageView goes back to its first placement.
     */
    @Override
    public void finishScale() {
        Rect bounds = getImageBounds();
        if (bounds.width() < imageView.getWidth() && bounds.height() < imageView.getHeight()) {
            reset();
        }
    }

    /**
     * The ImageView draws the whole picture: there are no tiles.
     */
    @Override
    public boolean drawTile(Canvas canvas, int tileX, int tileY) {
        return false;
    }

    /**
     * A double tap at (dx, dy): zooms in twice around that point.
     */
    @Override
    public void animateScroll(int dx, int dy, boolean scroll, long duration) {
        zoom(dx, dy, 2f);
    }

    @Override
    public void setImage(Bitmap bitmap, boolean recycle) {
        imageView.setImageBitmap(bitmap);
        reset();
    }

    @Override
    public void setImageStream(InputStream is, Bitmap.Config format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = format;
        setImage(BitmapFactory.decodeStream(is, null, options), false);
    }

    @Override
    public boolean isReady() {
        return imageView.getDrawable() != null;
    }

    /**
     * Shows the whole picture, centred in the ImageView.
     */
    @Override
    public void reset() {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
