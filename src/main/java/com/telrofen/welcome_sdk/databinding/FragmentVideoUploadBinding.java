/*
 * Inflates the video-upload fragment layout and binds the retry button, the failure, success and
 * uploading containers, and the top logo. The static inflate method resolves all five views in
 * declaration order and stops at the first null, throwing with that view's resource name. A
 * returned binding therefore always has every field set. The root is typed as ConstraintLayout in
 * both the field and getRootView, while getRoot returns it as a plain View for the ViewBinding
 * contract.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

/** ViewBinding for the onboard_sdk_fragment_video_upload layout. */
public final class FragmentVideoUploadBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final IncodeButton btnTryAgain;

  /**
   * containerFailure is itself a ConstraintLayout, so it is a nested layout distinct from rootView
   * even though both share the type.
   */
  @NonNull public final ConstraintLayout containerFailure;

  @NonNull public final LinearLayout containerSuccess;

  @NonNull public final LinearLayout containerUploading;

  /**
   * Required by inflate but held privately, with no accessor here.
   */
  @NonNull private ImageView ivLogoTop;

  private FragmentVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnTryAgain, @NonNull ConstraintLayout containerFailure,
      @NonNull LinearLayout containerSuccess, @NonNull LinearLayout containerUploading,
      @NonNull ImageView ivLogoTop) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerFailure = containerFailure;
    this.containerSuccess = containerSuccess;
    this.containerUploading = containerUploading;
    this.ivLogoTop = ivLogoTop;
  }

  /**
   * Inflates the layout for the given parent without attaching it and binds its views.
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static FragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing the parent lets the inflater build the root's layout parameters from it, while false
    // leaves attaching to the caller.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, parent, false);
    int id;
    // Each step sets id before its lookup, so the value at any break is always the failing view's
    // ID.
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(root, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerFailure;
      ConstraintLayout containerFailure = ViewBindings.findChildViewById(root, id);
      if (containerFailure == null) {
        break missingId;
      }

      id = R.id.containerSuccess;
      LinearLayout containerSuccess = ViewBindings.findChildViewById(root, id);
      if (containerSuccess == null) {
        break missingId;
      }

      // Example: if btnTryAgain, containerFailure and containerSuccess are present but
      // containerUploading is absent, the break leaves id as R.id.containerUploading and the
      // thrown message names it.
      id = R.id.containerUploading;
      LinearLayout containerUploading = ViewBindings.findChildViewById(root, id);
      if (containerUploading == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentVideoUploadBinding((ConstraintLayout) root, btnTryAgain,
          containerFailure, containerSuccess, containerUploading, ivLogoTop);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Returns the root view with its layout type. */
  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
