/*
 * Inflates the email address screen and wraps its continue button, email input, separator view and
 * title. inflate takes an optional parent so the root's layout params can be resolved against it,
 * but never attaches the new tree; the caller adds getRoot to the hierarchy. A missing child ends
 * inflate with a NullPointerException naming that view's resource, and a root that is not a
 * ConstraintLayout fails at the cast.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class EmailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeEditText editTextEmailAddress;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  private EmailAddressBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull IncodeEditText editTextEmailAddress, @NonNull View separator,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextEmailAddress = editTextEmailAddress;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as getRoot, typed so callers can reach ConstraintLayout methods without casting.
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
  public static EmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null. Because attachToRoot is false, parent only shapes the root's layout
    // params, and the tree is returned detached.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_email_address, parent, false);
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextEmailAddress;
      IncodeEditText editTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailAddress == null) {
        break missingId;
      }

      // separator is looked up as a plain View, so a view of any type with that id satisfies the
      // check.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four children have been found; the cast to ConstraintLayout comes
      // last.
      return new EmailAddressBinding((ConstraintLayout) rootView, btnContinue,
          editTextEmailAddress, separator, tvTitle);
    }
    // Example: if editTextEmailAddress is absent, id keeps that value, the separator and title are
    // never checked, and the message names the email input's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
