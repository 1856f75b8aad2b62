/*
 * Maps the views of activity_info_arrested_accused onto typed final fields. inflate builds the
 * layout with no parent and hands its root to bind. bind resolves eleven ids beneath that root in
 * a fixed order and passes the results to the private constructor. The first id that is not found
 * ends the lookups and raises a NullPointerException naming its resource, so a layout edit that
 * drops or renames a bound view fails when the screen is bound rather than at first use. The view
 * with id progressBar is kept as a nested MergeProgressBarBinding.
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
 * Binds the arrested/accused search screen: the zone, range, district and police station dropdowns,
 * the search button, the progress overlay and errorView, the view messages are anchored on.
 */
public final class ActivityInfoArrestedAccusedBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the very view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteZone;

  @NonNull
  public final AutoCompleteTextView autoCompleteRange;

  @NonNull
  public final AutoCompleteTextView autoCompleteDistrict;

  @NonNull
  public final AutoCompleteTextView autoCompletePoliceStation;

  @NonNull
  public final TextInputLayout inputZone;

  @NonNull
  public final TextInputLayout inputRange;

  @NonNull
  public final TextInputLayout inputDistrict;

  @NonNull
  public final TextInputLayout inputPoliceStation;

  @NonNull
  public final MaterialButton buttonSearch;

  /**
   * Filled from the view whose id is progressBar, not progress, and holds the binding made from
   * that view, so its inner views are reached through this object.
   */
  @NonNull
  public final MergeProgressBarBinding progress;

  @NonNull
  public final LinearLayout errorView;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been found.
   */
  private ActivityInfoArrestedAccusedBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteZone,
      @NonNull AutoCompleteTextView autoCompleteRange,
      @NonNull AutoCompleteTextView autoCompleteDistrict,
      @NonNull AutoCompleteTextView autoCompletePoliceStation,
      @NonNull TextInputLayout inputZone,
      @NonNull TextInputLayout inputRange,
      @NonNull TextInputLayout inputDistrict,
      @NonNull TextInputLayout inputPoliceStation,
      @NonNull MaterialButton buttonSearch,
      @NonNull MergeProgressBarBinding progress,
      @NonNull LinearLayout errorView) {
    this.rootView = rootView;
    this.autoCompleteZone = autoCompleteZone;
    this.autoCompleteRange = autoCompleteRange;
    this.autoCompleteDistrict = autoCompleteDistrict;
    this.autoCompletePoliceStation = autoCompletePoliceStation;
    this.inputZone = inputZone;
    this.inputRange = inputRange;
    this.inputDistrict = inputDistrict;
    this.inputPoliceStation = inputPoliceStation;
    this.buttonSearch = buttonSearch;
    this.progress = progress;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent and false attachToRoot return the root detached and without layout params from
   * any parent; the caller must attach it, typically with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityInfoArrestedAccusedBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_info_arrested_accused, null, false));
  }

  /**
   * Also accepts a root inflated elsewhere, but it must be a LinearLayout: the cast runs only
   * after all lookups succeed and throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityInfoArrestedAccusedBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the one shared error path; the
    // success path returns from inside it, so the lines after the block run only after a break.
    missingId: {
      id = R.id.autoCompleteZone;
      // findChildViewById searches the root's descendants and returns null, not an exception, when
      // the id is absent.
      AutoCompleteTextView autoCompleteZone = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteZone == null) {
        break missingId;
      }

      id = R.id.autoCompleteRange;
      AutoCompleteTextView autoCompleteRange = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRange == null) {
        break missingId;
      }

      id = R.id.autoCompleteDistrict;
      AutoCompleteTextView autoCompleteDistrict = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteDistrict == null) {
        break missingId;
      }

      id = R.id.autoCompletePoliceStation;
      AutoCompleteTextView autoCompletePoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePoliceStation == null) {
        break missingId;
      }

      id = R.id.inputZone;
      TextInputLayout inputZone = ViewBindings.findChildViewById(rootView, id);
      if (inputZone == null) {
        break missingId;
      }

      id = R.id.inputRange;
      TextInputLayout inputRange = ViewBindings.findChildViewById(rootView, id);
      if (inputRange == null) {
        break missingId;
      }

      id = R.id.inputDistrict;
      TextInputLayout inputDistrict = ViewBindings.findChildViewById(rootView, id);
      if (inputDistrict == null) {
        break missingId;
      }

      id = R.id.inputPoliceStation;
      TextInputLayout inputPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (inputPoliceStation == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_progress = MergeProgressBarBinding.bind(progress);

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; four dropdowns share one type and
      // four input layouts another, so swapping two of them would still compile but bind the wrong
      // views.
      return new ActivityInfoArrestedAccusedBinding((LinearLayout) rootView, autoCompleteZone, autoCompleteRange, autoCompleteDistrict, autoCompletePoliceStation, inputZone, inputRange, inputDistrict, inputPoliceStation, buttonSearch, binding_progress, errorView);
    }
    // id still holds the failing lookup. For example, if autoCompleteDistrict is missing, the
    // message names that id as a full package:id/name string and the eight later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
