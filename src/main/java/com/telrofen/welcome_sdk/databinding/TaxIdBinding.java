/*
 * Inflates the tax-ID entry layout and wraps its continue button, tax-ID input and title in typed
 * references, failing fast if any of them is absent. inflate must run before any view is used, and
 * getRoot and getRootLayout expose the same root.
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

public final class TaxIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeEditText taxIdInput;

  @NonNull
  private IncodeTextView titleText;

  private TaxIdBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton continueButton,
      @NonNull IncodeEditText taxIdInput, @NonNull IncodeTextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.taxIdInput = taxIdInput;
    this.titleText = titleText;
  }

  @NonNull
  public static TaxIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view to it, so the caller still has to attach the returned
    // root.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_enter_tax_id, parent, false);
    int id;
    // Lookups run in the order button, input, title, and the first null breaks out with id naming
    // it. For example, a layout lacking both editTextTaxId and tvTitle reports only editTextTaxId.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.editTextTaxId;
      IncodeEditText taxIdInput = ViewBindings.findChildViewById(root, id);
      if (taxIdInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting root to ConstraintLayout requires the layout file's top element to be one, or this
      // line throws ClassCastException.
      return new TaxIdBinding((ConstraintLayout) root, continueButton, taxIdInput, titleText);
    }
    String missingId = root.getResources().getResourceName(id);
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
