/*
 * Inflates fragment_data_status and binds a status TextView, a ProgressBar and a LinearLayout
 * under a FrameLayout root. The lookups run inside inflate in the order status, statusBar,
 * statusView. The first null stops the search and is reported by resource name in a
 * NullPointerException.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

/**
 * Holds the three views and the root in public final fields, each set once by the constructor.
 */
public final class FragmentDataStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final ProgressBar statusBar;

  @NonNull
  public final LinearLayout statusView;

  public FragmentDataStatusBinding(@NonNull FrameLayout rootView, @NonNull TextView status,
      @NonNull ProgressBar statusBar, @NonNull LinearLayout statusView) {
    this.rootView = rootView;
    this.status = status;
    this.statusBar = statusBar;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only uses parent for layout params. Attaching, when asked for, is
    // done by addView, which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.fragment_data_status, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // If statusBar is missing, id still holds its id when the block breaks, so the message names
    // statusBar and statusView is not checked.
    int id;
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusBar;
      ProgressBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentDataStatusBinding((FrameLayout) rootView, status, statusBar, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
