/*
 * Inflates the selfie circle camera layout and keeps typed references to its views, so screen code
 * can reach them without repeated lookups. Callers get an instance only through inflate. It
 * inflates the layout without a parent, finds every required child by id, and either returns a
 * fully filled binding or throws an exception naming the first id it could not find. The root is a
 * ConstraintLayout, returned by both getRoot and getRootLayout, and the caller must attach it
 * before its views are laid out. Only progressBar may be null after construction.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every view
 * reference is set once in the constructor and is never reassigned anywhere in this class.
 */
public final class SelfieCircleCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private LinearLayout bgSpoofWarning;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeButton btnShutter;

  @NonNull
  private ConstraintLayout container;

  @NonNull
  private View cameraLidBackground;

  @NonNull
  public final IncodeTextView cameraLidText;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  @NonNull
  public final OverlayWithHoleImageView circularCameraOverlay;

  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivDetectingCameraOutline;

  @NonNull
  public final ImageView ivFailCameraOutline;

  @NonNull
  public final ImageView ivFailCircleCameraOutline;

  @NonNull
  public final ImageView ivGetReadyCameraOutline;

  @NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final ImageView ivOvalFaceFrame;

  @NonNull
  public final ImageView ivSuccessCameraOutline;

  @NonNull
  public final IncodeTextView manualCaptureInstructions;

  /**
   * Nullable because inflate looks this view up without a presence check, so callers must test it
   * for null before every use.
   */
  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvFeedback;

  @NonNull
  private IncodeTextView txtSpoofWarning;

  @NonNull
  public final IncodeTextView txtTopMessage;

  private SelfieCircleCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgSpoofWarning, @NonNull LinearLayout bottomContainer,
      @NonNull IncodeButton btnShutter, @NonNull ConstraintLayout container,
      @NonNull View cameraLidBackground, @NonNull IncodeTextView cameraLidText,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
      @NonNull OverlayWithHoleImageView circularCameraOverlay,
      @NonNull ImageView ivBaseGrayCircleCameraOutline,
      @NonNull ImageView ivDetectingCameraOutline, @NonNull ImageView ivFailCameraOutline,
      @NonNull ImageView ivFailCircleCameraOutline, @NonNull ImageView ivGetReadyCameraOutline,
      @NonNull ImageView ivGrayCircleCameraOutline, @NonNull ImageView ivLogoTop,
      @NonNull ImageView ivOvalFaceFrame, @NonNull ImageView ivSuccessCameraOutline,
      @NonNull IncodeTextView manualCaptureInstructions, @Nullable ProgressBar progressBar,
      @NonNull IncodeTextView tvFeedback, @NonNull IncodeTextView txtSpoofWarning,
      @NonNull IncodeTextView txtTopMessage) {
    this.rootView = rootView;
    this.bgSpoofWarning = bgSpoofWarning;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.container = container;
    this.cameraLidBackground = cameraLidBackground;
    this.cameraLidText = cameraLidText;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.circularCameraOverlay = circularCameraOverlay;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivDetectingCameraOutline = ivDetectingCameraOutline;
    this.ivFailCameraOutline = ivFailCameraOutline;
    this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
    this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivLogoTop = ivLogoTop;
    this.ivOvalFaceFrame = ivOvalFaceFrame;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.manualCaptureInstructions = manualCaptureInstructions;
    this.progressBar = progressBar;
    this.tvFeedback = tvFeedback;
    this.txtSpoofWarning = txtSpoofWarning;
    this.txtTopMessage = txtTopMessage;
  }

  @NonNull
  public static SelfieCircleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root, detached. No
    // parent layout parameters are applied here, and the caller is responsible for adding the
    // returned root to the view hierarchy.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false);
    // Any missing required view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so when several views
    // are absent the exception names only the first in this order. For example, if btnShutter is
    // absent while bgSpoofWarning and bottomContainer are present, id still holds R.id.btnShutter
    // at the break and the later lookups never run.
    missingId: {
      id = R.id.bgSpoofWarning;
      // findChildViewById searches only the root's descendants, not the root itself. If a view
      // with this id exists but has another type, the cast throws ClassCastException instead of
      // taking the missing-id path.
      LinearLayout bgSpoofWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgSpoofWarning == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnShutter;
      IncodeButton btnShutter = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it needs no null check and can
      // never be missing. As a result, container and rootView end up referring to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.camera_lid_background;
      // Kept as a plain View, so any view type satisfies this lookup and no cast here can fail.
      View cameraLidBackground = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidBackground == null) {
        break missingId;
      }

      id = R.id.camera_lid_text;
      IncodeTextView cameraLidText = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraLidText == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.circularCameraOverlay;
      OverlayWithHoleImageView circularCameraOverlay =
          (OverlayWithHoleImageView) ViewBindings.findChildViewById(rootView, id);
      if (circularCameraOverlay == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivDetectingCameraOutline;
      ImageView ivDetectingCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetectingCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCameraOutline;
      ImageView ivFailCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFailCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCircleCameraOutline;
      ImageView ivFailCircleCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFailCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGetReadyCameraOutline;
      ImageView ivGetReadyCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGetReadyCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrame;
      ImageView ivOvalFaceFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOvalFaceFrame == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      id = R.id.manualCaptureInstructions;
      IncodeTextView manualCaptureInstructions =
          (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (manualCaptureInstructions == null) {
        break missingId;
      }

      // There is no break here: an absent progress bar leaves the local null and construction
      // continues. This is the one place where a null value reaches the binding.
      ProgressBar progressBar =
          (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);

      id = R.id.tvFeedback;
      IncodeTextView tvFeedback = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.txtSpoofWarning;
      IncodeTextView txtSpoofWarning = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpoofWarning == null) {
        break missingId;
      }

      id = R.id.txtTopMessage;
      IncodeTextView txtTopMessage = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopMessage == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is cast again for the rootView
      // field, so the ConstraintLayout requirement on the layout root applies twice, to rootView
      // and container alike.
      return new SelfieCircleCameraBinding((ConstraintLayout) rootView, bgSpoofWarning,
          bottomContainer, btnShutter, container, cameraLidBackground, cameraLidText, cameraPreview,
          circleMainAnchor, circularCameraOverlay, ivBaseGrayCircleCameraOutline,
          ivDetectingCameraOutline, ivFailCameraOutline, ivFailCircleCameraOutline,
          ivGetReadyCameraOutline, ivGrayCircleCameraOutline, ivLogoTop, ivOvalFaceFrame,
          ivSuccessCameraOutline, manualCaptureInstructions, progressBar, tvFeedback,
          txtSpoofWarning, txtTopMessage);
    }
    // getResourceName turns the numeric id left by the break into its full resource name,
    // including package, type and entry, so the message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Inflation fails fast here with the named id rather than letting a null reference reach a
    // @NonNull field and surface later at some unrelated call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
