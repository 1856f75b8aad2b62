/*
 * Binds the seven text views of a zila badar row. inflate produces the row from
 * item_info_zila_badar and hands the root to bind, which looks up the ids in the same order as the
 * constructor parameters and creates the binding only when all seven exist. The private
 * constructor and final fields mean a binding, once made, always points at the same row views.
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
 * Binds one zila badar row.
 */
public final class ItemInfoZilaBadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badarNo;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView zilaBadarAddress;

  @NonNull
  public final TextView issueDate;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  private ItemInfoZilaBadarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badarNo,
      @NonNull TextView firstName,
      @NonNull TextView fatherName,
      @NonNull TextView zilaBadarAddress,
      @NonNull TextView issueDate,
      @NonNull TextView date,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.badarNo = badarNo;
    this.firstName = firstName;
    this.fatherName = fatherName;
    this.zilaBadarAddress = zilaBadarAddress;
    this.issueDate = issueDate;
    this.date = date;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoZilaBadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only so the root's layout params fit it. Attaching happens
    // on the next lines through addView, so a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_info_zila_badar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoZilaBadarBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.badarNo;
      TextView badarNo = ViewBindings.findChildViewById(rootView, id);
      if (badarNo == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.fatherName;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.zilaBadarAddress;
      TextView zilaBadarAddress = ViewBindings.findChildViewById(rootView, id);
      if (zilaBadarAddress == null) {
        break missingId;
      }

      id = R.id.issueDate;
      TextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      // The date field comes from badarDate and, below, description comes from badarDescription,
      // while the other five ids match their field names.
      id = R.id.badarDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.badarDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Seven arguments of the same type are passed by position. Swapping two, such as issueDate
      // and date, would compile and store each view in the other field.
      return new ItemInfoZilaBadarBinding((LinearLayout) rootView, badarNo, firstName, fatherName, zilaBadarAddress, issueDate, date, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
