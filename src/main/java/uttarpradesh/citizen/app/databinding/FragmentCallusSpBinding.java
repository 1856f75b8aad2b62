package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root, a RecyclerView and the txtCallMsg label. All three fields are final and set once
 * in the constructor.
 */
public final class FragmentCallusSpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCallMsg;

  public FragmentCallusSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCallMsg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtCallMsg = txtCallMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
