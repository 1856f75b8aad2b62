/*
 * Extends Glide's request options with a subclass whose chainable methods return GlideOptions, so
 * call chains keep this type. Most methods forward to the matching RequestOptions method and cast
 * the result. A few helpers instead store one typed option value through this class's set
 * override. The casts hold because the base methods return either this instance or a clone, and a
 * clone keeps the GlideOptions runtime type. All calls read and write the option state held in the
 * base class, so lock and autoClone decide whether later calls change this object, fail, or work
 * on a copy.
 */
package uttarpradesh.citizen.app.utility;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

/**
 * Cloneable is declared so that clone, and the copies made under autoClone, are typed as
 * GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into this one; when autoClone is on, the base class merges into
        // a clone and returns that instead.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // After this call the instance is locked, and later modifying calls hand back a modified
        // clone rather than changing it.
        return (GlideOptions) super.autoClone();
    }

    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // Copies the option state; the copy starts unlocked, so it can be changed even when this
        // instance is locked.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class cls) {
        return (GlideOptions) super.decode(cls);
    }

    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig() {
        // Stores false under the downsampler's hardware-config key; going through the set override
        // means the result is already a GlideOptions.
        return (GlideOptions) set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        // Only stores the GIF animation-disabling flag and does not call the base dontAnimate, so
        // only GIF decoding reads this setting.
        return (GlideOptions) set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        Option option = BitmapEncoder.COMPRESSION_FORMAT;
        // A null format fails here with a NullPointerException carrying this message, before
        // anything is stored.
        Preconditions.checkNotNull(format, "Argument must not be null");
        return (GlideOptions) set(option, format);
    }

    @CheckResult
    @NonNull
    public GlideOptions encodeQuality(@IntRange int quality) {
        // The int is boxed to an Integer and stored as given, with no clamping in this method.
        return (GlideOptions) set(BitmapEncoder.COMPRESSION_QUALITY, quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat format) {
        Preconditions.checkNotNull(format);
        // The same DecodeFormat is stored under both the bitmap downsampler key and the GIF key so
        // that both decode paths use it; the second set runs on whatever the first returned, which
        // may be a clone.
        return (GlideOptions) set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
    }

    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange long frameTimeMicros) {
        // The time in microseconds is boxed to a Long and stored as the video frame to extract.
        return (GlideOptions) set(VideoDecoder.TARGET_FRAME, frameTimeMicros);
    }

    public final GlideOptions applyRequestOptions(RequestOptions requestOptions) {
        // Unlike apply, this is final, takes only RequestOptions and calls the base apply
        // directly, bypassing this class's apply override.
        return (GlideOptions) super.apply(requestOptions);
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        // Locks and returns this same instance, never a copy.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        // The optional variants skip resource types the transformation cannot handle instead of
        // failing on them.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        // Sets the target width and height in pixels for loading, in place of the view's measured
        // size.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions set(@NonNull Option option, @NonNull Object value) {
        // The typed helpers above (disallowHardwareConfig, dontAnimate, encodeFormat,
        // encodeQuality, format, frame, timeout) route through this override.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    public GlideOptions timeout(@IntRange int timeoutMs) {
        // The timeout in milliseconds is boxed to an Integer under the HTTP loader's timeout key.
        return (GlideOptions) set(HttpGlideUrlLoader.TIMEOUT, timeoutMs);
    }

    @CheckResult
    @NonNull
    public <T> GlideOptions transform(@NonNull Class<T> cls, @NonNull Transformation<T> transformation) {
        // Registers the transformation for resources of the given class only.
        return (GlideOptions) super.transform(cls, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Always wraps the arguments in a MultiTransformation, even for one argument, unlike the
        // varargs transform below.
        return (GlideOptions) super.transform(new MultiTransformation<>(transformations));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@DrawableRes int id) {
        return (GlideOptions) super.fallback(id);
    }

    @CheckResult
    @NonNull
    public GlideOptions override(int size) {
        // Uses one size for both sides, so override(200) requests a 200 by 200 pixel image.
        return (GlideOptions) override(size, size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @CheckResult
    @NonNull
    public <T> GlideOptions optionalTransform(@NonNull Class<T> cls, @NonNull Transformation<T> transformation) {
        return (GlideOptions) super.optionalTransform(cls, transformation);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        BaseRequestOptions requestOptions;
        // Two or more transformations are combined into one MultiTransformation, which applies
        // them in array order, for example CenterCrop and then CircleCrop.
        if (transformations.length > 1) {
            requestOptions = super.transform(new MultiTransformation<>(transformations));
        } else if (transformations.length == 1) {
            // A single transformation goes through the one-argument overload, so it is not
            // wrapped.
            requestOptions = transform(transformations[0]);
        } else {
            // With no arguments nothing changes: the same instance is returned, or the call fails
            // if the options are locked.
            requestOptions = selfOrThrowIfLocked();
        }
        return (GlideOptions) requestOptions;
    }
}
