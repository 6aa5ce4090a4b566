/*
 * Inflates the fixed-size camera activity layout with no parent and binds its close button,
 * preview frame and document overlay image. All view fields are private, and only the root is
 * exposed: through getRootView as a FrameLayout and through getRoot as a View. The static inflate
 * method checks the three child views in order and throws, naming the first one missing. The root
 * container is not looked up but taken from the root itself, so it always exists.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/** ViewBinding for the onboard_sdk_activity_fixed_size_camera layout. */
public final class ActivityFixedSizeCameraBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull private ImageView btnClose;

  @NonNull private FrameLayout cameraPreview;

  @NonNull private ImageView ivDocumentOverlay;

  /**
   * Always the same object as rootView, since inflate passes the root for both.
   */
  @NonNull private FrameLayout rootContainer;

  private ActivityFixedSizeCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView ivDocumentOverlay,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cameraPreview = cameraPreview;
    this.ivDocumentOverlay = ivDocumentOverlay;
    this.rootContainer = rootContainer;
  }

  /** Returns the root view with its layout type. */
  @NonNull
  public final FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds its views.
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityFixedSizeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes yield no layout
    // parameters.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_fixed_size_camera, null, false);
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      // The resource ID is camera_preview while the field is cameraPreview. If this lookup fails,
      // the message uses the resource name, camera_preview.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(root, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.ivDocumentOverlay;
      ImageView ivDocumentOverlay = ViewBindings.findChildViewById(root, id);
      if (ivDocumentOverlay == null) {
        break missingId;
      }

      // The root layout is also bound as the container.
      FrameLayout rootContainer = (FrameLayout) root;

      // The cast requires the layout's top element to be a FrameLayout. Otherwise
      // ClassCastException is thrown here even though all three lookups succeeded.
      return new ActivityFixedSizeCameraBinding((FrameLayout) root, btnClose, cameraPreview,
          ivDocumentOverlay, rootContainer);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
