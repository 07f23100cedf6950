package com.dordario.school.loveread.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content and whose second child is a menu (e.g. a delete
 * button) placed right of the content; swiping the row left reveals the menu. Add a
 * {@link SwipeItemCallback} to the RecyclerView to get the swipes.
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getChildAt(1);
        menu.layout(getWidth(), 0, getWidth() + menu.getMeasuredWidth(), getHeight());
    }

    /**
     * A recycled row comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scrollTo(0, 0);
    }

    private int getMenuWidth() {
        return getChildAt(1).getWidth();
    }

    /**
     * Moves the row under the finger with a horizontal drag; on release the row stays open when
     * more than half of its menu shows, else it closes. A touch on another row closes the open one.
     */
    public static class SwipeItemCallback implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout item;
        private SwipeItemLayout openItem;
        private float downX;
        private float downY;
        private int downScrollX;
        private boolean dragging;

        public SwipeItemCallback(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    item = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (openItem != null && openItem != item) {
                        openItem.scrollTo(0, 0);
                        openItem = null;
                    }
                    downX = e.getX();
                    downY = e.getY();
                    downScrollX = item == null ? 0 : item.getScrollX();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(e.getX() - downX);
                    dragging = item != null && dx > touchSlop && dx > Math.abs(e.getY() - downY);
                    break;
            }
            return dragging;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            int menuWidth = item.getMenuWidth();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    int x = downScrollX - (int) (e.getX() - downX);
                    item.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean open = item.getScrollX() > menuWidth / 2;
                    item.scrollTo(open ? menuWidth : 0, 0);
                    openItem = open ? item : null;
                    dragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
