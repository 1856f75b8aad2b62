/*
 * Binds the five text views of an arrested-person row. inflate creates the row from
 * item_info_arrested and passes its root to bind, which finds each view by id, stops at the first
 * one it cannot find, and otherwise builds the binding through the private constructor. Because
 * the constructor is private, inflate and bind are the only ways to get an instance, and every
 * field is then non-null.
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
 * Binds one arrested/accused row.
 */
public final class ItemInfoArrestedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accusedName;

  @NonNull
  public final TextView fir;

  @NonNull
  public final TextView arrestDate;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView actSection;

  private ItemInfoArrestedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accusedName,
      @NonNull TextView fir,
      @NonNull TextView arrestDate,
      @NonNull TextView place,
      @NonNull TextView actSection) {
    this.rootView = rootView;
    this.accusedName = accusedName;
    this.fir = fir;
    this.arrestDate = arrestDate;
    this.place = place;
    this.actSection = actSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false so the inflater can still use parent to build
   * the root's layout params, and the root is then added by hand. parent may be null only when
   * attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static ItemInfoArrestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_arrested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoArrestedBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.tvAccusedName;
      TextView accusedName = ViewBindings.findChildViewById(rootView, id);
      if (accusedName == null) {
        break missingId;
      }

      id = R.id.tvArrestFir;
      TextView fir = ViewBindings.findChildViewById(rootView, id);
      if (fir == null) {
        break missingId;
      }

      id = R.id.tvArrestDate;
      TextView arrestDate = ViewBindings.findChildViewById(rootView, id);
      if (arrestDate == null) {
        break missingId;
      }

      id = R.id.tvArrestPlace;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.tvActSection;
      TextView actSection = ViewBindings.findChildViewById(rootView, id);
      if (actSection == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and getRoot relies on this to return
      // that type without a cast at the caller.
      return new ItemInfoArrestedBinding((LinearLayout) rootView, accusedName, fir, arrestDate, place, actSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
