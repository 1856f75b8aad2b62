/*
 * Exposes the toolbar of a header merged into a larger layout; bind checks that the toolbar
 * exists, the constructor does not, and getRoot returns the merged-into view.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

/**
 * Binds the header merged into a screen's layout. bind takes the view the header was merged into
 * and finds the toolbar inside it.
 */
public final class MergeHeaderMainBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Toolbar toolbar;

  public MergeHeaderMainBinding(@NonNull View rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw, with id still holding the ID
    // that was searched for.
    missingId: {
      id = R.id.toolbar;
      // ViewBindings searches the children of rootView and their descendants, not rootView itself.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MergeHeaderMainBinding(rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
