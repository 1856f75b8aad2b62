/*
 * Inflates fragment_view_appeal, or binds it when already inflated, gathering two parallel groups
 * of ten TextViews with names ending in 1 and 2. It also binds two LinearLayouts, a progress-bar
 * binding and the FrameLayout root. inflate passes its view to bind, which checks 23 ids in a
 * fixed order and throws on the first missing one, so a caller gets either every field non-null or
 * no binding. Nothing here fills text or sets visibility; callers do that through the public
 * fields.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

/**
 * Binds the appeal list: at most two appeals, each in its own status layout.
 */
public final class FragmentViewAppealBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. rootLayout exposes the same object publicly.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field of the first group has a twin ending in 2, found by the matching id. Code that
   * fills one appeal can change only the suffix to fill the other.
   */
  @NonNull
  public final TextView appealSrNum1;

  @NonNull
  public final TextView applicationSrNum1;

  @NonNull
  public final TextView appealType1;

  @NonNull
  public final TextView appealReason1;

  @NonNull
  public final TextView appealContent1;

  @NonNull
  public final TextView appealDate1;

  @NonNull
  public final TextView forwardedTo1;

  @NonNull
  public final TextView appealStatus1;

  @NonNull
  public final TextView appealRemark1;

  @NonNull
  public final TextView actionDate1;

  /**
   * The second group repeats the first field for field and is looked up in the same order. All ten
   * of its ids are checked only after the whole first group has been found.
   */
  @NonNull
  public final TextView appealSrNum2;

  @NonNull
  public final TextView applicationSrNum2;

  @NonNull
  public final TextView appealType2;

  @NonNull
  public final TextView appealReason2;

  @NonNull
  public final TextView appealContent2;

  @NonNull
  public final TextView appealDate2;

  @NonNull
  public final TextView forwardedTo2;

  @NonNull
  public final TextView appealStatus2;

  @NonNull
  public final TextView appealRemark2;

  @NonNull
  public final TextView actionDate2;

  /**
   * The two LinearLayouts are looked up after all twenty text views. A layout missing both a text
   * view and a container therefore reports the text view.
   */
  @NonNull
  public final LinearLayout firstStatusLayout;

  @NonNull
  public final LinearLayout secondStatusLayout;

  /**
   * Holds the MergeProgressBarBinding built from the progressBar view, not the view itself.
   */
  @NonNull
  public final MergeProgressBarBinding progressBar;

  /**
   * Set from the same rootView as the private field, so rootLayout and getRoot return one object.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The constructor is private and takes 24 arguments, twenty of them TextViews in a row. A
   * swapped pair still compiles, so bind must keep passing them in field order.
   */
  private FragmentViewAppealBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appealSrNum1,
      @NonNull TextView applicationSrNum1,
      @NonNull TextView appealType1,
      @NonNull TextView appealReason1,
      @NonNull TextView appealContent1,
      @NonNull TextView appealDate1,
      @NonNull TextView forwardedTo1,
      @NonNull TextView appealStatus1,
      @NonNull TextView appealRemark1,
      @NonNull TextView actionDate1,
      @NonNull TextView appealSrNum2,
      @NonNull TextView applicationSrNum2,
      @NonNull TextView appealType2,
      @NonNull TextView appealReason2,
      @NonNull TextView appealContent2,
      @NonNull TextView appealDate2,
      @NonNull TextView forwardedTo2,
      @NonNull TextView appealStatus2,
      @NonNull TextView appealRemark2,
      @NonNull TextView actionDate2,
      @NonNull LinearLayout firstStatusLayout,
      @NonNull LinearLayout secondStatusLayout,
      @NonNull MergeProgressBarBinding progressBar,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.appealSrNum1 = appealSrNum1;
    this.applicationSrNum1 = applicationSrNum1;
    this.appealType1 = appealType1;
    this.appealReason1 = appealReason1;
    this.appealContent1 = appealContent1;
    this.appealDate1 = appealDate1;
    this.forwardedTo1 = forwardedTo1;
    this.appealStatus1 = appealStatus1;
    this.appealRemark1 = appealRemark1;
    this.actionDate1 = actionDate1;
    this.appealSrNum2 = appealSrNum2;
    this.applicationSrNum2 = applicationSrNum2;
    this.appealType2 = appealType2;
    this.appealReason2 = appealReason2;
    this.appealContent2 = appealContent2;
    this.appealDate2 = appealDate2;
    this.forwardedTo2 = forwardedTo2;
    this.appealStatus2 = appealStatus2;
    this.appealRemark2 = appealRemark2;
    this.actionDate2 = actionDate2;
    this.firstStatusLayout = firstStatusLayout;
    this.secondStatusLayout = secondStatusLayout;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  /**
   * Narrows the return type to FrameLayout so callers skip a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout params without attaching the view. Attaching then
    // depends on attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated. rootView must be the FrameLayout root of this layout,
   * because the return casts it twice.
   */
  @NonNull
  public static FragmentViewAppealBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    // A break jumps past this labeled block to the error code below. Reaching the return inside
    // the block is the only other way out.
    missingId: {
      // The first group is checked in field order. For example, if appealType1 is absent, two
      // views are found, the block breaks, and the message names appealType1 while every later id
      // is left unchecked.
      id = R.id.appealSrNum1;
      TextView appealSrNum1 = ViewBindings.findChildViewById(rootView, id);
      if (appealSrNum1 == null) {
        break missingId;
      }

      id = R.id.applicationSrNum1;
      TextView applicationSrNum1 = ViewBindings.findChildViewById(rootView, id);
      if (applicationSrNum1 == null) {
        break missingId;
      }

      id = R.id.appealType1;
      TextView appealType1 = ViewBindings.findChildViewById(rootView, id);
      if (appealType1 == null) {
        break missingId;
      }

      id = R.id.appealReason1;
      TextView appealReason1 = ViewBindings.findChildViewById(rootView, id);
      if (appealReason1 == null) {
        break missingId;
      }

      id = R.id.appealContent1;
      TextView appealContent1 = ViewBindings.findChildViewById(rootView, id);
      if (appealContent1 == null) {
        break missingId;
      }

      id = R.id.appealDate1;
      TextView appealDate1 = ViewBindings.findChildViewById(rootView, id);
      if (appealDate1 == null) {
        break missingId;
      }

      id = R.id.forwardedTo1;
      TextView forwardedTo1 = ViewBindings.findChildViewById(rootView, id);
      if (forwardedTo1 == null) {
        break missingId;
      }

      id = R.id.appealStatus1;
      TextView appealStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (appealStatus1 == null) {
        break missingId;
      }

      id = R.id.appealRemark1;
      TextView appealRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (appealRemark1 == null) {
        break missingId;
      }

      id = R.id.actionDate1;
      TextView actionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (actionDate1 == null) {
        break missingId;
      }

      // The second group starts only once all ten first-group views exist, so a layout missing
      // appealSrNum2 reports that id even if the containers are also gone.
      id = R.id.appealSrNum2;
      TextView appealSrNum2 = ViewBindings.findChildViewById(rootView, id);
      if (appealSrNum2 == null) {
        break missingId;
      }

      id = R.id.applicationSrNum2;
      TextView applicationSrNum2 = ViewBindings.findChildViewById(rootView, id);
      if (applicationSrNum2 == null) {
        break missingId;
      }

      id = R.id.appealType2;
      TextView appealType2 = ViewBindings.findChildViewById(rootView, id);
      if (appealType2 == null) {
        break missingId;
      }

      id = R.id.appealReason2;
      TextView appealReason2 = ViewBindings.findChildViewById(rootView, id);
      if (appealReason2 == null) {
        break missingId;
      }

      id = R.id.appealContent2;
      TextView appealContent2 = ViewBindings.findChildViewById(rootView, id);
      if (appealContent2 == null) {
        break missingId;
      }

      id = R.id.appealDate2;
      TextView appealDate2 = ViewBindings.findChildViewById(rootView, id);
      if (appealDate2 == null) {
        break missingId;
      }

      id = R.id.forwardedTo2;
      TextView forwardedTo2 = ViewBindings.findChildViewById(rootView, id);
      if (forwardedTo2 == null) {
        break missingId;
      }

      id = R.id.appealStatus2;
      TextView appealStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (appealStatus2 == null) {
        break missingId;
      }

      id = R.id.appealRemark2;
      TextView appealRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (appealRemark2 == null) {
        break missingId;
      }

      id = R.id.actionDate2;
      TextView actionDate2 = ViewBindings.findChildViewById(rootView, id);
      if (actionDate2 == null) {
        break missingId;
      }

      // The containers come after both text groups, so they are the last plain views checked
      // before the progress bar.
      id = R.id.firstStatusLayout;
      LinearLayout firstStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstStatusLayout == null) {
        break missingId;
      }

      id = R.id.secondStatusLayout;
      LinearLayout secondStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondStatusLayout == null) {
        break missingId;
      }

      // The progressBar id is checked last. Its binding is built only after every other required
      // view has been found.
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      // rootView is cast to FrameLayout for both the private root and rootLayout. A different root
      // type throws ClassCastException here even though all 23 lookups passed.
      return new FragmentViewAppealBinding((FrameLayout) rootView, appealSrNum1, applicationSrNum1, appealType1, appealReason1, appealContent1, appealDate1, forwardedTo1, appealStatus1, appealRemark1, actionDate1, appealSrNum2, applicationSrNum2, appealType2, appealReason2, appealContent2, appealDate2, forwardedTo2, appealStatus2, appealRemark2, actionDate2, firstStatusLayout, secondStatusLayout, binding_progressBar, (FrameLayout) rootView);
    }
    // Turns the int id kept from the failed step into its full resource name. For example, an
    // absent actionDate2 gives a message ending in id/actionDate2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
