/*
 * Binds the five text views of a missing person row: name, registration number, details, address
 * and place. inflate produces the row from item_info_missing_person and always goes through bind,
 * which checks the views in that order and throws on the first absent one. Because the constructor
 * is private, a binding exists only once every view was found.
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
 * Binds one missing person row.
 */
public final class ItemInfoMissingPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView regNo;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView place;

  private ItemInfoMissingPersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name,
      @NonNull TextView regNo,
      @NonNull TextView details,
      @NonNull TextView address,
      @NonNull TextView place) {
    this.rootView = rootView;
    this.name = name;
    this.regNo = regNo;
    this.details = details;
    this.address = address;
    this.place = place;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same kind of binding for attached and detached rows; the only difference is
   * whether addView is called on parent, which must then be non-null. The root is never attached
   * by the inflater itself.
   */
  @NonNull
  public static ItemInfoMissingPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_missing_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMissingPersonBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    // Each null check breaks out of the labelled block at once. With tvMissingDetails absent, only
    // name and regNo are looked up before the throw, and the address and place lookups never run.
    missingId: {
      id = R.id.tvMissingName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvMissingRegNo;
      TextView regNo = ViewBindings.findChildViewById(rootView, id);
      if (regNo == null) {
        break missingId;
      }

      id = R.id.tvMissingDetails;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.tvMissingAddress;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tvMissingPlace;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      return new ItemInfoMissingPersonBinding((LinearLayout) rootView, name, regNo, details, address, place);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
