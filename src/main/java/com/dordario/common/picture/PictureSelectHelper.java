/*
 * Gathers gallery options in a Builder and hands them to PictureSelector in one chained call when
 * start() runs. A private Glide-backed ImageEngine draws the pictures inside that gallery. The
 * setters only store values, so their order does not matter, but each must be called before
 * start(). Options never set keep Java defaults: media type 0, single selection, and zero for the
 * max count, span count and request code.
 */
package com.dordario.common.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Opens PictureSelector's gallery; the picked media come back to the calling Activity's
 * onActivityResult with the request code (read them with PictureSelector.obtainSelectorList).
 */
public class PictureSelectHelper {

    /**
     * A plain option holder. Its setters return void, so calls cannot be chained.
     */
    public static class Builder {
        private final Context context;
        private int mediaType;
        private boolean multiSelect;
        private int maxSelectNum;
        private int spanCount;
        private int requestCode;

        /**
         * context must be an Activity.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A PictureSelector SelectMimeType value: 0 all, 1 images, 2 videos, 3 audio.
         */
        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public void setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
        }

        public void setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
        }

        public void setSpanCount(int spanCount) {
            this.spanCount = spanCount;
        }

        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }

        /**
         * When multiSelect is false, SINGLE mode is chosen whatever maxSelectNum holds. Each call
         * opens a new gallery with a new GlideEngine, and the caller's onActivityResult must match
         * the request code.
         */
        public void start() {
            PictureSelector.create(context)
                    .openGallery(mediaType)
                    .setImageEngine(new GlideEngine())
                    .setSelectionMode(multiSelect ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                    .setMaxSelectNum(maxSelectNum)
                    .setImageSpanCount(spanCount)
                    .forResult(requestCode);
        }
    }

    /**
     * Shows the gallery's pictures with Glide.
     */
    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Caps the loaded size at the given width and height.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // centerCrop fills the view and cuts off the overflow instead of leaving empty bands.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pauses every Glide request tied to that context, not only this gallery's;
            // resumeRequests restarts them the same way.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
