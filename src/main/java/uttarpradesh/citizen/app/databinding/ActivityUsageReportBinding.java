package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root LinearLayout; no child views are referenced here.
 */
public final class ActivityUsageReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityUsageReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
