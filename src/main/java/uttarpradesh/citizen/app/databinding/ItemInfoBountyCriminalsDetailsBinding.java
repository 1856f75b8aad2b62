/*
 * Binds one row of the item_info_bounty_criminals_details layout, a LinearLayout holding five
 * TextViews. The constructor is private, so instances come only from inflate, which inflates the
 * row against an optional parent and delegates to bind, or from bind applied to an existing view.
 * bind looks up the five ids in a fixed order and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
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

import uttarpradesh.citizen.app.R;

/**
 * Binds one rewarded (bounty) criminal row.
 */
public final class ItemInfoBountyCriminalsDetailsBinding implements ViewBinding {
  /**
   * Private, so it is read only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields take short names while the ids use the tv prefix: district comes from tvRewardDistrict,
   * rewardedBy from tvRewardedBy, and date, amount and criminalDetail from tvRewardDate,
   * tvRewardAmount and tvCriminalDetail.
   */
  @NonNull
  public final TextView district;

  @NonNull
  public final TextView rewardedBy;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView criminalDetail;

  /**
   * Private, so code outside this class cannot build a binding with views that were never looked
   * up.
   */
  private ItemInfoBountyCriminalsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView district,
      @NonNull TextView rewardedBy,
      @NonNull TextView date,
      @NonNull TextView amount,
      @NonNull TextView criminalDetail) {
    this.rootView = rootView;
    this.district = district;
    this.rewardedBy = rewardedBy;
    this.date = date;
    this.amount = amount;
    this.criminalDetail = criminalDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBountyCriminalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_bounty_criminals_details, parent, false);
    // The row is added before bind runs, so a failed lookup leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a row inflated elsewhere, such as a recycled item view. The root must be a
   * LinearLayout or the final cast throws.
   */
  @NonNull
  public static ItemInfoBountyCriminalsDetailsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.tvRewardDistrict;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.tvRewardedBy;
      TextView rewardedBy = ViewBindings.findChildViewById(rootView, id);
      if (rewardedBy == null) {
        break missingId;
      }

      id = R.id.tvRewardDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvCriminalDetail;
      TextView criminalDetail = ViewBindings.findChildViewById(rootView, id);
      if (criminalDetail == null) {
        break missingId;
      }

      return new ItemInfoBountyCriminalsDetailsBinding((LinearLayout) rootView, district, rewardedBy, date, amount, criminalDetail);
    }
    // Runs only after a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
