/*
 * Wraps one dashboard section layout. bind walks the already inflated view tree, looks up five
 * child views by id in a fixed order and hands them with the root to the constructor, which stores
 * them as public final fields. There is no inflate method, so the caller inflates the layout
 * itself and then calls bind. getRoot returns the same LinearLayout that was passed in.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

/**
 * One dashboard section: the card with its icon, title and expand marker, and the list of its
 * items below the card.
 */
public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView imgBackground;

  public ItemHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView cardContainer,
      @NonNull RecyclerView childRecyclerView, @NonNull ImageView headerImage,
      @NonNull TextView headerName, @NonNull ImageView imgBackground) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.childRecyclerView = childRecyclerView;
    this.headerImage = headerImage;
    this.headerName = headerName;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView
   * rather than rootView itself, so a root that is not a ViewGroup finds nothing and fails on
   * cardContainer. The root is cast to LinearLayout only at the end, so a root of any other type
   * passes the lookups and then throws ClassCastException.
   */
  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      return new ItemHomeMenuBinding((LinearLayout) rootView, cardContainer, childRecyclerView,
          headerImage, headerName, imgBackground);
    }
    // Reached only through a break, and id is then the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
