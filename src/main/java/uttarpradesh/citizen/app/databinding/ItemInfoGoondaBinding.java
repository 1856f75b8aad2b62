/*
 * Binds the five text views of a goonda row, from tvPettyCaseNo through tvAccusedDetails. inflate
 * creates the row from item_info_goonda and hands the root to bind, which looks each view up by id
 * and only then calls the private constructor, so an instance never holds a null field. getRoot
 * returns the LinearLayout root with its own type, so callers need no cast.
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
 * Binds one goonda row.
 */
public final class ItemInfoGoondaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pettyCaseNo;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView court;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView accusedDetails;

  private ItemInfoGoondaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pettyCaseNo,
      @NonNull TextView place,
      @NonNull TextView court,
      @NonNull TextView dates,
      @NonNull TextView accusedDetails) {
    this.rootView = rootView;
    this.pettyCaseNo = pettyCaseNo;
    this.place = place;
    this.court = court;
    this.dates = dates;
    this.accusedDetails = accusedDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoGoondaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's layout params apply to the root.
    // Attaching is then done by addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_info_goonda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoGoondaBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.tvPettyCaseNo;
      TextView pettyCaseNo = ViewBindings.findChildViewById(rootView, id);
      if (pettyCaseNo == null) {
        break missingId;
      }

      // The place field is filled from tvGoondaPlace; field names and ids differ here, so renaming
      // an id in the layout means changing it in this lookup, not in the field.
      id = R.id.tvGoondaPlace;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.tvGoondaCourt;
      TextView court = ViewBindings.findChildViewById(rootView, id);
      if (court == null) {
        break missingId;
      }

      id = R.id.tvGoondaDates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.tvAccusedDetails;
      TextView accusedDetails = ViewBindings.findChildViewById(rootView, id);
      if (accusedDetails == null) {
        break missingId;
      }

      // All five lookups have succeeded here. The cast to LinearLayout throws ClassCastException
      // if the layout root is any other view type, rather than the NullPointerException used for
      // missing views.
      return new ItemInfoGoondaBinding((LinearLayout) rootView, pettyCaseNo, place, court, dates, accusedDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
