/*
 * Inflates the review-photo layout and resolves its seven required child views into fields, so a
 * screen can reach the image, the title texts and the continue and scan-again buttons without
 * repeated lookups. Callers go through inflate, since the constructor is private and only inflate
 * calls it. They then attach the root returned by getRoot() or getRootLayout(), which are the same
 * ConstraintLayout instance.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ReviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnScanAgain;

  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  private IncodeTextView title;

  /**
   * Only inflate calls this, and only after every view lookup has succeeded, so each argument is
   * non-null.
   */
  private ReviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull IncodeButton btnScanAgain, @NonNull Guideline buttonsGuideline,
      @NonNull Guideline guideline2, @NonNull ImageView imageView,
      @NonNull IncodeTextView subtitle, @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnScanAgain = btnScanAgain;
    this.buttonsGuideline = buttonsGuideline;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated tree detached and its root layout
    // params unresolved, so the caller must add getRoot() to a window or parent itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_review_photo, null, false);
    // Holds the id of the lookup in progress, so that when a lookup fails, the code after the
    // block can name exactly that view.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the return. The first
    // missing view in this order ends the search: a layout lacking both guidelines reports only
    // buttonsGuideline.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnScanAgain;
      IncodeButton btnScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgain == null) {
        break missingId;
      }

      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and any other root type
      // fails here with a ClassCastException.
      return new ReviewPhotoBinding((ConstraintLayout) rootView, btnContinue, btnScanAgain,
          buttonsGuideline, guideline2, imageView, subtitle, title);
    }
    // Only a break reaches this line; getResourceName turns the failing numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View to satisfy the ViewBinding
   * interface.
   */
  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
