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
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    public void zoom(float x, float y, float factor) {
        matrix.postScale(factor, factor, x, y);
        imageView.setImageMatrix(matrix);
    }

    /**
     * Moves the picture; returns 0 (no edge flags).
     */
    @Override
    public int scrollBy(int dx, int dy) {
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
        return 0;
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
        return matrix.mapRadius(1f);
    }

    /**
     * Where the picture is drawn, in the ImageView's coordinates.
     */
    @Override
    public Rect getImageBounds() {
        Drawable drawable = imageView.getDrawable();
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bounds);
        Rect rect = new Rect();
        bounds.round(rect);
        return rect;
    }

    @Override
    public void finishScale() {
    }

    /**
     * The ImageView draws the whole picture: there are no tiles.
     */
    @Override
    public boolean drawTile(Canvas canvas, int tileX, int tileY) {
        return false;
    }

    @Override
    public void animateScroll(int dx, int dy, boolean scroll, long duration) {
        scrollBy(dx, dy);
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
        Drawable drawable = imageView.getDrawable();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        imageView.setImageMatrix(matrix);
    }
}
