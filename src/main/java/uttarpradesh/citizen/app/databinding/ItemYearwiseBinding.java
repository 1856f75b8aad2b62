/*
 * Holds the service name and four yearly text views of one year-wise row. There is no inflate
 * method: the caller inflates the layout, then bind looks the five views up by id in column order
 * and passes them with the root to the public constructor. getRoot returns that root as a plain
 * View.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

/**
 * Binds one row of the year-wise usage report: the service name and its figures for 2019 to 2022.
 */
public final class ItemYearwiseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView year2019;

  @NonNull
  public final TextView year2020;

  @NonNull
  public final TextView year2021;

  @NonNull
  public final TextView year2022;

  public ItemYearwiseBinding(@NonNull LinearLayout rootLayout, @NonNull TextView serviceName,
      @NonNull TextView year2019, @NonNull TextView year2020, @NonNull TextView year2021,
      @NonNull TextView year2022) {
    this.rootLayout = rootLayout;
    this.serviceName = serviceName;
    this.year2019 = year2019;
    this.year2020 = year2020;
    this.year2021 = year2021;
    this.year2022 = year2022;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * findChildViewById searches beneath rootView only. For example, if year2021 is absent,
   * serviceName, year2019 and year2020 are found and the fourth lookup returns null. The exception
   * then names year2021 without checking year2022.
   */
  @NonNull
  public static ItemYearwiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.year2019;
      TextView year2019 = ViewBindings.findChildViewById(rootView, id);
      if (year2019 == null) {
        break missingId;
      }

      id = R.id.year2020;
      TextView year2020 = ViewBindings.findChildViewById(rootView, id);
      if (year2020 == null) {
        break missingId;
      }

      id = R.id.year2021;
      TextView year2021 = ViewBindings.findChildViewById(rootView, id);
      if (year2021 == null) {
        break missingId;
      }

      id = R.id.year2022;
      TextView year2022 = ViewBindings.findChildViewById(rootView, id);
      if (year2022 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new ItemYearwiseBinding((LinearLayout) rootView, serviceName, year2019, year2020,
          year2021, year2022);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
