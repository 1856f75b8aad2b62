package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root layout and the progress bar's own binding; the constructor stores both references
 * without null checks.
 */
public final class ActivityNearestPsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MergeProgressBarBinding progressBarInclude;

  public ActivityNearestPsBinding(@NonNull LinearLayout rootView,
      @NonNull MergeProgressBarBinding progressBarInclude) {
    this.rootView = rootView;
    this.progressBarInclude = progressBarInclude;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
