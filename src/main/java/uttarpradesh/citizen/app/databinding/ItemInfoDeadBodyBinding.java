/*
 * Binds the six text views of an unidentified dead body row. inflate builds the view tree from
 * item_info_dead_body and defers to bind. bind resolves the views in field order and either
 * returns a fully populated binding or throws naming the first id it could not find. Callers can
 * also call bind directly on a row view they inflated themselves.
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
 * Binds one unidentified dead body row.
 */
public final class ItemInfoDeadBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inquestNo;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView found;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView deathCause;

  private ItemInfoDeadBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inquestNo,
      @NonNull TextView gender,
      @NonNull TextView age,
      @NonNull TextView found,
      @NonNull TextView place,
      @NonNull TextView deathCause) {
    this.rootView = rootView;
    this.inquestNo = inquestNo;
    this.gender = gender;
    this.age = age;
    this.found = found;
    this.place = place;
    this.deathCause = deathCause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, the row is added to parent before bind runs, so a missing view
   * throws with the row already attached. With a null parent, the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ItemInfoDeadBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_dead_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, not rootView itself. For example, if
   * tvBodyAge is absent, the inquestNo and gender lookups succeed and age returns null. The block
   * is then left, and the exception names tvBodyAge without checking found, place or deathCause.
   */
  @NonNull
  public static ItemInfoDeadBodyBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.tvInquestNo;
      TextView inquestNo = ViewBindings.findChildViewById(rootView, id);
      if (inquestNo == null) {
        break missingId;
      }

      id = R.id.tvBodyGender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tvBodyAge;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.tvBodyFound;
      TextView found = ViewBindings.findChildViewById(rootView, id);
      if (found == null) {
        break missingId;
      }

      id = R.id.tvBodyPlace;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.tvDeathCause;
      TextView deathCause = ViewBindings.findChildViewById(rootView, id);
      if (deathCause == null) {
        break missingId;
      }

      return new ItemInfoDeadBodyBinding((LinearLayout) rootView, inquestNo, gender, age, found, place, deathCause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
