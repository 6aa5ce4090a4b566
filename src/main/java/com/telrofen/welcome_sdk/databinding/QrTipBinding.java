/*
 * Inflates a layout with a title, subtitle, logo image, animation view and continue button, and
 * keeps typed references to them. Only continueButton is public, so it is the one view callers
 * reach directly. inflate either returns a binding with all five views found or throws an
 * exception naming the first missing id.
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
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class QrTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  private IncodeTextView title;

  /**
   * Private, so instances come only from inflate, whose checks guarantee each argument is
   * non-null.
   */
  private QrTipBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton continueButton,
      @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView subtitle,
      @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static QrTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches getRoot().
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false);
    // Any missing required view breaks out of the block with its id set.
    int id;
    // Checks run in this order: button, logo, animation, subtitle, title. For example, with both
    // the logo and title absent, only R.id.ivLogoTop is reported, because the break happens before
    // the title lookup.
    missingId: {
      // Uses the same btnContinue id that IdInfoBinding binds to its own continueButton. Lookups
      // search only within this root, so the two layouts do not interfere.
      id = R.id.btnContinue;
      IncodeButton continueButton = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView =
          (IncodeLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QrTipBinding((ConstraintLayout) rootView, continueButton, ivLogoTop,
          lottieAnimationView, subtitle, title);
    }
    // Turns the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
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
