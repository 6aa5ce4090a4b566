/*
 * Inflates the approval activity layout without a parent and binds the five views it needs: a
 * retry button, two rounded square images, a state icon and a message text. Construction goes only
 * through the static inflate method. It checks each view in a fixed order and throws on the first
 * one missing, so every public field is non-null once an instance exists. getRootView and getRoot
 * return the same ConstraintLayout, the first typed and the second as the ViewBinding interface
 * requires.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/** ViewBinding for the onboard_sdk_activity_approve layout. */
public final class ActivityApproveBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final IncodeButton btnTryAgain;

  /**
   * ivSelfie and ivStateContainer share the custom RoundedCornersFixedWidthSquareImage type. The
   * views under both IDs must be of that class, or the assignment in inflate throws
   * ClassCastException.
   */
  @NonNull public final RoundedCornersFixedWidthSquareImage ivSelfie;

  @NonNull public final ImageView ivState;

  @NonNull public final RoundedCornersFixedWidthSquareImage ivStateContainer;

  @NonNull public final IncodeTextView tvMessage;

  private ActivityApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnTryAgain, @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
      @NonNull ImageView ivState,
      @NonNull RoundedCornersFixedWidthSquareImage ivStateContainer,
      @NonNull IncodeTextView tvMessage) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivSelfie = ivSelfie;
    this.ivState = ivState;
    this.ivStateContainer = ivStateContainer;
    this.tvMessage = tvMessage;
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

  /**
   * Inflates the layout without a parent and binds its views.
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not turned
    // into layout parameters.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_approve, null, false);
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(root, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Example: if btnTryAgain resolves but ivSelfie does not, id is R.id.ivSelfie at the break
      // and the message carries that resource's name. ivState and the later views are not
      // searched.
      id = R.id.ivSelfie;
      RoundedCornersFixedWidthSquareImage ivSelfie = ViewBindings.findChildViewById(root, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(root, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivStateContainer;
      RoundedCornersFixedWidthSquareImage ivStateContainer =
          ViewBindings.findChildViewById(root, id);
      if (ivStateContainer == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      IncodeTextView tvMessage = ViewBindings.findChildViewById(root, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All five views are known non-null by this point. The root cast assumes a ConstraintLayout
      // top element.
      return new ActivityApproveBinding((ConstraintLayout) root, btnTryAgain, ivSelfie, ivState,
          ivStateContainer, tvMessage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
