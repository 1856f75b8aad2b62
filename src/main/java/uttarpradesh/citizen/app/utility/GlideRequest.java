/*
 * Typed request builder that extends Glide's RequestBuilder, so chained option calls return a
 * GlideRequest instead of the base type. Most methods call the superclass and cast the result. The
 * option-only helpers (disallowHardwareConfig, dontAnimate, encodeFormat, encodeQuality, format,
 * frame, timeout) pass a library Option key and a value to set. Every load has a loadModel twin
 * that makes the same super.load call and differs only in its declared Object return type. The
 * error and thumbnail helpers build chained child builders from a model, an array or a list.
 */
package uttarpradesh.citizen.app.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.util.Preconditions;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Each cast works while the superclass returns this instance or a clone of it, because
 * Object.clone keeps the runtime class GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
    /**
     * transcodeClass sets the resource type that the finished load is converted to;
     * GlideRequests.as is the caller shown here.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder addListener(@Nullable RequestListener listener)
    {
        // Adds to any listeners already set, whereas listener replaces them.
        return (GlideRequest) super.addListener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder apply(@NonNull BaseRequestOptions options)
    {
        // Merges the given options into this builder's current options rather than replacing them
        // all.
        return (GlideRequest) super.apply(options);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> autoClone()
    {
        // Makes a later change on a locked builder work on a clone instead of throwing.
        return (GlideRequest) super.autoClone();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop()
    {
        return (GlideRequest) super.centerCrop();
    }

    @Override
    @CheckResult
    public RequestBuilder clone()
    {
        // Returns an independent copy; error(Object) relies on this to build its error request
        // without changing this builder.
        return (GlideRequest) super.clone();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerInside()
    {
        return (GlideRequest) super.centerInside();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> circleCrop()
    {
        return (GlideRequest) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class resourceClass)
    {
        return (GlideRequest) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disallowHardwareConfig()
    {
        // Sets the Downsampler option to false, so decoded bitmaps are not given the hardware
        // bitmap config.
        return (GlideRequest) set(Downsampler.ALLOW_HARDWARE_CONFIG, false);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy)
    {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontAnimate()
    {
        // Only the GIF option is set, so this affects GIF decoding and no other resource type.
        return (GlideRequest) set(GifOptions.DISABLE_ANIMATION, true);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontTransform()
    {
        return (GlideRequest) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy)
    {
        return (GlideRequest) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format)
    {
        // Fails with that message on null, before the option map is touched.
        Preconditions.checkNotNull(format, "Argument must not be null");
        return (GlideRequest) set(BitmapEncoder.COMPRESSION_FORMAT, format);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeQuality(@IntRange int quality)
    {
        // The value is stored as given; the @IntRange annotation here carries no bounds, so no
        // range is enforced in this method.
        return (GlideRequest) set(BitmapEncoder.COMPRESSION_QUALITY, quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable Drawable errorDrawable)
    {
        return (GlideRequest) super.error(errorDrawable);
    }

    @CheckResult
    @NonNull
    public RequestBuilder error(Object error)
    {
        // A null model clears the error request. Otherwise a clone copy has its error and
        // thumbnail cleared before loading the model, so the error request does not carry this
        // request's own error or thumbnail chain.
        return (GlideRequest) ((error == null ? error((RequestBuilder) null)
                : error(this.clone().error((RequestBuilder) null).thumbnail((RequestBuilder) null).load(error))
        ));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int resId)
    {
        return (GlideRequest) super.error(resId);
    }

    @Override
    @NonNull
    public RequestBuilder error(@Nullable RequestBuilder builder)
    {
        // A null builder clears any error request; error(Object) uses this for its null case.
        return (GlideRequest) super.error(builder);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable)
    {
        // Fallback applies when the model is null, whereas error applies when a load fails.
        return (GlideRequest) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resId)
    {
        return (GlideRequest) super.fallback(resId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter()
    {
        return (GlideRequest) super.fitCenter();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format)
    {
        Preconditions.checkNotNull(format);
        // The same DecodeFormat goes to both the bitmap and the GIF decode option, so still images
        // and GIFs decode with one setting.
        return (GlideRequest) ((set(Downsampler.DECODE_FORMAT, format)
                .set(GifOptions.DECODE_FORMAT, format)
        ));
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame(@IntRange long frameTimeMicros)
    {
        // Time is in microseconds, so 1000000 picks the video frame at one second.
        return (GlideRequest) set(VideoDecoder.TARGET_FRAME, frameTimeMicros);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder listener(@Nullable RequestListener listener)
    {
        // Replaces any listeners added earlier with this single one.
        return (GlideRequest) super.listener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model)
    {
        return (GlideRequest) super.load(model);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Object model)
    {
        // Same call as load(Object); only the declared return type differs.
        return (GlideRequest) super.load(model);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> lock()
    {
        // Locks and returns this same instance, not a copy.
        return (GlideRequest) super.lock();
    }


    /**
     * Same effect as diskCacheStrategy, but final and with a raw return type.
     */
    public final GlideRequest diskCacheStrategyDirect(DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache)
    {
        // When true, a load with nothing in cache fails instead of fetching from the source.
        return (GlideRequest) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop()
    {
        // Optional transforms skip resource types they cannot handle instead of failing the load.
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside()
    {
        return (GlideRequest) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCircleCrop()
    {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter()
    {
        return (GlideRequest) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Class resourceClass, @NonNull Transformation transformation)
    {
        return (GlideRequest) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation transformation)
    {
        return (GlideRequest) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height)
    {
        return (GlideRequest) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int size)
    {
        // Square override: override(200) requests 200 by 200 pixels.
        return (GlideRequest) override(size, size);
    }

    public final GlideRequest skipMemoryCacheEnabled() {
        // Same as skipMemoryCache(true), with a raw return type.
        return (GlideRequest) super.skipMemoryCache(true);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable)
    {
        return (GlideRequest) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resId)
    {
        return (GlideRequest) super.placeholder(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority)
    {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> set(@NonNull Option option, @NonNull Object value)
    {
        // Each option-only helper above ends here, so its result passes through this cast as well.
        return (GlideRequest) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key signature)
    {
        // The key becomes part of the cache key, so a new signature makes the load miss earlier
        // cache entries.
        return (GlideRequest) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange float sizeMultiplier)
    {
        // Scales the target size, e.g. 0.5 loads at half the width and half the height.
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip)
    {
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme)
    {
        return (GlideRequest) super.theme(theme);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final RequestBuilder thumbnail(@Nullable RequestBuilder... thumbnails)
    {
        // Null or empty clears the thumbnail; otherwise the array is wrapped as a list and chained
        // by thumbnail(List).
        return (GlideRequest) (((thumbnails == null) || (thumbnails.length == 0))
                ? thumbnail((RequestBuilder) null)
                : thumbnail(Arrays.asList(thumbnails))
        );
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeout(@IntRange int value)
    {
        // Applies to loads that go through HttpGlideUrlLoader; the value is the HTTP timeout in
        // milliseconds.
        return (GlideRequest) set(HttpGlideUrlLoader.TIMEOUT, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation transformation)
    {
        return (GlideRequest) super.transform(transformation);
    }

    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation[] transformations)
    {
        // Always wraps the array in a MultiTransformation, even for one element, unlike
        // transform(Transformation[]).
        return (GlideRequest) super.transform(new MultiTransformation<>(transformations));
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation[] transformations)
    {
        // More than one transformation is combined into one MultiTransformation. Exactly one is
        // applied directly, without a wrapper. An empty array returns this instance.
        // A null array throws NullPointerException at the length check.
        BaseRequestOptions options;
        if (transformations.length > 1)
        {
            options = super.transform(new MultiTransformation<>(transformations));
        }
        else if (transformations.length == 1)
        {
            options = transform(transformations[0]);
        }
        else
        {
            // Nothing changes, but a locked builder still throws here, as it would on any other
            // change.
            options = selfOrThrowIfLocked();
        }
        return (GlideRequest) options;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Class resourceClass, @NonNull Transformation transformation)
    {
        return (GlideRequest) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder transition(@NonNull TransitionOptions transitionOptions)
    {
        return (GlideRequest) super.transition(transitionOptions);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public RequestBuilder thumbnail(@Nullable List thumbnailRequests)
    {
        RequestBuilder previous = null;
        RequestBuilder result;
        if ((thumbnailRequests == null) || thumbnailRequests.isEmpty())
        {
            // A null or empty list clears any thumbnail set earlier.
            result = thumbnail((RequestBuilder) null);
        }
        else
        {
            // Walk from the last request backwards so each request gets the later ones as its thumbnail
            for (int i = thumbnailRequests.size() - 1; i >= 0; i--)
            {
                RequestBuilder thumbnailRequest = (RequestBuilder) thumbnailRequests.get(i);
                // Null entries are skipped; if every entry is null, previous stays null and the
                // call below clears the thumbnail.
                if (thumbnailRequest != null)
                {
                    // For [a, b, c], i=2 gives c, i=1 gives b.thumbnail(c), and i=0 gives
                    // a.thumbnail(b.thumbnail(c)); a is then attached to this builder as its
                    // direct thumbnail.
                    previous = (previous == null) ? thumbnailRequest : thumbnailRequest.thumbnail(previous);
                }
            }
            result = thumbnail(previous);
        }
        return (GlideRequest) result;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder thumbnail(@Nullable RequestBuilder thumbnailRequest)
    {
        return (GlideRequest) super.thumbnail(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder thumbnail(float sizeMultiplier)
    {
        // Loads the same model at this fraction of the target size as a thumbnail, e.g. 0.1 for a
        // tenth of each side.
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool)
    {
        return (GlideRequest) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag)
    {
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Bitmap bitmap)
    {
        return (GlideRequest) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Bitmap bitmap)
    {
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Drawable drawable)
    {
        return (GlideRequest) super.load(drawable);
    }


    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Drawable drawable)
    {
        return (GlideRequest) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string)
    {
        return (GlideRequest) super.load(string);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable String model)
    {
        return (GlideRequest) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri)
    {
        return (GlideRequest) super.load(uri);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable File file)
    {
        return (GlideRequest) super.load(file);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@DrawableRes @RawRes @Nullable Integer resourceId)
    {
        // The Integer is a drawable or raw resource id, as the annotations mark.
        return (GlideRequest) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@DrawableRes @Nullable @RawRes Integer integer) {
        return (GlideRequest) super.load(integer);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable byte[] model)
    {
        return (GlideRequest) super.load(model);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable byte[] model) {
        return (GlideRequest) super.load(model);
    }

    @CheckResult
    @Override
    @Deprecated
    public RequestBuilder load(@Nullable URL url)
    {
        // The URL overload is deprecated but still forwards to super.load.
        return (GlideRequest) super.load(url);
    }


    @Deprecated
    @CheckResult
    public Object loadModel(@Nullable URL url) {
        return (GlideRequest) super.load(url);
    }
}
