/*
 * Inflates the user-consent layout and binds nine of its child views, covering a title, scrollable
 * content, a sign checkbox, cancel and continue controls, and two dividers. inflate resolves each
 * child in order and builds the binding only when all are present. A missing child raises a
 * NullPointerException naming that view's id. The title, content text, checkbox and both actions
 * are public for the screen to fill in and listen to, while the dividers, placeholder label and
 * scroll container stay private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class UserConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as IncodeTextView, not as a button, so click handling attaches to a text view.
   */
  @NonNull
  public final IncodeTextView btnCancel;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final CheckBox checkBoxSign;

  /**
   * Bound as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  private View divider;

  @NonNull
  private View dividerBottom;

  @NonNull
  private IncodeTextView placeHolderLabel;

  @NonNull
  private ScrollView scrollContent;

  @NonNull
  public final IncodeTextView textViewContent;

  @NonNull
  public final IncodeTextView textViewTitle;

  /**
   * The argument order must match these parameters. btnCancel, placeHolderLabel, textViewContent
   * and textViewTitle share a type, so a swap would compile yet mis-bind them.
   */
  private UserConsentBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeTextView btnCancel,
      @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxSign, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull IncodeTextView placeHolderLabel,
      @NonNull ScrollView scrollContent, @NonNull IncodeTextView textViewContent,
      @NonNull IncodeTextView textViewTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkBoxSign = checkBoxSign;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.placeHolderLabel = placeHolderLabel;
    this.scrollContent = scrollContent;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent, and each call creates new views.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false);
    int id;
    // Any null lookup breaks here, skipping construction, and the handler below uses the id set
    // just before the break.
    missingId: {
      id = R.id.btnCancel;
      IncodeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxSign;
      // The generic lookup casts at this assignment, so a non-CheckBox view with this id throws
      // ClassCastException instead of breaking out.
      CheckBox checkBoxSign = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSign == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.placeHolderLabel;
      IncodeTextView placeHolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderLabel == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      IncodeTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only once all nine views are non-null. The root must be a ConstraintLayout, or the
      // cast throws.
      return new UserConsentBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          checkBoxSign, divider, dividerBottom, placeHolderLabel, scrollContent, textViewContent,
          textViewTitle);
    }
    // If only textViewTitle is missing, id is R.id.textViewTitle and the message ends with
    // "package:id/textViewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
