/*
 * Inflates the one-time-code fragment layout, whose top element is a ScrollView, and binds its
 * input, button, text and progress views into one holder. The static inflate method looks them up
 * one by one in a fixed order and throws on the first that is absent, so a returned binding never
 * has a null field. Several views are kept in private fields without accessors, so callers reach
 * only the public ones. The private views must still exist for inflation to succeed.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/** ViewBinding for the onboard_sdk_fragment_otp layout. */
public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so the layout's top element must be a ScrollView for the cast in inflate
   * to pass.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final IncodeButton btnSubmit;

  /**
   * ivLogoTop, loader and txtProgress are private with no getters here, yet inflate still requires
   * each of them.
   */
  @NonNull private ImageView ivLogoTop;

  @NonNull private ProgressBar loader;

  @NonNull public final OtpTextView otpInput;

  /**
   * Of the progress-related views, only this container is public on the binding.
   */
  @NonNull public final LinearLayout progressContainer;

  @NonNull public final IncodeTextView txtBottom;

  @NonNull public final IncodeTextView txtError;

  @NonNull private IncodeTextView txtProgress;

  @NonNull public final IncodeTextView txtSubtitle;

  @NonNull public final IncodeTextView txtTitle;

  private FragmentOtpBinding(@NonNull ScrollView rootView, @NonNull IncodeButton btnSubmit,
      @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader, @NonNull OtpTextView otpInput,
      @NonNull LinearLayout progressContainer, @NonNull IncodeTextView txtBottom,
      @NonNull IncodeTextView txtError, @NonNull IncodeTextView txtProgress,
      @NonNull IncodeTextView txtSubtitle, @NonNull IncodeTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpInput = otpInput;
    this.progressContainer = progressContainer;
    this.txtBottom = txtBottom;
    this.txtError = txtError;
    this.txtProgress = txtProgress;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates the layout for the given parent without attaching it and binds its views.
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
    int id;
    // The ten lookups run in the same order as the fields. The first null ends the block, so later
    // views are never searched.
    missingId: {
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      // Example: if btnSubmit and ivLogoTop resolve but no view carries R.id.loader, id stays
      // R.id.loader and the exception names it. otpInput and the views after it are never looked
      // up.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpInput;
      OtpTextView otpInput = ViewBindings.findChildViewById(root, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(root, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      IncodeTextView txtBottom = ViewBindings.findChildViewById(root, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = ViewBindings.findChildViewById(root, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      IncodeTextView txtProgress = ViewBindings.findChildViewById(root, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      IncodeTextView txtSubtitle = ViewBindings.findChildViewById(root, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      IncodeTextView txtTitle = ViewBindings.findChildViewById(root, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting to ScrollView here is what requires the layout's top element to be a ScrollView.
      // All ten views are non-null at this point.
      return new FragmentOtpBinding((ScrollView) root, btnSubmit, ivLogoTop, loader, otpInput,
          progressContainer, txtBottom, txtError, txtProgress, txtSubtitle, txtTitle);
    }
    // Reached only by a break. id still holds the failing lookup's ID, and getResourceName gives
    // its package:type/name string for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Returns the root view with its layout type. */
  @NonNull
  public final ScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
