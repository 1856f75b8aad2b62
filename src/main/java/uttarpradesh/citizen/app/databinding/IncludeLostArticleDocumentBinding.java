/*
 * Stores the eight views of one lost-item row as final public fields so callers can reach them
 * without repeated lookups. It has no inflate or bind method, so whoever builds the row must find
 * each view and pass them to the constructor. getRoot hands back the row's ConstraintLayout for
 * adding to or removing from a parent.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Holds typed references to the views of one lost-item row. LostArticleRegisterActivity inflates
 * each row and looks the views up itself, then hands them to the constructor in this order.
 */
public final class IncludeLostArticleDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final AutoCompleteTextView documentType;

  @NonNull
  public final CustomTextInputLayout inputFirst;

  @NonNull
  public final CustomTextInputLayout inputThird;

  @NonNull
  public final CustomTextInputLayout inputSecond;

  @NonNull
  public final TextView layoutInputs;

  @NonNull
  public final CustomTextInputLayout lostItemLayout;

  /**
   * Arguments are matched by position only, and four of them share the CustomTextInputLayout type.
   * Passing inputSecond where inputThird is expected still compiles, but each reference then lands
   * in the other field.
   */
  public IncludeLostArticleDocumentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton removeButton, @NonNull AutoCompleteTextView documentType,
      @NonNull CustomTextInputLayout inputFirst, @NonNull CustomTextInputLayout inputThird,
      @NonNull CustomTextInputLayout inputSecond, @NonNull TextView layoutInputs,
      @NonNull CustomTextInputLayout lostItemLayout) {
    this.rootLayout = rootLayout;
    this.removeButton = removeButton;
    this.documentType = documentType;
    this.inputFirst = inputFirst;
    this.inputThird = inputThird;
    this.inputSecond = inputSecond;
    this.layoutInputs = layoutInputs;
    this.lostItemLayout = lostItemLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
