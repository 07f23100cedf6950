/*
 * Shows a web page under a header with a back image and a title. start packs the title and URL
 * into the intent extras. initViews reads them back, shows the header and loads the URL in the
 * WebView with JavaScript on, and a tap on the back image finishes the activity.
 */
package com.dordario.school.loveread.view.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.school.loveread.R;

public class H5Activity extends BaseActivity {

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;

    @BindView(R.id.head_text)
    TextView headText;

    @BindView(R.id.webView)
    WebView webView;

    @OnClick
    public void onClick(View view) {
        // Only the back image finishes the screen; clicks from any other view are ignored.
        if (view.getId() != R.id.head_left_img) {
            return;
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    /**
     * title becomes the header title and url the URL loaded in initViews.
     */
    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        // getStringExtra returns null when the activity was started without these extras.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // The header image and text start hidden in the shared layout.
        this.headLeftImg.setVisibility(View.VISIBLE);
        this.headText.setVisibility(View.VISIBLE);
        this.headText.setText(title);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(url);
    }
}
