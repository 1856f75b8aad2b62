/*
 * Binds the activity_service_other_postmortem_request layout. inflate builds the layout with no
 * parent, looks up twenty-three required children by id in field order, wraps the progress-bar
 * child in a MergeProgressBarBinding and hands everything to the public constructor. The first
 * missing id stops inflate with a NullPointerException that names it. There is no bind(View), so a
 * root inflated elsewhere cannot be bound. Five text-input layouts each have a matching
 * AutoCompleteTextView field, and the two RadioGroup fields each come with a MaterialRadioButton
 * named as their default.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Binds the postmortem report request form: the applicant, the deceased's district and police
 * station, the FIR details shown for "Yes", and where the report is to be submitted.
 */
public final class ActivityServiceOtherPostmortemRequestBinding implements ViewBinding {
  /**
   * Public here, and getRoot returns the same object typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Ten CustomTextInputLayout fields follow, from nameLayout to submitPoliceStationLayout, and
   * inflate fetches them first, in this order.
   */
  @NonNull
  public final CustomTextInputLayout nameLayout;

  @NonNull
  public final CustomTextInputLayout mobileLayout;

  @NonNull
  public final CustomTextInputLayout addressLayout;

  @NonNull
  public final CustomTextInputLayout relationLayout;

  @NonNull
  public final CustomTextInputLayout districtLayout;

  @NonNull
  public final CustomTextInputLayout policeStationLayout;

  @NonNull
  public final CustomTextInputLayout firNumberLayout;

  @NonNull
  public final CustomTextInputLayout firYearLayout;

  @NonNull
  public final CustomTextInputLayout submitDistrictLayout;

  @NonNull
  public final CustomTextInputLayout submitPoliceStationLayout;

  /**
   * Each AutoCompleteTextView is bound separately from the layout with the same stem, for example
   * relationView beside relationLayout. Both must exist for inflate to succeed.
   */
  @NonNull
  public final AutoCompleteTextView relationView;

  @NonNull
  public final AutoCompleteTextView districtView;

  @NonNull
  public final AutoCompleteTextView policeStationView;

  @NonNull
  public final AutoCompleteTextView submitDistrictView;

  @NonNull
  public final AutoCompleteTextView submitPoliceStationView;

  /**
   * Each RadioGroup is paired with a MaterialRadioButton. inflate only checks that the button
   * exists somewhere among the root's children, not that it sits inside its group.
   */
  @NonNull
  public final RadioGroup radioGroupFirst;

  @NonNull
  public final MaterialRadioButton defaultRadioFirst;

  @NonNull
  public final RadioGroup radioGroupSecond;

  @NonNull
  public final MaterialRadioButton defaultRadioSecond;

  /**
   * detailsLayout is typed LinearLayout and detailsGroup a plain TextView. A layout that changes
   * either type makes inflate throw ClassCastException.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView detailsGroup;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Nested binding built from the progressBar view, not the view itself.
   */
  @NonNull
  public final MergeProgressBarBinding progressBar;

  public ActivityServiceOtherPostmortemRequestBinding(@NonNull RelativeLayout rootView, @NonNull
      CustomTextInputLayout nameLayout, @NonNull CustomTextInputLayout mobileLayout, @NonNull
      CustomTextInputLayout addressLayout, @NonNull CustomTextInputLayout relationLayout, @NonNull
      CustomTextInputLayout districtLayout, @NonNull CustomTextInputLayout policeStationLayout,
      @NonNull CustomTextInputLayout firNumberLayout, @NonNull CustomTextInputLayout firYearLayout,
      @NonNull CustomTextInputLayout submitDistrictLayout, @NonNull CustomTextInputLayout
      submitPoliceStationLayout, @NonNull AutoCompleteTextView relationView, @NonNull
      AutoCompleteTextView districtView, @NonNull AutoCompleteTextView policeStationView, @NonNull
      AutoCompleteTextView submitDistrictView, @NonNull AutoCompleteTextView
      submitPoliceStationView, @NonNull RadioGroup radioGroupFirst, @NonNull MaterialRadioButton
      defaultRadioFirst, @NonNull RadioGroup radioGroupSecond, @NonNull MaterialRadioButton
      defaultRadioSecond, @NonNull LinearLayout detailsLayout, @NonNull TextView detailsGroup,
      @NonNull MaterialButton submitButton, @NonNull MergeProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.mobileLayout = mobileLayout;
    this.addressLayout = addressLayout;
    this.relationLayout = relationLayout;
    this.districtLayout = districtLayout;
    this.policeStationLayout = policeStationLayout;
    this.firNumberLayout = firNumberLayout;
    this.firYearLayout = firYearLayout;
    this.submitDistrictLayout = submitDistrictLayout;
    this.submitPoliceStationLayout = submitPoliceStationLayout;
    this.relationView = relationView;
    this.districtView = districtView;
    this.policeStationView = policeStationView;
    this.submitDistrictView = submitDistrictView;
    this.submitPoliceStationView = submitPoliceStationView;
    this.radioGroupFirst = radioGroupFirst;
    this.defaultRadioFirst = defaultRadioFirst;
    this.radioGroupSecond = radioGroupSecond;
    this.defaultRadioSecond = defaultRadioSecond;
    this.detailsLayout = detailsLayout;
    this.detailsGroup = detailsGroup;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return: callers get a RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityServiceOtherPostmortemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, and its own layout_ attributes
    // produce no LayoutParams until the caller adds it somewhere.
    View rootView = inflater.inflate(R.layout.activity_service_other_postmortem_request, null, false);
    int id;
    // Each step sets id before searching, so a break leaves it on the first missing view. For
    // example, with firYearLayout missing the first seven lookups pass, id stays
    // R.id.firYearLayout, and the fifteen ids after it are never checked.
    missingId: {
      id = R.id.nameLayout;
      // findChildViewById searches the root's children, never the root, and returns null when none
      // has the id. The assignment casts to the declared type, so a different widget class here
      // throws ClassCastException.
      CustomTextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      CustomTextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      CustomTextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.relationLayout;
      CustomTextInputLayout relationLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationLayout == null) {
        break missingId;
      }

      id = R.id.districtLayout;
      CustomTextInputLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.policeStationLayout;
      CustomTextInputLayout policeStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (policeStationLayout == null) {
        break missingId;
      }

      id = R.id.firNumberLayout;
      CustomTextInputLayout firNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (firNumberLayout == null) {
        break missingId;
      }

      id = R.id.firYearLayout;
      CustomTextInputLayout firYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firYearLayout == null) {
        break missingId;
      }

      id = R.id.submitDistrictLayout;
      CustomTextInputLayout submitDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitDistrictLayout == null) {
        break missingId;
      }

      id = R.id.submitPoliceStationLayout;
      CustomTextInputLayout submitPoliceStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitPoliceStationLayout == null) {
        break missingId;
      }

      // The five AutoCompleteTextView lookups start only after all ten layouts are found.
      id = R.id.relationView;
      AutoCompleteTextView relationView = ViewBindings.findChildViewById(rootView, id);
      if (relationView == null) {
        break missingId;
      }

      id = R.id.districtView;
      AutoCompleteTextView districtView = ViewBindings.findChildViewById(rootView, id);
      if (districtView == null) {
        break missingId;
      }

      id = R.id.policeStationView;
      AutoCompleteTextView policeStationView = ViewBindings.findChildViewById(rootView, id);
      if (policeStationView == null) {
        break missingId;
      }

      id = R.id.submitDistrictView;
      AutoCompleteTextView submitDistrictView = ViewBindings.findChildViewById(rootView, id);
      if (submitDistrictView == null) {
        break missingId;
      }

      id = R.id.submitPoliceStationView;
      AutoCompleteTextView submitPoliceStationView = ViewBindings.findChildViewById(rootView, id);
      if (submitPoliceStationView == null) {
        break missingId;
      }

      id = R.id.radioGroupFirst;
      RadioGroup radioGroupFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFirst == null) {
        break missingId;
      }

      id = R.id.defaultRadioFirst;
      MaterialRadioButton defaultRadioFirst = ViewBindings.findChildViewById(rootView, id);
      if (defaultRadioFirst == null) {
        break missingId;
      }

      // The second group and its button follow the same pattern and order as the first.
      id = R.id.radioGroupSecond;
      RadioGroup radioGroupSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSecond == null) {
        break missingId;
      }

      id = R.id.defaultRadioSecond;
      MaterialRadioButton defaultRadioSecond = ViewBindings.findChildViewById(rootView, id);
      if (defaultRadioSecond == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.detailsGroup;
      TextView detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      // submitButton is the only button fetched; it and progressBar are the last two lookups.
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Taken as a plain View because it is wrapped next rather than stored.
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped only after its null check passes.
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type. Argument order must follow the constructor's, because many neighbouring
      // arguments share a type and a swap would still compile.
      return new ActivityServiceOtherPostmortemRequestBinding((RelativeLayout) rootView, nameLayout,
          mobileLayout, addressLayout, relationLayout, districtLayout, policeStationLayout,
          firNumberLayout, firYearLayout, submitDistrictLayout, submitPoliceStationLayout,
          relationView, districtView, policeStationView, submitDistrictView,
          submitPoliceStationView, radioGroupFirst, defaultRadioFirst, radioGroupSecond,
          defaultRadioSecond, detailsLayout, detailsGroup, submitButton, binding_progressBar);
    }
    // Resolves the failing id to the package:type/entry form, giving
    // uttarpradesh.citizen.app:id/firYearLayout for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, with the resource name appended to the
    // fixed prefix by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
