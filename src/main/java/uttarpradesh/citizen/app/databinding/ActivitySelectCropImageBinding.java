package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds three views: the FrameLayout root, one button and one image view. Each is stored once by
 * the constructor and returned unchanged.
 */
public final class ActivitySelectCropImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final ImageView imageView;

  public ActivitySelectCropImageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton materialButton, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.materialButton = materialButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
