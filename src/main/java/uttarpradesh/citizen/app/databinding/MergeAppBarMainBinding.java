package uttarpradesh.citizen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The dashboard's app bar: toolbar, the four buttons with the panel that holds three of them, and
 * the progress overlay. DashboardActivity finds each view in the drawer layout and builds it.
 */
public final class MergeAppBarMainBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FloatingActionButton firstFab;

  @NonNull
  public final FloatingActionButton secondFab;

  @NonNull
  public final FloatingActionButton thirdFab;

  @NonNull
  public final FloatingActionButton fourthFab;

  @NonNull
  public final MergeProgressBarBinding progressInclude;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View extraFab;

  public MergeAppBarMainBinding(@NonNull View rootView, @NonNull FloatingActionButton firstFab,
      @NonNull FloatingActionButton secondFab, @NonNull FloatingActionButton thirdFab,
      @NonNull FloatingActionButton fourthFab, @NonNull MergeProgressBarBinding progressInclude,
      @NonNull Toolbar toolbar, @NonNull View extraFab) {
    this.rootView = rootView;
    this.firstFab = firstFab;
    this.secondFab = secondFab;
    this.thirdFab = thirdFab;
    this.fourthFab = fourthFab;
    this.progressInclude = progressInclude;
    this.toolbar = toolbar;
    this.extraFab = extraFab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
