/*
 * Binds the activity_search_status_service layout. inflate builds that layout with no parent and
 * hands its root to bind. bind looks up eight required children in a fixed order, wraps the
 * progress-bar child in a MergeProgressBarBinding and builds the instance through the private
 * constructor. bind also accepts a root inflated elsewhere, as long as it is a LinearLayout whose
 * children carry all eight ids; the first missing id stops it with a NullPointerException that
 * names that id.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import uttarpradesh.citizen.app.R;

/**
 * Binds the service status search: service, year and request number fields and the search button.
 */
public final class ActivitySearchStatusServiceBinding implements ViewBinding {
  /**
   * Private, unlike the other fields. getRoot is the only way to reach it and returns it as a
   * LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView serviceAutoComplete;

  @NonNull
  public final TextInputLayout serviceLayout;

  @NonNull
  public final AutoCompleteTextView yearAutoComplete;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final TextInputLayout serviceIdLayout;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * A nested binding built from the view with id progressBar, not the view itself.
   */
  @NonNull
  public final MergeProgressBarBinding progressBar;

  @NonNull
  public final LinearLayout errorView;

  /**
   * Private, so only bind calls it, and only once all eight lookups have returned non-null views.
   */
  private ActivitySearchStatusServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView serviceAutoComplete,
      @NonNull TextInputLayout serviceLayout,
      @NonNull AutoCompleteTextView yearAutoComplete,
      @NonNull TextInputLayout yearLayout,
      @NonNull TextInputLayout serviceIdLayout,
      @NonNull MaterialButton searchButton,
      @NonNull MergeProgressBarBinding progressBar,
      @NonNull LinearLayout errorView) {
    this.rootView = rootView;
    this.serviceAutoComplete = serviceAutoComplete;
    this.serviceLayout = serviceLayout;
    this.yearAutoComplete = yearAutoComplete;
    this.yearLayout = yearLayout;
    this.serviceIdLayout = serviceIdLayout;
    this.searchButton = searchButton;
    this.progressBar = progressBar;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStatusServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent; the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_search_status_service, null, false));
  }

  @NonNull
  public static ActivitySearchStatusServiceBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.serviceAutoComplete;
      // Each lookup searches the root's children, not the root, and casts to the declared type. A
      // view of another class under this id therefore throws ClassCastException rather than
      // breaking out.
      AutoCompleteTextView serviceAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (serviceAutoComplete == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      TextInputLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.yearAutoComplete;
      AutoCompleteTextView yearAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (yearAutoComplete == null) {
        break missingId;
      }

      id = R.id.yearLayout;
      TextInputLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.serviceIdLayout;
      TextInputLayout serviceIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceIdLayout == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped only after its null check, so MergeProgressBarBinding.bind always receives a real
      // view.
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // bind takes any View, so a root of another type passes every lookup and only fails here,
      // with ClassCastException on the cast to LinearLayout.
      return new ActivitySearchStatusServiceBinding((LinearLayout) rootView, serviceAutoComplete, serviceLayout, yearAutoComplete, yearLayout, serviceIdLayout, searchButton, binding_progressBar, errorView);
    }
    // For example, with yearLayout missing the first three lookups succeed, id is R.id.yearLayout,
    // and the message ends with uttarpradesh.citizen.app:id/yearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
