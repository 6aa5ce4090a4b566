/*
 * Inflates the government-validation activity layout with no parent and binds its icon, top logo
 * and title views into one object. The static inflate method looks up each view in a fixed order.
 * It returns a binding only when all three exist, and otherwise throws with the resource name of
 * the first one that is absent. getRootView and getRoot both hand back the same ConstraintLayout
 * root.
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
import com.telrofen.welcome_sdk.views.IncodeTextView;

/** ViewBinding for the onboard_sdk_activity_government_validation layout. */
public final class ActivityGovernmentValidationBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivIcon;

  /**
   * Held privately with no accessor in this class, unlike ivIcon and tvTitle. Inflate still
   * requires it, so a layout without it fails.
   */
  @NonNull private ImageView ivLogoTop;

  @NonNull public final IncodeTextView tvTitle;

  private ActivityGovernmentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogoTop, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLogoTop = ivLogoTop;
    this.tvTitle = tvTitle;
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
  public static ActivityGovernmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not turned
    // into layout parameters.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false);
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Checked second: if ivIcon exists but this view is missing, id is R.id.ivLogoTop when the
      // exception message is built.
      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGovernmentValidationBinding((ConstraintLayout) root, ivIcon, ivLogoTop,
          tvTitle);
    }
    // Runs only after a break. getResourceName turns the int ID into its package:type/name string
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
