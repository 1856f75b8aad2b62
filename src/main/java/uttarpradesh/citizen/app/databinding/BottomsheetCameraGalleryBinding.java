/*
 * Binds the bottomsheet_camera_gallery layout, a ConstraintLayout holding two text options.
 * inflate builds the tree against an optional parent and delegates to bind. bind resolves
 * option1Text and then option2Text and constructs the binding, or throws naming the first id it
 * cannot find.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

public final class BottomsheetCameraGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView option1Text;

  @NonNull
  public final TextView option2Text;

  public BottomsheetCameraGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView option1Text, @NonNull TextView option2Text) {
    this.rootView = rootView;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams even when the view is not attached. If attachToParent is true,
    // parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.bottomsheet_camera_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, so a caller that already holds an inflated root can bind it
   * without inflating again. The root must be a ConstraintLayout.
   */
  @NonNull
  public static BottomsheetCameraGalleryBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw below.
    missingId: {
      id = R.id.option1Text;
      TextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = R.id.option2Text;
      TextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      return new BottomsheetCameraGalleryBinding((ConstraintLayout) rootView, option1Text,
          option2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
