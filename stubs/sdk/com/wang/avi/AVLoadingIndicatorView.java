// Stand-in for com.wang.avi.AVLoadingIndicatorView (the loading-indicator library is not served by
// the registry): a View, inflated from XML, that show() makes visible; it draws nothing.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
