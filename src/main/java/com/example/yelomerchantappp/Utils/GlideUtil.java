package com.example.yelomerchantappp.Utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads an image into a view through GlideApp.
 */
public class GlideUtil {

    public interface OnLoadCompleteListener {
        void onLoadCompleted();

        void onLoadFailed();
    }

    public static class GlideUtilBuilder {
        private final ImageView imageView;
        private Object loadItem;
        private int placeholder, error, fallback;
        private boolean centerCrop, fitCenter;
        private OnLoadCompleteListener loadCompleteListener;

        public GlideUtilBuilder(ImageView imageView) {
            this.imageView = imageView;
        }

        /**
         * A url, a file path or anything else Glide loads.
         */
        public GlideUtilBuilder setLoadItem(Object loadItem) {
            this.loadItem = loadItem;
            return this;
        }

        public GlideUtilBuilder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public GlideUtilBuilder setError(int error) {
            this.error = error;
            return this;
        }

        public GlideUtilBuilder setFallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public GlideUtilBuilder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public GlideUtilBuilder setFitCenter(boolean fitCenter) {
            this.fitCenter = fitCenter;
            return this;
        }

        public GlideUtilBuilder setLoadCompleteListener(OnLoadCompleteListener loadCompleteListener) {
            this.loadCompleteListener = loadCompleteListener;
            return this;
        }

        /**
         * Starts the load.
         */
        public void build() {
            GlideRequest<Drawable> request = GlideApp.with(imageView).load(loadItem);
            if (placeholder != 0)
                request = request.placeholder(placeholder);
            if (error != 0)
                request = request.error(error);
            if (fallback != 0)
                request = request.fallback(fallback);
            if (centerCrop)
                request = request.centerCrop();
            if (fitCenter)
                request = request.fitCenter();
            if (loadCompleteListener != null) {
                request = request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loadCompleteListener.onLoadFailed();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadCompleteListener.onLoadCompleted();
                        return false;
                    }
                });
            }
            request.into(imageView);
        }
    }
}
