/*
 * Reads the paths passed by PhotoPreview and builds one ImageView per page as the pager asks for
 * it. Each page is wired to its own ScrollHelper and ZoomGestureListener, so gestures move the
 * picture through ZoomImageView. Pages are removed from the container when the pager drops them.
 */
package com.dordario.common.preview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ImageLoader;
import com.dordario.gesture.ScrollHelper;
import com.dordario.gesture.ZoomGestureListener;
import com.dordario.gesture.ZoomImageView;
import com.dordario.school.loveread.R;

/**
 * The pictures of the "paths" extra in a pager, opened at the "index" extra. Each picture zooms
 * and moves by touch (double tap, pinch, drag); a drag that reaches its edge turns the page.
 */
public class PhotoPreviewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    public void initViews() {
        // The array comes from PhotoPreview.open; if the extra is missing it is null and getCount
        // fails.
        final String[] paths = getIntent().getStringArrayExtra("paths");
        ViewPager pager = findViewById(R.id.photo_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView that instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // context is this activity, set by BaseActivity before initViews runs.
                ImageView imageView = new ImageView(context);
                ImageLoader.load(context, imageView, paths[position]);
                ScrollHelper scrollHelper = new ScrollHelper(new ZoomImageView(imageView));
                ZoomGestureListener gestures = new ZoomGestureListener(context, scrollHelper);
                imageView.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        // Each gesture starts with the pager barred from intercepting, so the
                        // picture's gesture handling receives the whole touch sequence.
                        scrollHelper.setScrollLocked(true);
                    }
                    gestures.handleTouch(event);
                    // Consuming every event keeps the following move and up events coming to this
                    // listener.
                    return true;
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The index defaults to 0, and ViewPager clamps a value past the last page to the last
        // page.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
