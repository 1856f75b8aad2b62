/*
 * Binds the FIR search layout: district and police-station dropdowns with their layouts, FIR
 * number and from/to date fields, the search button, an error view and the included progress
 * overlay. Callers use inflate, whose overloads both end in bind, or call bind on an existing
 * view. bind checks each id in a fixed order, throws a NullPointerException naming the first
 * missing one, and otherwise casts the root to RelativeLayout for the private constructor.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Binds the FIR search layout shared by the FIR and road-accident FIR searches. Search results are
 * added to the R.id.rootView container over the form.
 */
public final class ActivityFirViewBinding implements ViewBinding {
  /**
   * Private; the root is exposed only through getRoot, and bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvDistrict;

  @NonNull
  public final AutoCompleteTextView actvPoliceStation;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final CoordinatorLayout errorView;

  /**
   * Nested binding for the included overlay, created in bind from the view whose id is
   * includeProgress.
   */
  @NonNull
  public final MergeProgressBarBinding includeProgress;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilFirNumber;

  /**
   * The two date fields use CustomTextInputLayout, while district, police station and FIR number
   * use the library TextInputLayout; each declared type must match its layout element.
   */
  @NonNull
  public final CustomTextInputLayout tilFromDate;

  @NonNull
  public final TextInputLayout tilPoliceStation;

  @NonNull
  public final CustomTextInputLayout tilToDate;

  /**
   * Private, so bind is the only way to obtain an instance with every field checked non-null.
   */
  private ActivityFirViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvDistrict,
      @NonNull AutoCompleteTextView actvPoliceStation,
      @NonNull MaterialButton btnSearch,
      @NonNull CoordinatorLayout errorView,
      @NonNull MergeProgressBarBinding includeProgress,
      @NonNull TextInputLayout tilDistrict,
      @NonNull TextInputLayout tilFirNumber,
      @NonNull CustomTextInputLayout tilFromDate,
      @NonNull TextInputLayout tilPoliceStation,
      @NonNull CustomTextInputLayout tilToDate) {
    this.rootView = rootView;
    this.actvDistrict = actvDistrict;
    this.actvPoliceStation = actvPoliceStation;
    this.btnSearch = btnSearch;
    this.errorView = errorView;
    this.includeProgress = includeProgress;
    this.tilDistrict = tilDistrict;
    this.tilFirNumber = tilFirNumber;
    this.tilFromDate = tilFromDate;
    this.tilPoliceStation = tilPoliceStation;
    this.tilToDate = tilToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached result: no parent, so the caller must attach getRoot() and the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static ActivityFirViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; when attachToParent is true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_fir_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all ten required ids; lookups run in field order, so
   * with both tilFromDate and tilToDate missing, only tilFromDate is reported.
   */
  @NonNull
  public static ActivityFirViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actvDistrict;
      AutoCompleteTextView actvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (actvDistrict == null) {
        break missingId;
      }

      id = R.id.actvPoliceStation;
      AutoCompleteTextView actvPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (actvPoliceStation == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.errorView;
      CoordinatorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The include is bound as soon as it is found, before the text-field lookups that follow.
      id = R.id.includeProgress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_includeProgress = MergeProgressBarBinding.bind(includeProgress);

      id = R.id.tilDistrict;
      TextInputLayout tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.tilFirNumber;
      TextInputLayout tilFirNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilFirNumber == null) {
        break missingId;
      }

      id = R.id.tilFromDate;
      CustomTextInputLayout tilFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.tilPoliceStation;
      TextInputLayout tilPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (tilPoliceStation == null) {
        break missingId;
      }

      id = R.id.tilToDate;
      CustomTextInputLayout tilToDate = ViewBindings.findChildViewById(rootView, id);
      if (tilToDate == null) {
        break missingId;
      }

      // Argument order must match the constructor; tilDistrict, tilFirNumber and tilPoliceStation
      // share a type, so swapping them would compile and bind the wrong field.
      return new ActivityFirViewBinding((RelativeLayout) rootView, actvDistrict, actvPoliceStation, btnSearch, errorView, binding_includeProgress, tilDistrict, tilFirNumber, tilFromDate, tilPoliceStation, tilToDate);
    }
    // The held id is turned into a full name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
