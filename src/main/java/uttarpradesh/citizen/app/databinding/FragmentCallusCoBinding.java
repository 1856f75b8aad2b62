/*
 * Inflates the fragment_callus_co layout and pulls four required child views out of it by id. The
 * views go into one holder, and getRoot hands its LinearLayout root to the caller. The views are
 * found only in inflate, which checks them in a fixed order and throws on the first one that is
 * absent, so a returned binding has every field set.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uttarpradesh.citizen.app.R;

/**
 * Binds the district picker, the contact list and the view shown when the district has no
 * contacts.
 */
public final class FragmentCallusCoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout districtLayout;

  @NonNull
  public final AutoCompleteTextView districtDropdown;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final TextView emptyView;

  /**
   * Stores the views exactly as given. This public constructor looks nothing up, so nothing here
   * checks that the views belong to one layout.
   */
  public FragmentCallusCoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout districtLayout, @NonNull AutoCompleteTextView districtDropdown,
      @NonNull RecyclerView contactList, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.districtLayout = districtLayout;
    this.districtDropdown = districtDropdown;
    this.contactList = contactList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallusCoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params; attaching is done
    // just below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View rootView = inflater.inflate(R.layout.fragment_callus_co, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id keeps the last id tried, so after a break it names the first missing view. For example,
    // with contactList absent, the error names contactList and emptyView is never searched for.
    int id;
    missingId: {
      id = R.id.districtLayout;
      TextInputLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.districtDropdown;
      AutoCompleteTextView districtDropdown = ViewBindings.findChildViewById(rootView, id);
      if (districtDropdown == null) {
        break missingId;
      }

      id = R.id.contactList;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCallusCoBinding((LinearLayout) rootView, districtLayout,
          districtDropdown, contactList, emptyView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
