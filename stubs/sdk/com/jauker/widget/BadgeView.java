// Stand-in for the badge view library (com.jauker.widget.BadgeView, not served by the registry):
// a small red TextView laid over the top-right corner of its target view.
package com.jauker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {
    public BadgeView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setCornerRadius(pad * 2);
        setBackground(dot);
    }

    /** Margin, in dp, between the badge and its target's top-right corner. */
    public void setBadgeMargin(int dipMargin) {
        int margin = (int) (dipMargin * getResources().getDisplayMetrics().density);
        ((FrameLayout.LayoutParams) getLayoutParams()).setMargins(margin, margin, margin, margin);
        requestLayout();
    }

    /** Wraps target in a FrameLayout (unless its parent is one) and puts the badge over it. */
    public void setTargetView(View target) {
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        target.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(target);
        container.addView(this);
        parent.addView(container, index, params);
    }
}
