/*
 * Implements ViewBinding with getRoot returning null, and declares no fields, constructor or
 * factory methods.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySeniorRegistrationWebBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
