/*
 * Holds typed references to the views of the QR scan screen layout, so screen code can update them
 * without looking up ids itself. The static inflate method builds the view tree from the layout
 * and looks up each required child by id in a fixed order. It then hands all of them to the
 * private constructor and exposes the root through getRoot and getRootLayout. If any listed id is
 * absent, construction fails with a NullPointerException naming that id, so callers get either a
 * complete binding or none.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Every view field is non-null once constructed, because inflate only calls the constructor after
 * all lookups have succeeded.
 */
public final class OnboardSdkActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ImageView btnClose;

  @NonNull
  public final IncodeButton btnNeedHelp;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final IncodeTextView feedbackTopMessage;

  @NonNull
  public final FrameLayout modalScreensContainer;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final View scanWindowBackground;

  @NonNull
  public final View scanWindowOverlay;

  @NonNull
  public final IncodeTextView tvStatus;

  @NonNull
  public final VignetteView vignette;

  @NonNull
  public final FlashingBorderView vignetteFlashingBorder;

  /**
   * Private so instances only come from inflate, which guarantees each argument was found;
   * rootView and rootConstraintLayout receive the same object.
   */
  private OnboardSdkActivityQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull IncodeButton btnNeedHelp,
      @NonNull IncodeButton btnTryAgain, @NonNull FrameLayout cameraPreview,
      @NonNull IncodeTextView feedbackTopMessage, @NonNull FrameLayout modalScreensContainer,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull View scanWindowBackground,
      @NonNull View scanWindowOverlay, @NonNull IncodeTextView tvStatus,
      @NonNull VignetteView vignette, @NonNull FlashingBorderView vignetteFlashingBorder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNeedHelp = btnNeedHelp;
    this.btnTryAgain = btnTryAgain;
    this.cameraPreview = cameraPreview;
    this.feedbackTopMessage = feedbackTopMessage;
    this.modalScreensContainer = modalScreensContainer;
    this.rootConstraintLayout = rootConstraintLayout;
    this.scanWindowBackground = scanWindowBackground;
    this.scanWindowOverlay = scanWindowOverlay;
    this.tvStatus = tvStatus;
    this.vignette = vignette;
    this.vignetteFlashingBorder = vignetteFlashingBorder;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers can make constraint-specific
   * calls without casting.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root whose own layout_ attributes
    // are ignored, so the caller must attach it to a window or container, for example with
    // setContentView.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_scan, null, false);
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching, so a break leaves id equal to the first absent view
    // in this order; for example, if btnClose exists but btnNeedHelp does not, btnNeedHelp is
    // reported and later views are never searched.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches only below the root, through each child's findViewById, and
      // returns null when the root is not a ViewGroup.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNeedHelp;
      IncodeButton btnNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.feedbackTopMessage;
      IncodeTextView feedbackTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopMessage == null) {
        break missingId;
      }

      id = R.id.modalScreensContainer;
      FrameLayout modalScreensContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalScreensContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this role. The cast throws ClassCastException,
      // before the remaining lookups, if the layout's top element is not a ConstraintLayout.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.scanWindowBackground;
      View scanWindowBackground = ViewBindings.findChildViewById(rootView, id);
      if (scanWindowBackground == null) {
        break missingId;
      }

      id = R.id.scanWindowOverlay;
      View scanWindowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scanWindowOverlay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      IncodeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vignette;
      VignetteView vignette = ViewBindings.findChildViewById(rootView, id);
      if (vignette == null) {
        break missingId;
      }

      id = R.id.vignetteFlashingBorder;
      FlashingBorderView vignetteFlashingBorder = ViewBindings.findChildViewById(rootView, id);
      if (vignetteFlashingBorder == null) {
        break missingId;
      }

      return new OnboardSdkActivityQrScanBinding((ConstraintLayout) rootView, btnClose,
          btnNeedHelp, btnTryAgain, cameraPreview, feedbackTopMessage, modalScreensContainer,
          rootConstraintLayout, scanWindowBackground, scanWindowOverlay, tvStatus, vignette,
          vignetteFlashingBorder);
    }
    // getResourceName gives the full package:type/entry name for the message, and it throws
    // Resources.NotFoundException instead if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
