/*
 * Inflates fragment_submit_appeal, or binds it when already inflated, collecting four TextViews, a
 * button, two input layouts and a progress-bar binding under a FrameLayout root. inflate passes
 * its new view to bind. bind looks up eight ids in a fixed order, stops at the first absent one
 * and throws a NullPointerException naming it, so a returned binding always has every field set.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Binds the appeal form. The one-letter field names are the ones SubmitAppealFragment reads: b the
 * application number, c the status, d the service name, e the status explanation, f the submit
 * button, g the progress overlay, h the appeal content and i the delay reason.
 */
public final class FragmentSubmitAppealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final MaterialButton f;

  @NonNull
  public final MergeProgressBarBinding g;

  @NonNull
  public final CustomTextInputLayout h;

  @NonNull
  public final CustomTextInputLayout i;

  /**
   * Refers to the same FrameLayout object as rootView. It is public, while rootView is private and
   * reached only through getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The constructor is private, so only bind creates instances. b through e share the TextView
   * type, so a swapped pair of arguments would still compile.
   */
  private FragmentSubmitAppealBinding(@NonNull FrameLayout rootView,
      @NonNull TextView b,
      @NonNull TextView c,
      @NonNull TextView d,
      @NonNull TextView e,
      @NonNull MaterialButton f,
      @NonNull MergeProgressBarBinding g,
      @NonNull CustomTextInputLayout h,
      @NonNull CustomTextInputLayout i,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.rootLayout = rootLayout;
  }

  /**
   * Narrows the return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for layout params. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_submit_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root. Otherwise the final casts throw
   * ClassCastException even when every id is found.
   */
  @NonNull
  public static FragmentSubmitAppealBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.tvApplicationNo;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatus;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tvStatusExplanation;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // The progress bar is checked before tilAppealContent and tilDelayReason. Its binding is
      // therefore built even when a later lookup fails, and it is dropped when the exception is
      // thrown.
      id = R.id.progressBar;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_g = MergeProgressBarBinding.bind(g);

      id = R.id.tilAppealContent;
      CustomTextInputLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tilDelayReason;
      CustomTextInputLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root and once for rootLayout, so both
      // fields hold one object.
      return new FragmentSubmitAppealBinding((FrameLayout) rootView, b, c, d, e, f, binding_g, h, i, (FrameLayout) rootView);
    }
    // For example, with tilDelayReason absent, every earlier lookup succeeds, id still holds
    // tilDelayReason, and the message ends in id/tilDelayReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
