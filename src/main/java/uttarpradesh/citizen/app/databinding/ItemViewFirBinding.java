/*
 * Binds one FIR list row made of a view button and four text views. Both inflate overloads end in
 * bind, which looks the views up by id and either returns a binding through the private
 * constructor or throws naming the first missing id. bind can also be called on a row view the
 * caller inflated itself.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import uttarpradesh.citizen.app.R;

/**
 * Binds one row of the FIR list.
 */
public final class ItemViewFirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final TextView tvComplainantName;

  @NonNull
  public final TextView tvPoliceStation;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvSrNum;

  private ItemViewFirBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnView,
      @NonNull TextView tvComplainantName,
      @NonNull TextView tvPoliceStation,
      @NonNull TextView tvRegDate,
      @NonNull TextView tvSrNum) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.tvComplainantName = tvComplainantName;
    this.tvPoliceStation = tvPoliceStation;
    this.tvRegDate = tvRegDate;
    this.tvSrNum = tvSrNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching. The root then gets no layout params from
   * a parent, so its layout_ attributes are not applied until the caller adds it with params of
   * its own.
   */
  @NonNull
  public static ItemViewFirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_fir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnView is checked first, so a layout lacking it fails on btnView whatever else is missing. id
   * holds the id of the lookup that broke out of the block, and findChildViewById searches only
   * beneath rootView.
   */
  @NonNull
  public static ItemViewFirBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnView;
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.tvComplainantName;
      TextView tvComplainantName = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainantName == null) {
        break missingId;
      }

      id = R.id.tvPoliceStation;
      TextView tvPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceStation == null) {
        break missingId;
      }

      id = R.id.tvRegDate;
      TextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tvSrNum;
      TextView tvSrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNum == null) {
        break missingId;
      }

      // The cast to LinearLayout is what lets getRoot return LinearLayout; a different root type
      // in item_view_fir throws ClassCastException here after all lookups succeed.
      return new ItemViewFirBinding((LinearLayout) rootView, btnView, tvComplainantName, tvPoliceStation, tvRegDate, tvSrNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
