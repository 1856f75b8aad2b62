package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, a nested progress bar binding and the WebView. The progress bar is a binding
 * object, not a View.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MergeProgressBarBinding progressBar;

  @NonNull
  public final WebView webView;

  public ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MergeProgressBarBinding progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
