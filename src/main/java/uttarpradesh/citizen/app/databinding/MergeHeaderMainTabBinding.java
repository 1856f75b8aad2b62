/*
 * Requires both a toolbar and a TabLayout below the merged-into view; bind checks them in that
 * order and fails on the first one absent, while the constructor takes the views unchecked.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import uttarpradesh.citizen.app.R;

/**
 * Binds the header with tabs merged into a screen's layout. bind takes the view the header was
 * merged into and finds the toolbar and the tab row inside it.
 */
public final class MergeHeaderMainTabBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  public MergeHeaderMainTabBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeHeaderMainTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break from any point leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when the toolbar exists; if the tab row is missing, the exception message
      // names tabLayout, not toolbar.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new MergeHeaderMainTabBinding(rootView, toolbar, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
