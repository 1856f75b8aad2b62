/*
 * Collects the lost-article form's views into public final fields and exposes rootLayout through
 * getRoot. It has no inflate or bind method and looks up nothing, so it never reports a missing
 * id. Every field simply holds the argument given in the matching constructor position, and
 * whoever builds it must supply views that belong to the form.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Holds typed references to the views of the lost-article form. LostArticleRegisterActivity
 * inflates the layout and looks the views up itself, then hands them to the constructor in this
 * order.
 */
public final class ActivityLostArticleBinding implements ViewBinding {
  /**
   * The only field getRoot returns; the ViewBinding contract reads nothing else.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout lostItemContainer;

  @NonNull
  public final MaterialButton addItemButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AutoCompleteTextView districtDropdown;

  @NonNull
  public final AutoCompleteTextView policeStationDropdown;

  @NonNull
  public final MaterialButton guidelinesButton;

  /**
   * A nested binding rather than a view, so the caller must create it before calling the
   * constructor.
   */
  @NonNull
  public final MergeProgressBarBinding progressBar;

  /**
   * Held apart from applicantRadioGroup; nothing here ties the button to that group, so callers
   * must pass matching views.
   */
  @NonNull
  public final MaterialRadioButton selfRadioButton;

  @NonNull
  public final RadioGroup applicantRadioGroup;

  @NonNull
  public final CustomTextInputLayout addressLayout;

  @NonNull
  public final CustomTextInputLayout briefFactsLayout;

  /**
   * districtLayout and districtDropdown, like policeStationLayout and policeStationDropdown, are
   * separate arguments; the class does not check that a dropdown sits inside its layout.
   */
  @NonNull
  public final CustomTextInputLayout districtLayout;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  @NonNull
  public final CustomTextInputLayout parentageLayout;

  @NonNull
  public final CustomTextInputLayout dateOfLossLayout;

  @NonNull
  public final CustomTextInputLayout timeFromLayout;

  @NonNull
  public final CustomTextInputLayout mobileLayout;

  @NonNull
  public final CustomTextInputLayout nameLayout;

  @NonNull
  public final CustomTextInputLayout occurrencePlaceLayout;

  @NonNull
  public final CustomTextInputLayout policeStationLayout;

  @NonNull
  public final CustomTextInputLayout timeToLayout;

  public ActivityLostArticleBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout lostItemContainer, @NonNull MaterialButton addItemButton,
      @NonNull MaterialButton submitButton, @NonNull AutoCompleteTextView districtDropdown,
      @NonNull AutoCompleteTextView policeStationDropdown, @NonNull MaterialButton guidelinesButton,
      @NonNull MergeProgressBarBinding progressBar, @NonNull MaterialRadioButton selfRadioButton,
      @NonNull RadioGroup applicantRadioGroup, @NonNull CustomTextInputLayout addressLayout,
      @NonNull CustomTextInputLayout briefFactsLayout, @NonNull CustomTextInputLayout districtLayout,
      @NonNull CustomTextInputLayout emailLayout, @NonNull CustomTextInputLayout parentageLayout,
      @NonNull CustomTextInputLayout dateOfLossLayout, @NonNull CustomTextInputLayout timeFromLayout,
      @NonNull CustomTextInputLayout mobileLayout, @NonNull CustomTextInputLayout nameLayout,
      @NonNull CustomTextInputLayout occurrencePlaceLayout,
      @NonNull CustomTextInputLayout policeStationLayout,
      @NonNull CustomTextInputLayout timeToLayout) {
    this.rootLayout = rootLayout;
    this.lostItemContainer = lostItemContainer;
    this.addItemButton = addItemButton;
    this.submitButton = submitButton;
    this.districtDropdown = districtDropdown;
    this.policeStationDropdown = policeStationDropdown;
    this.guidelinesButton = guidelinesButton;
    this.progressBar = progressBar;
    this.selfRadioButton = selfRadioButton;
    this.applicantRadioGroup = applicantRadioGroup;
    this.addressLayout = addressLayout;
    this.briefFactsLayout = briefFactsLayout;
    this.districtLayout = districtLayout;
    this.emailLayout = emailLayout;
    this.parentageLayout = parentageLayout;
    this.dateOfLossLayout = dateOfLossLayout;
    this.timeFromLayout = timeFromLayout;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.occurrencePlaceLayout = occurrencePlaceLayout;
    this.policeStationLayout = policeStationLayout;
    this.timeToLayout = timeToLayout;
  }

  /**
   * Returns rootLayout typed as View; callers needing the RelativeLayout use the field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
