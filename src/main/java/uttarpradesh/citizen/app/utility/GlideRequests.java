/*
 * RequestManager subclass whose as method creates every builder as a GlideRequest. The casts in
 * asBitmap, asGif and downloadOnly work because the superclass versions build their builders
 * through as. Each load and loadModel overload starts from asDrawable, so a load with no explicit
 * target type produces a Drawable. The default-option setters change shared state while holding
 * this instance's lock and return this for chaining. setRequestOptions converts plain options into
 * GlideOptions before storing them.
 */
package uttarpradesh.citizen.app.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager
{
    /**
     * Lifecycle and treeNode are passed straight to RequestManager, which uses them to start and
     * stop this manager's requests.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    public RequestManager addDefaultRequestListener(RequestListener listener)
    {
        // Adds to the existing default listeners and returns this for chaining.
        super.addDefaultRequestListener(listener);
        return this;
    }

    @Override
    @NonNull
    public RequestManager applyDefaultRequestOptions(@NonNull RequestOptions options)
    {
        // Holds this instance's monitor during the update, so other blocks that synchronize on
        // this object wait until it finishes.
        synchronized (this)
        {
            super.applyDefaultRequestOptions(options);
        }
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass)
    {
        // glide and context are passed through unchanged; this is the only place a builder is
        // created in this class.
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asBitmap()
    {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    public RequestBuilder asDrawable()
    {
        // Goes through as, so the result is a new GlideRequest each time.
        return (GlideRequest<Drawable>) as(Drawable.class);
    }

    @CheckResult
    @NonNull
    public RequestBuilder asFile()
    {
        // File target with the options from RequestOptions.skipMemoryCacheOf(true) applied on top.
        return (GlideRequest<File>) as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
    }

    @CheckResult
    @NonNull
    public RequestBuilder asGif()
    {
        // GifDrawable target with RequestManager's GIF decode options applied.
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    public RequestBuilder download(@Nullable Object model)
    {
        // downloadOnly produces a File builder, so the model is fetched and returned as a File
        // rather than decoded into an image.
        return (GlideRequest<File>) downloadOnly().load(model);
    }

    @CheckResult
    @NonNull
    public RequestBuilder downloadOnly()
    {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Bitmap bitmap)
    {
        // Each load overload starts a new Drawable builder, so two calls share no per-request
        // state.
        return (GlideRequest<Drawable>) asDrawable().load(bitmap);
    }

    @Override
    public final void setRequestOptions(RequestOptions toSet)
    {
        // Options that are not already GlideOptions are copied into a new GlideOptions first.
        // Whatever reaches super.setRequestOptions is therefore always a GlideOptions.
        if (toSet instanceof GlideOptions)
        {
            super.setRequestOptions(toSet);
        }
        else
        {
            super.setRequestOptions(new GlideOptions().applyRequestOptions(toSet));
        }
    }

    @Override
    @NonNull
    public RequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions)
    {
        synchronized (this)
        {
            // Replaces the defaults completely, unlike applyDefaultRequestOptions, which merges
            // them.
            super.setDefaultRequestOptions(requestOptions);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Drawable drawable)
    {
        return (GlideRequest<Drawable>) asDrawable().load(drawable);
    }

    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string)
    {
        return (GlideRequest<Drawable>) asDrawable().load(string);
    }

    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri)
    {
        return (GlideRequest<Drawable>) asDrawable().load(uri);
    }

    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable File file)
    {
        return (GlideRequest<Drawable>) asDrawable().load(file);
    }

    @CheckResult
    @NonNull
    public RequestBuilder load(@DrawableRes @RawRes @Nullable Integer resourceId)
    {
        return (GlideRequest<Drawable>) asDrawable().load(resourceId);
    }

    @Deprecated
    @CheckResult
    public RequestBuilder load(@Nullable URL url)
    {
        return (GlideRequest<Drawable>) asDrawable().load(url);
    }

    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable byte[] model)
    {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model)
    {
        // The Object overload accepts any model type that Glide has a loader registered for.
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }


    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Bitmap model)
    {
        // Same builder as the matching load; only the declared return type is Object.
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Drawable model)
    {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable String model)
    {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Uri model)
    {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@Nullable File model)
    {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @CheckResult
    @NonNull
    public Object loadModel(@DrawableRes @Nullable @RawRes Integer model)
    {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }


    @CheckResult
    @NonNull
    public Object loadModel(@Nullable byte[] model)
    {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @CheckResult
    @Deprecated
    public Object loadModel(@Nullable URL url) {
        return (GlideRequest<Drawable>) asDrawable().load(url);
    }


    @CheckResult
    @NonNull
    public Object loadModel(@Nullable Object model) {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }
}
