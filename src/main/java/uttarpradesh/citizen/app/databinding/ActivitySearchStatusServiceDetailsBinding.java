/*
 * Binds the activity_search_status_service_details layout: a FrameLayout root holding six action
 * buttons, request id and status texts, and a block of status rows. inflate builds the layout with
 * no parent and passes the root to bind. bind looks up thirty-six required children in field
 * order, wraps the progress-bar child in a MergeProgressBarBinding and calls the private
 * constructor. The first id that cannot be found stops bind with a NullPointerException naming it,
 * so a returned binding never holds a null field. Seven rows share the pattern of name text, count
 * text and status image; the Dm row has no count text but has its own container and line.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;

/**
 * Binds the service request detail screen: its download, payment and appeal buttons and the
 * verification progress rows. Appeal fragments go into fragment_container.
 */
public final class ActivitySearchStatusServiceDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * mainLayout and llServiceDetails are typed LinearLayout, so a layout that changes either to
   * another container type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * tvServiceRequestId and tvStatus are the only TextView fields outside the status rows.
   */
  @NonNull
  public final TextView tvServiceRequestId;

  @NonNull
  public final TextView tvStatus;

  /**
   * Six MaterialButton fields follow, btnPayment through btnViewAppeal. bind fetches them in this
   * same order, so a missing button earlier in the list hides any later missing one from the error
   * message.
   */
  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final MaterialButton btnDownloadAck;

  @NonNull
  public final MaterialButton btnDownloadCertificate;

  @NonNull
  public final MaterialButton btnFirCopy;

  @NonNull
  public final MaterialButton btnSubmitAppeal;

  @NonNull
  public final MaterialButton btnViewAppeal;

  /**
   * llServiceDetails sits between the buttons and the row views, both in the field list and in
   * bind's lookup order.
   */
  @NonNull
  public final LinearLayout llServiceDetails;

  /**
   * The Present and Permanent rows each come as Ps, Dcrb and Liu. Each row is a name TextView
   * followed by its Count TextView, and bind reads them in exactly this order.
   */
  @NonNull
  public final TextView tvPresentPs;

  @NonNull
  public final TextView tvPresentPsCount;

  @NonNull
  public final TextView tvPresentDcrb;

  @NonNull
  public final TextView tvPresentDcrbCount;

  @NonNull
  public final TextView tvPresentLiu;

  @NonNull
  public final TextView tvPresentLiuCount;

  @NonNull
  public final TextView tvPermanentPs;

  @NonNull
  public final TextView tvPermanentPsCount;

  @NonNull
  public final TextView tvPermanentDcrb;

  @NonNull
  public final TextView tvPermanentDcrbCount;

  @NonNull
  public final TextView tvPermanentLiu;

  @NonNull
  public final TextView tvPermanentLiuCount;

  /**
   * The SpOffice row keeps the same name-plus-count pair as the six rows above it.
   */
  @NonNull
  public final TextView tvSpOffice;

  @NonNull
  public final TextView tvSpOfficeCount;

  /**
   * tvDm has no count partner, unlike the name text of every other row.
   */
  @NonNull
  public final TextView tvDm;

  /**
   * One status ImageView per row, in the same Present, Permanent, SpOffice, Dm order as the texts,
   * eight in all.
   */
  @NonNull
  public final ImageView ivPresentPsStatus;

  @NonNull
  public final ImageView ivPresentDcrbStatus;

  @NonNull
  public final ImageView ivPresentLiuStatus;

  @NonNull
  public final ImageView ivPermanentPsStatus;

  @NonNull
  public final ImageView ivPermanentDcrbStatus;

  @NonNull
  public final ImageView ivPermanentLiuStatus;

  @NonNull
  public final ImageView ivSpOfficeStatus;

  /**
   * ivDmStatus is the one status image whose row has no count text.
   */
  @NonNull
  public final ImageView ivDmStatus;

  /**
   * Container and line for the Dm row only; no other row has fields like these.
   */
  @NonNull
  public final LinearLayout layoutDmStatus;

  /**
   * Typed as plain View, so any widget class under id lineDmStatus satisfies the lookup.
   */
  @NonNull
  public final View lineDmStatus;

  /**
   * Nested binding made from the progressBar view, which bind looks up last.
   */
  @NonNull
  public final MergeProgressBarBinding progressBar;

  /**
   * Private: bind calls it only after all thirty-six lookups succeed. Argument order must match
   * the field order exactly, because most arguments share a type and swapping two TextView
   * arguments would still compile.
   */
  private ActivitySearchStatusServiceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mainLayout,
      @NonNull TextView tvServiceRequestId,
      @NonNull TextView tvStatus,
      @NonNull MaterialButton btnPayment,
      @NonNull MaterialButton btnDownloadAck,
      @NonNull MaterialButton btnDownloadCertificate,
      @NonNull MaterialButton btnFirCopy,
      @NonNull MaterialButton btnSubmitAppeal,
      @NonNull MaterialButton btnViewAppeal,
      @NonNull LinearLayout llServiceDetails,
      @NonNull TextView tvPresentPs,
      @NonNull TextView tvPresentPsCount,
      @NonNull TextView tvPresentDcrb,
      @NonNull TextView tvPresentDcrbCount,
      @NonNull TextView tvPresentLiu,
      @NonNull TextView tvPresentLiuCount,
      @NonNull TextView tvPermanentPs,
      @NonNull TextView tvPermanentPsCount,
      @NonNull TextView tvPermanentDcrb,
      @NonNull TextView tvPermanentDcrbCount,
      @NonNull TextView tvPermanentLiu,
      @NonNull TextView tvPermanentLiuCount,
      @NonNull TextView tvSpOffice,
      @NonNull TextView tvSpOfficeCount,
      @NonNull TextView tvDm,
      @NonNull ImageView ivPresentPsStatus,
      @NonNull ImageView ivPresentDcrbStatus,
      @NonNull ImageView ivPresentLiuStatus,
      @NonNull ImageView ivPermanentPsStatus,
      @NonNull ImageView ivPermanentDcrbStatus,
      @NonNull ImageView ivPermanentLiuStatus,
      @NonNull ImageView ivSpOfficeStatus,
      @NonNull ImageView ivDmStatus,
      @NonNull LinearLayout layoutDmStatus,
      @NonNull View lineDmStatus,
      @NonNull MergeProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvServiceRequestId = tvServiceRequestId;
    this.tvStatus = tvStatus;
    this.btnPayment = btnPayment;
    this.btnDownloadAck = btnDownloadAck;
    this.btnDownloadCertificate = btnDownloadCertificate;
    this.btnFirCopy = btnFirCopy;
    this.btnSubmitAppeal = btnSubmitAppeal;
    this.btnViewAppeal = btnViewAppeal;
    this.llServiceDetails = llServiceDetails;
    this.tvPresentPs = tvPresentPs;
    this.tvPresentPsCount = tvPresentPsCount;
    this.tvPresentDcrb = tvPresentDcrb;
    this.tvPresentDcrbCount = tvPresentDcrbCount;
    this.tvPresentLiu = tvPresentLiu;
    this.tvPresentLiuCount = tvPresentLiuCount;
    this.tvPermanentPs = tvPermanentPs;
    this.tvPermanentPsCount = tvPermanentPsCount;
    this.tvPermanentDcrb = tvPermanentDcrb;
    this.tvPermanentDcrbCount = tvPermanentDcrbCount;
    this.tvPermanentLiu = tvPermanentLiu;
    this.tvPermanentLiuCount = tvPermanentLiuCount;
    this.tvSpOffice = tvSpOffice;
    this.tvSpOfficeCount = tvSpOfficeCount;
    this.tvDm = tvDm;
    this.ivPresentPsStatus = ivPresentPsStatus;
    this.ivPresentDcrbStatus = ivPresentDcrbStatus;
    this.ivPresentLiuStatus = ivPresentLiuStatus;
    this.ivPermanentPsStatus = ivPermanentPsStatus;
    this.ivPermanentDcrbStatus = ivPermanentDcrbStatus;
    this.ivPermanentLiuStatus = ivPermanentLiuStatus;
    this.ivSpOfficeStatus = ivSpOfficeStatus;
    this.ivDmStatus = ivDmStatus;
    this.layoutDmStatus = layoutDmStatus;
    this.lineDmStatus = lineDmStatus;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding's View return type to FrameLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySearchStatusServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to its window or
    // container.
    return bind(inflater.inflate(R.layout.activity_search_status_service_details, null, false));
  }

  /**
   * Works on any root. It does not check that rootView came from
   * activity_search_status_service_details, only that each id is found among its children and that
   * the root is a FrameLayout.
   */
  @NonNull
  public static ActivitySearchStatusServiceDetailsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.mainLayout;
      // Each lookup searches only the root's children, returns null when no child has the id, and
      // casts to the declared type. A wrong widget class under the right id throws
      // ClassCastException rather than breaking out.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvServiceRequestId;
      TextView tvServiceRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRequestId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btnDownloadAck;
      MaterialButton btnDownloadAck = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAck == null) {
        break missingId;
      }

      id = R.id.btnDownloadCertificate;
      MaterialButton btnDownloadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCertificate == null) {
        break missingId;
      }

      id = R.id.btnFirCopy;
      MaterialButton btnFirCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnFirCopy == null) {
        break missingId;
      }

      id = R.id.btnSubmitAppeal;
      MaterialButton btnSubmitAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAppeal == null) {
        break missingId;
      }

      id = R.id.btnViewAppeal;
      MaterialButton btnViewAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAppeal == null) {
        break missingId;
      }

      id = R.id.llServiceDetails;
      LinearLayout llServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llServiceDetails == null) {
        break missingId;
      }

      id = R.id.tvPresentPs;
      TextView tvPresentPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPs == null) {
        break missingId;
      }

      id = R.id.tvPresentPsCount;
      TextView tvPresentPsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPsCount == null) {
        break missingId;
      }

      // For example, a layout lacking tvPresentDcrb passes the first twelve lookups, stops here
      // with id set to R.id.tvPresentDcrb, and never checks the twenty-three ids after it.
      id = R.id.tvPresentDcrb;
      TextView tvPresentDcrb = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentDcrb == null) {
        break missingId;
      }

      id = R.id.tvPresentDcrbCount;
      TextView tvPresentDcrbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentDcrbCount == null) {
        break missingId;
      }

      id = R.id.tvPresentLiu;
      TextView tvPresentLiu = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentLiu == null) {
        break missingId;
      }

      id = R.id.tvPresentLiuCount;
      TextView tvPresentLiuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentLiuCount == null) {
        break missingId;
      }

      id = R.id.tvPermanentPs;
      TextView tvPermanentPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentPs == null) {
        break missingId;
      }

      id = R.id.tvPermanentPsCount;
      TextView tvPermanentPsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentPsCount == null) {
        break missingId;
      }

      id = R.id.tvPermanentDcrb;
      TextView tvPermanentDcrb = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentDcrb == null) {
        break missingId;
      }

      id = R.id.tvPermanentDcrbCount;
      TextView tvPermanentDcrbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentDcrbCount == null) {
        break missingId;
      }

      id = R.id.tvPermanentLiu;
      TextView tvPermanentLiu = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentLiu == null) {
        break missingId;
      }

      id = R.id.tvPermanentLiuCount;
      TextView tvPermanentLiuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentLiuCount == null) {
        break missingId;
      }

      id = R.id.tvSpOffice;
      TextView tvSpOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpOffice == null) {
        break missingId;
      }

      id = R.id.tvSpOfficeCount;
      TextView tvSpOfficeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpOfficeCount == null) {
        break missingId;
      }

      // tvDm has no count lookup after it; the next id is the first status image.
      id = R.id.tvDm;
      TextView tvDm = ViewBindings.findChildViewById(rootView, id);
      if (tvDm == null) {
        break missingId;
      }

      id = R.id.ivPresentPsStatus;
      ImageView ivPresentPsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPresentPsStatus == null) {
        break missingId;
      }

      id = R.id.ivPresentDcrbStatus;
      ImageView ivPresentDcrbStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPresentDcrbStatus == null) {
        break missingId;
      }

      id = R.id.ivPresentLiuStatus;
      ImageView ivPresentLiuStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPresentLiuStatus == null) {
        break missingId;
      }

      id = R.id.ivPermanentPsStatus;
      ImageView ivPermanentPsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPermanentPsStatus == null) {
        break missingId;
      }

      id = R.id.ivPermanentDcrbStatus;
      ImageView ivPermanentDcrbStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPermanentDcrbStatus == null) {
        break missingId;
      }

      id = R.id.ivPermanentLiuStatus;
      ImageView ivPermanentLiuStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPermanentLiuStatus == null) {
        break missingId;
      }

      id = R.id.ivSpOfficeStatus;
      ImageView ivSpOfficeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSpOfficeStatus == null) {
        break missingId;
      }

      id = R.id.ivDmStatus;
      ImageView ivDmStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDmStatus == null) {
        break missingId;
      }

      id = R.id.layoutDmStatus;
      LinearLayout layoutDmStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutDmStatus == null) {
        break missingId;
      }

      id = R.id.lineDmStatus;
      View lineDmStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineDmStatus == null) {
        break missingId;
      }

      // Fetched last and as a plain View, because it is wrapped below rather than stored directly.
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // bind on the nested binding runs only after the null check above.
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      // The FrameLayout cast is the one failure a missing id cannot cause: a root of another type
      // passes all lookups and throws ClassCastException here.
      return new ActivitySearchStatusServiceDetailsBinding((FrameLayout) rootView, mainLayout, tvServiceRequestId, tvStatus, btnPayment, btnDownloadAck, btnDownloadCertificate, btnFirCopy, btnSubmitAppeal, btnViewAppeal, llServiceDetails, tvPresentPs, tvPresentPsCount, tvPresentDcrb, tvPresentDcrbCount, tvPresentLiu, tvPresentLiuCount, tvPermanentPs, tvPermanentPsCount, tvPermanentDcrb, tvPermanentDcrbCount, tvPermanentLiu, tvPermanentLiuCount, tvSpOffice, tvSpOfficeCount, tvDm, ivPresentPsStatus, ivPresentDcrbStatus, ivPresentLiuStatus, ivPermanentPsStatus, ivPermanentDcrbStatus, ivPermanentLiuStatus, ivSpOfficeStatus, ivDmStatus, layoutDmStatus, lineDmStatus, binding_progressBar);
    }
    // getResourceName yields the package:type/entry form, so the example above ends with
    // uttarpradesh.citizen.app:id/tvPresentDcrb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
