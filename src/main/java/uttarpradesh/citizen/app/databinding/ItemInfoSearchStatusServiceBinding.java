/*
 * Binds one service status row of four text views. inflate builds the row from
 * item_info_search_status_service and passes it to bind, which looks the views up in display
 * order. bind builds the binding through the private constructor only when all four exist, and
 * getRoot exposes the LinearLayout root.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

/**
 * Binds one row of the service status list.
 */
public final class ItemInfoSearchStatusServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firCount;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  private ItemInfoSearchStatusServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firCount,
      @NonNull TextView id,
      @NonNull TextView date,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.firCount = firCount;
    this.id = id;
    this.date = date;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoSearchStatusServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false applies parent's layout params to the root.
    // addView then attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_search_status_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoSearchStatusServiceBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.tvRowNo;
      // The firCount field is filled from the view with id tvRowNo, so its name does not match the
      // id it comes from.
      TextView firCount = ViewBindings.findChildViewById(rootView, id);
      if (firCount == null) {
        break missingId;
      }

      id = R.id.tvServiceRequestNo;
      // The local is named idView because inside this static method id already names the int
      // holding the current resource id; the value still ends up in the public id field.
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemInfoSearchStatusServiceBinding((LinearLayout) rootView, firCount, idView, date, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
