/*
 * Binds the back image, title text and WebView of an H5Activity's layout to its fields, and
 * forwards back-image clicks, debounced, to onClick. The back image view is stored so unbind can
 * remove its listener. unbind then nulls the fields and throws if it is called a second time.
 */
package com.dordario.school.loveread.view.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class H5Activity_ViewBinding implements Unbinder {
    private H5Activity target;
    /**
     * Kept only so unbind can detach the click listener.
     */
    private View headLeftImgView;

    public H5Activity_ViewBinding(H5Activity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
        target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
        this.headLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        H5Activity h5Activity = this.target;
        if (h5Activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind throw at the check above.
        this.target = null;
        h5Activity.headLeftImg = null;
        h5Activity.headText = null;
        h5Activity.webView = null;
        this.headLeftImgView.setOnClickListener(null);
        this.headLeftImgView = null;
    }
}
