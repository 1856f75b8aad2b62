/*
 * Gives typed access to the views of activity_info_zila_badar: two radio groups each with one
 * separately bound button, district and police-station dropdowns, four CustomTextInputLayout
 * fields, two section containers, the search button and a nested progress binding. inflate creates
 * the layout without a parent and passes the root to bind. bind resolves fourteen ids in
 * declaration order and calls the private constructor only when all are found. The first null
 * lookup leaves the labeled block and throws a NullPointerException naming that id. bind casts the
 * root to LinearLayout, so the layout's root must be one.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Binds the bounty criminal / zila badar / goonda search screen. Results are added to frameView.
 */
public final class ActivityInfoZilaBadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgBountyService;

  /**
   * Looked up on its own rather than through rgBountyService, so bind does not confirm that the
   * button sits inside that group; the same holds for rbRewarded and rgRewardedMoney.
   */
  @NonNull
  public final MaterialRadioButton rbBountyCriminal;

  @NonNull
  public final RadioGroup rgRewardedMoney;

  @NonNull
  public final MaterialRadioButton rbRewarded;

  @NonNull
  public final AutoCompleteTextView actvDistrict;

  @NonNull
  public final AutoCompleteTextView actvPoliceStation;

  @NonNull
  public final CustomTextInputLayout tilDistrict;

  @NonNull
  public final CustomTextInputLayout tilPoliceStation;

  @NonNull
  public final CustomTextInputLayout tilFromDate;

  @NonNull
  public final CustomTextInputLayout tilToDate;

  /**
   * Both section containers are required ids; removing either from the layout makes bind throw,
   * whichever of them the screen displays.
   */
  @NonNull
  public final LinearLayout layoutBountyCriminal;

  @NonNull
  public final LinearLayout layoutGoonda;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * Built from the view with id progressBar, so the field name and the layout id differ.
   */
  @NonNull
  public final MergeProgressBarBinding layoutProgress;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ActivityInfoZilaBadarBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgBountyService,
      @NonNull MaterialRadioButton rbBountyCriminal,
      @NonNull RadioGroup rgRewardedMoney,
      @NonNull MaterialRadioButton rbRewarded,
      @NonNull AutoCompleteTextView actvDistrict,
      @NonNull AutoCompleteTextView actvPoliceStation,
      @NonNull CustomTextInputLayout tilDistrict,
      @NonNull CustomTextInputLayout tilPoliceStation,
      @NonNull CustomTextInputLayout tilFromDate,
      @NonNull CustomTextInputLayout tilToDate,
      @NonNull LinearLayout layoutBountyCriminal,
      @NonNull LinearLayout layoutGoonda,
      @NonNull MaterialButton btnSearch,
      @NonNull MergeProgressBarBinding layoutProgress) {
    this.rootView = rootView;
    this.rgBountyService = rgBountyService;
    this.rbBountyCriminal = rbBountyCriminal;
    this.rgRewardedMoney = rgRewardedMoney;
    this.rbRewarded = rbRewarded;
    this.actvDistrict = actvDistrict;
    this.actvPoliceStation = actvPoliceStation;
    this.tilDistrict = tilDistrict;
    this.tilPoliceStation = tilPoliceStation;
    this.tilFromDate = tilFromDate;
    this.tilToDate = tilToDate;
    this.layoutBountyCriminal = layoutBountyCriminal;
    this.layoutGoonda = layoutGoonda;
    this.btnSearch = btnSearch;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoZilaBadarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned binding's root is detached and must be added by the
    // caller, e.g. through setContentView.
    return bind(inflater.inflate(R.layout.activity_info_zila_badar, null, false));
  }

  @NonNull
  public static ActivityInfoZilaBadarBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    // Breaking out skips the return and falls through to the error lines; the value left in id is
    // what those lines report.
    missingId: {
      id = R.id.rgBountyService;
      RadioGroup rgBountyService = ViewBindings.findChildViewById(rootView, id);
      if (rgBountyService == null) {
        break missingId;
      }

      id = R.id.rbBountyCriminal;
      MaterialRadioButton rbBountyCriminal = ViewBindings.findChildViewById(rootView, id);
      if (rbBountyCriminal == null) {
        break missingId;
      }

      id = R.id.rgRewardedMoney;
      RadioGroup rgRewardedMoney = ViewBindings.findChildViewById(rootView, id);
      if (rgRewardedMoney == null) {
        break missingId;
      }

      id = R.id.rbRewarded;
      MaterialRadioButton rbRewarded = ViewBindings.findChildViewById(rootView, id);
      if (rbRewarded == null) {
        break missingId;
      }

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

      // The generic result is cast to CustomTextInputLayout at this assignment. A view that exists
      // under this id but is of another class therefore throws ClassCastException here instead of
      // taking the missing-id path; the same holds for the other three til lookups.
      id = R.id.tilDistrict;
      CustomTextInputLayout tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.tilPoliceStation;
      CustomTextInputLayout tilPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (tilPoliceStation == null) {
        break missingId;
      }

      id = R.id.tilFromDate;
      CustomTextInputLayout tilFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.tilToDate;
      CustomTextInputLayout tilToDate = ViewBindings.findChildViewById(rootView, id);
      if (tilToDate == null) {
        break missingId;
      }

      id = R.id.layoutBountyCriminal;
      LinearLayout layoutBountyCriminal = ViewBindings.findChildViewById(rootView, id);
      if (layoutBountyCriminal == null) {
        break missingId;
      }

      id = R.id.layoutGoonda;
      LinearLayout layoutGoonda = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoonda == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The last lookup; once it succeeds every required view is present, and the nested progress
      // binding is made from this view.
      MergeProgressBarBinding binding_layoutProgress = MergeProgressBarBinding.bind(layoutProgress);

      // Argument order must match the constructor: the two RadioGroups, two radio buttons, two
      // dropdowns, four til fields and two containers share types, so a swap within any of these
      // would compile and silently bind the wrong view.
      return new ActivityInfoZilaBadarBinding((LinearLayout) rootView, rgBountyService, rbBountyCriminal, rgRewardedMoney, rbRewarded, actvDistrict, actvPoliceStation, tilDistrict, tilPoliceStation, tilFromDate, tilToDate, layoutBountyCriminal, layoutGoonda, btnSearch, binding_layoutProgress);
    }
    // Reports the id of the first missing view: if rbRewarded is absent, the message names it and
    // the ten lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
