/*
 * Binds one item_contact_list row: a RelativeLayout root and two TextViews. inflate builds the row
 * against an optional parent and attaches it when asked. It finds txtDialNum and then
 * txtDisplayName, and returns the binding or throws a NullPointerException naming the first id not
 * found.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the txtDialNum id.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Bound to the txtDisplayName id. The field numbering follows lookup order, not the id names.
   */
  @NonNull
  public final TextView secondText;

  public ItemContactListBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the row to parent only when attachToParent is true; otherwise parent only supplies
   * layout params, so whoever owns parent must add the view.
   */
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_contact_list, parent, false);
    if (attachToParent) {
      // Runs before the lookups, so a row whose views are missing is already added to parent when
      // the exception is thrown.
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.txtDialNum;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemContactListBinding((RelativeLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
