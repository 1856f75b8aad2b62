package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the bottom sheet root and its two option labels, option1Text and option2Text, set once in
 * the constructor and never reassigned.
 */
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

}
