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
 * Each override casts the superclass result back to GlideOptions so chained calls keep this type.
 * That cast holds only while the superclass returns this object or a copy of the same runtime
 * class. Anything else throws ClassCastException.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public BaseRequestOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions centerCrop() {
        return (GlideOptions) g(DownsampleStrategy.c, new CenterCrop());
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions centerInside() {
        return (GlideOptions) d(DownsampleStrategy.b, new CenterInside(), true);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions circleCrop() {
        return (GlideOptions) g(DownsampleStrategy.b, new CircleCrop());
    }

    @Override
    @CheckResult
    public BaseRequestOptions clone_2() {
        return (GlideOptions) super.clone_2();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class cls) {
        return (GlideOptions) super.decode(cls);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions disallowHardwareConfig() {
        return (GlideOptions) set(Downsampler.i, Boolean.FALSE);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions dontAnimate() {
        return (GlideOptions) set(GifOptions.b, Boolean.TRUE);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        Option option = BitmapEncoder.c;
        // A null format is rejected here with this message before any option is stored.
        Preconditions.c(format, "Argument must not be null");
        return (GlideOptions) set(option, format);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions encodeQuality(@IntRange int quality) {
        return (GlideOptions) set(BitmapEncoder.b, quality);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions fitCenter() {
        return (GlideOptions) d(DownsampleStrategy.a, new FitCenter(), true);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions format(@NonNull DecodeFormat format) {
        Preconditions.b(format);
        // One DecodeFormat is stored under two options: one from Downsampler and one from
        // GifOptions. Changing one without the other lets them disagree.
        return (GlideOptions) set(Downsampler.f, format).set(GifOptions.a, format);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions frame(@IntRange long frameTimeMicros) {
        // The value is in microseconds, as the parameter name states. It is boxed to a Long option
        // value.
        return (GlideOptions) set(VideoDecoder.d, frameTimeMicros);
    }

    /**
     * Unlike apply, this is final and declares GlideOptions as its return type, so callers need no
     * cast.
     */
    public final GlideOptions applyRequestOptions(RequestOptions requestOptions) {
        return (GlideOptions) super.apply(requestOptions);
    }

    @Override
    @NonNull
    public BaseRequestOptions lock() {
        // Sets the field directly and returns this same instance, never a copy.
        v = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCircleCrop() {
        return (GlideOptions) c(DownsampleStrategy.c, new CircleCrop());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Same call as transform(Transformation) except the final argument is false.
        return (GlideOptions) f(transformation, false);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions sizeMultiplier(@FloatRange float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions timeout(@IntRange int timeoutMs) {
        // Timeout is in milliseconds, as the parameter name states.
        return (GlideOptions) set(HttpGlideUrlLoader.b, timeoutMs);
    }

    @CheckResult
    @NonNull
    public <T> BaseRequestOptions transform(@NonNull Class<T> cls, @NonNull Transformation<T> transformation) {
        // Same call as optionalTransform(Class, Transformation) except the final argument is true.
        return (GlideOptions) h(cls, transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) f(transformation, true);
    }

    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final BaseRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Always wraps in a MultiTransformation, even for a single element or an empty array. The
        // varargs transform below treats those cases separately.
        return (GlideOptions) f(new MultiTransformation<>(transformations), true);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Delegates to clone_2, so the declared CloneNotSupportedException is not thrown by this
        // body itself.
        return (GlideOptions) super.clone_2();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@DrawableRes int id) {
        return (GlideOptions) super.fallback(id);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions override(int size) {
        // Square target: override(200) requests 200 by 200.
        return (GlideOptions) override(size, size);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @CheckResult
    @NonNull
    public <T> BaseRequestOptions optionalTransform(@NonNull Class<T> cls, @NonNull Transformation<T> transformation) {
        return (GlideOptions) h(cls, transformation, false);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final BaseRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        BaseRequestOptions requestOptions;
        // Two or more transformations are combined into one MultiTransformation, kept in array
        // order.
        if (transformations.length > 1) {
            requestOptions = f(new MultiTransformation<>(transformations), true);
        } else if (transformations.length == 1) {
            // A single transformation goes through transform(Transformation) without a wrapper.
            requestOptions = transform(transformations[0]);
        } else {
            // An empty array adds no transformation, and the result is this same instance.
            e();
            requestOptions = this;
        }
        return (GlideOptions) requestOptions;
    }
}
