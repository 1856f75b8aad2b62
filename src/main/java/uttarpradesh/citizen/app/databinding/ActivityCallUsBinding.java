package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uttarpradesh.citizen.app.R;

/**
 * Binds only the root of the call-us screen; its header and tabs are bound through
 * MergeHeaderMainTabBinding, and the pager is looked up by id.
 */
public final class ActivityCallUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityCallUsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_call_us, null, false);
    return new ActivityCallUsBinding((LinearLayout) rootView);
  }
}
