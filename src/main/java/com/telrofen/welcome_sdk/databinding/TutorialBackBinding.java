/*
 * Inflates the layout onboard_sdk_activity_tutorial_back and wraps its continue button, top logo,
 * Lottie animation view, title and two subtitle lines. inflate creates the tree with no parent,
 * then looks up six children in a fixed order; the first missing one makes it throw a
 * NullPointerException carrying that view's resource name. The button, animation view and title
 * are exposed while the logo and subtitles are held privately. The root comes back through either
 * getRoot or getRootLayout.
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

public final class TutorialBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView tvSubtitle1;

  @NonNull
  private IncodeTextView tvSubtitle2;

  @NonNull
  public final IncodeTextView tvTitle;

  private TutorialBackBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivLogoTop, @NonNull IncodeLottieAnimationView lottieAnimationView,
      @NonNull IncodeTextView tvSubtitle1, @NonNull IncodeTextView tvSubtitle2,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers can use it without casting.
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
  public static TutorialBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the layout_ attributes of the root view are not applied,
    // and the caller must attach the tree itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_back, null, false);
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // tvSubtitle1 and tvSubtitle2 are separate ids and both are required. A layout with only one
      // of them fails here or at the next check.
      id = R.id.tvSubtitle1;
      IncodeTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      IncodeTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all six children exist, so a missing child is
      // always reported before a wrong root type.
      return new TutorialBackBinding((ConstraintLayout) rootView, btnContinue, ivLogoTop,
          lottieAnimationView, tvSubtitle1, tvSubtitle2, tvTitle);
    }
    // Example: with tvTitle absent, the five earlier lookups pass, id stays at R.id.tvTitle, and
    // the thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
