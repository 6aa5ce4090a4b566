/*
 * Wraps an already inflated screen shown when text to speech fails. bind finds a try again button,
 * a title, three message lines and three number indicators under a root that must be a
 * ConstraintLayout. Each lookup sets id before it searches, and the first view that cannot be
 * found makes bind throw a NullPointerException carrying that view's resource name. The binding
 * exposes the root both as a View and as a ConstraintLayout, and the button as a public field; the
 * text views stay private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class TextToSpeechFailureBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRootLayout can return it without a cast; bind performs that
   * cast when it builds the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureLine1;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureLine2;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureLine3;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureTitle;

  @NonNull
  private IncodeTextView indicatorNumber1;

  @NonNull
  private IncodeTextView indicatorNumber2;

  @NonNull
  private IncodeTextView indicatorNumber3;

  private TextToSpeechFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnTryAgain,
      @NonNull IncodeTextView containerTextToSpeechFailureLine1,
      @NonNull IncodeTextView containerTextToSpeechFailureLine2,
      @NonNull IncodeTextView containerTextToSpeechFailureLine3,
      @NonNull IncodeTextView containerTextToSpeechFailureTitle,
      @NonNull IncodeTextView indicatorNumber1, @NonNull IncodeTextView indicatorNumber2,
      @NonNull IncodeTextView indicatorNumber3) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerTextToSpeechFailureLine1 = containerTextToSpeechFailureLine1;
    this.containerTextToSpeechFailureLine2 = containerTextToSpeechFailureLine2;
    this.containerTextToSpeechFailureLine3 = containerTextToSpeechFailureLine3;
    this.containerTextToSpeechFailureTitle = containerTextToSpeechFailureTitle;
    this.indicatorNumber1 = indicatorNumber1;
    this.indicatorNumber2 = indicatorNumber2;
    this.indicatorNumber3 = indicatorNumber3;
  }

  /**
   * Returns the same object as getRoot, only with the narrower type.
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

  /**
   * Searches only below rootView through ViewBindings.findChildViewById, so no id can match
   * rootView itself. Views are checked in declaration order: the button, the three lines, the
   * title, then the three indicators.
   */
  @NonNull
  public static TextToSpeechFailureBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine1;
      IncodeTextView containerTextToSpeechFailureLine1 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine1 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine2;
      IncodeTextView containerTextToSpeechFailureLine2 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine2 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine3;
      IncodeTextView containerTextToSpeechFailureLine3 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine3 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureTitle;
      IncodeTextView containerTextToSpeechFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureTitle == null) {
        break missingId;
      }

      // The indicators are checked after the title, so if the title is missing they are never
      // looked up.
      id = R.id.indicatorNumber1;
      IncodeTextView indicatorNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber1 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber2;
      IncodeTextView indicatorNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber2 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber3;
      IncodeTextView indicatorNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber3 == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass. A root that is not a ConstraintLayout but
      // has every child fails with a ClassCastException, while a missing child is reported first,
      // as the NullPointerException below.
      return new TextToSpeechFailureBinding((ConstraintLayout) rootView, btnTryAgain,
          containerTextToSpeechFailureLine1, containerTextToSpeechFailureLine2,
          containerTextToSpeechFailureLine3, containerTextToSpeechFailureTitle, indicatorNumber1,
          indicatorNumber2, indicatorNumber3);
    }
    // Example: if containerTextToSpeechFailureLine2 is missing, id still holds its R.id value.
    // getResourceName turns that into a name of the form
    // package:id/containerTextToSpeechFailureLine2, and concat appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
