/*
 * Binds the activity_select_crop_image layout, whose root is a FrameLayout, to one MaterialButton
 * and one ImageView. inflate only inflates the layout detached and then delegates to bind, so the
 * lookup and check logic lives in bind.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;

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

  @NonNull
  public static ActivitySelectCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_select_crop_image, null, false));
  }

  @NonNull
  public static ActivitySelectCropImageBinding bind(@NonNull View rootView) {
    // bind looks up materialButton and then imageView under rootView, and the first one missing
    // ends in the throw naming its id. The root itself is not checked until the cast in the
    // return, which fails with ClassCastException unless it is a FrameLayout.
    int id;
    missingId: {
      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivitySelectCropImageBinding((FrameLayout) rootView, materialButton, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
