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
 * Typed wrapper over RequestBuilder. Each method delegates and casts the result back to
 * GlideRequest so chained calls keep this type. Each cast throws ClassCastException if the
 * delegate returns an object of another type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder addListener(@Nullable RequestListener listener)
    {
        return (GlideRequest) super.addListener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder apply_2(@NonNull BaseRequestOptions options)
    {
        return (GlideRequest) super.apply_2(options);
    }

    @Override
    @NonNull
    public BaseRequestOptions autoClone()
    {
        return (GlideRequest) super.autoClone();
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions centerCrop()
    {
        return (GlideRequest) g(DownsampleStrategy.c, new CenterCrop());
    }

    @Override
    @CheckResult
    public RequestBuilder clone_3()
    {
        return (GlideRequest) super.clone_3();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions clone_2()
    {
        // Uses clone_3, as clone() does, so all clone entry points produce the same kind of copy.
        return (GlideRequest) super.clone_3();
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions centerInside()
    {
        return (GlideRequest) d(DownsampleStrategy.b, new CenterInside(), true);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions circleCrop()
    {
        return (GlideRequest) g(DownsampleStrategy.b, new CircleCrop());
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone is routed through clone_3 rather than Object's field copy.
        return (GlideRequest) super.clone_3();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class resourceClass)
    {
        return (GlideRequest) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions disallowHardwareConfig()
    {
        return (GlideRequest) set(Downsampler.i, false);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy)
    {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions dontAnimate()
    {
        return (GlideRequest) set(GifOptions.b, true);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions dontTransform()
    {
        return (GlideRequest) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy)
    {
        return (GlideRequest) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format)
    {
        Preconditions.c(format, "Argument must not be null");
        return (GlideRequest) set(BitmapEncoder.c, format);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions encodeQuality(@IntRange int quality)
    {
        return (GlideRequest) set(BitmapEncoder.b, quality);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@Nullable Drawable errorDrawable)
    {
        return (GlideRequest) super.error(errorDrawable);
    }

    @CheckResult
    @NonNull
    public RequestBuilder error(Object error)
    {
        // A null model clears the error request. Otherwise a clone_3 copy has its error and
        // thumbnail cleared before loading the model, so the error request does not carry this
        // request's own error or thumbnail chain.
        return (GlideRequest) ((error == null ? error((RequestBuilder) null)
                : error(this.clone_3().error((RequestBuilder) null).thumbnail(null).load(error))
        ));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@DrawableRes int resId)
    {
        return (GlideRequest) super.error(resId);
    }

    @Override
    @NonNull
    public RequestBuilder error(@Nullable RequestBuilder builder)
    {
        return (GlideRequest) super.error(builder);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@Nullable Drawable drawable)
    {
        return (GlideRequest) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@DrawableRes int resId)
    {
        return (GlideRequest) super.fallback(resId);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions fitCenter()
    {
        return (GlideRequest) d(DownsampleStrategy.a, new FitCenter(), true);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions format(@NonNull DecodeFormat format)
    {
        Preconditions.b(format);
        // One format is stored under two options, one from Downsampler and one from GifOptions.
        // set returns a GlideRequest, so the second call chains on the first.
        return (GlideRequest) ((set(Downsampler.f, format)
                .set(GifOptions.a, format)
        ));
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions frame(@IntRange long frameTimeMicros)
    {
        return (GlideRequest) set(VideoDecoder.d, frameTimeMicros);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder listener(@Nullable RequestListener listener)
    {
        return (GlideRequest) super.listener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model)
    {
        // Object, String, Uri, File and URL models go through m. Bitmap, Drawable, Integer and
        // byte[] models use super.load instead.
        return (GlideRequest) m(model);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Object model)
    {
        // Same call as load(Object), but the return type is Object.
        return (GlideRequest) m(model);
    }

    @Override
    @NonNull
    public BaseRequestOptions lock()
    {
        // Sets v directly and returns this same instance, not a copy.
        v = true;
        return this;
    }


    /**
     * Same as diskCacheStrategy, but the return type is GlideRequest, so callers need no cast.
     */
    public final GlideRequest diskCacheStrategyDirect(DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache)
    {
        return (GlideRequest) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterCrop()
    {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterInside()
    {
        return (GlideRequest) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCircleCrop()
    {
        return (GlideRequest) c(DownsampleStrategy.c, new CircleCrop());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalFitCenter()
    {
        return (GlideRequest) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions optionalTransform(@NonNull Class resourceClass, @NonNull Transformation transformation)
    {
        return (GlideRequest) h(resourceClass, transformation, false);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions optionalTransform(@NonNull Transformation transformation)
    {
        return (GlideRequest) f(transformation, false);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height)
    {
        return (GlideRequest) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions override(int size)
    {
        // Square target: override(200) is override(200, 200).
        return (GlideRequest) override(size, size);
    }

    /**
     * Same as skipMemoryCache(true), typed as GlideRequest for direct chaining.
     */
    public final GlideRequest skipMemoryCacheEnabled() {
        return (GlideRequest) super.skipMemoryCache(true);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@Nullable Drawable drawable)
    {
        return (GlideRequest) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@DrawableRes int resId)
    {
        return (GlideRequest) super.placeholder(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority)
    {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value)
    {
        return (GlideRequest) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull Key signature)
    {
        return (GlideRequest) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions sizeMultiplier(@FloatRange float sizeMultiplier)
    {
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions skipMemoryCache(boolean skip)
    {
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions theme(@Nullable Resources.Theme theme)
    {
        return (GlideRequest) super.theme(theme);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final RequestBuilder thumbnail(@Nullable RequestBuilder... thumbnails)
    {
        // A null or empty array clears the thumbnail. Otherwise the list overload builds the chain
        // and skips null entries.
        return (GlideRequest) (((thumbnails == null) || (thumbnails.length == 0))
                ? thumbnail((RequestBuilder) null)
                : thumbnail(Arrays.asList(thumbnails))
        );
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions timeout(@IntRange int value)
    {
        return (GlideRequest) set(HttpGlideUrlLoader.b, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation transformation)
    {
        return (GlideRequest) f(transformation, true);
    }

    @Deprecated
    @CheckResult
    @NonNull
    public BaseRequestOptions transforms(@NonNull Transformation[] transformations)
    {
        // Always wraps in a MultiTransformation, even for zero or one element, unlike
        // transform(Transformation[]).
        return (GlideRequest) f(new MultiTransformation<>(transformations), true);
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation[] transformations)
    {
        // More than one transformation is combined into one MultiTransformation. Exactly one is
        // applied directly, without a wrapper. An empty array calls e() and returns this instance.
        // A null array throws NullPointerException at the length check.
        BaseRequestOptions options;
        if (transformations.length > 1)
        {
            options = f(new MultiTransformation<>(transformations), true);
        }
        else if (transformations.length == 1)
        {
            options = transform(transformations[0]);
        }
        else
        {
            e();
            options = this;
        }
        return (GlideRequest) options;
    }

    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Class resourceClass, @NonNull Transformation transformation)
    {
        return (GlideRequest) h(resourceClass, transformation, true);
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
        // Builds a nested chain: [A, null, B, C] becomes A.thumbnail(B.thumbnail(C)), with null
        // entries skipped. A list of only nulls leaves previous null, which has the same effect as
        // an empty list.
        RequestBuilder previous = null;
        RequestBuilder result;
        if ((thumbnailRequests == null) || thumbnailRequests.isEmpty())
        {
            result = thumbnail((RequestBuilder) null);
        }
        else
        {
            // Walk from the last request backwards so each request gets the later ones as its thumbnail
            for (int i = thumbnailRequests.size() - 1; i >= 0; i--)
            {
                RequestBuilder thumbnailRequest = (RequestBuilder) thumbnailRequests.get(i);
                if (thumbnailRequest != null)
                {
                    previous = (previous == null) ? thumbnailRequest : thumbnailRequest.thumbnail(previous);
                }
            }
            // Only the head of the nested chain is attached here; the other requests hang off it.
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
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useAnimationPool(boolean useAnimationPool)
    {
        return (GlideRequest) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag)
    {
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions apply(@NonNull BaseRequestOptions options)
    {
        // Both apply and apply_2 call super.apply_2, so the two names behave identically.
        return (GlideRequest) super.apply_2(options);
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
        return (GlideRequest) m(string);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable String model)
    {
        return (GlideRequest) m(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri)
    {
        return (GlideRequest) m(uri);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Uri uri) {
        return (GlideRequest) m(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable File file)
    {
        return (GlideRequest) m(file);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable File file) {
        return (GlideRequest) m(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@DrawableRes @RawRes @Nullable Integer resourceId)
    {
        // Integer resource ids go through super.load, not m, unlike the String and Uri overloads.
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
        // byte[] models also use super.load.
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
        return (GlideRequest) m(url);
    }


    @Deprecated
    @CheckResult
    public Object loadModel(@Nullable URL url) {
        return (GlideRequest) m(url);
    }
}
