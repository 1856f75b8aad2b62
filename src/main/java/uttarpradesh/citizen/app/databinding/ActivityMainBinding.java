/*
 * Builds a binding for a drawer layout whose only required child is the navigation view. inflate
 * inflates the layout without a parent and finds that child by R.id.nav_view. It then either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import uttarpradesh.citizen.app.R;

/**
 * Wraps a DrawerLayout root together with its NavigationView.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  public ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Ids come from the R class by name rather than as raw integers, so they follow resource
    // changes at build time.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    missingId: {
      id = R.id.nav_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The root must be a DrawerLayout or this cast throws ClassCastException. The
      // navigation-view check runs first, so a missing child is reported before a wrong root type.
      return new ActivityMainBinding((DrawerLayout) rootView, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
