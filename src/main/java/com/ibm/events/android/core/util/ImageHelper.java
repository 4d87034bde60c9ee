/*
 * Wraps Glide so callers can load remote images or drawable resources into ImageViews, receive
 * bitmaps through a callback, or fetch a bitmap synchronously. Most public loadImage overloads
 * turn a ScaleFlag set, optional Size, placeholder and error drawables and a corner radius into
 * RequestOptions through getRequestOptions. They then pass those options to the
 * RequestOptions-based loadImage. That method rejects an empty source, checks that the view's
 * context is still usable and starts the request, relaying success or failure to an optional
 * ImageLoadCallback. The class keeps no state beyond its log tag.
 */
package com.ibm.events.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.images.Size;
import com.ibm.events.android.core.http.response.ImageLoadCallback;

import java.util.EnumSet;
import java.util.concurrent.ExecutionException;

public class ImageHelper {
    private static final String TAG = "ImageHelper";

    /** Values which designate different ways to display an image in an ImageView. */
    public enum ScaleFlag {
        FIT,
        CENTER_CROP,
        CENTER_INSIDE,
        CIRCLE_CROP;

        /**
         * Default set for most loadImage overloads; getRequestOptions applies centerCrop for it,
         * and also fitCenter afterwards, but only when no Size is given.
         */
        public static EnumSet<ScaleFlag> fitAndCrop() {
            return EnumSet.of(FIT, CENTER_CROP);
        }

        /**
         * An empty set is treated like null by getRequestOptions, so no scaling is applied and any
         * Size passed alongside is ignored there.
         */
        public static EnumSet<ScaleFlag> noFlags() {
            return EnumSet.noneOf(ScaleFlag.class);
        }
    }

    /**
     * Returns options which can be fed into a GLide request.
     * @param scaleFlags Optional set of scaling flags (CENTER_CROP, CENTER_INSIDE, FIT, CIRCLE_CROP).
     * @param size Requested size of image.
     * @param placeholder Placeholder image to display while remote image is loading.
     * @param failoverImage Image to display in case of a failure.
     * @param cornersRadius Optional radius for faux rounded corners.
     * @return request option.
     */
    private static RequestOptions getRequestOptions(@Nullable EnumSet<ScaleFlag> scaleFlags, @Nullable Size size,
            @Nullable Drawable placeholder, @Nullable Drawable failoverImage, int... cornersRadius) {

        // Assign these options to the Glide request.
        RequestOptions requestOptions = new RequestOptions();
        // The size override and fitCenter sit inside this check, so a null or empty flag set drops
        // the size too. Example: {CIRCLE_CROP} with 100x100 gives circleCrop plus override(100,
        // 100); {FIT} with a size gives only the override, without fitCenter.
        if ((scaleFlags != null) && !scaleFlags.isEmpty()) {
            if (scaleFlags.contains(ScaleFlag.CENTER_CROP)) {
                requestOptions.centerCrop();
            }
            if (scaleFlags.contains(ScaleFlag.CENTER_INSIDE)) {
                requestOptions.centerInside();
            }
            if (scaleFlags.contains(ScaleFlag.CIRCLE_CROP)) {
                requestOptions.circleCrop();
            }
            if (size != null) {
                requestOptions.override(size.getWidth(), size.getHeight());
            } else if (scaleFlags.contains(ScaleFlag.FIT)) {
                requestOptions.fitCenter();
            }
        }

        // Assign place-holder image to default image if required.
        if (placeholder != null) {
            requestOptions.placeholder(placeholder);
        }
        // Assign failover image to error image if required.
        if (failoverImage != null) {
            requestOptions.error(failoverImage);
        }

        // Assign cornerRadius for faux rounded corners if required.
        if (cornersRadius != null && cornersRadius.length > 0 && cornersRadius[0] > 0) {
            // Only the first vararg is read; a missing, zero or negative radius adds no transform.
            // Example: a radius of 16 yields RoundedCorners(16), added after any crop chosen
            // above.
            requestOptions.transform(new RoundedCorners(cornersRadius[0]));
        }

        return requestOptions;
    }

    /**
     * Glide cannot start a request for an Activity that is destroyed, so such Activities and
     * finishing ones are refused. Any non-Activity context, such as an application context,
     * passes.
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !(activity.isDestroyed() || activity.isFinishing());
        }
        return true;
    }

    public static void loadNonScaledImageFromResources(Context context, int drawableId, ImageView imageView) {
    }

    /**
     * Loads an image synchronously.
     */
    public static @Nullable Bitmap loadBitmapSync(Context context, String imageUrl, Size size) {
        // Passes an empty flag set, so the only option that takes effect is the size override
        // added inside the four-argument overload.
        return loadBitmapSync(context, imageUrl, ScaleFlag.noFlags(), size);
    }

    public static void loadCondensedMediaImage(Context context, String condensedMediaUrl, ImageView imageView) {
        Utils.log(TAG, "[loadImage] url=" + condensedMediaUrl);
    }

    public static void loadImageFromService(Context context, String imageUrl, ImageView imageView) {
        Utils.log(TAG, "[loadImage] url=" + imageUrl);
    }

    /**
     * Asynchronously loads the image at the given URL into the view.
     * @param context Context.
     * @param imageUrl URL of image.
     * @param view     View to load the image into.
     */
    public static void loadImage(Context context, String imageUrl, ImageView view) {
        // The context argument is not used; the request is bound to the view's own context.
        loadImage(imageUrl, view, getRequestOptions(ScaleFlag.fitAndCrop(), null, null, null), null);
    }

    public static void loadImage(String url, ImageView view) {
        loadImage(url, view, getRequestOptions(ScaleFlag.fitAndCrop(), null, null, null), null);
    }

    public static void loadImage(String url, ImageView view, Drawable errorDrawable) {
        // The same drawable serves as both placeholder and error image.
        loadImage(url, view, getRequestOptions(ScaleFlag.fitAndCrop(), null, errorDrawable, errorDrawable), null);
    }

    public static void loadImage(int drawableId, ImageView view, int cornerRadius) {
        // Passes a null URL and puts drawableId in the varargs, so the generic overload falls back
        // to loading the resource.
        loadImage(null, view, getRequestOptions(ScaleFlag.fitAndCrop(), null, null, null, cornerRadius), null, drawableId);
    }

    public static void loadImage(String url, ImageView view, EnumSet<ScaleFlag> scaleFlags) {
        loadImage(url, view, getRequestOptions(scaleFlags, null, null, null), null);
    }

    public static void loadImage(String url, ImageView view, EnumSet<ScaleFlag> scaleFlags, Size size, Drawable errorDrawable) {
        // The size is applied only when scaleFlags is non-empty, because getRequestOptions nests
        // the override under that check.
        loadImage(url, view, getRequestOptions(scaleFlags, size, errorDrawable, errorDrawable), null);
    }

    public static void loadImage(String url, ImageView imageView, ImageLoadCallback imageLoadCallback) {
        loadImage(url, imageView, getRequestOptions(ScaleFlag.fitAndCrop(), null, null, null), imageLoadCallback);
    }

    public static void loadImage(String url, ImageView view, Drawable errorDrawable, ImageLoadCallback imageLoadCallback) {
        loadImage(url, view, getRequestOptions(ScaleFlag.fitAndCrop(), null, errorDrawable, errorDrawable), imageLoadCallback);
    }

    public static void loadImageRounded(String url, ImageView view, Drawable defImage, Size size) {
        // A non-empty flag set is used here, so the given size takes effect; defImage is both
        // placeholder and error image.
        loadImage(url, view, getRequestOptions(EnumSet.of(ScaleFlag.CIRCLE_CROP), size, defImage, defImage), null);
    }

    public static void loadImageBitmap(Context context, String url, View view, @Nullable Drawable defImage, @Nullable Drawable failoverImage, @Nullable Size size, @NonNull ImageLoadCallback callback) {
        // Unlike the loadImage overloads, an empty URL returns quietly without notifying the
        // callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // submit() loads into no view, so the decoded bitmap reaches the caller only through
        // callback.onImageLoaded.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onImageFailed(e);
                        }
                        // Returning false lets Glide carry on with its own failure handling after
                        // the callback runs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onImageLoaded(resource);
                        }
                        return false;
                    }
                })
                .submit();
    }

    /**
     * Loads an image synchronously.
     */
    public static @Nullable Bitmap loadBitmapSync(Context context, String imageUrl, @Nullable EnumSet<ScaleFlag> scaleFlags, @Nullable Size size) {

        // An empty or null URL yields null without starting any request.
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                RequestOptions requestOptions = getRequestOptions(scaleFlags, size, null, null);
                if (size != null) {
                    // The override is repeated because getRequestOptions skips the size when the
                    // flag set is empty, as with the three-argument overload.
                    requestOptions.override(size.getWidth(), size.getHeight());
                }
                // get() blocks the calling thread until the bitmap is decoded, so this must run
                // off the main thread.
                return Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(requestOptions)
                        .submit()
                        .get();
            } catch (ExecutionException | InterruptedException ex) {
                // A failed load arrives as ExecutionException; both it and an interruption are
                // reported to the caller only as null.
                return null;
            }
        }
        return null;
    }

    public static void loadImage(String url, ImageView imageView, @Nullable Drawable defaultImage, @Nullable Drawable failoverImage,
                                  @Nullable EnumSet<ScaleFlag> scaleFlags, @Nullable Size size, @Nullable ImageLoadCallback callback) {
        // With a callback, this overload returns after reporting the empty URL. Without one, the
        // request below is still built and sent.
        if (TextUtils.isEmpty(url) && callback != null) {
            callback.onImageFailed(new Exception("Empty URL!"));
            return;
        }

        // Unlike the generic overload, this one applies no scale flags or size unless the caller
        // passes them.
        RequestOptions requestOptions = getRequestOptions(scaleFlags, size, defaultImage, failoverImage);
        // If the view is null or its context is unusable, nothing is loaded and the callback is
        // never called.
        if (imageView != null && imageView.getContext() != null && isValidContextForGlide(imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onImageFailed(e);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                // The callback fires before the drawable is set on the view.
                                callback.onImageLoaded();
                            }
                            // Returning false afterwards lets the target installed by into() also
                            // set the resource.
                            imageView.setImageDrawable(resource);
                            return false;
                        }
                    })
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /**
     * All other loadImage overloads funnel into this one. The request source is the URL when it is
     * non-empty, otherwise the first altResIds entry.
     */
    public static void loadImage(String url, ImageView imageView, RequestOptions requestOptions, @Nullable ImageLoadCallback callback, int... altResIds) {
        // An empty URL is an error only when no fallback resource is given. Example:
        // loadImage(drawableId, view, 16) arrives with a null URL and one resource id, so it
        // continues.
        if (TextUtils.isEmpty(url) && (altResIds == null || altResIds.length == 0)) {
            if (callback != null) {
                callback.onImageFailed(new Exception("Empty URL!"));
            }
            return;
        }

        // A null view, a missing context or a finishing or destroyed Activity ends the call
        // silently, with no callback.
        if (imageView != null && imageView.getContext() != null && isValidContextForGlide(imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(TextUtils.isEmpty(url)? altResIds[0]: url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onImageFailed(e);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onImageLoaded();
                            }
                            // As in the other ImageView overload, returning false leaves Glide's
                            // target free to apply the resource as well.
                            imageView.setImageDrawable(resource);
                            return false;
                        }
                    })
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
}
