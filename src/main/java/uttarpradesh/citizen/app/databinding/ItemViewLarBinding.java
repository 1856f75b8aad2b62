/*
 * Binds one lost-article report row. Unlike the other row bindings, it has no bind method: inflate
 * inflates item_view_lar, optionally attaches it, then looks up the button and three text views
 * itself and calls the public constructor. A row already inflated elsewhere can only be wrapped by
 * finding the four views and passing them to that constructor in order.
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

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;

/**
 * Binds one row of the lost-article report list: date, report number, complainant and the print
 * button.
 */
public final class ItemViewLarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView articleNumber;

  @NonNull
  public final TextView complainant;

  public ItemViewLarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull TextView date, @NonNull TextView articleNumber, @NonNull TextView complainant) {
    this.rootView = rootView;
    this.button = button;
    this.date = date;
    this.articleNumber = articleNumber;
    this.complainant = complainant;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_view_lar, parent, false);
    // Attaching happens before the lookups, so when a view is absent the exception is thrown with
    // the row already added to parent. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id records the lookup in progress; after a break it names the first view not found, which
    // the message below reports.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.articleNumber;
      TextView articleNumber = ViewBindings.findChildViewById(rootView, id);
      if (articleNumber == null) {
        break missingId;
      }

      id = R.id.complainant;
      TextView complainant = ViewBindings.findChildViewById(rootView, id);
      if (complainant == null) {
        break missingId;
      }

      return new ItemViewLarBinding((LinearLayout) rootView, button, date, articleNumber,
          complainant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
