package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the included progress overlay. The overlay's root is the progressBar view itself, so both
 * fields hold the same RelativeLayout.
 */
public final class MergeProgressBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressBar;

  public MergeProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The include's root must be a RelativeLayout, or this cast throws ClassCastException.
    RelativeLayout progressBar = (RelativeLayout) rootView;
    return new MergeProgressBarBinding((RelativeLayout) rootView, progressBar);
  }
}
