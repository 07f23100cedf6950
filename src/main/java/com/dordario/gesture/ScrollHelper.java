/*
 * Ties a ZoomImageView to the scrolling container around it (e.g. a pager of pictures).
 */
package com.dordario.gesture;

public class ScrollHelper {

    private final ZoomImageView view;

    public ScrollHelper(ZoomImageView view) {
        this.view = view;
    }

    public ZoomImageView getInstance() {
        return view;
    }

    /**
     * true keeps the container from taking over the touches (the picture moves), false lets it
     * scroll.
     */
    public void setScrollLocked(boolean locked) {
        view.imageView.getParent().requestDisallowInterceptTouchEvent(locked);
    }
}
