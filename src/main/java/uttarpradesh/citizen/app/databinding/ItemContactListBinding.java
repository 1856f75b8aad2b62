package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtDialNum;

  @NonNull
  public final TextView txtDisplayName;

  public ItemContactListBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtDialNum,
      @NonNull TextView txtDisplayName) {
    this.rootView = rootView;
    this.txtDialNum = txtDialNum;
    this.txtDisplayName = txtDisplayName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Never attaches the row to parent; parent only supplies layout params, so whoever owns parent
   * must add the view.
   */
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_contact_list, parent, false);
    // Holds the ID checked last, so the exception names the first of the two views found missing.
    int id;
    missingId: {
      id = R.id.txtDialNum;
      TextView txtDialNum = ViewBindings.findChildViewById(rootView, id);
      if (txtDialNum == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      TextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemContactListBinding((RelativeLayout) rootView, txtDialNum, txtDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
