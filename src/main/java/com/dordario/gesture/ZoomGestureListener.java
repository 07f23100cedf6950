/*
 * Turns raw touch events into zoom and scroll actions on a ZoomableView and into tap callbacks for
 * an outside listener. Touches enter through handleTouch and go to a combined detector. That
 * detector stops any running fling, then feeds both a scale detector and the tap/scroll detector,
 * which call back into this class. Scrolls and double taps move the view directly, and pinches
 * call zoom and then finishScale. A fling starts a ValueAnimator that replays a decaying distance
 * curve as per-frame scrollBy steps. The shared animator field means only one fling runs at a
 * time.
 */
package com.dordario.gesture;

import android.animation.ValueAnimator;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

/**
 * Handles tap, scroll, fling and scale gestures for a {@link ZoomableView}.
 */
public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener
        implements
        ScaleGestureDetector.OnScaleGestureListener {

    /**
     * A view that we can zoom.
     */
    private ZoomableView view;

    private ScrollHelper scrollHelper;

    // Tap and long press listener
    private ZoomImageView.OnTouchGestureListener listener;

    /**
     * Exponent ratio used by the fling deceleration curve.
     */
    private static final float flingFriction = (float)(Math.log(0.78) / Math.log(0.9));

    /**
     * A {@link GestureDetector} for double and single tap and long press.
     */
    private ComboGestureDetector detector;

    /**
     * The animator driving a fling gesture.
     */
    private ValueAnimator animator;

    /**
     * Together with density, this sets the length unit of the fling curve: logDistance divides the
     * velocity by their product, and distanceAt multiplies it back.
     */
    private float baseScale;

    private float density;

    /**
     * Log of the scaled velocity relative to density and base scale.
     */
    private double logDistance(float v) {
        // v = 0 gives negative infinity, which the callers turn into zero duration and zero
        // distance.
        float velocity = Math.abs(v) * 0.35f;
        return Math.log(velocity / (density * baseScale));
    }

    /**
     * A {@link GestureDetector} that also passes touch events to a scale detector.
     */
    private class ComboGestureDetector extends GestureDetector {

        ZoomGestureListener gestureListener;

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Any new touch stops a running fling before the event is parsed.
            gestureListener.cancelAnimation();
            // Every event reaches both detectors, scale first, and only the base detector's result
            // is returned.
            scaleDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        }

        private ScaleGestureDetector scaleDetector;

        protected ComboGestureDetector(Context context) {
            super(context, ZoomGestureListener.this);
            gestureListener = ZoomGestureListener.this;
            scaleDetector = new ScaleGestureDetector(context, ZoomGestureListener.this);
        }
    }

    public ZoomGestureListener(Context context, ScrollHelper scrollHelper) {
        this.scrollHelper = scrollHelper;
        view = scrollHelper.getInstance();
        density = context.getResources().getDisplayMetrics().density;
        // Android's own fling unit (OverScroller): friction * g * inches per metre * 160 dpi * 0.84
        baseScale = ViewConfiguration.getScrollFriction() * SensorManager.GRAVITY_EARTH * 39.37f * 160f * 0.84f;
        detector = new ComboGestureDetector(context);
    }

    /**
     * Cancelling the animation.
     */
    private void cancelAnimation() {
        // animator stays null until the first fling.
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Starts a two-dimensional fling gesture.
     *
     * @param   velocityX The X velocity.
     * @param   velocityY The Y velocity.
     */
    private void fling(float velocityX, float velocityY) {
        cancelAnimation();

        final float vX = velocityX;
        final float vY = velocityY;

        // distanceAt works on the absolute velocity, so the sign is carried here. The distance
        // shrinks as the animation runs, so each frame's delta ends up with the same sign as the
        // velocity, matching what onScroll passes.
        float signX = vX < 0 ? 1 : -1;
        float signY = vY < 0 ? 1 : -1;
        float mag = (float)Math.hypot(vX, vY);
        long duration = flingDuration(mag);

        // The animated value scales the velocity from full down to zero, linearly in time.
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // NaN marks that no frame has run yet, so the first update only stores a baseline.
            private Double lastX = Double.NaN;
            private Double lastY = Double.NaN;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                double x = (signX * distanceAt(vX * value));
                double y = (signY * distanceAt(vY * value));
                // Scroll by the change since the previous frame
                if (!lastX.isNaN() && !lastY.isNaN()) {
                    // The int cast drops each frame's fraction, so the total scrolled can fall a
                    // little short of the curve's distance.
                    int dx = (int) (x - lastX);
                    int dy = (int) (y - lastY);
                    if (view != null)
                        view.scrollBy(dx, dy);
                }
                lastX = x;
                lastY = y;
            }
        });

        animator.start();
    }

    /**
     * Returns the fling duration in milliseconds for the given velocity.
     */
    private int flingDuration(float velocity) {
        double l = logDistance(velocity);
        return (int)(1000 * Math.exp(l / (flingFriction - 1.0)));
    }

    /**
     * Returns the fling distance for the given velocity.
     */
    private double distanceAt(float velocity) {
        double l = logDistance(velocity);
        // Equals unit * (0.35|v| / unit) raised to flingFriction / (flingFriction - 1), about
        // 1.74, so doubling the velocity more than triples the distance.
        return density * baseScale * Math.exp(l * (flingFriction / (flingFriction - 1.0)));
    }

    /**
     * Passes a touch event to the gesture detectors.
     *
     * @param   event Event to handle.
     */
    public void handleTouch(MotionEvent event) {
        detector.onTouchEvent(event);
    }

    public void setListener(ZoomImageView.OnTouchGestureListener listener) {
        this.listener = listener;
    }


    /* (non-Javadoc)
     * @see android.view.GestureDetector.SimpleOnGestureListener#onDoubleTap(android.view.MotionEvent)
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if(view == null) return false;

        boolean handled = false;
        if (listener != null) {
            // A true result means the listener handled the tap, and the default animateScroll is
            // skipped.
            handled = listener.onDoubleTap(scrollHelper.getInstance(), event);
        }

        if(!handled) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Runs for 400 ms, starting from the tap position.
            view.animateScroll(x, y, true, 400);
        }

        return true;
    }

    /* (non-Javadoc)
     * @see android.view.GestureDetector.SimpleOnGestureListener#onFling(android.view.MotionEvent, android.view.MotionEvent, float, float)
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Velocities are raised by 20% before the fling curve is applied.
        fling(velocityX * 1.2f, velocityY * 1.2f);
        return true;
    }

    /* (non-Javadoc)
     * @see android.view.GestureDetector.SimpleOnGestureListener#onLongPress(android.view.MotionEvent)
     */
    @Override
    public void onLongPress(MotionEvent event) {
        if (listener != null) {
            listener.onLongPress(scrollHelper.getInstance(), event);
        }
    }

    /* (non-Javadoc)
     * @see android.view.ScaleGestureDetector.OnScaleGestureListener#onScale(android.view.ScaleGestureDetector)
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if(this.view == null) return false;
        float factor = detector.getScaleFactor();
        // The factor is relative to the previous scale event and is applied around the pinch
        // focus.
        view.zoom(detector.getFocusX(), detector.getFocusY(), factor);
        return true;
    }

    /* (non-Javadoc)
     * @see android.view.ScaleGestureDetector.OnScaleGestureListener#onScaleBegin(android.view.ScaleGestureDetector)
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    /* (non-Javadoc)
     * @see android.view.ScaleGestureDetector.OnScaleGestureListener#onScaleEnd(android.view.ScaleGestureDetector)
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (view != null) {
            view.finishScale();
        }
    }

    /* (non-Javadoc)
     * @see android.view.GestureDetector.SimpleOnGestureListener#onScroll(android.view.MotionEvent, android.view.MotionEvent, float, float)
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (this.view == null) {
            return false;
        }

        // GestureDetector reports distance as previous minus current position, so negating it
        // gives the finger's movement.
        int result = view.scrollBy((int) -distanceX, (int) -distanceY);
        // Either of the two low flag bits of the scroll result unlocks scrolling
        if((result & 1) == 1 || (result & 2) == 2) {
            scrollHelper.setScrollLocked(false);
        }

        return true;
    }

    /* (non-Javadoc)
     * @see android.view.GestureDetector.SimpleOnGestureListener#onSingleTapConfirmed(android.view.MotionEvent)
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (listener != null) {
            // insideArea is false when no view is set.
            boolean insideArea = view != null && view.containsPoint(x, y);
            listener.onSingleTap(scrollHelper.getInstance(), event, insideArea);
        }

        return true;
    }
}
