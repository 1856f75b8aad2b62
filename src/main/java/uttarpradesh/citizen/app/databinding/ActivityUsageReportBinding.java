/*
 * Binds the activity_usage_report layout, whose root is a LinearLayout and which has no looked-up
 * children. inflate creates it with no parent and passes the same root to both fields.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uttarpradesh.citizen.app.R;

public final class ActivityUsageReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityUsageReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageReportBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_usage_report, null, false);
    // Has no id lookups, so it cannot throw the missing-view error. A root that is not a
    // LinearLayout fails the cast instead.
    return new ActivityUsageReportBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
